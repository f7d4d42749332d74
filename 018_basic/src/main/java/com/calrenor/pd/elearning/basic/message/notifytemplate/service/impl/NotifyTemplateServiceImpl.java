/*
 * Implements INotifyTemplateService by forwarding every call unchanged to NotifyTemplateDao and
 * returning its result. There is no validation, caching or transaction handling here, so callers
 * see the mapper's own behaviour for null ids or empty arrays.
 */
package com.calrenor.pd.elearning.basic.message.notifytemplate.service.impl;

import com.calrenor.pd.elearning.basic.message.notifytemplate.service.INotifyTemplateService;
import com.calrenor.pd.elearning.basic.message.notifytemplate.service.NotifyTemplateQuery;
import com.calrenor.pd.elearning.basic.message.notifytemplate.service.NotifyTemplateResult;
import com.calrenor.pd.elearning.basic.message.notifytemplate.service.dao.NotifyTemplateDao;

import java.util.List;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

/**
 * 通知模板服务实现类.
 */
@Service
public class NotifyTemplateServiceImpl implements INotifyTemplateService {

    /**
     * Spring-injected; the service's only state.
     */
    @Autowired
    private NotifyTemplateDao dao;

    @Override
    public List<NotifyTemplateResult> findNotifyTemplateList(NotifyTemplateQuery query) {
        return dao.findNotifyTemplateList(query);
    }

    @Override
    public NotifyTemplateResult findNotifyTemplateById(String id) {
        return dao.findNotifyTemplateById(id);
    }

    /**
     * No id is generated and no field is checked before the insert call.
     */
    @Override
    public void addNotifyTemplate(NotifyTemplateResult result) {
        dao.addNotifyTemplate(result);
    }

    @Override
    public void updateNotifyTemplate(NotifyTemplateResult result) {
        dao.updateNotifyTemplate(result);
    }

    /**
     * All ids go to the mapper in one call.
     */
    @Override
    public void deleteNotifyTemplate(String[] ids) {
        dao.deleteNotifyTemplate(ids);
    }
}
