/*
 * Implements the monitoring domain service on the DefaultService data-access base class. It turns
 * query beans into SelectBuilder queries and copies each returned ValueMap row into a domain
 * object field by field. Meeting records and attendee rows are tied together by orgLifeItemId.
 * addOrgLifeItem saves the record first and stamps its generated id on every attendee. Both delete
 * methods remove attendee rows before record rows. Each list method builds a fresh result list
 * with one entry per returned row.
 */
package com.calrenor.pd.dj.domain.monitor.orglifemonitor.service.impl;

import com.calrenor.kduck.dao.ParamMap;
import com.calrenor.kduck.dao.definition.BeanEntityDef;
import com.calrenor.kduck.dao.sqlbuilder.ConditionBuilder;
import com.calrenor.kduck.dao.sqlbuilder.SelectBuilder;
import com.calrenor.kduck.service.DefaultService;
import com.calrenor.kduck.service.ValueMap;
import com.calrenor.kduck.service.ValueMapList;
import com.calrenor.kduck.utils.BeanDefUtils;
import com.calrenor.pd.dj.domain.monitor.orglifemonitor.entity.OrgLifeItem;
import com.calrenor.pd.dj.domain.monitor.orglifemonitor.entity.OrgLifeMonitorConfig;
import com.calrenor.pd.dj.domain.monitor.orglifemonitor.entity.OrgLifeUserPart;
import com.calrenor.pd.dj.domain.monitor.orglifemonitor.entity.query.OrgLifeMonitorConfigQuery;
import com.calrenor.pd.dj.domain.monitor.orglifemonitor.entity.valuemap.MonitorCycle;
import com.calrenor.pd.dj.domain.monitor.orglifemonitor.entity.valuemap.MonitorObject;
import com.calrenor.pd.dj.domain.monitor.orglifemonitor.repository.po.OrgLifeItemPO;
import com.calrenor.pd.dj.domain.monitor.orglifemonitor.service.OrgLifeMonitorDomainService;

import java.io.Serializable;
import java.util.Collections;
import java.util.List;

import org.apache.commons.compress.utils.Lists;
import org.apache.commons.lang3.StringUtils;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

@Service
public class OrgLifeMonitorDomainServiceImpl extends DefaultService implements OrgLifeMonitorDomainService {
    @Override
    public List<OrgLifeMonitorConfig> listOrgLifeMonitorConfig(OrgLifeMonitorConfigQuery query) {
        BeanEntityDef def = super.getEntityDef(org_life_monitor_config);
        SelectBuilder selectBuilder = new SelectBuilder(def,query);
        // Each condition pairs a column with a property name on the query bean. ORG_LIFE_TYPE is
        // matched against the bean's meetingType property, not a property named orgLifeType.
        // ORG_CONDITIONS uses CONTAINS rather than EQUALS. Rows are sorted by ORDER_NUM ascending.
        selectBuilder.where("ORG_LIFE_MONITOR_CONFIG_ID", ConditionBuilder.ConditionType.EQUALS, "orgLifeMonitorConfigId")
                .and("MONITOR_YEAR", ConditionBuilder.ConditionType.EQUALS, "monitorYear")
                .and("ORG_CONDITIONS", ConditionBuilder.ConditionType.CONTAINS, "orgConditions")
                .and("ORG_LIFE_TYPE",  ConditionBuilder.ConditionType.EQUALS,"meetingType")
                .and("CYCLE", ConditionBuilder.ConditionType.EQUALS, "cycle")
                .and("COUNT_REQUIREMENT", ConditionBuilder.ConditionType.EQUALS, "countRequirement")
                .and("TIME_REQUIREMENT", ConditionBuilder.ConditionType.EQUALS, "timeRequirement")
                .and("IS_MONITOR", ConditionBuilder.ConditionType.EQUALS, "isMonitor")
                .orderBy().asc("ORDER_NUM");

        ValueMapList list = super.list(selectBuilder.build());
        List<OrgLifeMonitorConfig> result = Lists.newArrayList();

        list.forEach(orgLifeMonitor->{
            OrgLifeMonitorConfig orgLifeMonitorConfig = new OrgLifeMonitorConfig();

            orgLifeMonitorConfig.setOrgLifeMonitorConfigId(orgLifeMonitor.getValueAsString("orgLifeMonitorConfigId"));
            orgLifeMonitorConfig.setOrgConditions(orgLifeMonitor.getValueAsString("orgConditions"));
            // The value read as orgLifeType is stored as meetingType, the same renaming the filter
            // above uses.
            orgLifeMonitorConfig.setMeetingType(orgLifeMonitor.getValueAsInteger("orgLifeType"));
            String cycle = orgLifeMonitor.getValueAsString("cycle");
            // A null or empty cycle leaves the field unset. A non-empty value must exactly equal a
            // MonitorCycle constant name, or valueOf throws IllegalArgumentException and the whole
            // listing fails.
            if(StringUtils.isNotEmpty(cycle))
            orgLifeMonitorConfig.setCycle(MonitorCycle.valueOf(cycle));
            orgLifeMonitorConfig.setCountRequirement(orgLifeMonitor.getValueAsInteger("countRequirement"));
            orgLifeMonitorConfig.setTimeRequirement(orgLifeMonitor.getValueAsInteger("timeRequirement"));
            orgLifeMonitorConfig.setIsMonitor(orgLifeMonitor.getValueAsInteger("isMonitor"));
            orgLifeMonitorConfig.setMonitorYear(orgLifeMonitor.getValueAsInteger("monitorYear"));
            result.add(orgLifeMonitorConfig);
        });
        return result;
    }

