/*
 * Persistence record for one org life item: the organisation it belongs to, its life type code,
 * the business record it refers to, participation counts, record, start and end times, and the
 * meeting year and month. Each property lives in the inherited ValueMap under the key named by a
 * constant. It is written with setValue and read back with getValueAsString, getValueAsInteger or
 * getValueAsDate. The orgId, orgName, parentOrgId, orgType, orgPmc, dataPath and orderNum keys use
 * the same names as the fields of MonitorObject. OrgLifeUserPartPO uses the same orgLifeItemId key
 * name to refer to an item.
 */
package com.calrenor.pd.dj.domain.monitor.orglifemonitor.repository.po;

import com.calrenor.kduck.service.ValueMap;

import java.util.Date;
import java.util.Map;

public class OrgLifeItemPO extends ValueMap{

    /**
     * Each constant is the key shared by one setter and its getter, so changing a string moves
     * both to a different map entry.
     */
    public static final String ORG_LIFE_ITEM_ID = "orgLifeItemId";
    public static final String ORG_ID = "orgId";
    public static final String ORG_NAME = "orgName";
    public static final String PARENT_ORG_ID = "parentOrgId";
    public static final String ORG_TYPE = "orgType";
    public static final String ORG_PMC = "orgPmc";
    /**
     * dataPath is stored as a plain String, and nothing in this class parses or checks its format.
     */
    public static final String DATA_PATH = "dataPath";
    public static final String ORDER_NUM = "orderNum";
    /**
     * orgLifeType is held as a bare Integer and is not checked here against the codes declared in
     * OrgLifeType.
     */
    public static final String ORG_LIFE_TYPE = "orgLifeType";
    public static final String BUSINESS_ID = "businessId";
    public static final String BUSINESS_NAME = "businessName";
    /**
     * partNum and totalNum are separate Integer entries, and this class does not enforce any
     * relation between them.
     */
    public static final String PART_NUM = "partNum";
    public static final String TOTAL_NUM = "totalNum";
    /**
     * recordTime sits among the key constants but its accessors are declared last; all three time
     * keys are read through getValueAsDate.
     */
    public static final String RECORD_TIME = "recordTime";
    public static final String START_TIME = "startTime";
    public static final String END_TIME = "endTime";
    /**
     * Meeting year and month are their own Integer entries beside the Date start and end times, so
     * this class does not derive them from startTime.
     */
    public static final String MEETING_YEAR = "meetingYear";
    public static final String MEETING_MONTH = "meetingMonth";


    public OrgLifeItemPO() {
    }

    /**
     * The parameter is a raw Map, so a map of any key and value types compiles here and goes
     * straight to the ValueMap constructor.
     */
    public OrgLifeItemPO(Map map) {
        super(map);
    }

    public void setOrgLifeItemId(String orgLifeItemId){
        super.setValue(ORG_LIFE_ITEM_ID , orgLifeItemId);
    }
    public String getOrgLifeItemId(){
        return super.getValueAsString(ORG_LIFE_ITEM_ID);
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
    public void setParentOrgId(String parentOrgId){
        super.setValue(PARENT_ORG_ID , parentOrgId);
    }
    public String getParentOrgId(){
        return super.getValueAsString(PARENT_ORG_ID);
    }
    public void setOrgType(String orgType){
        super.setValue(ORG_TYPE , orgType);
    }
    public String getOrgType(){
        return super.getValueAsString(ORG_TYPE);
    }
    public void setOrgPmc(String orgPmc){
        super.setValue(ORG_PMC , orgPmc);
    }
    public String getOrgPmc(){
        return super.getValueAsString(ORG_PMC);
    }
    public void setDataPath(String dataPath){
        super.setValue(DATA_PATH , dataPath);
    }
    public String getDataPath(){
        return super.getValueAsString(DATA_PATH);
    }
    public void setOrderNum(Integer orderNum){
        super.setValue(ORDER_NUM , orderNum);
    }
    public Integer getOrderNum(){
        return super.getValueAsInteger(ORDER_NUM);
    }
    /**
     * The type code goes in and comes out as Integer, so a caller holding an OrgLifeType must pass
     * its getValue result.
     */
    public void setOrgLifeType(Integer orgLifeType){
        super.setValue(ORG_LIFE_TYPE , orgLifeType);
    }
    public Integer getOrgLifeType(){
        return super.getValueAsInteger(ORG_LIFE_TYPE);
    }
    public void setBusinessId(String businessId){
        super.setValue(BUSINESS_ID , businessId);
    }
    public String getBusinessId(){
        return super.getValueAsString(BUSINESS_ID);
    }
    public void setBusinessName(String businessName){
        super.setValue(BUSINESS_NAME , businessName);
    }
    public String getBusinessName(){
        return super.getValueAsString(BUSINESS_NAME);
    }
    public void setPartNum(Integer partNum){
        super.setValue(PART_NUM , partNum);
    }
    public Integer getPartNum(){
        return super.getValueAsInteger(PART_NUM);
    }
    public void setTotalNum(Integer totalNum){
        super.setValue(TOTAL_NUM , totalNum);
    }
    public Integer getTotalNum(){
        return super.getValueAsInteger(TOTAL_NUM);
    }
    /**
     * Start and end times are independent Date entries, and no ordering between them is checked
     * here.
     */
    public void setStartTime(Date startTime){
        super.setValue(START_TIME , startTime);
    }
    public Date getStartTime(){
        return super.getValueAsDate(START_TIME);
    }
    public void setEndTime(Date endTime){
        super.setValue(END_TIME , endTime);
    }
    public Date getEndTime(){
        return super.getValueAsDate(END_TIME);
    }
    public void setMeetingYear(Integer meetingYear){
        super.setValue(MEETING_YEAR , meetingYear);
    }
    public Integer getMeetingYear(){
        return super.getValueAsInteger(MEETING_YEAR);
    }
    public void setMeetingMonth(Integer meetingMonth){
        super.setValue(MEETING_MONTH , meetingMonth);
    }
    public Integer getMeetingMonth(){
        return super.getValueAsInteger(MEETING_MONTH);
    }
    public void setRecordTime(Date recordTime){
        super.setValue(RECORD_TIME , recordTime);
    }
    public Date getRecordTime(){
        return super.getValueAsDate(RECORD_TIME);
    }
}
