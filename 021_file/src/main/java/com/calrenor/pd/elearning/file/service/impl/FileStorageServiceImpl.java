/*
 * Stores file bodies through the first FileDepository bean whose supports accepts the file, and
 * keeps their metadata rows through FileInfoDao. Adding writes the body before inserting the row,
 * so a failed write leaves no row; deleting removes the bodies before the rows. Each body is named
 * by storedName, the file ID plus its suffix, inside the FileInfo path. Reads and updates first go
 * through getFile, which looks the row up by ID and throws when none exists. filePath is joined
 * into the stored path only when a file is added.
 */
package com.calrenor.pd.elearning.file.service.impl;

import com.calrenor.pd.elearning.file.dao.FileInfoDao;
import com.calrenor.pd.elearning.file.exception.FileServiceException;
import com.calrenor.pd.elearning.file.exception.UnsupportedDepositoryException;
import com.calrenor.pd.elearning.file.service.FileDepository;
import com.calrenor.pd.elearning.file.service.FileInfo;
import com.calrenor.pd.elearning.file.service.FileInfoQuery;
import com.calrenor.pd.elearning.file.service.FileStorageService;
import com.calrenor.pd.elearning.file.service.impl.depository.DiskDepository;

import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InputStream;
import java.io.UnsupportedEncodingException;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.Arrays;
import java.util.Collections;
import java.util.Date;
import java.util.HashSet;
import java.util.List;
import java.util.Set;
import java.util.UUID;
import java.util.stream.Collectors;
import java.util.stream.Stream;
import java.util.zip.ZipEntry;
import java.util.zip.ZipOutputStream;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import org.apache.commons.io.FilenameUtils;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;
import org.springframework.util.StreamUtils;

/**
 * 文件存储服务：文件信息保存在 ELEARNING_FILE_INFO 表，文件体交给支持该文件的存储库，
 * 以“文件ID.后缀”为名保存在存储路径（filePath 与文件信息中的 path 拼接）下。
 */
@Service
public class FileStorageServiceImpl implements FileStorageService {

    @Autowired
    private FileInfoDao fileInfoDao;

    /**
     * Spring injects every FileDepository bean into this list. getFileDepository takes the first
     * one, in list order, whose supports returns true, and DiskDepository accepts any file.
     */
    @Autowired
    private List<FileDepository> storages;

    @Override
    public String addFile(String filePath, FileInfo fileInfo, Path fileStream) {
        try {
            // Opens the path as a stream and passes it to the stream overload, where
            // DiskDepository.write closes it.
            return addFile(filePath, fileInfo, Files.newInputStream(fileStream));
        } catch (IOException e) {
            throw new FileServiceException("文件读取失败：" + fileStream, e);
        }
    }

    @Override
    public String addFile(String filePath, FileInfo fileInfo, InputStream fileStream) {
        // A caller-supplied ID is kept, and only a missing ID gets a random UUID.
        if (fileInfo.getFileID() == null) {
            fileInfo.setFileID(UUID.randomUUID().toString());
        }
        // The stored path is filePath followed by the FileInfo's own path, made uniform by
        // joinPath; for example, "course" and "/img/" give "course/img".
        fileInfo.setPath(joinPath(filePath, fileInfo.getPath()));
        fileInfo.setCreateDate(new Date());
        // Writing before the insert means a write failure throws before any row exists. The false
        // flag writes the plain copy, not the secret one.
        getFileDepository(fileInfo).write(fileInfo.getPath(), storedName(fileInfo), fileStream, false);
        fileInfoDao.addFile(fileInfo);
        return fileInfo.getFileID();
    }

    @Override
    public void updateFileStream(String filePath, FileInfo fileInfo, InputStream fileStream) {
        // The row found by ID supplies the path and name to write to, so the passed FileInfo
        // contributes only its ID and then receives the new size.
        FileInfo stored = getFile(filePath, fileInfo.getFileID());
        FileDepository depository = getFileDepository(stored);
        depository.write(stored.getPath(), storedName(stored), fileStream, false);
        try {
            // The size is read back from the written file on disk, not counted from the stream.
            long size = Files.size(Paths.get(depository.getFilePath(stored.getPath(), storedName(stored))));
            fileInfoDao.updateFileSize(stored.getFileID(), size);
            fileInfo.setSize(size);
        } catch (IOException e) {
            throw new FileServiceException("文件读取失败：" + stored.getFileID(), e);
        }
    }

