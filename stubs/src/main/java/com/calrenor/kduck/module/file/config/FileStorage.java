package com.calrenor.kduck.module.file.config;

import java.io.InputStream;

import com.calrenor.kduck.module.file.config.bean.BaseStorageConfigBean;
import com.calrenor.kduck.module.file.service.FileEntity;

/**
 * Stand-in for the kduck file storage: where a file's bytes are kept, set up by its config bean.
 */
public interface FileStorage<T extends BaseStorageConfigBean> {

    /** Stores the bytes of file; 0 on success. */
    int saveFile(FileEntity file, InputStream inputStream);

    /** The stored bytes of file, or null when there are none. */
    InputStream getFile(FileEntity file);

    boolean deleteFile(FileEntity file);

    T getConfigBean();

    void setConfigBean(T configBean);
}
