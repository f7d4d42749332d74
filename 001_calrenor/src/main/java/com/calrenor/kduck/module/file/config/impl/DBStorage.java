/*
 * Stores file contents as database blobs through FileBlobProxyService, keyed by the file's ID.
 * saveFile reads the whole stream into memory and passes the bytes on, getFile fetches them back
 * as an in-memory stream, and deleteFile removes them. This storage takes no settings, so its
 * config bean is an EmptyStorageConfigBean that is only held and returned. Exceptions from the
 * proxy calls in saveFile and getFile are rethrown wrapped in RuntimeException.
 */
package com.calrenor.kduck.module.file.config.impl;

import com.calrenor.file.proxy.service.FileBlobProxyService;
import com.calrenor.kduck.module.file.config.FileStorage;
import com.calrenor.kduck.module.file.config.StorageConfigDesc;
import com.calrenor.kduck.module.file.config.bean.EmptyStorageConfigBean;
import com.calrenor.kduck.module.file.service.FileEntity;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

@Service("DBStorage")
public class DBStorage implements StorageConfigDesc<EmptyStorageConfigBean>, FileStorage<EmptyStorageConfigBean> {

    @Autowired
    private FileBlobProxyService fileBlobProxyService;

    private EmptyStorageConfigBean emptyStorageConfigBean;

    /**
     * 功能描述: 输入流转字节数组
     */
    public final static byte[] input2byte(InputStream inStream) throws IOException {
        // Copies in 100-byte chunks until read returns -1 at end of stream. For example, a
        // 250-byte stream is read as 100, 100 and 50 bytes. The stream is not closed here; the
        // caller owns it.
        ByteArrayOutputStream swapStream = new ByteArrayOutputStream();
        byte[] buff = new byte[100];
        int rc = 0;
        while ((rc = inStream.read(buff, 0, 100)) > 0) {
            swapStream.write(buff, 0, rc);
        }
        return swapStream.toByteArray();
    }

    /**
     * 功能描述:保存文件
     */
    @Override
    public int saveFile(FileEntity file, InputStream inputStream) {
        //DB存储方式以blob形式存储
        try {
            byte[] bytes = input2byte(inputStream);
            // The whole file is held in memory before it is saved. On success the method returns
            // 0, and any failure surfaces as a RuntimeException.
            fileBlobProxyService.saveBlob(file.getFileId(), bytes);
            return 0;
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    @Override
    public EmptyStorageConfigBean getConfigBean() {
        return emptyStorageConfigBean;
    }

    @Override
    public void setConfigBean(EmptyStorageConfigBean configBean) {
        // Only stored and returned by getConfigBean; nothing in this class reads it.
        this.emptyStorageConfigBean = configBean;
    }

    @Override
    public InputStream getFile(FileEntity file) {
        try {
            // The whole blob is held in memory. If getBlob returns null, the ByteArrayInputStream
            // constructor throws NullPointerException, which is wrapped like any other failure.
            byte[] bytes = fileBlobProxyService.getBlob(file.getFileId());
            return new ByteArrayInputStream(bytes);
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public String getConfigName() {
        return "数据库存储";
    }

    @Override
    public EmptyStorageConfigBean getConfigSampleJson() {
        // A new empty bean on each call serves as the sample configuration.
        return new EmptyStorageConfigBean();
    }

    public String getResolver() {
        return "DBResolver";
    }

    @Override
    public boolean deleteFile(FileEntity file) {
        // The row count returned by deleteBlob is not checked, so this returns true even when no
        // blob existed. That lets ImageThumbServiceImpl delete a thumbnail before one has ever
        // been stored.
        fileBlobProxyService.deleteBlob(file.getFileId());
        return true;
    }
}
