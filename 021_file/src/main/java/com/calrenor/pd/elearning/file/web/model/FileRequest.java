/*
 * Plain carrier for a file sent as request fields: its content, name, suffix, size and content
 * type, plus the group id and service code it belongs to. Nothing here checks that size or suffix
 * match the decoded content.
 */
package com.calrenor.pd.elearning.file.web.model;

/**
 * 以字节方式保存文件的请求：fileByte 为 Base64 编码的文件内容
 */
public class FileRequest {

    private String fileByte;
    private String name;
    private String suffix;
    /**
     * A primitive long, so a request that leaves size out reads as 0, not null.
     */
    private long size;
    private String contentType;
    private String groupId;
    private String serviceCode;

    public String getFileByte() {
        return fileByte;
    }

    public void setFileByte(String fileByte) {
        this.fileByte = fileByte;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getSuffix() {
        return suffix;
    }

    public void setSuffix(String suffix) {
        this.suffix = suffix;
    }

    public long getSize() {
        return size;
    }

    public void setSize(long size) {
        this.size = size;
    }

    public String getContentType() {
        return contentType;
    }

    public void setContentType(String contentType) {
        this.contentType = contentType;
    }

    public String getGroupId() {
        return groupId;
    }

    public void setGroupId(String groupId) {
        this.groupId = groupId;
    }

    public String getServiceCode() {
        return serviceCode;
    }

    public void setServiceCode(String serviceCode) {
        this.serviceCode = serviceCode;
    }
}
