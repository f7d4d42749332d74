/*
 * Wraps a party organization record as a ValueMap with typed String accessors. Each constant is a
 * map key, each setter stores its argument under that key through setValue, and each getter reads
 * it back through getValueAsString. Every accessor takes or returns a String, including times,
 * counts, order numbers and yes/no flags, so values set through this class are text. Key names
 * match those the sync code reads from incoming maps, such as orgId and isEnabled.
 */
package com.calrenor.pd.dj.syncentity.core.service;

import com.calrenor.kduck.service.ValueMap;

import java.util.Map;

/**
 * 实体类
 */
@Deprecated
public class PartyOrgEntity extends ValueMap {
    /**
     * Same "orgId" name that PartyOrgDataProvider reports as its identity name and that
     * PartyOrgService.updateOldDate binds when it moves an old row to a prefixed id.
     */
    private static final String ORG_ID = "orgId";
    private static final String ORG_TYPE = "orgType";
    private static final String ORG_CODE = "orgCode";
    private static final String ORG_NAME = "orgName";
    private static final String SHORT_NAME = "shortName";
    private static final String ORG_NATURE = "orgNature";
    /**
     * Parent link and data path are stored as two independent strings; no setter here derives one
     * from the other.
     */
    private static final String PARENT_ID = "parentId";
    private static final String DATA_PATH = "dataPath";
    private static final String ORDER_NUM = "orderNum";
    /**
     * createTime, lastModifyDate, modifyTime and cancelTime are four separate keys holding text;
     * nothing in this class parses, compares or keeps them in step.
     */
    private static final String CREATE_TIME = "createTime";
    private static final String CREATE_USER_ID = "createUserId";
    private static final String CREATE_USER_NAME = "createUserName";
    private static final String LAST_MODIFY_DATE = "lastModifyDate";
    private static final String ORG_CATEGORY = "orgCategory";
    private static final String IS_TEMP_PARTY_ORG = "isTempPartyOrg";
    private static final String IS_UNION_PARTY_ORG = "isUnionPartyOrg";
    private static final String PARTY_ORG_LEADER = "partyOrgLeader";
    /**
     * Kept exactly as written; String map keys are case-sensitive, so a row that carries this
     * value under any other spelling is not found by getZzbCode.
     */
    private static final String ZZB_CODE = "zzbCode";
    private static final String PARTY_ORG_LOCATION = "partyOrgLocation";
    private static final String CONTACT_USER = "contactUser";
    private static final String CONTACT_PHONE = "contactPhone";
    private static final String BELONG_SHIP = "belongShip";
    private static final String WORK_CATEGORY = "workCategory";
    private static final String APPROVAL_BUILDING_DATE = "approvalBuildingDate";
    private static final String APPROVAL_BUILDING_FILE = "approvalBuildingFile";
    private static final String MANAGEMENT_CATEGORY = "managementCategory";
    private static final String IS_RETIRED_ORG = "isRetiredOrg";
    private static final String IS_FOREIGN_ORG = "isForeignOrg";
    private static final String IS_FINE_ORG = "isFineOrg";
    private static final String IS_TERRITORIES_MANAGEMENT = "isTerritoriesManagement";
    private static final String IS_EQUAL_UPPER_TERRITORIES = "isEqualUpperTerritories";
    private static final String TERRITORIES_ORG_NAME = "territoriesOrgName";
    private static final String ORG_STATE = "orgState";
    private static final String ORG_UNIT_TYPE = "orgUnitType";
    private static final String ORG_UNIT = "orgUnit";
    private static final String ORG_HR = "orgHr";
    /**
     * groupLeaderId and groupLeader are separate keys, so changing one leaves the other as it was.
     */
    private static final String GROUP_LEADER_ID = "groupLeaderId";
    private static final String GROUP_LEADER = "groupLeader";
    private static final String ORG_PMC = "orgPmc";
    /**
     * orgCategory and orgCategoryCode are distinct keys; neither setter fills in the other.
     */
    private static final String ORG_CATEGORY_CODE = "orgCategoryCode";
    /**
     * isLax, laxType and evalLaxOrg, like starEval and evalStarOrg below, are each stored on their
     * own with no consistency check between them.
     */
    private static final String IS_LAX = "isLax";
    private static final String LAX_TYPE = "laxType";
    private static final String EVAL_LAX_ORG = "evalLaxOrg";
    private static final String GROUP_COUNT = "groupCount";
    private static final String STAR_EVAL = "starEval";
    private static final String EVAL_STAR_ORG = "evalStarOrg";
    private static final String HR_ZONE = "hrZone";
    private static final String IS_SPECIAL_DEPT = "isSpecialDept";
    private static final String APPROVE_ORG_NAME = "approveOrgName";
    private static final String BUILD_REASON = "buildReason";
    private static final String CANCEL_TIME = "cancelTime";
    private static final String CANCEL_FILE = "cancelFile";
    private static final String CANCEL_REASON = "cancelReason";
    private static final String IS_VILLAGE = "isVillage";
    private static final String IS_OFFICE_COMMITTEE = "isOfficeCommittee";
    private static final String IS_TOWN_COMMITTEE = "isTownCommittee";
    private static final String IS_COMMUNITY = "isCommunity";
    private static final String IS_NON_PUBLIC = "isNonPublic";
    /**
     * syncCode is only stored and returned here; this class neither computes nor verifies it.
     */
    private static final String SYNC_CODE = "syncCode";
    private static final String MODIFY_TIME = "modifyTime";
    /**
     * PartyOrgTypeJudge reads this key and runs Integer.parseInt on its toString, so in any map
     * that reaches it the value must be present and be an integer string such as "1" or "0".
     */
    private static final String IS_ENABLED = "isEnabled";

