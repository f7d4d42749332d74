/*
 * Manages notify sender entries: list by query, get one by id, add, update, and delete several at
 * once by an array of ids.
 */
package com.calrenor.pd.elearning.basic.message.notify.service.notifysender;

import java.util.List;

/**
 * 通知发送方式服务接口.
 */
public interface INotifySenderService {

    List<NotifySenderResult> findNotifySenderList(NotifySenderQuery query);

    NotifySenderResult findNotifySenderById(String id);

    void addNotifySender(NotifySenderResult result);

    void updateNotifySender(NotifySenderResult result);

    void deleteNotifySender(String[] ids);
}
