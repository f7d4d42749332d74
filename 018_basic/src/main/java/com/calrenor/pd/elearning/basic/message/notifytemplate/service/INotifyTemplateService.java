/*
 * Manages notify templates: list by query, get one by id, add, update, and delete several at once
 * by an array of ids.
 */
package com.calrenor.pd.elearning.basic.message.notifytemplate.service;

import java.util.List;

/**
 * 通知模板服务接口.
 */
public interface INotifyTemplateService {

    List<NotifyTemplateResult> findNotifyTemplateList(NotifyTemplateQuery query);

    NotifyTemplateResult findNotifyTemplateById(String id);

    void addNotifyTemplate(NotifyTemplateResult result);

    void updateNotifyTemplate(NotifyTemplateResult result);

    void deleteNotifyTemplate(String[] ids);
}
