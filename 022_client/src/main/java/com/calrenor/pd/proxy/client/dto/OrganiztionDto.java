/*
 * Models one organisation record as key/value entries inherited from ValueMap. Each field has a
 * public string constant, so code can address the entry by name, and a typed setter/getter pair
 * that writes and reads that same key. The class has no instance fields, so values copied in by
 * the map constructors are exactly what the getters return. The six-argument constructor fills the
 * basic fields of a new organisation and leaves every other key unset. Field types differ, mostly
 * String or Integer and a few Date, so the getter must match the type that was stored.
 */
package com.calrenor.pd.proxy.client.dto;

import com.calrenor.kduck.service.ValueMap;

import java.util.Date;
import java.util.Map;

public class OrganiztionDto extends ValueMap {
    /**
     * 组织id
     * **/
    public static final String ORG_ID = "orgId";
    /**
     * 组织类型
     * **/
    public static final String ORG_TYPE = "orgType";
    /**
     * 组织编码
     * **/
    public static final String ORG_CODE = "orgCode";
    /**
     * 组织名称
     * **/
    public static final String ORG_NAME = "orgName";
    /**
     * 简称
     * **/
    public static final String SHORT_NAME = "shortName";
    /**
     * 父组织id
     * **/
    public static final String PARENT_ID = "parentId";

    /**
     * 父组织id
     * **/
    public static final String PARENT_ORG_ID = "parentOrgId";
    /**
     * 数据路径
     * 用于管辖权限
     * **/
    public static final String DATA_PATH = "dataPath";
    /**
     * 排序号
     * **/
    public static final String ORDER_NUM = "orderNum";
    /**
     * 创建人id
     * **/
    public static final String CREATE_USER_ID = "createUserId";
    /**
     * 创建人名称
     * **/
    public static final String CREATE_USER_NAME = "createUserName";
    /**
     * 最后修改时间
     * **/
    public static final String LAST_MODIFY_DATE = "lastModifyDate";
    /**
     * 技术层级
     * **/
    public static final String ORG_CATEGORY = "orgCategory";
    /**
     * 是否组工临时党组织
     * **/
    public static final String IS_TEMP_PARTY_ORG = "isTempPartyOrg";
    /**
     * 是否联合组建的党组织 1是，0否
     * **/
    public static final String IS_UNION_PARTY_ORG = "isUnionPartyOrg";
    /**
     * 党组织负责人
     * **/
    public static final String PARTY_ORG_LEADER = "partyOrgLeader";
    /**
     * 组织码
     * **/
    public static final String ZZB_CODE = "zzbCode";
    /**
     * 党组织所在处（驻点）
     * **/
    public static final String PARTY_ORG_LOCATION = "partyOrgLocation";
    /**
     * 联系人
     * **/
    public static final String CONTACT_USER = "contactUser";
    /**
     * 办公电话
     * **/
    public static final String CONTACT_PHONE = "contactPhone";
    /**
     * 隶属关系
     * **/
    public static final String BELONG_SHIP = "belongShip";
    /**
     * 工作类别
     * **/
    public static final String WORK_CATEGORY = "workCategory";

    /**
     * Key for approvalBuildingDate, written by its setter as a Date and read back with
     * getValueAsDate.
     */
    public static final String APPROVAL_BUILDING_DATE = "approvalBuildingDate";

    /**
     * Key for approvalBuildingFile, held as a plain String.
     */
    public static final String APPROVAL_BUILDING_FILE = "approvalBuildingFile";
    /**
     * 管理类别
     * **/
    public static final String MANAGEMENT_CATEGORY = "managementCategory";
    /**
     * 是否已撤销
     * 0否 1是
     * **/
    public static final String IS_RETIRED_ORG = "isRetiredOrg";
    /**
     * 是否在外
     * 0否 1是
     * **/
    public static final String IS_FOREIGN_ORG = "isForeignOrg";
    /**
     * 是否良好组织
     * 0否 1是
     * **/
    public static final String IS_FINE_ORG = "isFineOrg";
    /**
     * 基层党建定级
     * **/
    public static final String RATING_LEVEL = "ratingLevel";
    /**
     * 是否属地管辖组织
     * **/
    public static final String IS_TERRITORIES_MANAGEMENT = "isTerritoriesManagement";
    /**
     * 是否与上级党组织同属某地管辖
     * **/
    public static final String IS_EQUAL_UPPER_TERRITORIES = "isEqualUpperTerritories";
    /**
     * 属地管辖方名称
     * **/
    public static final String TERRITORIES_ORG_NAME = "territoriesOrgName";
    /**
     * 组织状态(1:正常,-1:删除)
     * */
    public static final String ORG_STATE = "orgState";
    /**
     *创建时间
     */
    public static final String CREATE_TIME="createTime";
    /**
     *排序号str
     */
    public static final String ORDER_NUM_STR="orderNumStr";
    /**
     *系统内单位类型
     */
    public static final String ORG_UNIT_TYPE="orgUnitType";

