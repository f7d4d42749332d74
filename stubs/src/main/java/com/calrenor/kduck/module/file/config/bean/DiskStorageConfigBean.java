package com.calrenor.kduck.module.file.config.bean;

/**
 * Stand-in for the kduck disk storage settings: the folder the files are kept in.
 */
public class DiskStorageConfigBean extends BaseStorageConfigBean {

    private String localPath;

    public String getLocalPath() {
        return localPath;
    }

    public void setLocalPath(String localPath) {
        this.localPath = localPath;
    }
}
