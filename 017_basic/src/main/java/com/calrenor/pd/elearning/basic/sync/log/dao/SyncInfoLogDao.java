/*
 * MyBatis mapper for sync log records: inserts a run record, updates it when the run ends, and
 * reads the latest sync date that later requests use as their start filter.
 */
package com.calrenor.pd.elearning.basic.sync.log.dao;

import com.calrenor.pd.elearning.basic.sync.log.service.SyncInfoLog;

import java.util.Date;

import org.apache.ibatis.annotations.Mapper;

@Mapper
public interface SyncInfoLogDao {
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