    /**
     *直属单位
     * 0:否  1:是
     */
    public static final String ORG_UNIT="orgUnit";
    /**
     *所属人力池
     */
    public static final String ORG_HR="orgHr";
    /**
     *专项班负责人id
     */
    public static final String GROUP_LEADER_ID = "groupLeaderId";

    /**
     *专项班负责人姓名
     */
    public static final String GROUP_LEADER = "groupLeader";

    /**
     *所属pmc
     */
    public static final String ORG_PMC = "orgPmc";

    /**
    * 组织标签
    * */
    public static final String ORG_CATEGORY_CODE = "orgCategoryCode";

    /**
     * 是否松散组织
     * */
    public static final String IS_LAX = "isLax";

    /**
     * 松散组织类别
     * */
    public static final String LAX_TYPE = "laxType";

    /**
     * 评价薄弱组织
     * 0:否 1:是
     * */
    public static final String EVAL_LAX_ORG= "evalLaxOrg";

    /**
     * 专项班人数
     * */
    public static final String GROUP_COUNT = "groupCount";

    /**
     * 是否星级组织
     * */
    public static final String STAR_EVAL= "starEval";

    /**
     * 评价星级组织
     * 0:否 1:是
     * */
    public static final String EVAL_STAR_ORG= "evalStarOrg";

    /**
     *所属人力专区
     */
    public static final String HR_ZONE="hrZone";

    /**
     * 是否有丰富管理经验外部专业人士
     */
    public static final String IS_SPECIAL_DEPT="isSpecialDept";
    
    /**
     * 批准组建的组织名称
     */
    public static final String APPROVE_ORG_NAME="approveOrgName";
    /**
     * 组建理由
     * */
    public static final String BUILD_REASON="buildReason";
    /**
     * 撤销党组织时间
     */
    public static final String CANCEL_TIME="cancelTime";
    /**
     * 上级党组织撤销文件
     * */
    public static final String CANCEL_FILE="cancelFile";
    /**
     * 撤销理由
     * */
    public static final String CANCEL_REASON="cancelReason";

    /**
     * The five flags from isVillage to isNonPublic are Integer entries. Their setters check
     * nothing, so any value convention is left to callers.
     */
    public static final String IS_VILLAGE="isVillage";

    public static final String IS_OFFICE_COMMITTEE="isOfficeCommittee";

    public static final String IS_TOWN_COMMITTEE="isTownCommittee";

    public static final String IS_COMMUNITY="isCommunity";

    public static final String IS_NON_PUBLIC="isNonPublic";

    /**
     * 含参构造函数
     * @param parentId   父节点id
     * @param orgName   组织名称
     * @param orgCategory   技术层级
     * @param partyOrgLeader    负责人
     * @param contactUser   联系人
     * @param contactPhone   联系电话
     * */
    public OrganiztionDto(String parentId, String orgName, String orgCategory
        , String partyOrgLeader
        , String contactUser, String contactPhone){
        // Each argument goes straight to its own setter. Keys not named here, such as orgId,
        // orgCode and dataPath, stay absent until set.
        setParentId(parentId);
        // orgName and shortName both receive the same argument, but as separate entries, so a
        // later setOrgName call does not update shortName.
        setOrgName(orgName);
        // 简称默认与组织名称相同
        setShortName(orgName);
        setOrgCategory(orgCategory);
        setPartyOrgLeader(partyOrgLeader);
        setContactUser(contactUser);
        setContactPhone(contactPhone);
    }
    /**
     * Starts with no entries; fields are then filled through the setters or through the key
     * constants.
     */
    public OrganiztionDto(){
        super();
    }

