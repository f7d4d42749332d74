/*
 * Implements INotifySenderService as a pass-through: each of its five methods forwards its
 * argument to the same-named NotifySenderDao method and returns that result unchanged.
 */
package com.calrenor.pd.elearning.basic.message.notify.service.notifysender.impl;

import com.calrenor.pd.elearning.basic.message.notify.service.notifysender.INotifySenderService;
import com.calrenor.pd.elearning.basic.message.notify.service.notifysender.NotifySenderQuery;
import com.calrenor.pd.elearning.basic.message.notify.service.notifysender.NotifySenderResult;
import com.calrenor.pd.elearning.basic.message.notify.service.notifysender.dao.NotifySenderDao;

import java.util.List;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

/**
 * 通知发送方式服务实现类.
 */
@Service
public class NotifySenderServiceImpl implements INotifySenderService {

    /**
     * Spring-injected mapper and the only field, so the service keeps no state between calls.
     */
    @Autowired
    private NotifySenderDao dao;

    @Override
    public List<NotifySenderResult> findNotifySenderList(NotifySenderQuery query) {
        return dao.findNotifySenderList(query);
    }

    @Override
    public NotifySenderResult findNotifySenderById(String id) {
        return dao.findNotifySenderById(id);
    }

    /**
     * Nothing here generates an id or checks the fields; the object goes to the mapper as given.
     */
    @Override
    public void addNotifySender(NotifySenderResult result) {
        dao.addNotifySender(result);
    }

    @Override
    public void updateNotifySender(NotifySenderResult result) {
        dao.updateNotifySender(result);
    }

    /**
     * Deletes all listed ids in a single mapper call; an empty or null array is not filtered out
     * here.
     */
    @Override
    public void deleteNotifySender(String[] ids) {
        dao.deleteNotifySender(ids);
    }
}
