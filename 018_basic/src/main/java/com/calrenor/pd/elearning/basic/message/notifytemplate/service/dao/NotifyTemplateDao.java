/*
 * MyBatis mapper for notify templates, each method bound by name to a statement.
 */
package com.calrenor.pd.elearning.basic.message.notifytemplate.service.dao;

import com.calrenor.pd.elearning.basic.message.notifytemplate.service.NotifyTemplateQuery;
import com.calrenor.pd.elearning.basic.message.notifytemplate.service.NotifyTemplateResult;

import java.util.List;

import org.apache.ibatis.annotations.Mapper;
import org.apache.ibatis.annotations.Param;

/**
 * 通知模板数据库操作类.
 */
@Mapper
public interface NotifyTemplateDao {

    /**
     * The query, with its two id arrays, reaches the statement under the name query.
     */
    List<NotifyTemplateResult> findNotifyTemplateList(@Param("query") NotifyTemplateQuery query);

    NotifyTemplateResult findNotifyTemplateById(@Param("id") String id);

    void addNotifyTemplate(NotifyTemplateResult result);

    void updateNotifyTemplate(NotifyTemplateResult result);

    /**
     * Passed as ids for one delete call.
     */
    void deleteNotifyTemplate(@Param("ids") String[] ids);
}
