/*
 * Holds the query fields for an org life monitor configuration as entries in the inherited
 * ValueMap, each under a fixed string key. Setters write through setValue and getters read back
 * through getValueAsString or getValueAsInteger, so the key constants are what tie each property
 * to its map entry. OrgLifeMonitorConfigPO declares the same nine key strings, so a map keyed for
 * one class uses the other's key names too.
 */
package com.calrenor.pd.dj.domain.monitor.orglifemonitor.entity.query;

import com.calrenor.kduck.service.ValueMap;

import java.util.Map;

public class OrgLifeMonitorConfigQuery extends ValueMap{

    /**
     * Each constant is the key used by both the setter and the getter of one property, so editing
     * a string changes the entry that both of them touch.
     */
    public static final String ORG_LIFE_MONITOR_CONFIG_ID = "orgLifeMonitorConfigId";
    public static final String MONITOR_YEAR  = "monitorYear";
    public static final String ORG_CONDITIONS = "orgConditions";
    public static final String MEETING_TYPE = "meetingType";
    public static final String CYCLE = "cycle";
    public static final String COUNT_REQUIREMENT = "countRequirement";
    public static final String TIME_REQUIREMENT = "timeRequirement";
    public static final String IS_MONITOR = "isMonitor";
    public static final String ORDER_NUM = "orderNum";

    public OrgLifeMonitorConfigQuery() {
    }

    /**
     * Passes the given map to the ValueMap constructor, so the getters can find existing entries
     * only if their keys match the constants above.
     */
    public OrgLifeMonitorConfigQuery(Map<String, Object> map) {
        super(map);
    }
    public void setOrgLifeMonitorConfigId(String orgLifeMonitorConfigId){
        super.setValue(ORG_LIFE_MONITOR_CONFIG_ID , orgLifeMonitorConfigId);
    }
    public String getOrgLifeMonitorConfigId(){
        return super.getValueAsString(ORG_LIFE_MONITOR_CONFIG_ID);
    }
    /**
     * Year, meeting type, the two requirements, the monitor flag and the order are stored and read
     * back as Integer, while the id, conditions and cycle stay Strings.
     */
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
    /**
     * cycle is kept as free text, so any parsing of its value happens outside this class.
     */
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
     * isMonitor is an Integer rather than a boolean, and this class fixes no set of allowed codes
     * for it.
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