    @Override
    @Transactional(rollbackFor = Exception.class)
    public void addOrgLifeItem(OrgLifeItem orgLifeItem) {
        // create() runs before toPO(), so anything it sets on the record is carried into the saved
        // object.
        orgLifeItem.create();
        // The record must be saved first because the id returned here becomes each attendee's
        // orgLifeItemId.
        Serializable id = super.add(org_life_item, orgLifeItem.toPO());
        // With a null or empty attendee list, only the record row is written.
        if(orgLifeItem.getOrgLifeUserPartList()!=null&&!orgLifeItem.getOrgLifeUserPartList().isEmpty()){
            orgLifeItem.getOrgLifeUserPartList().forEach(orgLifeUserPart -> {
                orgLifeUserPart.setOrgLifeItemId(id.toString());
                super.add(org_life_user_part, orgLifeUserPart.toPO());
            });
        }
    }

    @Override
    public void deleteOrgLifeItem() {
        // Attendee rows are cleared before record rows, so at no point do attendees refer to
        // removed records. Neither statement has a WHERE clause, so both tables are emptied
        // completely.
        super.executeUpdate("delete from org_life_user_part", Collections.EMPTY_MAP);
        super.executeUpdate("delete from org_life_item", Collections.EMPTY_MAP);
    }

    @Override
    public List<OrgLifeItem> listOrgLifeItem(OrgLifeItemPO query) {
        BeanEntityDef def = super.getEntityDef(org_life_item);
        SelectBuilder selectBuilder = new SelectBuilder(def,query);
        // MEETING_MONTH uses IN instead of EQUALS, so the meetingMonth value can cover several
        // months. No orderBy is added here, so row order is whatever the database returns.
        selectBuilder.where("ORG_LIFE_ITEM_ID", ConditionBuilder.ConditionType.EQUALS, "orgLifeItemId")
                .and("ORG_ID", ConditionBuilder.ConditionType.EQUALS, "orgId")
                .and("PARENT_ORG_ID",  ConditionBuilder.ConditionType.EQUALS,"parentOrgId")
                .and("ORG_NAME",  ConditionBuilder.ConditionType.EQUALS,"orgName")
                .and("ORG_TYPE", ConditionBuilder.ConditionType.EQUALS, "orgType")
                .and("ORG_PMC", ConditionBuilder.ConditionType.EQUALS, "orgPmc")
                .and("ORG_LIFE_TYPE", ConditionBuilder.ConditionType.EQUALS, "orgLifeType")
                .and("MEETING_YEAR", ConditionBuilder.ConditionType.EQUALS, "meetingYear")
                .and("MEETING_MONTH", ConditionBuilder.ConditionType.IN, "meetingMonth");
        ValueMapList list = super.list(selectBuilder.build());
        List<OrgLifeItem> result = Lists.newArrayList();

        list.forEach(valueMap -> {
            OrgLifeItem orgLifeItem = new OrgLifeItem();
            orgLifeItem.setOrgLifeItemId(valueMap.getValueAsString("orgLifeItemId"));

            // The organisation columns, including dataPath, which is not a filter, are gathered
            // into one MonitorObject on the record.
            MonitorObject monitorObject = new MonitorObject();
            monitorObject.setOrgId(valueMap.getValueAsString("orgId"));
            monitorObject.setDataPath(valueMap.getValueAsString("dataPath"));
            monitorObject.setOrgName(valueMap.getValueAsString("orgName"));
            monitorObject.setOrgPmc(valueMap.getValueAsString("orgPmc"));
            monitorObject.setOrgType(valueMap.getValueAsString("orgType"));
            monitorObject.setParentOrgId(valueMap.getValueAsString("parentOrgId"));
            orgLifeItem.setMonitorObject(monitorObject);

            orgLifeItem.setOrgLifeType(valueMap.getValueAsInteger("orgLifeType"));
            orgLifeItem.setBusinessId(valueMap.getValueAsString("businessId"));
            orgLifeItem.setBusinessName(valueMap.getValueAsString("businessName"));
            orgLifeItem.setPartNum(valueMap.getValueAsInteger("partNum"));
            orgLifeItem.setTotalNum(valueMap.getValueAsInteger("totalNum"));
            orgLifeItem.setStartTime(valueMap.getValueAsDate("startTime"));
            orgLifeItem.setEndTime(valueMap.getValueAsDate("endTime"));
            orgLifeItem.setRecordTime(valueMap.getValueAsDate("recordTime"));
            orgLifeItem.setMeetingYear(valueMap.getValueAsInteger("meetingYear"));
            orgLifeItem.setMeetingMonth(valueMap.getValueAsInteger("meetingMonth"));
            result.add(orgLifeItem);
        });
        return result;
    }