    @Override
    public void updateFileName(String filePath, String fileId, String fileName) {
        // Called only for its check: it throws when the ID has no row, so a missing file is never
        // renamed.
        getFile(filePath, fileId);
        fileInfoDao.updateFileName(fileId, fileName);
    }

    @Override
    public void deleteFiles(String filePath, String[] fileIds) {
        // Null or empty input returns at once, before any DAO call.
        if (fileIds == null || fileIds.length == 0) {
            return;
        }
        // Bodies are deleted before rows. IDs with no row are skipped here, and a body that is
        // already absent makes delete return false without an error.
        for (FileInfo fileInfo : fileInfoDao.listFileByIds(fileIds)) {
            getFileDepository(fileInfo).delete(storedName(fileInfo), fileInfo.getPath());
        }
        fileInfoDao.deleteFiles(fileIds);
    }

    @Override
    public FileInfo getFile(String filePath, String fileId) {
        FileInfo fileInfo = fileInfoDao.getFile(fileId);
        if (fileInfo == null) {
            throw new FileServiceException("文件不存在：" + fileId);
        }
        return fileInfo;
    }

    @Override
    public List<FileInfo> getFileByGroupID(String filePath, String groupID) {
        return fileInfoDao.listFileByGroupID(groupID);
    }

    @Override
    public InputStream getFileStream(String filePath, String fileID) {
        return getFileStream(filePath, fileID, false);
    }

    @Override
    public InputStream getFileStream(String filePath, String fileId, boolean isSecret) {
        // An unknown ID throws here, before any read is tried.
        FileInfo fileInfo = getFile(filePath, fileId);
        try {
            // With isSecret set, storedPath moves the read under the secret subdirectory of the
            // file's path.
            return getFileDepository(fileInfo).read(storedPath(fileInfo, isSecret), storedName(fileInfo));
        } catch (FileNotFoundException e) {
            // the file load controller passes "origin" here: a file with no copy of that kind is read as stored
            return isSecret ? getFileStream(filePath, fileId, false) : null;
        }
    }

    @Override
    public InputStream getFileStream(String filePath, String fileId, boolean isSecret, long from, long len) {
        FileInfo fileInfo = getFile(filePath, fileId);
        try {
            // from and len go to the depository, which skips from bytes and bounds the stream to
            // len bytes.
            return getFileDepository(fileInfo).read(storedPath(fileInfo, isSecret), storedName(fileInfo), from, len);
        } catch (FileNotFoundException e) {
            // Falls back the same way as the full read: a missing secret copy retries the plain
            // copy, and a missing plain copy returns null, so callers must check for null.
            return isSecret ? getFileStream(filePath, fileId, false, from, len) : null;
        }
    }

    @Override
    public List<FileInfo> listFiles(FileInfoQuery fileInfoQuery) {
        return fileInfoDao.listFiles(fileInfoQuery);
    }

    @Override
    public void downloadZipFile(HttpServletRequest request, HttpServletResponse response, String groupID, String zipName) throws IOException {
        writeZip(response, fileInfoDao.listFileByGroupID(groupID), zipName);
    }

    @Override
    public String getFilePath(FileInfo fileInfo) {
        return getFileDepository(fileInfo).getFilePath(fileInfo.getPath(), storedName(fileInfo));
    }

    @Override
    public void downloadZipFile(HttpServletRequest request, HttpServletResponse response, String[] fileId, String zipName) throws IOException {
        // Null or empty IDs still produce a response: an empty zip archive, named as usual.
        writeZip(response, fileId == null || fileId.length == 0 ? Collections.emptyList() : fileInfoDao.listFileByIds(fileId), zipName);
    }

