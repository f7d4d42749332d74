/*
 * Persistence record of one user's participation in an org life item. It holds the user's id and
 * name, the duty shown for them, their organisation, the meeting date, an order number, and
 * Integer flags for joining and leading. orgLifeItemId uses the same key name as the id field of
 * OrgLifeItemPO. Every value sits in the inherited ValueMap under its string constant, written
 * with setValue and read with getValueAsString, getValueAsInteger or getValueAsDate.
 */
package com.calrenor.pd.dj.domain.monitor.orglifemonitor.repository.po;

import com.calrenor.kduck.service.ValueMap;

import java.util.Date;
import java.util.Map;

public class OrgLifeUserPartPO extends ValueMap{

    public static final String ORG_LIFE_USER_PART_ID = "orgLifeUserPartId";
    public static final String USER_ID = "userId";
    public static final String USER_NAME = "userName";
    public static final String DUTY_DISPLAY_NAME = "dutyDisplayName";
    public static final String ORG_ID = "orgId";
    public static final String ORG_NAME = "orgName";
    public static final String MEETING_DATE = "meetingDate";
    public static final String ORDER_NUM = "orderNum";
    /**
     * isJoin and isLeader are Integer flags rather than booleans, and no allowed codes are fixed
     * here.
     */
    public static final String IS_JOIN = "isJoin";
    public static final String IS_LEADER = "isLeader";
    /**
     * orgLifeItemId carries the id of the OrgLifeItemPO row that this participation belongs to,
     * stored as a plain String with no lookup.
     */
    public static final String ORG_LIFE_ITEM_ID = "orgLifeItemId";

    public OrgLifeUserPartPO() {
    }

    /**
     * Takes a raw Map, so entries of any type compile here and pass unchecked to the ValueMap
     * constructor.
     */
    public OrgLifeUserPartPO(Map map) {
        super(map);
    }

    public void setOrgLifeUserPartId(String orgLifeUserPartId){
        super.setValue(ORG_LIFE_USER_PART_ID , orgLifeUserPartId);
    }
    public String getOrgLifeUserPartId(){
        return super.getValueAsString(ORG_LIFE_USER_PART_ID);
    }
    public void setUserId(String userId){
        super.setValue(USER_ID , userId);
    }
    public String getUserId(){
        return super.getValueAsString(USER_ID);
    }
    public void setUserName(String userName){
        super.setValue(USER_NAME , userName);
    }
    public String getUserName(){
        return super.getValueAsString(USER_NAME);
    }
    public void setDutyDisplayName(String dutyDisplayName){
        super.setValue(DUTY_DISPLAY_NAME , dutyDisplayName);
    }
    public String getDutyDisplayName(){
        return super.getValueAsString(DUTY_DISPLAY_NAME);
    }
    public void setOrgId(String orgId){
        super.setValue(ORG_ID , orgId);
    }
    public String getOrgId(){
        return super.getValueAsString(ORG_ID);
    }
    public void setOrgName(String orgName){
        super.setValue(ORG_NAME , orgName);
    }
    public String getOrgName(){
        return super.getValueAsString(ORG_NAME);
    }
    public void setOrderNum(Integer orderNum){
        super.setValue(ORDER_NUM , orderNum);
    }
    public Integer getOrderNum(){
        return super.getValueAsInteger(ORDER_NUM);
    }
    public void setIsLeader(Integer isLeader){
        super.setValue(IS_LEADER , isLeader);
    }
    public Integer getIsLeader(){
        return super.getValueAsInteger(IS_LEADER);
    }
    public void setOrgLifeItemId(String orgLifeItemId){
        super.setValue(ORG_LIFE_ITEM_ID , orgLifeItemId);
    }
    public String getOrgLifeItemId(){
        return super.getValueAsString(ORG_LIFE_ITEM_ID);
    }
    /**
     * meetingDate is the only Date field here, and it is read back through getValueAsDate.
     */
    public void setMeetingDate(Date meetingDate){
        super.setValue(MEETING_DATE , meetingDate);
    }
    public Date getMeetingDate(){
        return super.getValueAsDate(MEETING_DATE);
    }
    /**
     * The isJoin accessors come after the others but use the IS_JOIN key declared with the other
     * flags.
     */
    public void setIsJoin(Integer isJoin){
        super.setValue(IS_JOIN , isJoin);
    }
    public Integer getIsJoin(){
        return super.getValueAsInteger(IS_JOIN);
    }
}