    @Override
    public List<OrgLifeUserPart> listOrgLifeUserPartByOrgId(Integer year, String orgId) {
        List<OrgLifeUserPart> result = Lists.newArrayList();
        // The keys year and orgId are the property names the conditions below refer to. The year
        // is matched against MEETING_YEAR.
        ValueMap query = ParamMap.create("year", year).set("orgId", orgId).toMapBean(ValueMap::new);
        BeanEntityDef def = super.getEntityDef(org_life_item);
        SelectBuilder selectBuilder = new SelectBuilder(def, query);
        // The oli alias selects the record fields and olup the attendee fields. The attendee's
        // orderNum, orgId and orgName are left out, so those names in each row are not filled from
        // the attendee table.
        selectBuilder.bindFields("oli", BeanDefUtils.excludeField(super.getFieldDefList(org_life_item)))
                .bindFields("olup", BeanDefUtils.excludeField(super.getFieldDefList(org_life_user_part),"orderNum","orgId","orgName"));

        // The left join keeps records that have no attendees. Such a record still yields one row,
        // and one OrgLifeUserPart is built from it. The first condition is attached through
        // where() followed by and().
        selectBuilder.from("oli", super.getEntityDef(org_life_item))
                .leftJoin("olup",super.getEntityDef(org_life_user_part))
                .where()
                .and("oli.ORG_ID",ConditionBuilder.ConditionType.EQUALS,"orgId")
                .and("oli.MEETING_YEAR",ConditionBuilder.ConditionType.EQUALS,"year");
        ValueMapList valueMapList = super.list(selectBuilder.build());
        // One object is built per joined row. For example, a record with three attendees yields
        // three entries, all sharing its orgLifeItemId.
        valueMapList.forEach(valueMap -> {
            OrgLifeUserPart orgLifeUserPart = new OrgLifeUserPart();
            orgLifeUserPart.setIsJoin(valueMap.getValueAsInteger("isJoin"));
            orgLifeUserPart.setIsLeader(valueMap.getValueAsInteger("isLeader"));
            orgLifeUserPart.setDutyDisplayName(valueMap.getValueAsString("dutyDisplayName"));
            orgLifeUserPart.setOrgId(valueMap.getValueAsString("orgId"));
            orgLifeUserPart.setOrgLifeItemId(valueMap.getValueAsString("orgLifeItemId"));
            orgLifeUserPart.setOrgName(valueMap.getValueAsString("orgName"));
            orgLifeUserPart.setMeetingDate(valueMap.getValueAsDate("meetingDate"));
            orgLifeUserPart.setOrderNum(valueMap.getValueAsInteger("orderNum"));
            orgLifeUserPart.setOrgLifeUserPartId(valueMap.getValueAsString("orgLifeUserPartId"));
            orgLifeUserPart.setUserId(valueMap.getValueAsString("userId"));
            orgLifeUserPart.setUserName(valueMap.getValueAsString("userName"));
            result.add(orgLifeUserPart);
        });
        return result;
    }

    @Override
    public void deleteOrgLifeItemByBusinessId(String businessId) {
        // The record is looked up by businessId rather than its primary key. When none is found,
        // nothing is deleted.
        OrgLifeItemPO forBean = super.getForBean(org_life_item, "businessId", businessId, OrgLifeItemPO::new);
        if (forBean!=null){
            String [] lifeItemIds = {forBean.getOrgLifeItemId()};
            // Attendee rows whose orgLifeItemId matches are removed before the record itself. The
            // record is then deleted by its id.
            super.delete(org_life_user_part, "orgLifeItemId",lifeItemIds);
            super.delete(org_life_item,lifeItemIds);
        }
    }
}
