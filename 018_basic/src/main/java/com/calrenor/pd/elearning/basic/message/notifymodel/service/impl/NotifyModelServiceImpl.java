/*
 * Implements INotifyModelService by forwarding each call unchanged to NotifyModelDao. It adds no
 * validation, defaults or transaction boundary, so an exception from the mapper reaches the caller
 * as thrown.
 */
package com.calrenor.pd.elearning.basic.message.notifymodel.service.impl;

import com.calrenor.pd.elearning.basic.message.notifymodel.service.INotifyModelService;
import com.calrenor.pd.elearning.basic.message.notifymodel.service.NotifyModelQuery;
import com.calrenor.pd.elearning.basic.message.notifymodel.service.NotifyModelResult;
import com.calrenor.pd.elearning.basic.message.notifymodel.service.dao.NotifyModelDao;

import java.util.List;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

/**
 * 通知模型服务实现类.
 */
@Service
public class NotifyModelServiceImpl implements INotifyModelService {

    /**
     * Spring-injected; the only state the service holds.
     */
    @Autowired
    private NotifyModelDao dao;

    @Override
    public List<NotifyModelResult> findNotifyModelList(NotifyModelQuery query) {
        return dao.findNotifyModelList(query);
    }

    @Override
    public NotifyModelResult findNotifyModelById(String id) {
        return dao.findNotifyModelById(id);
    }

    /**
     * The model is stored as passed; notifyModelId is not generated here.
     */
    @Override
    public void addNotifyModel(NotifyModelResult result) {
        dao.addNotifyModel(result);
    }

    @Override
    public void updateNotifyModel(NotifyModelResult result) {
        dao.updateNotifyModel(result);
    }

    /**
     * One mapper call covers all the given ids.
     */
    @Override
    public void deleteNotifyModel(String[] ids) {
        dao.deleteNotifyModel(ids);
    }
}
