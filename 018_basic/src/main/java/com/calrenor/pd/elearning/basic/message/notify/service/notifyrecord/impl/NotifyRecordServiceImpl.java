/*
 * Implements INotifyRecordService by handing each call straight to NotifyRecordDao and returning
 * its result. It adds no checks, conversion or transaction handling of its own, so callers see the
 * mapper's behaviour on null or unknown ids.
 */
package com.calrenor.pd.elearning.basic.message.notify.service.notifyrecord.impl;

import com.calrenor.pd.elearning.basic.message.notify.service.notifyrecord.INotifyRecordService;
import com.calrenor.pd.elearning.basic.message.notify.service.notifyrecord.NotifyRecordQuery;
import com.calrenor.pd.elearning.basic.message.notify.service.notifyrecord.NotifyRecordResult;
import com.calrenor.pd.elearning.basic.message.notify.service.notifyrecord.dao.NotifyRecordDao;

import java.util.List;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

/**
 * 通知记录服务实现类.
 */
@Service
public class NotifyRecordServiceImpl implements INotifyRecordService {

    /**
     * Injected by Spring; the class holds no other state.
     */
    @Autowired
    private NotifyRecordDao dao;

    @Override
    public List<NotifyRecordResult> findNotifyRecordList(NotifyRecordQuery query) {
        return dao.findNotifyRecordList(query);
    }

    @Override
    public NotifyRecordResult findNotifyRecordById(String id) {
        return dao.findNotifyRecordById(id);
    }

    /**
     * Whatever properties the record carries are passed on; this method neither fills nor checks
     * any of them.
     */
    @Override
    public void updateNotifyRecord(NotifyRecordResult notifyRecord) {
        dao.updateNotifyRecord(notifyRecord);
    }
}
