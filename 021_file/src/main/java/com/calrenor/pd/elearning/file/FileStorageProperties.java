/*
 * Spring binds the elearning.file properties onto these fields through the setters, and any
 * property left unset keeps its default. Both default directories lie under java.io.tmpdir, as
 * pd-file/temp and pd-file/storage.
 */
package com.calrenor.pd.elearning.file;

import java.io.File;

import org.springframework.boot.context.properties.ConfigurationProperties;
import org.springframework.stereotype.Component;

/**
 * Settings of the file service (prefix elearning.file): where temp files and stored files lie on
 * local disk, and how chunked uploads are cut.
 */
@Component
@ConfigurationProperties(prefix = "elearning.file")
public class FileStorageProperties {

    /** 临时文件目录 */
    private String tempPath = new File(System.getProperty("java.io.tmpdir"), "pd-file/temp").getPath();

    /** 文件存储目录 */
    private String storagePath = new File(System.getProperty("java.io.tmpdir"), "pd-file/storage").getPath();

    /** 分片大小（MB） */
    private Integer chunkFileSize = 5;

    /** 最大分片数 */
    private Integer maxChunkSize = 1000;

    public String getTempPath() {
        return tempPath;
    }

    public void setTempPath(String tempPath) {
        this.tempPath = tempPath;
    }

    public String getStoragePath() {
        return storagePath;
    }

    public void setStoragePath(String storagePath) {
        this.storagePath = storagePath;
    }

    /**
     * Counted in megabytes, not bytes, so code that needs bytes must convert the value.
     */
    public Integer getChunkFileSize() {
        return chunkFileSize;
    }

    public void setChunkFileSize(Integer chunkFileSize) {
        this.chunkFileSize = chunkFileSize;
    }

    /**
     * Despite its name, this is a count of chunks, not a size; the default is 1000.
     */
    public Integer getMaxChunkSize() {
        return maxChunkSize;
    }

    public void setMaxChunkSize(Integer maxChunkSize) {
        this.maxChunkSize = maxChunkSize;
    }
}