    /**
     * Starts with no entries, so each getter reports whatever getValueAsString gives for an absent
     * key until the matching setter has been called.
     */
    public PartyOrgEntity(){
        super();
    }

    /**
     * Starts from the entries of an existing map, such as a row from listBusinessData, so the
     * getters can read its keys directly; only entries under the exact camelCase names below are
     * reachable through the accessors.
     */
    public PartyOrgEntity(Map<String, Object> map){
        super(map);
    }

    /**
     * Stores the identifier as given; an empty or null id is not rejected here, so any check on it
     * belongs to the caller.
     */
    public void setOrgId(String orgId){
        super.setValue(ORG_ID, orgId);
    }

    /**
     * Returns a String whatever type the map holds under this key, since the read goes through
     * getValueAsString.
     */
    public String getOrgId(){
        return super.getValueAsString(ORG_ID);
    }

    /**
     * No trimming or validation is done on the type, code or name before it is stored.
     */
    public void setOrgType(String orgType){
        super.setValue(ORG_TYPE, orgType);
    }

    public String getOrgType(){
        return super.getValueAsString(ORG_TYPE);
    }

    public void setOrgCode(String orgCode){
        super.setValue(ORG_CODE, orgCode);
    }

    public String getOrgCode(){
        return super.getValueAsString(ORG_CODE);
    }

    public void setOrgName(String orgName){
        super.setValue(ORG_NAME, orgName);
    }

    public String getOrgName(){
        return super.getValueAsString(ORG_NAME);
    }

    /**
     * shortName is separate from orgName; setting the full name does not fill in the short one.
     */
    public void setShortName(String shortName){
        super.setValue(SHORT_NAME, shortName);
    }

    public String getShortName(){
        return super.getValueAsString(SHORT_NAME);
    }

    public void setOrgNature(String orgNature){
        super.setValue(ORG_NATURE, orgNature);
    }

    public String getOrgNature(){
        return super.getValueAsString(ORG_NATURE);
    }

    public void setParentId(String parentId){
        super.setValue(PARENT_ID, parentId);
    }

    public String getParentId(){
        return super.getValueAsString(PARENT_ID);
    }

    public void setDataPath(String dataPath){
        super.setValue(DATA_PATH, dataPath);
    }

    public String getDataPath(){
        return super.getValueAsString(DATA_PATH);
    }

    /**
     * Takes the order as text, so a caller holding a numeric order converts it before calling.
     */
    public void setOrderNum(String orderNum){
        super.setValue(ORDER_NUM, orderNum);
    }

    public String getOrderNum(){
        return super.getValueAsString(ORDER_NUM);
    }

    public void setCreateTime(String createTime){
        super.setValue(CREATE_TIME, createTime);
    }

    public String getCreateTime(){
        return super.getValueAsString(CREATE_TIME);
    }

    /**
     * createUserId and createUserName are independent keys; setting the id does not look up or
     * change the name.
     */
    public void setCreateUserId(String createUserId){
        super.setValue(CREATE_USER_ID, createUserId);
    }

