package com.calrenor.pd.elearning.basic.sync.log.service;

import java.util.Date;

/**
 * Each sync run inserts one log row and later updates that same row with its result.
 */
public interface SyncInfoLogService {

    /**
     * 增加同步信息日志
     * @param syncInfoLog
     */
    void addSyncInfoLog(SyncInfoLog syncInfoLog);

    /**
     * 更新同步信息日志
     * @param syncInfoLog
     */
    void updateSyncInfoLog(SyncInfoLog syncInfoLog);

    /**
     * 获取最大同步时间
     * @return
     */
    Date getMaxSyncDate();
}
