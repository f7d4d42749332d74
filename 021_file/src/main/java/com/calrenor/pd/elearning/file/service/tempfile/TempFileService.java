/*
 * Declares the temp-file store: paged and recursive listing, single-file lookups, upload, deletion
 * by path or by record, existence checks, and running a named command on a stored file.
 */
package com.calrenor.pd.elearning.file.service.tempfile;

import java.io.File;
import java.util.List;
import java.util.Map;

import org.springframework.web.multipart.MultipartFile;

/**
 * 临时文件服务：文件路径均相对于临时目录，deleteFileByPath 除外
 */
public interface TempFileService {

    /**
     * 分页列出前缀目录下的文件，并设置查询的总数
     */
    List<TempFile> listTempFile(TempFileQuery tempFileQuery);

    /**
     * 列出前缀目录及其子目录下的全部文件（含md5）
     */
    List<TempFile> listSubTempFile(TempFileQuery tempFileQuery);

    TempFile getTempFile(String filePath);

    /**
     * @return 文件的sessionID
     */
    String uploadFile(MultipartFile file, String path, boolean override);

    File getFile(String filePath);

    void deleteFile(String filePath);

    /**
     * @param filePath 文件全路径
     */
    void deleteFileByPath(String filePath);

    void deleteFile(TempFile tempFile);

    boolean isExisted(String filePath);

    /**
     * Takes a path where TempFileCommandFactory.doCommand takes a File; the command and params
     * arguments are the same.
     */
    Map<String, Object> doCommand(String filePath, String command, String... params);
}