    public String getCreateUserId(){
        return super.getValueAsString(CREATE_USER_ID);
    }

    public void setCreateUserName(String createUserName){
        super.setValue(CREATE_USER_NAME, createUserName);
    }

    public String getCreateUserName(){
        return super.getValueAsString(CREATE_USER_NAME);
    }

    public void setLastModifyDate(String lastModifyDate){
        super.setValue(LAST_MODIFY_DATE, lastModifyDate);
    }

    public String getLastModifyDate(){
        return super.getValueAsString(LAST_MODIFY_DATE);
    }

    public void setOrgCategory(String orgCategory){
        super.setValue(ORG_CATEGORY, orgCategory);
    }

    public String getOrgCategory(){
        return super.getValueAsString(ORG_CATEGORY);
    }

    /**
     * Flags such as this one accept any string; the class does not restrict them to a fixed set of
     * values.
     */
    public void setIsTempPartyOrg(String isTempPartyOrg){
        super.setValue(IS_TEMP_PARTY_ORG, isTempPartyOrg);
    }

    public String getIsTempPartyOrg(){
        return super.getValueAsString(IS_TEMP_PARTY_ORG);
    }

    public void setIsUnionPartyOrg(String isUnionPartyOrg){
        super.setValue(IS_UNION_PARTY_ORG, isUnionPartyOrg);
    }

    public String getIsUnionPartyOrg(){
        return super.getValueAsString(IS_UNION_PARTY_ORG);
    }

    /**
     * partyOrgLeader is a different key from groupLeader and groupLeaderId; none of these setters
     * touches the others.
     */
    public void setPartyOrgLeader(String partyOrgLeader){
        super.setValue(PARTY_ORG_LEADER, partyOrgLeader);
    }

    public String getPartyOrgLeader(){
        return super.getValueAsString(PARTY_ORG_LEADER);
    }

    public void setZzbCode(String zzbCode){
        super.setValue(ZZB_CODE, zzbCode);
    }

    public String getZzbCode(){
        return super.getValueAsString(ZZB_CODE);
    }

    public void setPartyOrgLocation(String partyOrgLocation){
        super.setValue(PARTY_ORG_LOCATION, partyOrgLocation);
    }

    public String getPartyOrgLocation(){
        return super.getValueAsString(PARTY_ORG_LOCATION);
    }

    public void setContactUser(String contactUser){
        super.setValue(CONTACT_USER, contactUser);
    }

    public String getContactUser(){
        return super.getValueAsString(CONTACT_USER);
    }

    /**
     * No format check is applied to the phone number or contact name.
     */
    public void setContactPhone(String contactPhone){
        super.setValue(CONTACT_PHONE, contactPhone);
    }

    public String getContactPhone(){
        return super.getValueAsString(CONTACT_PHONE);
    }

    public void setBelongShip(String belongShip){
        super.setValue(BELONG_SHIP, belongShip);
    }

    public String getBelongShip(){
        return super.getValueAsString(BELONG_SHIP);
    }

    public void setWorkCategory(String workCategory){
        super.setValue(WORK_CATEGORY, workCategory);
    }

    public String getWorkCategory(){
        return super.getValueAsString(WORK_CATEGORY);
    }

    /**
     * The approval date is kept as text; any parsing or formatting happens outside this class.
     */
    public void setApprovalBuildingDate(String approvalBuildingDate){
        super.setValue(APPROVAL_BUILDING_DATE, approvalBuildingDate);
    }

    public String getApprovalBuildingDate(){
        return super.getValueAsString(APPROVAL_BUILDING_DATE);
    }

    public void setApprovalBuildingFile(String approvalBuildingFile){
        super.setValue(APPROVAL_BUILDING_FILE, approvalBuildingFile);
    }

    public String getApprovalBuildingFile(){
        return super.getValueAsString(APPROVAL_BUILDING_FILE);
    }

    public void setManagementCategory(String managementCategory){
        super.setValue(MANAGEMENT_CATEGORY, managementCategory);
    }

    public String getManagementCategory(){
        return super.getValueAsString(MANAGEMENT_CATEGORY);
    }

    public void setIsRetiredOrg(String isRetiredOrg){
        super.setValue(IS_RETIRED_ORG, isRetiredOrg);
    }

    public String getIsRetiredOrg(){
        return super.getValueAsString(IS_RETIRED_ORG);
    }

