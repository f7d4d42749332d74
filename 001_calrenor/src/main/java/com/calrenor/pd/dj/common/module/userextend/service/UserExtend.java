/*
 * Typed view over a ValueMap holding a user's extended profile. Each getter or setter reads or
 * writes one key in the underlying map, so the class keeps no instance fields of its own. The key
 * constants fix the entry names, and each accessor decides whether the entry is read back as a
 * String, Date or Integer. The map constructor hands an existing map to ValueMap, so records built
 * elsewhere can be read through these accessors.
 */
package com.calrenor.pd.dj.common.module.userextend.service;

import com.calrenor.kduck.service.ValueMap;

import java.util.Date;
import java.util.Map;

public class UserExtend extends ValueMap{

    /**
     * Keys are camel case and private, so callers must go through the accessors, and any other
     * code that fills the map must use the same spellings for the getters to find the values.
     */
    private static final String USER_EXTEND_ID = "userExtendId";

    private static final String USER_CODE = "userCode";

    private static final String USER_TYPE = "userType";

    private static final String USER_ID = "userId";

    private static final String UNIT_NAME = "unitName";

    private static final String UNIT_ID = "unitId";

    private static final String ORG_NAME = "orgName";

    private static final String ORG_ID = "orgId";

    private static final String JOIN_ORG_TIME = "joinOrgTime";

    private static final String USER_POST = "userPost";

    private static final String USER_DUTIES = "userDuties";

    private static final String JOIN_WORK_TIME = "joinWorkTime";

    private static final String OUT_WORK_TIME = "outWorkTime";

    /**
     * Working hours are stored and returned as a String rather than a number, so no arithmetic or
     * range check happens here.
     */
    private static final String WORKING_HOURS = "workingHours";

    /**
     * Wages are likewise a String, so this class does no numeric parsing of them.
     */
    private static final String USER_WAGES = "userWages";

    private static final String BAND_LEVEL = "bandLevel";

    private static final String EMP_STATUS = "empStatus";

    private static final String VALID_STATUS = "validStatus";

    private static final String AREAS_EXPERTISE = "areasExpertise";

    private static final String REMARKS = "remarks";

    private static final String FILE_ID = "fileId";

    /**
     * The old organisation name and id sit beside the current orgName and orgId keys, so a record
     * can hold both at once.
     */
    private static final String OLD_ORG_NAME = "oldOrgName";

    private static final String OLD_ORG_ID = "oldOrgId";

    /**
     * Keys prefixed with "is" are read through getValueAsInteger and written as Integer, not
     * Boolean, so callers pass and compare whole numbers.
     */
    private static final String IS_REGISTERED_VOLUNTEER = "isRegisteredVolunteer";

    private static final String REGISTERED_VOLUNTEER_TIME = "registeredVolunteerTime";

    private static final String IS_STATISTICS_COMMITTEE = "isStatisticsCommittee";

    private static final String IS_SUBMIT_PETITION = "isSubmitPetition";

    private static final String SUBMIT_PETITION_TIME = "submitPetitionTime";

    private static final String IS_PROMOTE_EXCELLENCE = "isPromoteExcellence";

    private static final String JOIN_PARTY_TIME = "joinPartyTime";

    private static final String IS_RETAIN_MEMBERSHIP = "isRetainMembership";

    /**
     * Used to build a record from scratch through the setters.
     */
    public UserExtend(){}

    /**
     * Wraps an existing key-value map so its entries can be read through the typed getters; the
     * keys in that map must use the spellings of the constants above.
     */
    public UserExtend(Map<String,Object> map) {
        super(map);
    }

    /**
     * Every getter delegates to a typed ValueMap read on its key constant; for example,
     * getUserExtendId reads the entry stored under userExtendId as a String.
     */
    public String getUserExtendId() {
        return super.getValueAsString(USER_EXTEND_ID);
    }

    /**
     * Setters pass the value to setValue unchanged, and this class adds no checks on it.
     */
    public void setUserExtendId(String userExtendId) {
        super.setValue(USER_EXTEND_ID, userExtendId);
    }

    public String getUserCode() {
        return super.getValueAsString(USER_CODE);
    }

    public void setUserCode(String userCode) {
        super.setValue(USER_CODE, userCode);
    }

    public String getUserType() {
        return super.getValueAsString(USER_TYPE);
    }

    public void setUserType(String userType) {
        super.setValue(USER_TYPE, userType);
    }

    public String getUserId() {
        return super.getValueAsString(USER_ID);
    }

    public void setUserId(String userId) {
        super.setValue(USER_ID, userId);
    }

    public String getUnitName() {
        return super.getValueAsString(UNIT_NAME);
    }

    public void setUnitName(String unitName) {
        super.setValue(UNIT_NAME, unitName);
    }

    public String getUnitId() {
        return super.getValueAsString(UNIT_ID);
    }

    public void setUnitId(String unitId) {
        super.setValue(UNIT_ID, unitId);
    }

    /**
     * orgName and orgId are independent entries, so setting one does not update the other.
     */
    public String getOrgName() {
        return super.getValueAsString(ORG_NAME);
    }

    public void setOrgName(String orgName) {
        super.setValue(ORG_NAME, orgName);
    }

    public String getOrgId() {
        return super.getValueAsString(ORG_ID);
    }

    public void setOrgId(String orgId) {
        super.setValue(ORG_ID, orgId);
    }

    /**
     * Date entries are read back through getValueAsDate, so a value that other code puts in the
     * map must be something that method can turn into a Date.
     */
    public Date getJoinOrgTime() {
        return super.getValueAsDate(JOIN_ORG_TIME);
    }

    public void setJoinOrgTime(Date joinOrgTime) {
        super.setValue(JOIN_ORG_TIME, joinOrgTime);
    }

