/*
 * Entry point for one full synchronisation run over all configured modules.
 */
package com.calrenor.pd.elearning.basic.sync.service;

public interface SyncInfoService {

    /**
     * 同步数据
     */
    void sync();

}
