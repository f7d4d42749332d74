package com.calrenor.kduck.module.file.service;

import java.io.InputStream;
import java.io.OutputStream;
import java.util.List;

import com.calrenor.kduck.service.Page;

import org.springframework.web.multipart.MultipartFile;

/**
 * Stand-in for the kduck file service: stores uploaded files and reads them back.
 */
public interface FileService {

    FileEntity addFile(String groupId, String fileName, String uploadUser, String mimeType, Long fileSize,
                       InputStream inputStream);

    FileEntity addFile(String groupId, String uploadUser, MultipartFile[] multipartFiles, boolean isThumb,
                       boolean isReplace);

    FileEntity getFileEntity(String fileId);

    /** Writes the file's bytes to outputStream. */
    void getOutputStream(String fileId, OutputStream outputStream);

    List<FileEntity> listFilesByGroupId(String[] groupId, Page page);

    List<FileEntity> listFiles(String[] fileIds);

    /** Removes the files' bytes and records. */
    void deleteFiles(String[] fileIds);

    /** Copies every file of the group into a new group and returns the new group's id. */
    String copyGroup(String groupId);
}
