/*
 * Carries the filter criteria for a query over organisation users as key/value entries inherited
 * from OrgQuery. Each typed setter stores its argument under a fixed string key, and the matching
 * getter reads that key back through a typed helper: getValueAsString, getValueAsInteger,
 * getValueAsDate, getValueAsBoolean or getValueAsArray. The class declares no instance fields, so
 * all state lives in those inherited entries. Values copied in by a constructor are read by the
 * same getters, and setters can be called in any order.
 */
package com.calrenor.pd.proxy.client.dto;

import com.calrenor.kduck.service.ValueMap;
import com.calrenor.pd.dj.common.module.partyorg.service.bean.OrgQuery;

import java.util.Date;
import java.util.Map;

public class OrgUserQuery extends OrgQuery {

    /**
     * Key names for the user filters are private, so outside code reaches these entries only
     * through the accessors below, unlike the public keys further down.
     */
    private final static String USER_ID = "userId";
    private final static String USER_CATEGORY = "userCategory";
    private final static String USER_STATE = "userState";
    private final static String USER_NAME = "userName";
    private final static String USED_NAME = "usedName";
    private final static String FOREIGN_NAME = "foreignName";
    private final static String GENDER = "gender";
    private final static String BIRTHDAY = "birthday";
    private final static String JOIN_PARTY_DATE = "joinPartyDate";
    private final static String USER_TYPE = "userType";
    private final static String POSITION_NAME = "positionName";
    private final static String POSITION_ORDER_NUM = "positionOrderNum";
    private final static String PARTY_DUTY = "partyDuty";
    private final static String IS_CURRENT_DUTY = "isCurrentDuty";
    /**
     * The plural keys hold arrays and are separate entries from their singular counterparts, so
     * one query can carry both userId and userIds, or userType and userTypes, at the same time.
     */
    private final static String USER_IDS = "userIds";
    private final static String USER_TYPES = "userTypes";
    private final static String USER_CATEGORYS = "userCategorys";
    private final static String USER_CODE = "userCode";
    private final static String PHONE = "phone";
    private final static String ID_CARD_NUM = "idCardNum";

    /**
     * These keys are public, so callers can read or write the entries by name directly, for
     * example when preparing the map handed to a constructor.
     */
    public final static String SERVICE_CODE = "serviceCode";
    public final static String IS_BEFORE_FOUNDING = "isBeforeFounding";
    public final static String TELPHONE = "telphone";
    public final static String HR_DUTY = "hrDuty";


    public OrgUserQuery() {}

    /**
     * Copies every entry of the given map into this query. A null argument is skipped, which
     * leaves an empty query instead of throwing.
     */
    public OrgUserQuery(ValueMap query) {
        if (query != null) {
            super.putAll(query);
        }
    }

    /**
     * Hands the map to the OrgQuery constructor, so how a null map or the copied entries are
     * treated is decided there, not here.
     */
    public OrgUserQuery(Map <String, Object> query) {
        super(query);
    }

    public String getServiceCode(){
        return super.getValueAsString(SERVICE_CODE);
    }

    /**
     * The gender, birthday and joinPartyDate accessors use string literals equal to GENDER,
     * BIRTHDAY and JOIN_PARTY_DATE rather than those constants, so changing a constant's text
     * would not move these entries.
     */
    public void setGender(Integer gender){
        super.setValue("gender",gender);
    }

    public Integer getGender(){
        return super.getValueAsInteger("gender");
    }
    public void setBirthday(Date birthday){
        super.setValue("birthday",birthday);
    }

    public Date getBirthday(){
        return super.getValueAsDate("birthday");
    }

    public void setJoinPartyDate(Date joinPartyDate){
        super.setValue("joinPartyDate",joinPartyDate);
    }

    public Date getJoinPartyDate(){
        return super.getValueAsDate("joinPartyDate");
    }
    public void setServiceCode(String serviceCode) {
        super.setValue(SERVICE_CODE, serviceCode);
    }

    public void setUsedName(String usedName) {
        super.setValue(USED_NAME, usedName);
    }

    public String getUsedName() {
        return super.getValueAsString(USED_NAME);
    }
    
    public void setForeignName(String foreignName) {
        super.setValue(FOREIGN_NAME, foreignName);
    }
    
    public String getForeignName() {
        return super.getValueAsString(FOREIGN_NAME);
    }    
    
