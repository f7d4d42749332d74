/*
 * Holds one household member of a yearly aid record as a key-value map, so the same object can go
 * straight into the generic ValueMap storage calls while still offering typed accessors. Each
 * setter puts its value under one of the key constants below, and each getter reads that key back
 * through ValueMap's string or integer conversion. Because of that, raw map access and the
 * accessors always hit the same entry.
 */
package com.calrenor.pd.dj.common.module.poor.service;

import com.calrenor.kduck.service.ValueMap;

import java.util.Map;

/**
 * Extends ValueMap rather than wrapping one, so an instance is itself the row data passed to
 * storage.
 */
public class GjYearPoorFamily extends ValueMap {
    /** 家庭成员ID*/
    public static final String FAMILY_MEMBER_ID = "familyMemberId";
    /** 慰问对象ID*/
    public static final String YEAR_POOR_ID = "yearPoorId";
    /** 家庭关系*/
    public static final String FAMILY_TIES = "familyTies";
    /** 成员姓名*/
    public static final String MEMBER_NAME = "memberName";
    /** 成员性别*/
    public static final String MEMBER_SEX = "memberSex";
    /** 成员年龄*/
    public static final String MEMBER_AGE = "memberAge";
    /** 工作单位*/
    public static final String WORK_UNIT = "workUnit";
    /** 年收入*/
    public static final String YEAR_INCOME = "yearIncome";
    /** 排序*/
    public static final String ORDER_NUM = "orderNum";

    /**
     * Starts with no keys, so each getter returns whatever ValueMap gives for a missing key until
     * a setter runs.
     */
    public GjYearPoorFamily() {

    }

    /**
     * Copies every entry of the given map into this one; a null argument leaves the instance empty
     * instead of failing.
     */
    public GjYearPoorFamily(ValueMap values) {
        super();
        if(values != null) {
            super.putAll(values);
        }
    }

    /**
     * Hands the raw map to the ValueMap constructor; there is no null check here, so a null
     * argument is left to ValueMap to handle.
     */
    public GjYearPoorFamily(Map<String, Object> params) {
        super(params);
    }
        /**
         * Member id; the family service also uses familyMemberId as the key field when it reorders
         * members.
         */
        public void setFamilyMemberId(String familyMemberId) {
        super.setValue(FAMILY_MEMBER_ID, familyMemberId);
    }

    /**
     * 家庭成员ID
     * @return familyMemberId
     */
    public String getFamilyMemberId() {
        return super.getValueAsString(FAMILY_MEMBER_ID);
    }
    /**
     * Links the member to its parent aid record through the yearPoorId key.
     */
    public void setYearPoorId(String yearPoorId) {
        super.setValue(YEAR_POOR_ID, yearPoorId);
    }

    /**
     * 慰问对象ID
     * @return yearPoorId
     */
    public String getYearPoorId() {
        return super.getValueAsString(YEAR_POOR_ID);
    }
    public void setFamilyTies(String familyTies) {
        super.setValue(FAMILY_TIES, familyTies);
    }

    /**
     * 家庭关系
     * @return familyTies
     */
    public String getFamilyTies() {
        return super.getValueAsString(FAMILY_TIES);
    }
    public void setMemberName(String memberName) {
        super.setValue(MEMBER_NAME, memberName);
    }

    /**
     * 成员姓名
     * @return memberName
     */
    public String getMemberName() {
        return super.getValueAsString(MEMBER_NAME);
    }
    public void setMemberSex(String memberSex) {
        super.setValue(MEMBER_SEX, memberSex);
    }

    /**
     * 成员性别
     * @return memberSex
     */
    public String getMemberSex() {
        return super.getValueAsString(MEMBER_SEX);
    }
    /**
     * Age is stored as an Integer and read back through getValueAsInteger, so a text value put
     * under this key goes through ValueMap's integer conversion on read.
     */
    public void setMemberAge(Integer memberAge) {
        super.setValue(MEMBER_AGE, memberAge);
    }

    /**
     * 成员年龄
     * @return memberAge
     */
    public Integer getMemberAge() {
        return super.getValueAsInteger(MEMBER_AGE);
    }
    public void setWorkUnit(String workUnit) {
        super.setValue(WORK_UNIT, workUnit);
    }

    /**
     * 工作单位
     * @return workUnit
     */
    public String getWorkUnit() {
        return super.getValueAsString(WORK_UNIT);
    }
    /**
     * Income is kept as a String, not a number, so any sum or comparison must parse it first.
     */
    public void setYearIncome(String yearIncome) {
        super.setValue(YEAR_INCOME, yearIncome);
    }

    /**
     * 年收入
     * @return yearIncome
     */
    public String getYearIncome() {
        return super.getValueAsString(YEAR_INCOME);
    }
    /**
     * Position used by the family service's ordering helper; when this is left null on add, the
     * service has the helper handle the ordering.
     */
    public void setOrderNum(Integer orderNum) {
        super.setValue(ORDER_NUM, orderNum);
    }

    /**
     * 排序
     * @return orderNum
     */
    public Integer getOrderNum() {
        return super.getValueAsInteger(ORDER_NUM);
    }
}
