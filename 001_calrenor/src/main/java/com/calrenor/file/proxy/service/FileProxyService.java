/*
 * Declares operations on file metadata records (FileEntity): add, update, fetch one, delete and
 * list by file IDs, list by group IDs with paging, and move files to another group.
 */
package com.calrenor.file.proxy.service;

import com.calrenor.kduck.module.file.service.FileEntity;
import com.calrenor.kduck.remote.annotation.ProxyService;
import com.calrenor.kduck.service.Page;

import java.util.List;

@ProxyService(serviceName = "fileProxyService")
public interface FileProxyService {

    void updateFileEntity(FileEntity fileEntity);


    String addFileEntity(FileEntity file);


    /**
     * ImageThumbServiceImpl calls this overload with false when it registers a thumbnail's record.
     */
    String addFileEntity(FileEntity file, boolean addToUploadList);


    void deleteEntity(String[] fileIds);

    FileEntity getFileEntity(String fileId);


    List<FileEntity> listFilesByGroupId(String[] groupIds, Page page);


    List<FileEntity> listFiles(String[] fileIds);


    void updateGroup(String[] fileIds, String groupId);

}