    public void setUserId(String userId) {
        super.setValue(USER_ID, userId);
    }

    public String getUserId() {
        return super.getValueAsString(USER_ID);
    }

    public void setUserCategory(String userCategory) {
        super.setValue(USER_CATEGORY, userCategory);
    }

    public String getUserCategory() {
        return super.getValueAsString(USER_CATEGORY);
    }

    public void setUserState(Integer userState) {
        super.setValue(USER_STATE, userState);
    }

    public Integer getUserState() {
        return super.getValueAsInteger(USER_STATE);
    }

    public void setUserType(Integer userType) {
        super.setValue(USER_TYPE, userType);
    }

    public Integer getUserType() {
        return super.getValueAsInteger(USER_TYPE);
    }

    public void setPositionName(String positionName) {
        super.setValue(POSITION_NAME, positionName);
    }

    public String getPositionName() {
        return super.getValueAsString(POSITION_NAME);
    }

    public void setPositionOrderNum(String positionOrderNum) {
        super.setValue(POSITION_ORDER_NUM, positionOrderNum);
    }

    public String getPositionOrderNum() {
        return super.getValueAsString(POSITION_ORDER_NUM);
    }

    /**
     * The array is stored as given, and the getter asks for String elements, so the element type
     * written and the type read must stay the same.
     */
    public void setPartyDuty(String[] partyDuty) {
        super.setValue(PARTY_DUTY, partyDuty);
    }

    public String[] getPartyDuty() {
        return super.getValueAsArray(PARTY_DUTY, String.class);
    }

    public void setIsCurrentDuty(Integer isCurrentDuty) {
        super.setValue(IS_CURRENT_DUTY, isCurrentDuty);
    }

    public Integer getIsCurrentDuty() {
        return super.getValueAsInteger(IS_CURRENT_DUTY);
    }

    public void setUserIds(String[] userIds) {
        super.setValue(USER_IDS, userIds);
    }

    public String[] getUserIds() {
        return super.getValueAsArray(USER_IDS, String.class);
    }

    public void setUserName(String userName) {
        super.setValue(USER_NAME, userName);
    }

    public String getUserName() {
        return super.getValueAsString(USER_NAME);
    }

    public void setUserTypes(Integer[] userTypes) {
        super.setValue(USER_TYPES, userTypes);
    }

    /**
     * Integer.class here matches the Integer[] taken by setUserTypes; reading with another element
     * type would not match what was written.
     */
    public Integer[] getUserTypes() {
        return super.getValueAsArray(USER_TYPES, Integer.class);
    }

    public void setUserCategorys(String[] userCategorys) {
        super.setValue(USER_CATEGORYS, userCategorys);
    }

    public String[] getUserCategorys() {
        return super.getValueAsArray(USER_CATEGORYS, String.class);
    }

    public void setUserCode(String userCode) {
        super.setValue(USER_CODE, userCode);
    }

    public String getUserCode() {
        return super.getValueAsString(USER_CODE);
    }

    public void setPhone(String phone) {
        super.setValue(PHONE, phone);
    }

    public String getPhone() {
        return super.getValueAsString(PHONE);
    }

    public void setIdCardNum(String idCardNum) {
        super.setValue(ID_CARD_NUM, idCardNum);
    }

    public String getIdCardNum() {
        return super.getValueAsString(ID_CARD_NUM);
    }


    /**
     * Stored as a Boolean, unlike Integer flags such as isCurrentDuty, so callers pass true or
     * false here rather than 1 or 0.
     */
    public void setIsBeforeFounding(Boolean isBeforeFounding) {
        super.setValue(IS_BEFORE_FOUNDING, isBeforeFounding);
    }

    public Boolean getIsBeforeFounding() {
        return super.getValueAsBoolean(IS_BEFORE_FOUNDING);
    }

    /**
     * telphone is its own key, distinct from phone, so setting one never fills the other.
     */
    public void setTelphone(String telphone){
        super.setValue(TELPHONE,telphone);
    }

    public String getTelphone(){
        return super.getValueAsString(TELPHONE);
    }

    /**
     * hrDuty holds a single String, whereas partyDuty holds an array of Strings.
     */
    public void setHrDuty(String hrDuty) {
        super.setValue(HR_DUTY,hrDuty);
    }

    public String getHrDuty(){
        return super.getValueAsString(HR_DUTY);
    }


}
