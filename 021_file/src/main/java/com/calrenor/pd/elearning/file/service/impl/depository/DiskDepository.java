/*
 * Resolves every path against the configured storage root and rejects any path that normalizes to
 * somewhere outside it. It then reads, writes, deletes and lists through java.nio and java.io.
 * supports accepts every file, so this depository matches any FileInfo. The root is read from the
 * properties on each call, not cached.
 */
package com.calrenor.pd.elearning.file.service.impl.depository;

import com.calrenor.pd.elearning.file.FileStorageProperties;
import com.calrenor.pd.elearning.file.exception.FileServiceException;
import com.calrenor.pd.elearning.file.service.FileDepository;
import com.calrenor.pd.elearning.file.service.FileInfo;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InputStream;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.nio.file.StandardCopyOption;

import org.apache.commons.io.input.BoundedInputStream;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Component;

/**
 * 本地磁盘存储库：文件保存在存储目录（elearning.file.storage-path）下的存储路径中，
 * 涉密文件（isSecret）保存在存储目录的 secret 子目录中。
 */
@Component
public class DiskDepository implements FileDepository {

    /** 涉密文件子目录 */
    public static final String SECRET_PATH = "secret";

    @Autowired
    private FileStorageProperties fileStorageProp;

    @Override
    public boolean supports(FileInfo fileInfo) {
        return true;
    }

    @Override
    public void write(String filePath, String fileName, InputStream fileStream, boolean isSecret) {
        // Only write adds the secret prefix from the flag; read and delete expect the caller to
        // pass an already prefixed path, as FileStorageServiceImpl.storedPath does for reads.
        Path target = resolve(isSecret ? Paths.get(SECRET_PATH, nullToEmpty(filePath)).toString() : filePath, fileName);
        // The try-with-resources closes the caller's stream whether the copy succeeds or fails.
        try (InputStream in = fileStream) {
            // Missing parent directories are created, and REPLACE_EXISTING lets an update
            // overwrite the existing body in place.
            Files.createDirectories(target.getParent());
            Files.copy(in, target, StandardCopyOption.REPLACE_EXISTING);
        } catch (IOException e) {
            throw new FileServiceException("文件保存失败：" + fileName, e);
        }
    }

    @Override
    public boolean delete(String fileName, String filePath) {
        try {
            // An absent file returns false, not an error.
            return Files.deleteIfExists(resolve(filePath, fileName));
        } catch (IOException e) {
            throw new FileServiceException("文件删除失败：" + fileName, e);
        }
    }

    @Override
    public InputStream read(String filePath, String fileName) throws FileNotFoundException {
        // A missing file throws FileNotFoundException, which FileStorageServiceImpl catches to
        // fall back from the secret copy to the plain one.
        return new FileInputStream(resolve(filePath, fileName).toFile());
    }

    @Override
    public InputStream read(String filePath, String fileName, long from, long length) throws FileNotFoundException {
        InputStream in = read(filePath, fileName);
        try {
            long skipped = 0;
            // skip may move fewer bytes than asked, so it loops. It stops early at end of file, so
            // an offset past the end yields an empty stream.
            while (skipped < from) {
                long n = in.skip(from - skipped);
                if (n <= 0) {
                    break;
                }
                skipped += n;
            }
        } catch (IOException e) {
            throw new FileServiceException("文件读取失败：" + fileName, e);
        }
        // Caps the stream at length bytes from the offset; for example, from 100 with length 50
        // reads bytes 100 to 149.
        return new BoundedInputStream(in, length);
    }

    @Override
    public String[] listFileName(String filePath) {
        // File.list returns null when the directory is missing or is not a directory, and that
        // becomes an empty array.
        String[] names = resolve(filePath, "").toFile().list();
        return names == null ? new String[0] : names;
    }

    @Override
    public String getFilePath(String filePath, String fileName) {
        return resolve(filePath, fileName).toString();
    }

    /**
     * 存储目录下的文件路径，不允许超出存储目录
     */
    private Path resolve(String filePath, String fileName) {
        Path root = Paths.get(fileStorageProp.getStoragePath()).toAbsolutePath().normalize();
        // Leading slashes are stripped so that a path such as "/img" stays under the root instead
        // of replacing it; normalize then folds "." and "..".
        Path path = root.resolve(stripLeadingSeparator(nullToEmpty(filePath))).resolve(nullToEmpty(fileName)).normalize();
        // After normalizing, a path such as "../x" would point outside the root, so it is rejected
        // here.
        if (!path.startsWith(root)) {
            throw new FileServiceException("路径超出文件存储目录: " + filePath + File.separator + fileName);
        }
        return path;
    }

    private static String nullToEmpty(String s) {
        return s == null ? "" : s;
    }

    private static String stripLeadingSeparator(String s) {
        return s.replaceFirst("^[/\\\\]+", "");
    }
}