    public OrganiztionDto(ValueMap query) {
        // A null source is skipped, so the result is an empty DTO rather than an exception.
        // Otherwise every entry is copied, including keys that have no accessor in this class.
        if(query != null) {
            super.putAll(query);
        }
    }
    /**
     * Passes the map to the ValueMap constructor, so whether entries are copied and how null is
     * handled are decided there.
     */
    public OrganiztionDto(Map<String, Object> query) {
        super(query);
    }

    /**
     * The six-argument constructor does not set orgId, so a DTO built that way has no id until
     * this setter is called.
     */
    public void setOrgId(String orgId) {
        super.setValue(ORG_ID, orgId);
    }
    public String getOrgId() {
        return super.getValueAsString(ORG_ID);
    }

    public void setOrgType(String orgType) {
        super.setValue(ORG_TYPE, orgType);
    }
    public String getOrgType() {
        return super.getValueAsString(ORG_TYPE);
    }

    public void setOrgCode(String orgCode) {
        super.setValue(ORG_CODE, orgCode);
    }
    public String getOrgCode() {
        return super.getValueAsString(ORG_CODE);
    }

    public void setOrgName(String orgName) {
        super.setValue(ORG_NAME, orgName);
    }
    public String getOrgName() {
        return super.getValueAsString(ORG_NAME);
    }

    public void setShortName(String shortName) {
        super.setValue(SHORT_NAME, shortName);
    }
    public String getShortName() {
        return super.getValueAsString(SHORT_NAME);
    }

    /**
     * parentId and parentOrgId are separate keys even though both are documented as the parent id.
     * This setter writes only parentId, so getParentOrgId will not see the value.
     */
    public void setParentId(String parentId) {
        super.setValue(PARENT_ID, parentId);
    }
    public String getParentId() {
        return super.getValueAsString(PARENT_ID);
    }

    /**
     * Stored as given. Nothing in this class derives dataPath from parentId, so callers must keep
     * the two consistent themselves.
     */
    public void setDataPath(String dataPath) {
        super.setValue(DATA_PATH, dataPath);
    }
    public String getDataPath() {
        return super.getValueAsString(DATA_PATH);
    }

    /**
     * orderNum is an Integer entry, and its string form lives under orderNumStr. Setting one does
     * not update the other.
     */
    public void setOrderNum(Integer orderNum) {
        super.setValue(ORDER_NUM, orderNum);
    }
    public Integer getOrderNum() {
        return super.getValueAsInteger(ORDER_NUM);
    }

    public void setCreateUserId(String createUserId) {
        super.setValue(CREATE_USER_ID, createUserId);
    }
    public String getCreateUserId() {
        return super.getValueAsString(CREATE_USER_ID);
    }

    public void setCreateUserName(String createUserName) {
        super.setValue(CREATE_USER_NAME, createUserName);
    }
    public String getCreateUserName() {
        return super.getValueAsString(CREATE_USER_NAME);
    }

    /**
     * Nothing here stamps lastModifyDate automatically; it holds whatever Date the caller last
     * set.
     */
    public void setLastModifyDate(Date lastModifyDate) {
        super.setValue(LAST_MODIFY_DATE, lastModifyDate);
    }
    public Date getLastModifyDate() {
        return super.getValueAsDate(LAST_MODIFY_DATE);
    }

    public void setOrgCategory(String orgCategory) {
        super.setValue(ORG_CATEGORY, orgCategory);
    }
    public String getOrgCategory() {
        return super.getValueAsString(ORG_CATEGORY);
    }

    /**
     * The yes/no fields of this record, such as isTempPartyOrg, are held as Integer, so callers
     * pass numbers, for example 1 or 0 as the key docs describe, rather than Booleans.
     */
    public void setIsTempPartyOrg(Integer isTempPartyOrg) {
        super.setValue(IS_TEMP_PARTY_ORG, isTempPartyOrg);
    }
    public Integer getIsTempPartyOrg() {
        return super.getValueAsInteger(IS_TEMP_PARTY_ORG);
    }

