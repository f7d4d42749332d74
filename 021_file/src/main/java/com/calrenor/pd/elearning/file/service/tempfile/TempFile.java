/*
 * Data holder for a file in the temp directory. It is built either empty, for Jackson, or from a
 * File together with the prefix of its directory, and every other property is set afterwards.
 */
package com.calrenor.pd.elearning.file.service.tempfile;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

import java.io.File;
import java.util.Date;

/**
 * 临时目录中的文件：文件本身、所在目录（前缀）及其属性
 */
@JsonIgnoreProperties(ignoreUnknown = true)
public class TempFile {

    private File file;
    private String name;
    /** 文件前缀（文件所在目录） */
    private String prefix;
    /**
     * The constructor never fills the size, so it stays 0 until setSize is called; the three Date
     * fields likewise stay null until set.
     */
    private long size;
    private Date createTime;
    private Date lastAccessTime;
    private Date lastModifiedTime;
    /**
     * Set only through the setter; nothing in this class computes the MD5 from the file.
     */
    private String fileMd5Code;

    public TempFile() {
    }

    public TempFile(File file, String prefix) {
        // The name is copied from file.getName() once, so a later setFile does not change it. A
        // null file throws NullPointerException here.
        this.file = file;
        this.name = file.getName();
        this.prefix = prefix;
    }

    public File getFile() {
        return file;
    }

    public void setFile(File file) {
        this.file = file;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getPrefix() {
        return prefix;
    }

    public void setPrefix(String prefix) {
        this.prefix = prefix;
    }

    public long getSize() {
        return size;
    }

    public void setSize(long size) {
        this.size = size;
    }

    public Date getCreateTime() {
        return createTime;
    }

    public void setCreateTime(Date createTime) {
        this.createTime = createTime;
    }

    public Date getLastAccessTime() {
        return lastAccessTime;
    }

    public void setLastAccessTime(Date lastAccessTime) {
        this.lastAccessTime = lastAccessTime;
    }

    public Date getLastModifiedTime() {
        return lastModifiedTime;
    }

    public void setLastModifiedTime(Date lastModifiedTime) {
        this.lastModifiedTime = lastModifiedTime;
    }

    public String getFileMd5Code() {
        return fileMd5Code;
    }

    public void setFileMd5Code(String fileMd5Code) {
        this.fileMd5Code = fileMd5Code;
    }
}
