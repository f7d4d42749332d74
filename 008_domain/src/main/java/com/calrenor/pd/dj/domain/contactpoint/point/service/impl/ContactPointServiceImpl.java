/*
 * Reads contact points from the "contact_point" entity definition through DefaultService.
 * listContactPoint builds a select from the condition, sorts it, fetches one page as PointPO rows
 * and copies each row into a ContactPoint. getYearList selects only pointYear for one organization
 * and returns the distinct years, or the current year when no row matches.
 */
package com.calrenor.pd.dj.domain.contactpoint.point.service.impl;

import com.calrenor.kduck.base.core.manager.impl.BaseManager;
import com.calrenor.kduck.dao.ParamMap;
import com.calrenor.kduck.dao.sqlbuilder.ConditionBuilder;
import com.calrenor.kduck.dao.sqlbuilder.SelectBuilder;
import com.calrenor.kduck.service.DefaultService;
import com.calrenor.kduck.service.Page;
import com.calrenor.kduck.service.ValueMapList;
import com.calrenor.kduck.utils.BeanDefUtils;
import com.calrenor.pd.dj.domain.contactpoint.point.condition.ContactPointCondition;
import com.calrenor.pd.dj.domain.contactpoint.point.entity.ContactPoint;
import com.calrenor.pd.dj.domain.contactpoint.point.repository.po.PointPO;
import com.calrenor.pd.dj.domain.contactpoint.point.service.ContactPointService;

import java.util.Calendar;
import java.util.List;
import java.util.Map;
import java.util.stream.Collectors;
import java.util.stream.Stream;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;
import org.springframework.util.CollectionUtils;

@Service
public class ContactPointServiceImpl extends BaseManager<String, ContactPoint> implements ContactPointService {

    @Autowired
    private DefaultService defaultService;

    @Override
    public String entityDefName() {
        // Both methods use this name to resolve the table and its field list.
        return "contact_point";
    }

    @Override
    public List<ContactPoint> listContactPoint(ContactPointCondition condition, Page page) {
        SelectBuilder selectBuilder = condition.selectBuilder(entityDefName());
        // Sorts by year descending and, within a year, by create_time descending, so the latest
        // points fill the first page.
        selectBuilder.get().orderBy()
                .desc("point_year")
                .desc("create_time");

        List<PointPO> rs = defaultService.listForBean(selectBuilder.build(), page, PointPO::new);

        return rs.stream().map(item -> {
            ContactPoint contactPoint = new ContactPoint();
            // Copies the row's values into a fresh entity, so callers never receive the map-backed
            // PointPO.
            contactPoint.valueOf(item);
            return contactPoint;
        }).collect(Collectors.toList());
    }

    @Override
    public List<String> getYearList(String orgId) {
        // Fallback result: a single-element list holding the current calendar year as a string. It
        // survives only if the query below returns no rows.
        List<String> yearList = Stream.of(String.valueOf(Calendar.getInstance().get(Calendar.YEAR))).collect(Collectors.toList());
        Map<String, Object> condition = ParamMap.create("orgId", orgId).toMap();
        SelectBuilder builder = new SelectBuilder(condition);
        // Restricts the select to the pointYear field of the entity definition.
        builder.bindFields("", BeanDefUtils.includeField(defaultService.getEntityDef(entityDefName()).getFieldList(), new String[]{"pointYear"}));
        builder.from("", defaultService.getEntityDef(entityDefName()));
        // "orgId" here names the parameter bound in the map above, so the two names must match.
        builder.where("org_id", ConditionBuilder.ConditionType.EQUALS, "orgId");
        ValueMapList list = defaultService.list(builder.build());
        if(!CollectionUtils.isEmpty(list)){
          // distinct keeps first-seen order and the query has no ORDER BY, so the order follows
          // the database. For example, rows 2023, 2022, 2023 give [2023, 2022]. The current year
          // is not added here.
          yearList = list.stream().map(x -> x.getValueAsString("pointYear")).distinct().collect(Collectors.toList());
        }
        return yearList;
    }
}
