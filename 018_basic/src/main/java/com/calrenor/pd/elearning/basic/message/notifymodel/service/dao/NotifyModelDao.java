/*
 * MyBatis mapper for notify models, each method bound by name to a statement.
 */
package com.calrenor.pd.elearning.basic.message.notifymodel.service.dao;

import com.calrenor.pd.elearning.basic.message.notifymodel.service.NotifyModelQuery;
import com.calrenor.pd.elearning.basic.message.notifymodel.service.NotifyModelResult;

import java.util.List;

import org.apache.ibatis.annotations.Mapper;
import org.apache.ibatis.annotations.Param;

/**
 * 通知模型数据库操作类.
 */
@Mapper
public interface NotifyModelDao {

    /**
     * Conditions reach the statement under the name query, as query.queryUniqueCode and
     * query.queryNotInNotifyModelId.
     */
    List<NotifyModelResult> findNotifyModelList(@Param("query") NotifyModelQuery query);

    NotifyModelResult findNotifyModelById(@Param("id") String id);

    void addNotifyModel(NotifyModelResult result);

    void updateNotifyModel(NotifyModelResult result);

    /**
     * The whole id array is handed over as ids in one call.
     */
    void deleteNotifyModel(@Param("ids") String[] ids);
}
