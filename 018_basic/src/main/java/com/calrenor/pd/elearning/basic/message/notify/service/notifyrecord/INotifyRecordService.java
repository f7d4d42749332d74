/*
 * Reads notify records, as a list by query or one by id, and writes back a changed record.
 */
package com.calrenor.pd.elearning.basic.message.notify.service.notifyrecord;

import java.util.List;

/**
 * 通知记录服务接口.
 */
public interface INotifyRecordService {

    List<NotifyRecordResult> findNotifyRecordList(NotifyRecordQuery query);

    NotifyRecordResult findNotifyRecordById(String id);

    void updateNotifyRecord(NotifyRecordResult notifyRecord);
}
