/*
 * Plain bean describing one stored file: its ID, name, suffix, size, path and group ID.
 * FileInfoData wraps one of these as its data, and ListFileInfoData wraps a list of them.
 */
package com.calrenor.pd.elearning.basic.resource.client.file;

/**
 * ms-file 文件信息.
 */
public class FileInfo {

    private String fileID;

    private String fileName;

    private String suffix;

    /**
     * Boxed Long, so it may be null; unboxing it into a long without a check would throw.
     */
    private Long size;

    private String path;

    private String groupID;

    public String getFileID() {
        return fileID;
    }

    public void setFileID(String fileID) {
        this.fileID = fileID;
    }

    public String getFileName() {
        return fileName;
    }

    public void setFileName(String fileName) {
        this.fileName = fileName;
    }

    public String getSuffix() {
        return suffix;
    }

    public void setSuffix(String suffix) {
        this.suffix = suffix;
    }

    public Long getSize() {
        return size;
    }

    public void setSize(Long size) {
        this.size = size;
    }

    public String getPath() {
        return path;
    }

    public void setPath(String path) {
        this.path = path;
    }

    public String getGroupID() {
        return groupID;
    }

    public void setGroupID(String groupID) {
        this.groupID = groupID;
    }

}
