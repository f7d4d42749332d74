/*
 * Holds one organisational-life record of a monitored organization and converts it to and from a
 * flat ValueMap. create and modify both derive meetingYear and meetingMonth from startTime, so
 * startTime has to be set before either is called. toPO writes the scalar fields through
 * BaseEntity, skipping monitorObject and orgLifeUserPartList, then flattens the monitor object's
 * organization fields into the same map. valueOf does the reverse and rebuilds a MonitorObject
 * from those keys. Neither conversion reads or writes orgLifeUserPartList.
 */
package com.calrenor.pd.dj.domain.monitor.orglifemonitor.entity;

import com.calrenor.kduck.service.ValueMap;
import com.calrenor.pd.dj.domain.core.entity.BaseEntity;
import com.calrenor.pd.dj.domain.core.infrastructure.util.DateUtils;
import com.calrenor.pd.dj.domain.monitor.orglifemonitor.entity.valuemap.MonitorObject;

import java.util.Calendar;
import java.util.Date;
import java.util.List;

import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.Data;
import lombok.NoArgsConstructor;

@Data
@Builder
@NoArgsConstructor
@AllArgsConstructor
public class OrgLifeItem extends BaseEntity<OrgLifeItem, ValueMap> {

    private String orgLifeItemId;
    private MonitorObject monitorObject;
    private Integer orgLifeType;
    private String businessId;
    private String businessName;
    private Integer partNum;
    private Integer totalNum;
    private Date recordTime;
    private Date startTime;
    private Date endTime;
    private Integer meetingYear;
    private Integer meetingMonth;
    private List<OrgLifeUserPart> orgLifeUserPartList;

    /**
     * The month is shifted by one to make it 1-based. For example, a startTime in March reads as 2
     * and is stored as meetingMonth 3.
     */
    public OrgLifeItem create() {
        this.meetingYear = DateUtils.get(this.startTime, Calendar.YEAR);
        // Calendar.MONTH 从0开始
        this.meetingMonth = DateUtils.get(this.startTime, Calendar.MONTH) + 1;
        return this;
    }

    /**
     * Repeats the derivation from create, so a changed startTime also moves meetingYear and
     * meetingMonth.
     */
    public OrgLifeItem modify() {
        this.meetingYear = DateUtils.get(this.startTime, Calendar.YEAR);
        // Calendar.MONTH 从0开始
        this.meetingMonth = DateUtils.get(this.startTime, Calendar.MONTH) + 1;
        return this;
    }

    public ValueMap toPO(){
        ValueMap valueMap = super.toPO(ValueMap::new, "monitorObject", "orgLifeUserPartList");
        // monitorObject must be non-null here, otherwise these calls throw NullPointerException.
        // Its fields land under flat keys beside the scalar fields.
        valueMap.put("orgId", monitorObject.getOrgId());
        valueMap.put("orgName", monitorObject.getOrgName());
        valueMap.put("parentOrgId", monitorObject.getParentOrgId());
        valueMap.put("orgType", monitorObject.getOrgType());
        valueMap.put("dataPath", monitorObject.getDataPath());
        valueMap.put("orgPmc", monitorObject.getOrgPmc());
        valueMap.put("orderNum", monitorObject.getOrderNum());
        return valueMap;
    }

    public void valueOf(ValueMap valueMap){
        super.valueOf(valueMap, "monitorObject", "orgLifeUserPartList");
        String orgId = valueMap.getValueAsString("orgId");
        String orgName = valueMap.getValueAsString("orgName");
        String orgType = valueMap.getValueAsString("orgType");
        String pmc = valueMap.getValueAsString("orgPmc");
        String dataPath = valueMap.getValueAsString("dataPath");
        Integer orderNum = valueMap.getValueAsInteger("orderNum");
        String parentOrgId = valueMap.getValueAsString("parentOrgId");
        // The arguments follow the constructor's positional order rather than the order in which
        // toPO writes the keys, so parentOrgId is passed last.
        this.monitorObject = new MonitorObject(orgId, orgName, orgType, pmc, dataPath, orderNum, parentOrgId);
    }
}
