package com.calrenor.kduck.module.file.config;

import com.calrenor.kduck.module.file.config.bean.BaseStorageConfigBean;

/**
 * Stand-in for the kduck storage description: an empty settings bean of the storage, whose type the
 * define's JSON settings are read into.
 */
public interface StorageConfigDesc<T extends BaseStorageConfigBean> {

    T getConfigSampleJson();
}
