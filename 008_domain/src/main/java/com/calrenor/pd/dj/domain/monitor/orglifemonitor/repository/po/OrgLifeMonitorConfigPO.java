/*
 * Persistence record for one org life monitoring rule: the year, organisation conditions, meeting
 * type, cycle, count and time requirements, a monitor flag and an order number, all kept in the
 * inherited ValueMap. Its nine key strings are identical to those of OrgLifeMonitorConfigQuery, so
 * a map laid out for one has the same key names as the other. Setters write with setValue under
 * the matching constant, and getters read with getValueAsString or getValueAsInteger.
 */
package com.calrenor.pd.dj.domain.monitor.orglifemonitor.repository.po;

import com.calrenor.kduck.service.ValueMap;

import java.util.Map;

public class OrgLifeMonitorConfigPO extends ValueMap{

    /**
     * Keep these strings in step with OrgLifeMonitorConfigQuery, whose accessors use the same key
     * names.
     */
    public static final String ORG_LIFE_MONITOR_CONFIG_ID = "orgLifeMonitorConfigId";
    public static final String MONITOR_YEAR  = "monitorYear";
    public static final String ORG_CONDITIONS = "orgConditions";
    /**
     * meetingType is stored as a bare Integer with no check against any set of allowed codes.
     */
    public static final String MEETING_TYPE = "meetingType";
    /**
     * cycle is a String while both requirements are Integers, so any interpretation of the cycle
     * text happens outside this class.
     */
    public static final String CYCLE = "cycle";
    public static final String COUNT_REQUIREMENT = "countRequirement";
    public static final String TIME_REQUIREMENT = "timeRequirement";
    public static final String IS_MONITOR = "isMonitor";
    public static final String ORDER_NUM = "orderNum";

    public OrgLifeMonitorConfigPO() {
    }

    /**
     * Passes the given map to the ValueMap constructor, so the getters can find existing entries
     * only if their keys match the constants above.
     */
    public OrgLifeMonitorConfigPO(Map<String, Object> map) {
        super(map);
    }
    public void setOrgLifeMonitorConfigId(String orgLifeMonitorConfigId){
        super.setValue(ORG_LIFE_MONITOR_CONFIG_ID , orgLifeMonitorConfigId);
    }
    public String getOrgLifeMonitorConfigId(){
        return super.getValueAsString(ORG_LIFE_MONITOR_CONFIG_ID);
    }
    public void setMonitorYear(Integer monitorYear){
        super.setValue(MONITOR_YEAR , monitorYear);
    }
    public Integer getMonitorYear(){
        return super.getValueAsInteger(MONITOR_YEAR);
    }
    public void setOrgConditions(String orgConditions){
        super.setValue(ORG_CONDITIONS , orgConditions);
    }
    public String getOrgConditions(){
        return super.getValueAsString(ORG_CONDITIONS);
    }
    public void setMeetingType(Integer meetingType){
        super.setValue(MEETING_TYPE , meetingType);
    }
    public Integer getMeetingType(){
        return super.getValueAsInteger(MEETING_TYPE);
    }
    public void setCycle(String cycle){
        super.setValue(CYCLE , cycle);
    }
    public String getCycle(){
        return super.getValueAsString(CYCLE);
    }
    public void setCountRequirement(Integer countRequirement){
        super.setValue(COUNT_REQUIREMENT , countRequirement);
    }
    public Integer getCountRequirement(){
        return super.getValueAsInteger(COUNT_REQUIREMENT);
    }
    public void setTimeRequirement(Integer timeRequirement){
        super.setValue(TIME_REQUIREMENT , timeRequirement);
    }
    public Integer getTimeRequirement(){
        return super.getValueAsInteger(TIME_REQUIREMENT);
    }
    /**
     * isMonitor is an Integer flag rather than a boolean, and this class does not restrict which
     * values it may take.
     */
    public void setIsMonitor(Integer isMonitor){
        super.setValue(IS_MONITOR , isMonitor);
    }
    public Integer getIsMonitor(){
        return super.getValueAsInteger(IS_MONITOR);
    }
    public void setOrderNum(Integer orderNum){
        super.setValue(ORDER_NUM , orderNum);
    }
    public Integer getOrderNum(){
        return super.getValueAsInteger(ORDER_NUM);
    }
}
