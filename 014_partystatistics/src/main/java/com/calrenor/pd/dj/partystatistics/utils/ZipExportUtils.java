/*
 * Streams the regular files directly inside one export directory into a zip written to the servlet
 * response. The directory is then deleted, whether or not the copy succeeded.
 */
package com.calrenor.pd.dj.partystatistics.utils;

import java.io.File;
import java.io.IOException;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.zip.ZipEntry;
import java.util.zip.ZipOutputStream;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import org.springframework.util.FileSystemUtils;

/**
 * 把导出目录中的文件打成 zip 下载，下载后删除该目录
 */
public class ZipExportUtils {

    private ZipExportUtils() {
    }

    /**
     * @param zipName   下载的文件名
     * @param basePath  导出目录所在的临时目录
     * @param directory 导出目录
     */
    public static void downloadWord(String zipName, String basePath, String directory, HttpServletRequest request,
                                    HttpServletResponse response) throws IOException {
        File folder = new File(directory);
        response.setContentType("application/zip");
        // The name is URL-encoded as UTF-8 so that non-ASCII names survive in the header.
        // URLEncoder turns spaces into '+'.
        response.setHeader("Content-Disposition", "attachment;filename="
                + URLEncoder.encode(zipName, StandardCharsets.UTF_8.name()));
        try (ZipOutputStream zip = new ZipOutputStream(response.getOutputStream())) {
            // Subdirectories are filtered out. listFiles returns null for a missing or unreadable
            // directory, and that yields an empty zip.
            File[] files = folder.listFiles(File::isFile);
            if (files != null) {
                for (File file : files) {
                    zip.putNextEntry(new ZipEntry(file.getName()));
                    // Each entry must be closed before the next putNextEntry. Entry names are bare
                    // file names, so the zip has no folders.
                    Files.copy(file.toPath(), zip);
                    zip.closeEntry();
                }
            }
        } finally {
            // try-with-resources has already closed the zip, which writes its central directory,
            // before this deletion runs. The deletion runs even if streaming fails.
            FileSystemUtils.deleteRecursively(folder);
        }
    }
}