    public String getUserPost() {
        return super.getValueAsString(USER_POST);
    }

    public void setUserPost(String userPost) {
        super.setValue(USER_POST, userPost);
    }

    public String getUserDuties() {
        return super.getValueAsString(USER_DUTIES);
    }

    public void setUserDuties(String userDuties) {
        super.setValue(USER_DUTIES, userDuties);
    }

    /**
     * joinWorkTime and outWorkTime are stored as independent Date entries with no ordering rule
     * between them.
     */
    public Date getJoinWorkTime() {
        return super.getValueAsDate(JOIN_WORK_TIME);
    }

    public void setJoinWorkTime(Date joinWorkTime) {
        super.setValue(JOIN_WORK_TIME, joinWorkTime);
    }

    public Date getOutWorkTime() {
        return super.getValueAsDate(OUT_WORK_TIME);
    }

    public void setOutWorkTime(Date outWorkTime) {
        super.setValue(OUT_WORK_TIME, outWorkTime);
    }

    public String getWorkingHours() {
        return super.getValueAsString(WORKING_HOURS);
    }

    public void setWorkingHours(String workingHours) {
        super.setValue(WORKING_HOURS, workingHours);
    }

    public String getUserWages() {
        return super.getValueAsString(USER_WAGES);
    }

    public void setUserWages(String userWages) {
        super.setValue(USER_WAGES, userWages);
    }

    public String getBandLevel() {
        return super.getValueAsString(BAND_LEVEL);
    }

    public void setBandLevel(String bandLevel) {
        super.setValue(BAND_LEVEL, bandLevel);
    }

    public String getEmpStatus() {
        return super.getValueAsString(EMP_STATUS);
    }

    public void setEmpStatus(String empStatus) {
        super.setValue(EMP_STATUS, empStatus);
    }

    public String getValidStatus() {
        return super.getValueAsString(VALID_STATUS);
    }

    public void setValidStatus(String validStatus) {
        super.setValue(VALID_STATUS, validStatus);
    }

    public String getAreasExpertise() {
        return super.getValueAsString(AREAS_EXPERTISE);
    }

    public void setAreasExpertise(String areasExpertise) {
        super.setValue(AREAS_EXPERTISE, areasExpertise);
    }

    public String getRemarks() {
        return super.getValueAsString(REMARKS);
    }

    public void setRemarks(String remarks) {
        super.setValue(REMARKS, remarks);
    }

    public String getFileId() {
        return super.getValueAsString(FILE_ID);
    }

    public void setFileId(String fileId) {
        super.setValue(FILE_ID, fileId);
    }

    public String getOldOrgName() {
        return super.getValueAsString(OLD_ORG_NAME);
    }

    public void setOldOrgName(String oldOrgName) {
        super.setValue(OLD_ORG_NAME, oldOrgName);
    }

    public String getOldOrgId() {
        return super.getValueAsString(OLD_ORG_ID);
    }

    public void setOldOrgId(String oldOrgId) {
        super.setValue(OLD_ORG_ID, oldOrgId);
    }

    public Integer getIsRegisteredVolunteer() {
        return super.getValueAsInteger(IS_REGISTERED_VOLUNTEER);
    }

    public void setIsRegisteredVolunteer(Integer isRegisteredVolunteer) {
        super.setValue(IS_REGISTERED_VOLUNTEER, isRegisteredVolunteer);
    }

    public Date getRegisteredVolunteerTime() {
        return super.getValueAsDate(REGISTERED_VOLUNTEER_TIME);
    }

    /**
     * Writes only the time key; isRegisteredVolunteer is stored separately and is not set or
     * checked here.
     */
    public void setRegisteredVolunteerTime(Date registeredVolunteerTime) {
        super.setValue(REGISTERED_VOLUNTEER_TIME, registeredVolunteerTime);
    }

    public Integer getIsStatisticsCommittee() {
        return super.getValueAsInteger(IS_STATISTICS_COMMITTEE);
    }

    public void setIsStatisticsCommittee(Integer isStatisticsCommittee) {
        super.setValue(IS_STATISTICS_COMMITTEE, isStatisticsCommittee);
    }

    public Integer getIsSubmitPetition() {
        return super.getValueAsInteger(IS_SUBMIT_PETITION);
    }

    public void setIsSubmitPetition(Integer isSubmitPetition) {
        super.setValue(IS_SUBMIT_PETITION, isSubmitPetition);
    }

    public Date getSubmitPetitionTime() {
        return super.getValueAsDate(SUBMIT_PETITION_TIME);
    }

    /**
     * Like the volunteer time, this writes only its own key and leaves isSubmitPetition as it was.
     */
    public void setSubmitPetitionTime(Date submitPetitionTime) {
        super.setValue(SUBMIT_PETITION_TIME, submitPetitionTime);
    }

    public Integer getIsPromoteExcellence() {
        return super.getValueAsInteger(IS_PROMOTE_EXCELLENCE);
    }

    public void setIsPromoteExcellence(Integer isPromoteExcellence) {
        super.setValue(IS_PROMOTE_EXCELLENCE, isPromoteExcellence);
    }

    public Date getJoinPartyTime() {
        return super.getValueAsDate(JOIN_PARTY_TIME);
    }

    public void setJoinPartyTime(Date joinPartyTime) {
        super.setValue(JOIN_PARTY_TIME, joinPartyTime);
    }

    /**
     * The last flag is read the same way as the others, as an Integer under its own key.
     */
    public Integer getIsRetainMembership() {
        return super.getValueAsInteger(IS_RETAIN_MEMBERSHIP);
    }

    public void setIsRetainMembership(Integer isRetainMembership) {
        super.setValue(IS_RETAIN_MEMBERSHIP, isRetainMembership);
    }
}