    /**
     * 压缩包中每个文件以“名称.后缀”为名，重名时在前面加文件ID
     */
    private void writeZip(HttpServletResponse response, List<FileInfo> files, String zipName) throws IOException {
        // A null or empty zipName falls back to files, so the archive is sent as files.zip.
        String fullName = (zipName == null || zipName.isEmpty() ? "files" : zipName) + ".zip";
        try {
            // Turns each GB2312 byte into one ISO-8859-1 char, so the header carries those GB2312
            // bytes unchanged. If GB2312 is not available, the name is sent as it is.
            fullName = new String(fullName.getBytes("GB2312"), "ISO-8859-1");
        } catch (UnsupportedEncodingException e) {
            // 使用原名称
        }
        response.setContentType("application/zip");
        response.setHeader("Content-Disposition", "attachment; filename=\"" + fullName + "\"");
        Set<String> names = new HashSet<>();
        // Closing the zip stream at the end of this block also closes the response output stream.
        try (ZipOutputStream zip = new ZipOutputStream(response.getOutputStream())) {
            for (FileInfo fileInfo : files) {
                String name = displayName(fileInfo);
                // Only later duplicates are renamed. For two files both shown as a.pdf, the first
                // stays a.pdf and the second becomes its file ID, a hyphen, then a.pdf; the
                // renamed name is not added to the set.
                if (!names.add(name)) {
                    name = fileInfo.getFileID() + "-" + name;
                }
                zip.putNextEntry(new ZipEntry(name));
                // Always reads the plain copy, never the secret one, and closes each input before
                // the next entry. A FileNotFoundException is an IOException, so it propagates and
                // ends the download partway through the archive.
                try (InputStream in = getFileDepository(fileInfo).read(fileInfo.getPath(), storedName(fileInfo))) {
                    StreamUtils.copy(in, zip);
                }
                zip.closeEntry();
            }
        }
    }

    /**
     * The first match in list order wins; if no depository supports the file,
     * UnsupportedDepositoryException is thrown.
     */
    protected FileDepository getFileDepository(FileInfo fileInfo) {
        for (FileDepository depository : storages) {
            if (depository.supports(fileInfo)) {
                return depository;
            }
        }
        throw new UnsupportedDepositoryException();
    }

    private static String storedPath(FileInfo fileInfo, boolean isSecret) {
        // A secret copy lies under DiskDepository.SECRET_PATH joined to the file's path; for
        // example, "course/img" becomes "secret/course/img".
        return isSecret ? joinPath(DiskDepository.SECRET_PATH, fileInfo.getPath()) : fileInfo.getPath();
    }

    private static String storedName(FileInfo fileInfo) {
        // A null or empty suffix gives the bare ID: ID abc with suffix pdf is stored as abc.pdf,
        // and with no suffix as abc.
        String suffix = fileInfo.getSuffix();
        return suffix == null || suffix.isEmpty() ? fileInfo.getFileID()
                : fileInfo.getFileID() + FilenameUtils.EXTENSION_SEPARATOR_STR + suffix;
    }

    private static String displayName(FileInfo fileInfo) {
        // Follows the same rule as storedName, but uses the file's name instead of its ID.
        String suffix = fileInfo.getSuffix();
        return suffix == null || suffix.isEmpty() ? fileInfo.getName()
                : fileInfo.getName() + FilenameUtils.EXTENSION_SEPARATOR_STR + suffix;
    }

    /**
     * 拼接路径片段，去掉多余的分隔符，如 ("", "/a/") 得到 "a"
     */
    private static String joinPath(String... parts) {
        // Splits each non-null part on runs of / or \, drops the empty pieces and rejoins them
        // with single slashes; for example, ("a\\b", null, "/c//") gives "a/b/c", and all-empty
        // input gives "". Segments such as ".." are kept, and DiskDepository.resolve is what
        // rejects paths that leave the storage root.
        return Stream.of(parts).filter(p -> p != null)
                .flatMap(p -> Arrays.stream(p.split("[/\\\\]+")))
                .filter(p -> !p.isEmpty())
                .collect(Collectors.joining("/"));
    }
}
