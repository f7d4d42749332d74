package com.calrenor.pd.dj.domain.generalstatistics.repository.po;

import com.calrenor.kduck.service.ValueMap;

import java.util.Date;
import java.util.Map;

/**
 * Flat row holding organisation fields, member fields and the statistics year in one ValueMap.
 * Each constant is the key its accessors use, so changing a constant's string moves the data to a
 * different entry.
 */
public class TyGeneralStatisticsPO extends ValueMap {

    /**
     * generalStatisticsId
     */
    public static final String GENERAL_STATISTICS_ID = "generalStatisticsId";
    /**
     * orgId
     */
    public static final String ORG_ID = "orgId";
    /**
     * 组织类型 zzlb01：区直无上级组织；zzlb02：区直有上级组织；zzlb03：基层党支部
     */
    public static final String ORG_TYPE = "orgType";
    /**
     * 系统原编码
     */
    public static final String ORG_CODE = "orgCode";
    /**
     * 组织名称
     */
    public static final String ORG_NAME = "orgName";
    /**
     * 简称
     */
    public static final String SHORT_NAME = "shortName";
    /**
     * parentId
     */
    public static final String PARENT_ID = "parentId";
    /**
     * orgId路径
     */
    public static final String DATA_PATH = "dataPath";
    /**
     * 组织顺序号
     */
    public static final String ORDER_NUM = "orderNum";
    /**
     * 业务组织顺序号
     */
    public static final String ORDER_NUM_STR = "orderNumStr";
    /**
     * 党员id
     */
    public static final String USER_ID = "userId";
    /**
     * 党员姓名
     */
    public static final String USER_NAME = "userName";
    /**
     * 性别
     */
    public static final String GENDER = "gender";
    /**
     * 出生日期
     */
    public static final String BIRTHDAY = "birthday";
    /**
     * 身份证号码
     */
    public static final String USER_CODE = "userCode";
    /**
     * 证件类型 id_card：身份证
     */
    public static final String ID_TYPE = "idType";
    /**
     * 婚姻状态
     */
    public static final String MARITAL_STATE = "maritalState";
    /**
     * 民族 nation_han_1：汉族；nation_else_2：其他
     */
    public static final String NATION = "nation";
    /**
     * 党员分类 hscz01:核心成员；hscz02:主力成员
     */
    public static final String USER_CATEGORY = "userCategory";
    /**
     * 核查状态 0：有问题；1：正常
     */
    public static final String CHECK_STATE = "checkState";
    /**
     * 党员在组织的职务id
     */
    public static final String PARTY_POSITION_ID = "partyPositionId";
    /**
     * 党员在组织的职务
     */
    public static final String PARTY_POSITION = "partyPosition";
    /**
     * 业务党员顺序号
     */
    public static final String USER_ORDER_NUM_STR = "userOrderNumStr";
    /**
     * 创建时间
     */
    public static final String CREATE_DATE = "createDate";
    /**
     * 最后一次更新时间
     */
    public static final String LAST_UPDATE_DATE = "lastUpdateDate";
    /**
     * 统计年度
     */
    public static final String STATISTICS_YEAR = "statisticsYear";

    public TyGeneralStatisticsPO() {
    }

    /**
     * A null row leaves this object empty. Otherwise every entry of the row is copied, including
     * keys with no constant in this class.
     */
    public TyGeneralStatisticsPO(ValueMap row) {
        if (row != null) {
            super.putAll(row);
        }
    }

    /**
     * The map goes straight to the superclass with no null check here.
     */
    public TyGeneralStatisticsPO(Map aMap) {
        super(aMap);
    }

    /**
     * 设置 generalStatisticsId
     *
     * @param generalStatisticsId generalStatisticsId
     */
    public void setGeneralStatisticsId(String generalStatisticsId) {
        // Same key string as in TyAssessmentRequirementsPO and TyAssessmentSituationPO. Copying
        // between these classes keeps the id under one shared entry.
        super.setValue(GENERAL_STATISTICS_ID, generalStatisticsId);
    }


    /**
     * 获取 generalStatisticsId
     */
    public String getGeneralStatisticsId() {
        return super.getValueAsString(GENERAL_STATISTICS_ID);
    }

    /**
     * 设置 orgId
     *
     * @param orgId orgId
     */
    public void setOrgId(String orgId) {
        super.setValue(ORG_ID, orgId);
    }


    /**
     * 获取 orgId
     */
    public String getOrgId() {
        return super.getValueAsString(ORG_ID);
    }

    /**
     * 设置 组织类型 zzlb01：区直无上级组织；zzlb02：区直有上级组织；zzlb03：基层党支部
     *
     * @param orgType 组织类型 zzlb01：区直无上级组织；zzlb02：区直有上级组织；zzlb03：基层党支部
     */
    public void setOrgType(String orgType) {
        // Stored as a raw String. Nothing here limits it to the zzlb codes listed above.
        super.setValue(ORG_TYPE, orgType);
    }


