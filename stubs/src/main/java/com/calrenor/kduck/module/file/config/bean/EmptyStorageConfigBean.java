package com.calrenor.kduck.module.file.config.bean;

/**
 * Stand-in for the kduck settings of a storage that needs none of its own.
 */
public class EmptyStorageConfigBean extends BaseStorageConfigBean {
}