    public void setIsUnionPartyOrg(Integer isUnionPartyOrg) {
        super.setValue(IS_UNION_PARTY_ORG, isUnionPartyOrg);
    }
    public Integer getIsUnionPartyOrg() {
        return super.getValueAsInteger(IS_UNION_PARTY_ORG);
    }

    public void setPartyOrgLeader(String partyOrgLeader) {
        super.setValue(PARTY_ORG_LEADER, partyOrgLeader);
    }
    public String getPartyOrgLeader() {
        return super.getValueAsString(PARTY_ORG_LEADER);
    }

    public void setZzbCode(String zzbCode) {
        super.setValue(ZZB_CODE, zzbCode);
    }
    public String getZzbCode() {
        return super.getValueAsString(ZZB_CODE);
    }

    public void setPartyOrgLocation(String partyOrgLocation) {
        super.setValue(PARTY_ORG_LOCATION, partyOrgLocation);
    }
    public String getPartyOrgLocation() {
        return super.getValueAsString(PARTY_ORG_LOCATION);
    }

    public void setContactUser(String contactUser) {
        super.setValue(CONTACT_USER, contactUser);
    }
    public String getContactUser() {
        return super.getValueAsString(CONTACT_USER);
    }

    public void setContactPhone(String contactPhone) {
        super.setValue(CONTACT_PHONE, contactPhone);
    }
    public String getContactPhone() {
        return super.getValueAsString(CONTACT_PHONE);
    }

    public void setBelongShip(String belongShip) {
        super.setValue(BELONG_SHIP, belongShip);
    }
    public String getBelongShip() {
        return super.getValueAsString(BELONG_SHIP);
    }

    public void setWorkCategory(String workCategory) {
        super.setValue(WORK_CATEGORY, workCategory);
    }
    public String getWorkCategory() {
        return super.getValueAsString(WORK_CATEGORY);
    }

    /**
     * orgUnit is documented with the values 0 and 1 but the setter takes a String, so callers pass
     * "0" or "1" and compare against strings when reading.
     */
    public void setOrgUnit(String orgUnit) {
        super.setValue(ORG_UNIT, orgUnit);
    }
    public String getOrgUnit() {
        return super.getValueAsString(ORG_UNIT);
    }

    public void setApprovalBuildingDate(Date approvalBuildingDate) {
        super.setValue(APPROVAL_BUILDING_DATE, approvalBuildingDate);
    }
    public Date getApprovalBuildingDate() {
        return super.getValueAsDate(APPROVAL_BUILDING_DATE);
    }

    public void setApprovalBuildingFile(String approvalBuildingFile) {
        super.setValue(APPROVAL_BUILDING_FILE, approvalBuildingFile);
    }
    public String getApprovalBuildingFile() {
        return super.getValueAsString(APPROVAL_BUILDING_FILE);
    }

    public void setManagementCategory(String managementCategory) {
        super.setValue(MANAGEMENT_CATEGORY, managementCategory);
    }
    public String getManagementCategory() {
        return super.getValueAsString(MANAGEMENT_CATEGORY);
    }

    /**
     * isRetiredOrg, isForeignOrg and isFineOrg follow the same 0/1 Integer convention documented
     * on their keys, and the setters do not check the value.
     */
    public void setIsRetiredOrg(Integer isRetiredOrg) {
        super.setValue(IS_RETIRED_ORG, isRetiredOrg);
    }
    public Integer getIsRetiredOrg() {
        return super.getValueAsInteger(IS_RETIRED_ORG);
    }

    public void setIsForeignOrg(Integer isForeignOrg) {
        super.setValue(IS_FOREIGN_ORG, isForeignOrg);
    }
    public Integer getIsForeignOrg() {
        return super.getValueAsInteger(IS_FOREIGN_ORG);
    }

    public void setIsFineOrg(Integer isFineOrg) {
        super.setValue(IS_FINE_ORG, isFineOrg);
    }
    public Integer getIsFineOrg() {
        return super.getValueAsInteger(IS_FINE_ORG);
    }

    public void setIsTerritoriesManagement(Integer isTerritoriesManagement) {
        super.setValue(IS_TERRITORIES_MANAGEMENT, isTerritoriesManagement);
    }
    public Integer getIsTerritoriesManagement() {
        return super.getValueAsInteger(IS_TERRITORIES_MANAGEMENT);
    }