    public void setIsForeignOrg(String isForeignOrg){
        super.setValue(IS_FOREIGN_ORG, isForeignOrg);
    }

    public String getIsForeignOrg(){
        return super.getValueAsString(IS_FOREIGN_ORG);
    }

    public void setIsFineOrg(String isFineOrg){
        super.setValue(IS_FINE_ORG, isFineOrg);
    }

    public String getIsFineOrg(){
        return super.getValueAsString(IS_FINE_ORG);
    }

    /**
     * isTerritoriesManagement, isEqualUpperTerritories and territoriesOrgName are stored
     * independently; setting a flag does not clear or fill the name.
     */
    public void setIsTerritoriesManagement(String isTerritoriesManagement){
        super.setValue(IS_TERRITORIES_MANAGEMENT, isTerritoriesManagement);
    }

    public String getIsTerritoriesManagement(){
        return super.getValueAsString(IS_TERRITORIES_MANAGEMENT);
    }

    public void setIsEqualUpperTerritories(String isEqualUpperTerritories){
        super.setValue(IS_EQUAL_UPPER_TERRITORIES, isEqualUpperTerritories);
    }

    public String getIsEqualUpperTerritories(){
        return super.getValueAsString(IS_EQUAL_UPPER_TERRITORIES);
    }

    public void setTerritoriesOrgName(String territoriesOrgName){
        super.setValue(TERRITORIES_ORG_NAME, territoriesOrgName);
    }

    public String getTerritoriesOrgName(){
        return super.getValueAsString(TERRITORIES_ORG_NAME);
    }

    public void setOrgState(String orgState){
        super.setValue(ORG_STATE, orgState);
    }

    public String getOrgState(){
        return super.getValueAsString(ORG_STATE);
    }

    /**
     * orgUnitType and orgUnit are separate keys with no link enforced between them.
     */
    public void setOrgUnitType(String orgUnitType){
        super.setValue(ORG_UNIT_TYPE, orgUnitType);
    }

    public String getOrgUnitType(){
        return super.getValueAsString(ORG_UNIT_TYPE);
    }

    public void setOrgUnit(String orgUnit){
        super.setValue(ORG_UNIT, orgUnit);
    }

    public String getOrgUnit(){
        return super.getValueAsString(ORG_UNIT);
    }

    public void setOrgHr(String orgHr){
        super.setValue(ORG_HR, orgHr);
    }

    public String getOrgHr(){
        return super.getValueAsString(ORG_HR);
    }

    public void setGroupLeaderId(String groupLeaderId){
        super.setValue(GROUP_LEADER_ID, groupLeaderId);
    }

    public String getGroupLeaderId(){
        return super.getValueAsString(GROUP_LEADER_ID);
    }

    public void setGroupLeader(String groupLeader){
        super.setValue(GROUP_LEADER, groupLeader);
    }

    public String getGroupLeader(){
        return super.getValueAsString(GROUP_LEADER);
    }

    public void setOrgPmc(String orgPmc){
        super.setValue(ORG_PMC, orgPmc);
    }

    public String getOrgPmc(){
        return super.getValueAsString(ORG_PMC);
    }

    public void setOrgCategoryCode(String orgCategoryCode){
        super.setValue(ORG_CATEGORY_CODE, orgCategoryCode);
    }

    public String getOrgCategoryCode(){
        return super.getValueAsString(ORG_CATEGORY_CODE);
    }

    public void setIsLax(String isLax){
        super.setValue(IS_LAX, isLax);
    }

    public String getIsLax(){
        return super.getValueAsString(IS_LAX);
    }

    public void setLaxType(String laxType){
        super.setValue(LAX_TYPE, laxType);
    }

    public String getLaxType(){
        return super.getValueAsString(LAX_TYPE);
    }

    public void setEvalLaxOrg(String evalLaxOrg){
        super.setValue(EVAL_LAX_ORG, evalLaxOrg);
    }

    public String getEvalLaxOrg(){
        return super.getValueAsString(EVAL_LAX_ORG);
    }

    /**
     * The count is stored as a String, so arithmetic on it needs a conversion by the caller.
     */
    public void setGroupCount(String groupCount){
        super.setValue(GROUP_COUNT, groupCount);
    }

    public String getGroupCount(){
        return super.getValueAsString(GROUP_COUNT);
    }

