package com.calrenor.kduck.module.file.service;

import java.util.Date;
import java.util.Map;

import com.calrenor.kduck.service.ValueMap;

/**
 * Stand-in for the kduck file record: one stored file (name, size, type, group, the define that stores it).
 */
public class FileEntity extends ValueMap {

    public FileEntity() {
    }

    public FileEntity(Map<String, Object> map) {
        super(map);
    }

    public String getFileId() {
        return getValueAsString("fileId");
    }

    public void setFileId(String fileId) {
        setValue("fileId", fileId);
    }

    public String getGroupId() {
        return getValueAsString("groupId");
    }

    public void setGroupId(String groupId) {
        setValue("groupId", groupId);
    }

    public String getFileName() {
        return getValueAsString("fileName");
    }

    public void setFileName(String fileName) {
        setValue("fileName", fileName);
    }

    /** The extension with its dot, e.g. ".pdf". */
    public String getFileExt() {
        return getValueAsString("fileExt");
    }

    public void setFileExt(String fileExt) {
        setValue("fileExt", fileExt);
    }

    public Long getFileSize() {
        return getValueAsLong("fileSize");
    }

    public void setFileSize(Long fileSize) {
        setValue("fileSize", fileSize);
    }

    public String getMimeType() {
        return getValueAsString("mimeType");
    }

    public void setMimeType(String mimeType) {
        setValue("mimeType", mimeType);
    }

    public Date getUploadTime() {
        return getValueAsDate("uploadTime");
    }

    public void setUploadTime(Date uploadTime) {
        setValue("uploadTime", uploadTime);
    }

    public String getUploadUser() {
        return getValueAsString("uploadUser");
    }

    public void setUploadUser(String uploadUser) {
        setValue("uploadUser", uploadUser);
    }

    public String getFileDefineId() {
        return getValueAsString("fileDefineId");
    }

    public void setFileDefineId(String fileDefineId) {
        setValue("fileDefineId", fileDefineId);
    }

    public String getFileDesc() {
        return getValueAsString("fileDesc");
    }

    public void setFileDesc(String fileDesc) {
        setValue("fileDesc", fileDesc);
    }
}
