/*
 * Manages notify models: list by query, get one by id, add, update, and delete several at once by
 * an array of ids.
 */
package com.calrenor.pd.elearning.basic.message.notifymodel.service;

import java.util.List;

/**
 * 通知模型服务接口.
 */
public interface INotifyModelService {

    List<NotifyModelResult> findNotifyModelList(NotifyModelQuery query);

    NotifyModelResult findNotifyModelById(String id);

    void addNotifyModel(NotifyModelResult result);

    void updateNotifyModel(NotifyModelResult result);

    void deleteNotifyModel(String[] ids);
}
