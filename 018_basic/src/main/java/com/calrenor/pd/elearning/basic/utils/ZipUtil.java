/*
 * Unpacks a zip stream into a folder. The whole upload is buffered so it can be read twice: first
 * with UTF-8 entry names, and again with GBK when that fails. Each entry is resolved under the
 * target folder before anything is written.
 */
package com.calrenor.pd.elearning.basic.utils;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.Charset;
import java.nio.file.Files;
import java.nio.file.StandardCopyOption;
import java.util.zip.ZipEntry;
import java.util.zip.ZipInputStream;

/**
 * Unpacks an uploaded zip (names in UTF-8, else GBK as Windows tools write them).
 */
public final class ZipUtil {

    private ZipUtil() {
    }

    public static void unZipFile(InputStream inputStream, String targetPath) throws IOException {
        byte[] bytes = inputStream.readAllBytes();
        try {
            unZip(bytes, targetPath, Charset.forName("UTF-8"));
        } catch (IllegalArgumentException malformedName) {
            unZip(bytes, targetPath, Charset.forName("GBK"));
        }
    }

    private static void unZip(byte[] bytes, String targetPath, Charset charset) throws IOException {
        File target = new File(targetPath).getCanonicalFile();
        try (ZipInputStream zip = new ZipInputStream(new java.io.ByteArrayInputStream(bytes), charset)) {
            ZipEntry entry;
            while ((entry = zip.getNextEntry()) != null) {
                File file = new File(target, entry.getName()).getCanonicalFile();
                // Path.startsWith compares whole name elements. So with target /data/up, an entry
                // ../upload/x that resolves to /data/upload/x is refused.
                if (!file.toPath().startsWith(target.toPath())) {
                    throw new IOException("zip entry outside the target folder: " + entry.getName());
                }
                if (entry.isDirectory()) {
                    file.mkdirs();
                } else {
                    file.getParentFile().mkdirs();
                    // Copies only the current entry's bytes; REPLACE_EXISTING overwrites any file
                    // of the same name.
                    Files.copy(zip, file.toPath(), StandardCopyOption.REPLACE_EXISTING);
                }
            }
        }
    }
}
