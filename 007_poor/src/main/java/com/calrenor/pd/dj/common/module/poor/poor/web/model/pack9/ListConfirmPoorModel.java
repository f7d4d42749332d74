/*
 * Holds the filter values for listing people awaiting help as a ValueMap. It has two required
 * values, logYear and searchOrgId, plus eight optional text filters such as name, phone, ID card
 * number, help step, organisation name and evaluation state. Setters and the ten-argument
 * constructor write under the key constants. Getters read the values back: the two required ones
 * throw a RuntimeException when the value is absent, and the other eight return null.
 */
package com.calrenor.pd.dj.common.module.poor.poor.web.model.pack9;

import com.calrenor.kduck.service.ValueMap;

import java.util.Map;

/**
 * 待帮扶人员查询
 * Model fields: dynamic.logYear, dynamic.searchOrgId, dynamic.userName, dynamic.gender, dynamic.phone, dynamic.idCardNum, dynamic.familyAddr, dynamic.helpStep, dynamic.orgName, dynamic.evalState
 */
public class ListConfirmPoorModel extends ValueMap {

    /**
     * Every setter, getter and the ten-argument constructor store and read values under these
     * keys. A value put in under any other spelling is never seen by the getters.
     */
    public static final String LOG_YEAR = "logYear";
    public static final String SEARCH_ORG_ID = "searchOrgId";
    public static final String USER_NAME = "userName";
    public static final String GENDER = "gender";
    public static final String PHONE = "phone";
    public static final String ID_CARD_NUM = "idCardNum";
    public static final String FAMILY_ADDR = "familyAddr";
    public static final String HELP_STEP = "helpStep";
    public static final String ORG_NAME = "orgName";
    public static final String EVAL_STATE = "evalState";

    public ListConfirmPoorModel() {
    }

    /**
     * When the source is not null, every entry is copied, so keys beyond the ten listed here are
     * carried along too.
     */
    public ListConfirmPoorModel(ValueMap valueMap) {
        if (valueMap != null) {
            super.putAll(valueMap);
        }
    }

    public ListConfirmPoorModel(Map map) {
        super(map);
    }

    /**
     * Writes all ten values in a fixed order, nulls included. Nothing is checked here, so a model
     * built with a null logYear is only rejected when getLogYear is called.
     */
    public ListConfirmPoorModel(Integer logYear, String searchOrgId, String userName, String gender, String phone, String idCardNum, String familyAddr, String helpStep, String orgName, String evalState) {
        super.setValue(LOG_YEAR, logYear);
        super.setValue(SEARCH_ORG_ID, searchOrgId);
        super.setValue(USER_NAME, userName);
        super.setValue(GENDER, gender);
        super.setValue(PHONE, phone);
        super.setValue(ID_CARD_NUM, idCardNum);
        super.setValue(FAMILY_ADDR, familyAddr);
        super.setValue(HELP_STEP, helpStep);
        super.setValue(ORG_NAME, orgName);
        super.setValue(EVAL_STATE, evalState);
    }

    public void setLogYear(Integer logYear) {
        super.setValue(LOG_YEAR, logYear);
    }

    /**
     * @return NotNull
     */
    public Integer getLogYear() {
        // A missing logYear throws instead of defaulting, so this getter cannot be used to test
        // whether the year was supplied.
        Integer logYear = super.getValueAsInteger(LOG_YEAR);
        if (logYear == null) {
            throw new RuntimeException("logYear不能为null");
        }
        return logYear;
    }

    public void setSearchOrgId(String searchOrgId) {
        super.setValue(SEARCH_ORG_ID, searchOrgId);
    }

    /**
     * @return NotNull
     */
    public String getSearchOrgId() {
        // Only a null result is rejected here, so any non-null string is returned, including an
        // empty one.
        String searchOrgId = super.getValueAsString(SEARCH_ORG_ID);
        if (searchOrgId == null) {
            throw new RuntimeException("searchOrgId不能为null");
        }
        return searchOrgId;
    }

    public void setUserName(String userName) {
        super.setValue(USER_NAME, userName);
    }

    /**
     * @return Nullable
     */
    public String getUserName() {
        // This is an optional filter: it returns null when unset, and no trimming or other change
        // is applied here.
        String userName = super.getValueAsString(USER_NAME);
        return userName;
    }

    public void setGender(String gender) {
        super.setValue(GENDER, gender);
    }

    /**
     * @return Nullable
     */
    public String getGender() {
        String gender = super.getValueAsString(GENDER);
        return gender;
    }

    public void setPhone(String phone) {
        super.setValue(PHONE, phone);
    }

    /**
     * @return Nullable
     */
    public String getPhone() {
        String phone = super.getValueAsString(PHONE);
        return phone;
    }

    public void setIdCardNum(String idCardNum) {
        super.setValue(ID_CARD_NUM, idCardNum);
    }

    /**
     * @return Nullable
     */
    public String getIdCardNum() {
        String idCardNum = super.getValueAsString(ID_CARD_NUM);
        return idCardNum;
    }

    public void setFamilyAddr(String familyAddr) {
        super.setValue(FAMILY_ADDR, familyAddr);
    }

    /**
     * @return Nullable
     */
    public String getFamilyAddr() {
        String familyAddr = super.getValueAsString(FAMILY_ADDR);
        return familyAddr;
    }

    public void setHelpStep(String helpStep) {
        super.setValue(HELP_STEP, helpStep);
    }

    /**
     * @return Nullable
     */
    public String getHelpStep() {
        // The value is read as text, and this getter checks it against no set of allowed values.
        String helpStep = super.getValueAsString(HELP_STEP);
        return helpStep;
    }

    public void setOrgName(String orgName) {
        super.setValue(ORG_NAME, orgName);
    }

    /**
     * @return Nullable
     */
    public String getOrgName() {
        String orgName = super.getValueAsString(ORG_NAME);
        return orgName;
    }

    public void setEvalState(String evalState) {
        super.setValue(EVAL_STATE, evalState);
    }

    /**
     * @return Nullable
     */
    public String getEvalState() {
        // As with the other optional filters, absence yields null rather than an exception.
        String evalState = super.getValueAsString(EVAL_STATE);
        return evalState;
    }

}
