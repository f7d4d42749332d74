/*
 * Extends FileInfo with a media prefix and an array of file names; the setter and getter pass the
 * array itself, not a copy.
 */
package com.calrenor.pd.elearning.file.web.model;

import com.calrenor.pd.elearning.file.service.FileInfo;

/**
 * 文件信息，附带媒体服务给出的媒体前缀和文件列表
 */
public class FileMediaInfo extends FileInfo {

    private String mediaPrefix;

    private String[] files;

    public String getMediaPrefix() {
        return mediaPrefix;
    }

    public void setMediaPrefix(String mediaPrefix) {
        this.mediaPrefix = mediaPrefix;
    }

    public String[] getFiles() {
        return files;
    }

    public void setFiles(String[] files) {
        this.files = files;
    }
}