    public void setIsEqualUpperTerritories(Integer isEqualUpperTerritories) {
        super.setValue(IS_EQUAL_UPPER_TERRITORIES, isEqualUpperTerritories);
    }
    public Integer getIsEqualUpperTerritories() {
        return super.getValueAsInteger(IS_EQUAL_UPPER_TERRITORIES);
    }

    public void setTerritoriesOrgName(String territoriesOrgName) {
        super.setValue(TERRITORIES_ORG_NAME, territoriesOrgName);
    }
    public String getTerritoriesOrgName() {
        return super.getValueAsString(TERRITORIES_ORG_NAME);
    }

    /**
     * orgState is documented as 1 for normal and -1 for deleted. The setter accepts any Integer,
     * so filtering out deleted records depends on callers checking for -1.
     */
    public void setOrgState(Integer orgState) {super.setValue(ORG_STATE, orgState);}
    public Integer getOrgState() {
        return super.getValueAsInteger(ORG_STATE);
    }

    /**
     * createTime is a Date entry, while cancelTime further down is a String, so the two cannot be
     * read with the same getter.
     */
    public void setCreateTime(Date createTime){ super.setValue(CREATE_TIME,createTime);}

    public Date getCreateTime(){ return super.getValueAsDate(CREATE_TIME);}

    public void setOrgHr(String orgHr){ super.setValue(ORG_HR,orgHr);}
    public String getOrgHr(){ return super.getValueAsString(ORG_HR);}

    /**
     * groupLeaderId and groupLeader hold the leader's id and name as separate entries, and setting
     * one does not fill the other.
     */
    public void setGroupLeaderId(String groupLeaderId){super.setValue(GROUP_LEADER_ID,groupLeaderId);}

    public String getGroupLeaderId(){ return super.getValueAsString(GROUP_LEADER_ID);}

    public void setGroupLeader(String groupLeader){super.setValue(GROUP_LEADER,groupLeader);}

    public String getGroupLeader(){ return super.getValueAsString(GROUP_LEADER);}

    public void setOrgUnitType(Integer orgUnitType){ super.setValue(ORG_UNIT_TYPE,orgUnitType);}
    public Integer getOrgUnitType(){ return super.getValueAsInteger(ORG_UNIT_TYPE);}

    public void setOrgPmc(String orgPmc){super.setValue(ORG_PMC,orgPmc);}

    public String getOrgPmc(){ return super.getValueAsString(ORG_PMC);}

    public void setOrderNumStr(String orderNumStr){ super.setValue(ORDER_NUM_STR,orderNumStr); }

    public String getOrderNumStr(){ return super.getValueAsString(ORDER_NUM_STR); }

    public void setOrgCategoryCode(String orgCategoryCode){super.setValue(ORG_CATEGORY_CODE,orgCategoryCode);}

    public String getOrgCategoryCode(){ return super.getValueAsString(ORG_CATEGORY_CODE);}

    /**
     * isLax is an Integer flag, while laxType, evalLaxOrg, starEval and evalStarOrg are Strings,
     * even where their key docs list 0/1 values. Compare those with "0" or "1".
     */
    public void setIsLax(Integer isLax){super.setValue(IS_LAX,isLax);}

    public Integer getIsLax(){ return super.getValueAsInteger(IS_LAX);}

    public void setLaxType(String laxType){super.setValue(LAX_TYPE,laxType);}

    public String getLaxType(){ return super.getValueAsString(LAX_TYPE);}

    public void setEvalLaxOrg(String evalLaxOrg){super.setValue(EVAL_LAX_ORG,evalLaxOrg);}

    public String getEvalLaxOrg(){ return super.getValueAsString(EVAL_LAX_ORG);}

    /**
     * groupCount is an Integer entry; it is not computed from any other field here.
     */
    public void setGroupCount(Integer groupCount){super.setValue(GROUP_COUNT,groupCount);}

    public Integer getGroupCount(){ return super.getValueAsInteger(GROUP_COUNT);}

    public void setStarEval(String starEval){super.setValue(STAR_EVAL,starEval);}

    public String getStarEval(){ return super.getValueAsString(STAR_EVAL);}

    public void setEvalStarOrg(String evalStarOrg){super.setValue(EVAL_STAR_ORG,evalStarOrg);}