    /**
     * 获取 组织类型 zzlb01：区直无上级组织；zzlb02：区直有上级组织；zzlb03：基层党支部
     */
    public String getOrgType() {
        return super.getValueAsString(ORG_TYPE);
    }

    /**
     * 设置 系统原编码
     *
     * @param orgCode 系统原编码
     */
    public void setOrgCode(String orgCode) {
        super.setValue(ORG_CODE, orgCode);
    }


    /**
     * 获取 系统原编码
     */
    public String getOrgCode() {
        return super.getValueAsString(ORG_CODE);
    }

    /**
     * 设置 组织名称
     *
     * @param orgName 组织名称
     */
    public void setOrgName(String orgName) {
        super.setValue(ORG_NAME, orgName);
    }


    /**
     * 获取 组织名称
     */
    public String getOrgName() {
        return super.getValueAsString(ORG_NAME);
    }

    /**
     * 设置 简称
     *
     * @param shortName 简称
     */
    public void setShortName(String shortName) {
        super.setValue(SHORT_NAME, shortName);
    }


    /**
     * 获取 简称
     */
    public String getShortName() {
        return super.getValueAsString(SHORT_NAME);
    }

    /**
     * 设置 parentId
     *
     * @param parentId parentId
     */
    public void setParentId(String parentId) {
        // parentId and dataPath are separate entries. Setting one never updates the other, so a
        // caller changing the parent must set both itself.
        super.setValue(PARENT_ID, parentId);
    }


    /**
     * 获取 parentId
     */
    public String getParentId() {
        return super.getValueAsString(PARENT_ID);
    }

    /**
     * 设置 orgId路径
     *
     * @param dataPath orgId路径
     */
    public void setDataPath(String dataPath) {
        super.setValue(DATA_PATH, dataPath);
    }


    /**
     * 获取 orgId路径
     */
    public String getDataPath() {
        return super.getValueAsString(DATA_PATH);
    }

    /**
     * 设置 组织顺序号
     *
     * @param orderNum 组织顺序号
     */
    public void setOrderNum(Integer orderNum) {
        // orderNum and orderNumStr are independent keys, and writing one leaves the other as it
        // was. If the string form is compared as text, "10" sorts before "9".
        super.setValue(ORDER_NUM, orderNum);
    }


    /**
     * 获取 组织顺序号
     */
    public Integer getOrderNum() {
        return super.getValueAsInteger(ORDER_NUM);
    }

    /**
     * 设置 业务组织顺序号
     *
     * @param orderNumStr 业务组织顺序号
     */
    public void setOrderNumStr(String orderNumStr) {
        super.setValue(ORDER_NUM_STR, orderNumStr);
    }


    /**
     * 获取 业务组织顺序号
     */
    public String getOrderNumStr() {
        return super.getValueAsString(ORDER_NUM_STR);
    }

    /**
     * 设置 党员id
     *
     * @param userId 党员id
     */
    public void setUserId(String userId) {
        super.setValue(USER_ID, userId);
    }


    /**
     * 获取 党员id
     */
    public String getUserId() {
        return super.getValueAsString(USER_ID);
    }

    /**
     * 设置 党员姓名
     *
     * @param userName 党员姓名
     */
    public void setUserName(String userName) {
        super.setValue(USER_NAME, userName);
    }


    /**
     * 获取 党员姓名
     */
    public String getUserName() {
        return super.getValueAsString(USER_NAME);
    }

    /**
     * 设置 性别
     *
     * @param gender 性别
     */
    public void setGender(Integer gender) {
        // Gender and maritalState are Integers, while nation, userCategory and idType are String
        // codes. Read each through its own typed getter.
        super.setValue(GENDER, gender);
    }


    /**
     * 获取 性别
     */
    public Integer getGender() {
        return super.getValueAsInteger(GENDER);
    }

    /**
     * 设置 出生日期
     *
     * @param birthday 出生日期
     */
    public void setBirthday(Date birthday) {
        super.setValue(BIRTHDAY, birthday);
    }

    /**
     * 获取 出生日期
     */
    public Date getBirthday() {
        return super.getValueAsDate(BIRTHDAY);
    }

    /**
     * 设置 身份证号码
     *
     * @param userCode 身份证号码
     */
    public void setUserCode(String userCode) {
        // Kept as a String, so leading zeros and any letters in the number are preserved.
        super.setValue(USER_CODE, userCode);
    }


    /**
     * 获取 身份证号码
     */
    public String getUserCode() {
        return super.getValueAsString(USER_CODE);
    }

    /**
     * 设置 证件类型 id_card：身份证
     *
     * @param idType 证件类型 id_card：身份证
     */
    public void setIdType(String idType) {
        super.setValue(ID_TYPE, idType);
    }


