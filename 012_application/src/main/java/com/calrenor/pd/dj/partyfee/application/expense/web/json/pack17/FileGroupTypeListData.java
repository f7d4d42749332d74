/*
 * Describes one stored file with its name, size, group, MIME type, description, extension, upload
 * time, definition id, file id and uploader. Unlike the listing responses, no getter checks for
 * null, so any field may come back as null.
 */
package com.calrenor.pd.dj.partyfee.application.expense.web.json.pack17;

import java.util.Date;

public class FileGroupTypeListData {

    private String fileName;
    /**
     * An Integer, so sizes above 2,147,483,647 in whatever unit the caller uses cannot be held.
     */
    private Integer fileSize;
    private String groupId;
    private String mimeType;
    private String fileDesc;
    private String fileExt;
    private Date uploadTime;
    private String fileDefineId;
    private String fileId;
    private String uploadUser;

    public FileGroupTypeListData() {
    }

    /**
     * Ten parameters, most of them Strings side by side; a swapped pair such as fileDefineId and
     * fileId compiles and stores the wrong values.
     */
    public FileGroupTypeListData(String fileName, Integer fileSize, String groupId, String mimeType, String fileDesc, String fileExt, Date uploadTime, String fileDefineId, String fileId, String uploadUser) {
        this.fileName = fileName;
        this.fileSize = fileSize;
        this.groupId = groupId;
        this.mimeType = mimeType;
        this.fileDesc = fileDesc;
        this.fileExt = fileExt;
        this.uploadTime = uploadTime;
        this.fileDefineId = fileDefineId;
        this.fileId = fileId;
        this.uploadUser = uploadUser;
    }

    public void setFileName(String fileName) {
        this.fileName = fileName;
    }

    public String getFileName() {
        return this.fileName;
    }

    public void setFileSize(Integer fileSize) {
        this.fileSize = fileSize;
    }

    /**
     * Returns the boxed value, so unboxing a null size into an int at the call site throws a
     * NullPointerException.
     */
    public Integer getFileSize() {
        return this.fileSize;
    }

    public void setGroupId(String groupId) {
        this.groupId = groupId;
    }

    public String getGroupId() {
        return this.groupId;
    }

    public void setMimeType(String mimeType) {
        this.mimeType = mimeType;
    }

    public String getMimeType() {
        return this.mimeType;
    }

    public void setFileDesc(String fileDesc) {
        this.fileDesc = fileDesc;
    }

    public String getFileDesc() {
        return this.fileDesc;
    }

    public void setFileExt(String fileExt) {
        this.fileExt = fileExt;
    }

    public String getFileExt() {
        return this.fileExt;
    }

    public void setUploadTime(Date uploadTime) {
        this.uploadTime = uploadTime;
    }

    /**
     * Returns the stored Date itself, so a caller that changes it also changes this object.
     */
    public Date getUploadTime() {
        return this.uploadTime;
    }

    public void setFileDefineId(String fileDefineId) {
        this.fileDefineId = fileDefineId;
    }

    public String getFileDefineId() {
        return this.fileDefineId;
    }

    public void setFileId(String fileId) {
        this.fileId = fileId;
    }

    public String getFileId() {
        return this.fileId;
    }

    public void setUploadUser(String uploadUser) {
        this.uploadUser = uploadUser;
    }

    public String getUploadUser() {
        return this.uploadUser;
    }
}
