/*
 * Wraps one stored file's metadata with a business-type code and an MD5 string. All file
 * properties (ID, name, suffix, size, MIME type, group, creation date, path, creator) are read and
 * written through an embedded FileInfo, so BizFile keeps no copies of them. Only the two business
 * setters return this for chaining; the delegating setters return void, so a setter chain must end
 * before the first of those.
 */
package com.calrenor.pd.elearning.file.service;

import java.util.Date;

public class BizFile {

    private String bizTypeCode ;
    private String fileMd5 ;
    /**
     * Created with the object, and no member replaces it, so every delegating accessor has a
     * target; an unset size reads as 0 because FileInfo stores it as a primitive long.
     */
    private FileInfo fileInfo = new FileInfo() ;

    public String getBizTypeCode() {
        return bizTypeCode;
    }

    public BizFile setBizTypeCode(String bizTypeCode) {
        this.bizTypeCode = bizTypeCode;
        return this;
    }

    public String getFileMd5() {
        return fileMd5;
    }

    public BizFile setFileMd5(String fileMd5) {
        this.fileMd5 = fileMd5;
        return this;
    }

    public String getFileID(){
        return this.fileInfo.getFileID();
    }

    public void setFileID(String fileID) {
        this.fileInfo.setFileID(fileID);
    }

    public String getName() {
        return this.fileInfo.getName();
    }

    public void setName(String name) {
        this.fileInfo.setName(name);
    }

    public long getSize() {
        return this.fileInfo.getSize();
    }

    public void setSize(long size) {
        this.fileInfo.setSize(size);
    }

    public String getType() {
        return this.fileInfo.getType();
    }

    public void setType(String type) {
        this.fileInfo.setType(type);
    }

    public String getGroupID() {
        return this.fileInfo.getGroupID();
    }

    public void setGroupID(String groupID) {
        this.fileInfo.setGroupID(groupID);
    }

    public Date getCreateDate() {
        return this.fileInfo.getCreateDate();
    }

    public void setCreateDate(Date createDate) {
        this.fileInfo.setCreateDate(createDate);
    }

    public String getPath() {
        return this.fileInfo.getPath();
    }

    public void setPath(String path) {
        this.fileInfo.setPath(path);
    }

    public String getCreateUserID() {
        return this.fileInfo.getCreateUserID();
    }

    public void setCreateUserID(String createUserID) {
        this.fileInfo.setCreateUserID(createUserID);
    }

    public String getSuffix()
    {
        return this.fileInfo.getSuffix();
    }

    public void setSuffix(String suffix)
    {
        this.fileInfo.setSuffix(suffix);
    }
}