    public String getEvalStarOrg(){ return super.getValueAsString(EVAL_STAR_ORG);}

    /**
     * hrZone is its own String entry, separate from orgHr, and isSpecialDept below is an Integer
     * flag.
     */
    public void setHrZone(String hrZone){super.setValue(HR_ZONE,hrZone);};
    public String getHrZone(){return super.getValueAsString(HR_ZONE);};
    public void setIsSpecialDept(Integer isSpecialDept){super.setValue(IS_SPECIAL_DEPT,isSpecialDept);};
    public Integer getIsSpecialDept(){return super.getValueAsInteger(IS_SPECIAL_DEPT);};
    
    /**
     * approveOrgName and buildReason are free-text String entries with no link to parentId or
     * orgName.
     */
    public void setApproveOrgName(String approveOrgName) {
        super.setValue(APPROVE_ORG_NAME,approveOrgName);
    }
    public String getApproveOrgName() {
        return super.getValueAsString(APPROVE_ORG_NAME);
    }

    public void setBuildReason(String buildReason) {
        super.setValue(BUILD_REASON,buildReason);
    }

    public String getBuildReason() {
        return super.getValueAsString(BUILD_REASON);
    }

    /**
     * cancelTime is stored as a String, unlike createTime and approvalBuildingDate, so callers
     * must format the value themselves, and it is read with getValueAsString rather than
     * getValueAsDate.
     */
    public void setCancelTime(String cancelTime){
        super.setValue(CANCEL_TIME,cancelTime);
    }

    public String getCancelTime() {
        return super.getValueAsString(CANCEL_TIME);
    }

    /**
     * cancelFile and cancelReason are plain String entries. Nothing in this class ties them to
     * isRetiredOrg, so setting them does not mark the organisation as retired.
     */
    public void setCancelFile(String cancelFile) {
        super.setValue(CANCEL_FILE,cancelFile);
    }

    public String getCancelFile() {
        return super.getValueAsString(CANCEL_FILE);
    }

    public void setCancelReason(String cancelReason){
        super.setValue(CANCEL_REASON,cancelReason);
    }

    public String getCancelReason(){
        return super.getValueAsString(CANCEL_REASON);
    }

    /**
     * Each of these flag setters stores the Integer as given under its own key; see the note on
     * IS_VILLAGE for the value range.
     */
    public void setIsVillage(Integer isVillage){
        super.setValue(IS_VILLAGE,isVillage);
    }

    public Integer getIsVillage(){
        return super.getValueAsInteger(IS_VILLAGE);
    }

    public void setIsOfficeCommittee(Integer isOfficeCommittee){
        super.setValue(IS_OFFICE_COMMITTEE,isOfficeCommittee);
    }

    public Integer getIsOfficeCommittee(){
        return super.getValueAsInteger(IS_OFFICE_COMMITTEE);
    }

    public void setIsTownCommittee(Integer isTownCommittee){
        super.setValue(IS_TOWN_COMMITTEE,isTownCommittee);
    }

    public Integer getIsTownCommittee(){
        return super.getValueAsInteger(IS_TOWN_COMMITTEE);
    }

    public void setIsCommunity(Integer isCommunity){
        super.setValue(IS_COMMUNITY,isCommunity);
    }

    public Integer getIsCommunity(){
        return super.getValueAsInteger(IS_COMMUNITY);
    }

    public void setIsNonPublic(Integer isNonPublic){
        super.setValue(IS_NON_PUBLIC,isNonPublic);
    }

    public Integer getIsNonPublic(){
        return super.getValueAsInteger(IS_NON_PUBLIC);
    }

    /**
     * ratingLevel is a String entry, so its levels are stored as text rather than numbers.
     */
    public void setRatingLevel(String ratingLevel){
        super.setValue(RATING_LEVEL,ratingLevel);
    }

    public String getRatingLevel(){
        return super.getValueAsString(RATING_LEVEL);
    }

    /**
     * Writes only parentOrgId; the separate parentId entry set by setParentId and the constructor
     * is left unchanged.
     */
    public void setParentOrgId(String parentOrgId){
        super.setValue(PARENT_ORG_ID,parentOrgId);
    }

    public String getParentOrgId(){
        return super.getValueAsString(PARENT_ORG_ID);
    }
}
