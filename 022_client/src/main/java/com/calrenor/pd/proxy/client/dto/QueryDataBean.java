/*
 * Holds query parameters as entries in the inherited ValueMap rather than in Java fields, one
 * entry per public key constant declared here. Each setter writes through setValue under its
 * constant, and the matching getter reads the same constant back through getValueAsString or
 * getValueAsInteger. A setter and its getter therefore always agree on the key. Callers may also
 * reach an entry directly by its constant. The accessors have no required call order.
 */
package com.calrenor.pd.proxy.client.dto;

import com.calrenor.kduck.service.ValueMap;

import java.util.Map;

public class QueryDataBean extends ValueMap {

    /**
     * Each constant is the literal map key shared by a setter, its getter and any code that
     * addresses the entry by name, so renaming a value moves the entry for all of them at once.
     */
    public static final String ORG_ID = "orgId";
    public static final String PARENT_ID = "parentId";
    public static final String DRILL_TYPE = "drillType";
    /**
     * Kept with its plural spelling as it stands; the value is one String, and nothing here splits
     * or checks it.
     */
    public static final String ORG_CATEGORYS = "orgCategorys";
    public static final String ORG_STATE = "orgState";
    public static final String USER_ID = "userId";
    public static final String USED_NAME = "usedName";
    public static final String USER_CATEGORY = "userCategory";
    public static final String FOREIGN_NAME = "foreignName";
    public static final String GENDER = "gender";
    /**
     * Range bounds are two independent keys stored as unparsed strings; nothing here requires both
     * to be set or checks that the start is not after the end.
     */
    public static final String BIRTHDAY_START = "birthdayStart";
    public static final String BIRTHDAY_END = "birthdayEnd";
    public static final String JOIN_PARTY_DATE_START = "joinPartyDateStart";
    public static final String JOIN_PARTY_DATE_END = "joinPartyDateEnd";
    public static final String POSITION_NAME = "positionName";
    public static final String USER_TYPE = "userType";
    public static final String USER_STATE = "userState";
    public static final String FLOAT_STATE = "floatState";
    public static final String ORG_NAME = "orgName";
    public static final String SHORT_NAME = "shortName";
    public static final String PARTY_DUTY = "partyDuty";
    public static final String IS_CURRENT_DUTY = "isCurrentDuty";
    public static final String PARTY_ARCHIVE_STATE = "partyArchiveState";
    public static final String IS_BEFORE_FOUNDING = "isBeforeFounding";
    public static final String SERVICE_CODE = "serviceCode";
    public static final String BUSINESS_ID = "businessId";

    /**
     * Starts with no entries, so every getter goes to ValueMap for a key that was never set.
     */
    public QueryDataBean() {
        super();
    }

    /**
     * Hands the given map to the ValueMap constructor; whatever it holds under these key names is
     * what the getters look up.
     */
    public QueryDataBean(Map<String, Object> content) {
        super(content);
    }

    /**
     * Each setter has the same shape: one setValue call under its own constant, with no validation
     * or trimming of the argument.
     */
    public void setOrgId(String orgId) {
        super.setValue(ORG_ID, orgId);
    }

    public String getOrgId() {
        return super.getValueAsString(ORG_ID);
    }

    public void setParentId(String parentId) {
        super.setValue(PARENT_ID, parentId);
    }

    public String getParentId() {
        return super.getValueAsString(PARENT_ID);
    }

    /**
     * Stored as an Integer; getDrillType reads it back through getValueAsInteger, so any
     * conversion of a value supplied in another form is left to ValueMap.
     */
    public void setDrillType(Integer drillType) {
        super.setValue(DRILL_TYPE, drillType);
    }

    public Integer getDrillType() {
        return super.getValueAsInteger(DRILL_TYPE);
    }

    public void setOrgCategorys(String orgCategorys) {
        super.setValue(ORG_CATEGORYS, orgCategorys);
    }

    public String getOrgCategorys() {
        return super.getValueAsString(ORG_CATEGORYS);
    }


    public void setOrgState(String orgState) {
        super.setValue(ORG_STATE, orgState);
    }

    public String getOrgState() {
        return super.getValueAsString(ORG_STATE);
    }


    /**
     * Identifiers such as the user id stay Strings end to end.
     */
    public void setUserId(String userId) {
        super.setValue(USER_ID, userId);
    }

    public String getUserId() {
        return super.getValueAsString(USER_ID);
    }


    public void setUsedName(String usedName) {
        super.setValue(USED_NAME, usedName);
    }

    public String getUsedName() {
        return super.getValueAsString(USED_NAME);
    }


