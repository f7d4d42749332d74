/*
 * MyBatis mapper for notify senders; each method is bound by name to a statement the framework
 * runs.
 */
package com.calrenor.pd.elearning.basic.message.notify.service.notifysender.dao;

import com.calrenor.pd.elearning.basic.message.notify.service.notifysender.NotifySenderQuery;
import com.calrenor.pd.elearning.basic.message.notify.service.notifysender.NotifySenderResult;

import java.util.List;

import org.apache.ibatis.annotations.Mapper;
import org.apache.ibatis.annotations.Param;

/**
 * 通知发送方式数据库操作类.
 */
@Mapper
public interface NotifySenderDao {

    /**
     * NotifySenderQuery declares no fields of its own, so only what Query supplies reaches the
     * statement under the name query.
     */
    List<NotifySenderResult> findNotifySenderList(@Param("query") NotifySenderQuery query);

    NotifySenderResult findNotifySenderById(@Param("id") String id);

    void addNotifySender(NotifySenderResult result);

    void updateNotifySender(NotifySenderResult result);

    /**
     * The array reaches the statement as ids; null or empty arrays are passed on unchecked.
     */
    void deleteNotifySender(@Param("ids") String[] ids);
}
