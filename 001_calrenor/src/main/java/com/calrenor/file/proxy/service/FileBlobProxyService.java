/*
 * Declares saving, reading and deleting of a file's raw bytes, keyed by file ID; DBStorage keeps
 * file contents through it.
 */
package com.calrenor.file.proxy.service;

import com.calrenor.kduck.remote.annotation.ProxyService;

@ProxyService(serviceName = "fileBlobProxyService")
public interface FileBlobProxyService {

    void saveBlob(String fileId, byte[] bytes);

    byte[] getBlob(String fileId) throws Exception;


    /**
     * 根据文件ID删除数据
     */
    int deleteBlob(String fileId);

}
