/*
 * Contract for contact point records: it inherits the generic Manager operations keyed by String
 * ids and adds a paged, filtered listing and a per-organization year lookup.
 */
package com.calrenor.pd.dj.domain.contactpoint.point.service;

import com.calrenor.kduck.base.core.manager.Manager;
import com.calrenor.kduck.service.Page;
import com.calrenor.pd.dj.domain.contactpoint.point.condition.ContactPointCondition;
import com.calrenor.pd.dj.domain.contactpoint.point.entity.ContactPoint;

import java.util.List;

public interface ContactPointService extends Manager<String, ContactPoint> {

    /**
     * Returns one page of points matching the condition.
     */
    List<ContactPoint> listContactPoint(ContactPointCondition condition, Page page);

    /**
     * 根据机构id获取联系点的年份集合，无数据时返回当前年份
     */
    List<String> getYearList(String orgId);
}