    public void setUserCategory(String userCategory) {
        super.setValue(USER_CATEGORY, userCategory);
    }

    public String getUserCategory() {
        return super.getValueAsString(USER_CATEGORY);
    }


    public void setForeignName(String foreignName) {
        super.setValue(FOREIGN_NAME, foreignName);
    }

    public String getForeignName() {
        return super.getValueAsString(FOREIGN_NAME);
    }


    public void setGender(String gender) {
        super.setValue(GENDER, gender);
    }

    public String getGender() {
        return super.getValueAsString(GENDER);
    }


    /**
     * Dates are kept as strings in whatever form the caller passes; this class applies no date
     * format.
     */
    public void setBirthdayStart(String birthdayStart) {
        super.setValue(BIRTHDAY_START, birthdayStart);
    }

    public String getBirthdayStart() {
        return super.getValueAsString(BIRTHDAY_START);
    }


    public void setBirthdayEnd(String birthdayEnd) {
        super.setValue(BIRTHDAY_END, birthdayEnd);
    }

    public String getBirthdayEnd() {
        return super.getValueAsString(BIRTHDAY_END);
    }


    public void setJoinPartyDateStart(String joinPartyDateStart) {
        super.setValue(JOIN_PARTY_DATE_START, joinPartyDateStart);
    }

    public String getJoinPartyDateStart() {
        return super.getValueAsString(JOIN_PARTY_DATE_START);
    }


    public void setJoinPartyDateEnd(String joinPartyDateEnd) {
        super.setValue(JOIN_PARTY_DATE_END, joinPartyDateEnd);
    }

    public String getJoinPartyDateEnd() {
        return super.getValueAsString(JOIN_PARTY_DATE_END);
    }


    public void setPositionName(String positionName) {
        super.setValue(POSITION_NAME, positionName);
    }

    public String getPositionName() {
        return super.getValueAsString(POSITION_NAME);
    }


    /**
     * Numeric codes like this one, floatState and drillType go through getValueAsInteger on the
     * way out.
     */
    public void setUserType(Integer userType) {
        super.setValue(USER_TYPE, userType);
    }

    public Integer getUserType() {
        return super.getValueAsInteger(USER_TYPE);
    }


    /**
     * Accepts an Integer, which setValue stores under USER_STATE.
     */
    public void setUserState(Integer userState) {
        super.setValue(USER_STATE, userState);
    }

    /**
     * Reads USER_STATE through getValueAsString, so callers receive a String even though
     * setUserState takes an Integer.
     */
    public String getUserState() {
        return super.getValueAsString(USER_STATE);
    }


    public void setFloatState(Integer floatState) {
        super.setValue(FLOAT_STATE, floatState);
    }

    public Integer getFloatState() {
        return super.getValueAsInteger(FLOAT_STATE);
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


    public void setPartyDuty(String partyDuty) {
        super.setValue(PARTY_DUTY, partyDuty);
    }

    public String getPartyDuty() {
        return super.getValueAsString(PARTY_DUTY);
    }


    /**
     * Yes/no style values here and in isBeforeFounding are held as Strings, not Booleans, so any
     * literal the caller chooses passes through unchanged.
     */
    public void setIsCurrentDuty(String isCurrentDuty) {
        super.setValue(IS_CURRENT_DUTY, isCurrentDuty);
    }

    public String getIsCurrentDuty() {
        return super.getValueAsString(IS_CURRENT_DUTY);
    }


    public void setPartyArchiveState(String partyArchiveState) {
        super.setValue(PARTY_ARCHIVE_STATE, partyArchiveState);
    }

    public String getPartyArchiveState() {
        return super.getValueAsString(PARTY_ARCHIVE_STATE);
    }


    public void setIsBeforeFounding(String isBeforeFounding) {
        super.setValue(IS_BEFORE_FOUNDING, isBeforeFounding);
    }

    public String getIsBeforeFounding() {
        return super.getValueAsString(IS_BEFORE_FOUNDING);
    }


    /**
     * Service code and business id are written and read like the other String keys, with no link
     * between them enforced here.
     */
    public void setServiceCode(String serviceCode) {
        super.setValue(SERVICE_CODE, serviceCode);
    }

    public String getServiceCode() {
        return super.getValueAsString(SERVICE_CODE);
    }


    public void setBusinessId(String businessId) {
        super.setValue(BUSINESS_ID, businessId);
    }

    /**
     * Like every getter, this one only reads; it does not create the entry when the key is absent.
     */
    public String getBusinessId() {
        return super.getValueAsString(BUSINESS_ID);
    }
}