    /**
     * 获取 证件类型 id_card：身份证
     */
    public String getIdType() {
        return super.getValueAsString(ID_TYPE);
    }

    /**
     * 设置 婚姻状态
     *
     * @param maritalState 婚姻状态
     */
    public void setMaritalState(Integer maritalState) {
        super.setValue(MARITAL_STATE, maritalState);
    }


    /**
     * 获取 婚姻状态
     */
    public Integer getMaritalState() {
        return super.getValueAsInteger(MARITAL_STATE);
    }

    /**
     * 设置 民族 nation_han_1：汉族；nation_else_2：其他
     *
     * @param nation 民族 nation_han_1：汉族；nation_else_2：其他
     */
    public void setNation(String nation) {
        super.setValue(NATION, nation);
    }


    /**
     * 获取 民族 nation_han_1：汉族；nation_else_2：其他
     */
    public String getNation() {
        return super.getValueAsString(NATION);
    }

    /**
     * 设置 党员分类 hscz01:核心成员；hscz02:主力成员
     *
     * @param userCategory 党员分类 hscz01:核心成员；hscz02:主力成员
     */
    public void setUserCategory(String userCategory) {
        super.setValue(USER_CATEGORY, userCategory);
    }


    /**
     * 获取 党员分类 hscz01:核心成员；hscz02:主力成员
     */
    public String getUserCategory() {
        return super.getValueAsString(USER_CATEGORY);
    }

    /**
     * 设置 核查状态 0：有问题；1：正常
     *
     * @param checkState 核查状态 0：有问题；1：正常
     */
    public void setCheckState(Integer checkState) {
        // Same key and same 0/1 meaning as in TyAssessmentRequirementsPO. Nothing here limits the
        // stored value.
        super.setValue(CHECK_STATE, checkState);
    }


    /**
     * 获取 核查状态 0：有问题；1：正常
     */
    public Integer getCheckState() {
        return super.getValueAsInteger(CHECK_STATE);
    }

    /**
     * 设置 党员在组织的职务id
     *
     * @param partyPositionId 党员在组织的职务id
     */
    public void setPartyPositionId(String partyPositionId) {
        // partyPositionId and partyPosition are stored separately. Changing one does not update
        // the other, so callers must keep the id and the name in step.
        super.setValue(PARTY_POSITION_ID, partyPositionId);
    }


    /**
     * 获取 党员在组织的职务id
     */
    public String getPartyPositionId() {
        return super.getValueAsString(PARTY_POSITION_ID);
    }

    /**
     * 设置 党员在组织的职务
     *
     * @param partyPosition 党员在组织的职务
     */
    public void setPartyPosition(String partyPosition) {
        super.setValue(PARTY_POSITION, partyPosition);
    }


    /**
     * 获取 党员在组织的职务
     */
    public String getPartyPosition() {
        return super.getValueAsString(PARTY_POSITION);
    }

    /**
     * 设置 业务党员顺序号
     *
     * @param userOrderNumStr 业务党员顺序号
     */
    public void setUserOrderNumStr(String userOrderNumStr) {
        // Independent of orderNum and orderNumStr. As text, "10" sorts before "9" here as well.
        super.setValue(USER_ORDER_NUM_STR, userOrderNumStr);
    }


    /**
     * 获取 业务党员顺序号
     */
    public String getUserOrderNumStr() {
        return super.getValueAsString(USER_ORDER_NUM_STR);
    }

    /**
     * 设置 创建时间
     *
     * @param createDate 创建时间
     */
    public void setCreateDate(Date createDate) {
        super.setValue(CREATE_DATE, createDate);
    }

    /**
     * 获取 创建时间
     */
    public Date getCreateDate() {
        return super.getValueAsDate(CREATE_DATE);
    }

    /**
     * 设置 最后一次更新时间
     *
     * @param lastUpdateDate 最后一次更新时间
     */
    public void setLastUpdateDate(Date lastUpdateDate) {
        super.setValue(LAST_UPDATE_DATE, lastUpdateDate);
    }

    /**
     * 获取 最后一次更新时间
     */
    public Date getLastUpdateDate() {
        return super.getValueAsDate(LAST_UPDATE_DATE);
    }

    /**
     * 设置 统计年度
     *
     * @param statisticsYear 统计年度
     */
    public void setStatisticsYear(Integer statisticsYear) {
        // Keyed "statisticsYear", while TyAssessmentRequirementsPO uses "year". A row copied from
        // there does not fill this field.
        super.setValue(STATISTICS_YEAR, statisticsYear);
    }


    /**
     * 获取 统计年度
     */
    public Integer getStatisticsYear() {
        return super.getValueAsInteger(STATISTICS_YEAR);
    }


}
