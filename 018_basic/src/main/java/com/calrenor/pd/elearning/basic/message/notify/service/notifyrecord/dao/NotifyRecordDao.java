/*
 * MyBatis mapper interface whose methods the framework binds by name to SQL statements for notify
 * records.
 */
package com.calrenor.pd.elearning.basic.message.notify.service.notifyrecord.dao;

import com.calrenor.pd.elearning.basic.message.notify.service.notifyrecord.NotifyRecordQuery;
import com.calrenor.pd.elearning.basic.message.notify.service.notifyrecord.NotifyRecordResult;

import java.util.List;

import org.apache.ibatis.annotations.Mapper;
import org.apache.ibatis.annotations.Param;

/**
 * 通知记录数据库操作类.
 */
@Mapper
public interface NotifyRecordDao {

    List<NotifyRecordResult> findNotifyRecordList(@Param("query") NotifyRecordQuery query);

    NotifyRecordResult findNotifyRecordById(@Param("id") String id);

    void updateNotifyRecord(NotifyRecordResult notifyRecord);
}