    public void setStarEval(String starEval){
        super.setValue(STAR_EVAL, starEval);
    }

    public String getStarEval(){
        return super.getValueAsString(STAR_EVAL);
    }

    public void setEvalStarOrg(String evalStarOrg){
        super.setValue(EVAL_STAR_ORG, evalStarOrg);
    }

    public String getEvalStarOrg(){
        return super.getValueAsString(EVAL_STAR_ORG);
    }

    public void setHrZone(String hrZone){
        super.setValue(HR_ZONE, hrZone);
    }

    public String getHrZone(){
        return super.getValueAsString(HR_ZONE);
    }

    public void setIsSpecialDept(String isSpecialDept){
        super.setValue(IS_SPECIAL_DEPT, isSpecialDept);
    }

    public String getIsSpecialDept(){
        return super.getValueAsString(IS_SPECIAL_DEPT);
    }

    public void setApproveOrgName(String approveOrgName){
        super.setValue(APPROVE_ORG_NAME, approveOrgName);
    }

    public String getApproveOrgName(){
        return super.getValueAsString(APPROVE_ORG_NAME);
    }

    public void setBuildReason(String buildReason){
        super.setValue(BUILD_REASON, buildReason);
    }

    public String getBuildReason(){
        return super.getValueAsString(BUILD_REASON);
    }

    /**
     * cancelTime, cancelFile and cancelReason are set one by one; none of them changes isEnabled
     * or orgState.
     */
    public void setCancelTime(String cancelTime){
        super.setValue(CANCEL_TIME, cancelTime);
    }

    public String getCancelTime(){
        return super.getValueAsString(CANCEL_TIME);
    }

    public void setCancelFile(String cancelFile){
        super.setValue(CANCEL_FILE, cancelFile);
    }

    public String getCancelFile(){
        return super.getValueAsString(CANCEL_FILE);
    }

    public void setCancelReason(String cancelReason){
        super.setValue(CANCEL_REASON, cancelReason);
    }

    public String getCancelReason(){
        return super.getValueAsString(CANCEL_REASON);
    }

    /**
     * isVillage, isOfficeCommittee, isTownCommittee, isCommunity and isNonPublic are not mutually
     * exclusive here; setting one never clears another.
     */
    public void setIsVillage(String isVillage){
        super.setValue(IS_VILLAGE, isVillage);
    }

    public String getIsVillage(){
        return super.getValueAsString(IS_VILLAGE);
    }

    public void setIsOfficeCommittee(String isOfficeCommittee){
        super.setValue(IS_OFFICE_COMMITTEE, isOfficeCommittee);
    }

    public String getIsOfficeCommittee(){
        return super.getValueAsString(IS_OFFICE_COMMITTEE);
    }

    public void setIsTownCommittee(String isTownCommittee){
        super.setValue(IS_TOWN_COMMITTEE, isTownCommittee);
    }

    public String getIsTownCommittee(){
        return super.getValueAsString(IS_TOWN_COMMITTEE);
    }

    public void setIsCommunity(String isCommunity){
        super.setValue(IS_COMMUNITY, isCommunity);
    }

    public String getIsCommunity(){
        return super.getValueAsString(IS_COMMUNITY);
    }

    public void setIsNonPublic(String isNonPublic){
        super.setValue(IS_NON_PUBLIC, isNonPublic);
    }

    public String getIsNonPublic(){
        return super.getValueAsString(IS_NON_PUBLIC);
    }

    public void setSyncCode(String syncCode){
        super.setValue(SYNC_CODE, syncCode);
    }

    public String getSyncCode(){
        return super.getValueAsString(SYNC_CODE);
    }

    /**
     * modifyTime is a separate key from lastModifyDate; each must be set on its own.
     */
    public void setModifyTime(String modifyTime){
        super.setValue(MODIFY_TIME, modifyTime);
    }

    public String getModifyTime(){
        return super.getValueAsString(MODIFY_TIME);
    }

    /**
     * With "1", judgeType returns UPDATE when its update count is not 1, and with "0" it returns
     * DELETE; a value like "true" makes its parseInt throw NumberFormatException.
     */
    public void setIsEnabled(String isEnabled){
        super.setValue(IS_ENABLED, isEnabled);
    }

    /**
     * Returns the flag as text; comparing it to a number needs a parse by the caller.
     */
    public String getIsEnabled(){
        return super.getValueAsString(IS_ENABLED);
    }
}
