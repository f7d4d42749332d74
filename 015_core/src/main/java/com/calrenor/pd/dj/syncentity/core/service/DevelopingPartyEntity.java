package com.calrenor.pd.dj.syncentity.core.service;

import com.calrenor.kduck.service.ValueMap;

import java.util.Map;

/**
 * 发展对象实体
 */
@Deprecated
public class DevelopingPartyEntity extends ValueMap {

    /**
     * 用户ID
     */
    private static final String USER_ID = "UserId";
    /**
     * 用户名
     */
    private static final String USER_NAME = "UserName";
    /**
     * 性别
     */
    private static final String GENDER = "Gender";
    /**
     * 出生日期
     */
    private static final String BIRTHDAY = "Birthday";
    /**
     * 电话
     */
    private static final String PHONE = "Phone";
    /**
     * 电子邮箱
     */
    private static final String EMAIL = "Email";
    /**
     * 用户编码
     */
    private static final String USER_CODE = "UserCode";
    /**
     * 证件类别
     */
    private static final String ID_TYPE = "IdType";
    /**
     * 证件号码
     */
    private static final String ID_CARD_NUM = "IdCardNum";
    /**
     * 政治面貌
     */
    private static final String POLITICAL = "Political";
    /**
     * 婚姻状态
     */
    private static final String MARITAL_STATE = "MaritalState";
    /**
     * 国籍
     */
    private static final String NATIONALITY = "Nationality";
    /**
     * 民族
     */
    private static final String NATION = "Nation";
    /**
     * 籍贯
     */
    private static final String NATIVE_PLACE = "NativePlace";
    /**
     * 用户类型
     */
    private static final String USER_TYPE = "UserType";
    /**
     * 用户状态
     */
    private static final String USER_STATE = "UserState";
    /**
     * 创建时间
     */
    private static final String CREATE_DATE = "CreateDate";
    /**
     * 创建人ID
     */
    private static final String CREATE_USER_ID = "CreateUserId";
    /**
     * 创建人名
     */
    private static final String CREATE_USER_NAME = "CreateUserName";
    /**
     * 修改时间
     */
    private static final String LAST_MODIFY_DATE = "LastModifyDate";
    /**
     * 曾用名
     */
    private static final String USED_NAME = "UsedName";
    /**
     * 照片
     */
    private static final String PHOTO = "Photo";
    /**
     * 学历
     */
    private static final String EDUCATION = "Education";
    /**
     * 参加工作时间
     */
    private static final String JOB_DATE = "JobDate";
    /**
     * 固定电话
     */
    private static final String TELPHONE = "Telphone";
    /**
     * 户籍地址
     */
    private static final String FAMILY_ADDR = "FamilyAddr";
    /**
     * 档案管理单位
     */
    private static final String ARCHIVE_MANAGEMENT_DEPT = "ArchiveManagementDept";
    /**
     * 所在部门名称
     */
    private static final String DEP_NAME = "DepName";
    /**
     * 工作岗位
     */
    private static final String WORK_POST = "WorkPost";
    /**
     * 所在人事岗位
     */
    private static final String HR_DUTY = "HrDuty";
    /**
     * 进入当前单位时间
     */
    private static final String IN_DEPT_DATE = "InDeptDate";
    /**
     * 外文名
     */
    private static final String FOREIGN_NAME = "ForeignName";
    /**
     * 现有护照号
     */
    private static final String PASSPORT_NUM = "PassportNum";
    /**
     * 原有护照号
     */
    private static final String PRE_PASSPORT_NUM = "PrePassportNum";
    /**
     * 现有台胞证
     */
    private static final String TITLE = "Title";
    /**
     * 农民工编码
     */
    private static final String FARMER_CODE = "FarmerCode";
    /**
     * 前工作情况
     */
    private static final String FRONT_WORK_CONDITION = "FrontWorkCondition";
    /**
     * 新的社会阶层情况
     */
    private static final String NEW_SOCIAL_CONDITION = "NewSocialCondition";
    /**
     * 职业
     */
    private static final String PROFESSION = "Profession";
    /**
     * 党内担任职务
     */
    private static final String POST_STATE = "PostState";
    /**
     * 拼音
     */
    private static final String PINYIN = "Pinyin";
    /**
     * 学位
     */
    private static final String DEGREE = "Degree";
    /**
     * 技术职务
     */
    private static final String PROFESSIONAL_LEVEL = "ProfessionalLevel";
    /**
     * 业务技术装备等级
     */
    private static final String PROFESSIONAL_DUTY = "ProfessionalDuty";
    /**
     * 现住址
     */
    private static final String NOW_LOCATION = "NowLocation";
    /**
     * 学历类别
     */
    private static final String EDUCATION_CATEGORY = "EducationCategory";
    /**
     * 最高专业技术职务
     */
    private static final String HIGHEST_PROFESSIONAL = "HighestProfessional";
    /**
     * 人员分类码
     */
    private static final String USER_CATEGORY_CODE = "UserCategoryCode";
    /**
     * 人员状态码
     */
    private static final String USER_STATUS_CODE = "UserStatusCode";
    /**
     * 籍贯国家
     */
    private static final String DOMICILE = "Domicile";
    /**
     * 归属党组织ID
     */
    private static final String ORG_ID = "OrgId";
    /**
     * 获取人员档案信息绑定的数据集ID
     */
    private static final String DATA_PATH = "DataPath";
    /**
     * 所在组织组织ID
     */
    private static final String GROUP_ORG_ID = "GroupOrgId";
    /**
     * 申请时间
     */
    private static final String APPLY_TIME = "ApplyTime";
    /**
     * 确定积极份子时间
     */
    private static final String ACTIVIST_DATE = "ActivistDate";
    /**
     * 确定发展对象时间
     */
    private static final String DEVELOP_DATE = "DevelopDate";
    /**
     * 入党时间
     */
    private static final String JOIN_PARTY_DATE = "JoinPartyDate";
    /**
     * 转正时间
     */
    private static final String FULL_PARTY_DATE = "FullPartyDate";
    /**
     * 完整性验证码
     */
    private static final String ENCODE_MD_5 = "EncodeMd5";

    /**
     * Empty entity; every getter returns whatever getValueAsString gives for a key that was never
     * set.
     */
    public DevelopingPartyEntity() {
    }

    /**
     * Starts the entity from an existing map. Its keys must match the constants above exactly,
     * case included, such as "UserId" and not "userId" or "user_id", or the getters will not find
     * them.
     */
    public DevelopingPartyEntity(Map<String, Object> map) {
        super(map);
    }


    /**
     * Sets the 用户ID.
     *
     */
    public void setUserId(String UserId) {
        // Every setter stores the value under its constant key, and the matching getter reads that
        // same key. Renaming a constant's string therefore changes the map key, and data already
        // stored under the old key stops being visible through the accessors.
        super.setValue(USER_ID, UserId);
    }

    /**
     * Gets the 用户ID.
     *
     */
    public String getUserId() {
        // Every getter returns the value as a String through getValueAsString, so a caller never
        // gets the stored object's own type back.
        return super.getValueAsString(USER_ID);
    }

    /**
     * Sets the 用户名.
     *
     */
    public void setUserName(String UserName) {
        super.setValue(USER_NAME, UserName);
    }

    /**
     * Gets the 用户名.
     *
     */
    public String getUserName() {
        return super.getValueAsString(USER_NAME);
    }

    /**
     * Sets the 性别.
     *
     */
    public void setGender(String Gender) {
        super.setValue(GENDER, Gender);
    }

    /**
     * Gets the 性别.
     *
     */
    public String getGender() {
        return super.getValueAsString(GENDER);
    }

    /**
     * Sets the 出生日期.
     *
     */
    public void setBirthday(String Birthday) {
        // Dates are kept as plain strings and are not parsed or checked here. Any format the
        // caller passes in is stored and returned unchanged.
        super.setValue(BIRTHDAY, Birthday);
    }

    /**
     * Gets the 出生日期.
     *
     */
    public String getBirthday() {
        return super.getValueAsString(BIRTHDAY);
    }

    /**
     * Sets the 电话.
     *
     */
    public void setPhone(String Phone) {
        super.setValue(PHONE, Phone);
    }

    /**
     * Gets the 电话.
     *
     */
    public String getPhone() {
        return super.getValueAsString(PHONE);
    }

    /**
     * Sets the 电子邮箱.
     *
     */
    public void setEmail(String Email) {
        super.setValue(EMAIL, Email);
    }

    /**
     * Gets the 电子邮箱.
     *
     */
    public String getEmail() {
        return super.getValueAsString(EMAIL);
    }

    /**
     * Sets the 用户编码.
     *
     */
    public void setUserCode(String UserCode) {
        super.setValue(USER_CODE, UserCode);
    }

    /**
     * Gets the 用户编码.
     *
     */
    public String getUserCode() {
        return super.getValueAsString(USER_CODE);
    }

    /**
     * Sets the 证件类别.
     *
     */
    public void setIdType(String IdType) {
        super.setValue(ID_TYPE, IdType);
    }

    /**
     * Gets the 证件类别.
     *
     */
    public String getIdType() {
        return super.getValueAsString(ID_TYPE);
    }

    /**
     * Sets the 证件号码.
     *
     */
    public void setIdCardNum(String IdCardNum) {
        super.setValue(ID_CARD_NUM, IdCardNum);
    }

    /**
     * Gets the 证件号码.
     *
     */
    public String getIdCardNum() {
        return super.getValueAsString(ID_CARD_NUM);
    }

    /**
     * Sets the 政治面貌.
     *
     */
    public void setPolitical(String Political) {
        super.setValue(POLITICAL, Political);
    }

    /**
     * Gets the 政治面貌.
     *
     */
    public String getPolitical() {
        return super.getValueAsString(POLITICAL);
    }

    /**
     * Sets the 婚姻状态.
     *
     */
    public void setMaritalState(String MaritalState) {
        super.setValue(MARITAL_STATE, MaritalState);
    }

    /**
     * Gets the 婚姻状态.
     *
     */
    public String getMaritalState() {
        return super.getValueAsString(MARITAL_STATE);
    }

    /**
     * Sets the 国籍.
     *
     */
    public void setNationality(String Nationality) {
        super.setValue(NATIONALITY, Nationality);
    }

    /**
     * Gets the 国籍.
     *
     */
    public String getNationality() {
        return super.getValueAsString(NATIONALITY);
    }

    /**
     * Sets the 民族.
     *
     */
    public void setNation(String Nation) {
        super.setValue(NATION, Nation);
    }

    /**
     * Gets the 民族.
     *
     */
    public String getNation() {
        return super.getValueAsString(NATION);
    }

    /**
     * Sets the 籍贯.
     *
     */
    public void setNativePlace(String NativePlace) {
        super.setValue(NATIVE_PLACE, NativePlace);
    }

    /**
     * Gets the 籍贯.
     *
     */
    public String getNativePlace() {
        return super.getValueAsString(NATIVE_PLACE);
    }

    /**
     * Sets the 用户类型.
     *
     */
    public void setUserType(String UserType) {
        super.setValue(USER_TYPE, UserType);
    }

    /**
     * Gets the 用户类型.
     *
     */
    public String getUserType() {
        return super.getValueAsString(USER_TYPE);
    }

    /**
     * Sets the 用户状态.
     *
     */
    public void setUserState(String UserState) {
        super.setValue(USER_STATE, UserState);
    }

    /**
     * Gets the 用户状态.
     *
     */
    public String getUserState() {
        return super.getValueAsString(USER_STATE);
    }

    /**
     * Sets the 创建时间.
     *
     */
    public void setCreateDate(String CreateDate) {
        // The create and modify times are only stored here. Nothing in this class fills them in or
        // updates them.
        super.setValue(CREATE_DATE, CreateDate);
    }

    /**
     * Gets the 创建时间.
     *
     */
    public String getCreateDate() {
        return super.getValueAsString(CREATE_DATE);
    }

    /**
     * Sets the 创建人ID.
     *
     */
    public void setCreateUserId(String CreateUserId) {
        super.setValue(CREATE_USER_ID, CreateUserId);
    }

    /**
     * Gets the 创建人ID.
     *
     */
    public String getCreateUserId() {
        return super.getValueAsString(CREATE_USER_ID);
    }

    /**
     * Sets the 创建人名.
     *
     */
    public void setCreateUserName(String CreateUserName) {
        super.setValue(CREATE_USER_NAME, CreateUserName);
    }

    /**
     * Gets the 创建人名.
     *
     */
    public String getCreateUserName() {
        return super.getValueAsString(CREATE_USER_NAME);
    }

    /**
     * Sets the 修改时间.
     *
     */
    public void setLastModifyDate(String LastModifyDate) {
        super.setValue(LAST_MODIFY_DATE, LastModifyDate);
    }

    /**
     * Gets the 修改时间.
     *
     */
    public String getLastModifyDate() {
        return super.getValueAsString(LAST_MODIFY_DATE);
    }

    /**
     * Sets the 曾用名.
     *
     */
    public void setUsedName(String UsedName) {
        super.setValue(USED_NAME, UsedName);
    }

    /**
     * Gets the 曾用名.
     *
     */
    public String getUsedName() {
        return super.getValueAsString(USED_NAME);
    }

    /**
     * Sets the 照片.
     *
     */
    public void setPhoto(String Photo) {
        super.setValue(PHOTO, Photo);
    }

    /**
     * Gets the 照片.
     *
     */
    public String getPhoto() {
        return super.getValueAsString(PHOTO);
    }

    /**
     * Sets the 学历.
     *
     */
    public void setEducation(String Education) {
        super.setValue(EDUCATION, Education);
    }

    /**
     * Gets the 学历.
     *
     */
    public String getEducation() {
        return super.getValueAsString(EDUCATION);
    }

    /**
     * Sets the 参加工作时间.
     *
     */
    public void setJobDate(String JobDate) {
        super.setValue(JOB_DATE, JobDate);
    }

    /**
     * Gets the 参加工作时间.
     *
     */
    public String getJobDate() {
        return super.getValueAsString(JOB_DATE);
    }

    /**
     * Sets the 固定电话.
     *
     */
    public void setTelphone(String Telphone) {
        super.setValue(TELPHONE, Telphone);
    }

    /**
     * Gets the 固定电话.
     *
     */
    public String getTelphone() {
        return super.getValueAsString(TELPHONE);
    }

    /**
     * Sets the 户籍地址.
     *
     */
    public void setFamilyAddr(String FamilyAddr) {
        super.setValue(FAMILY_ADDR, FamilyAddr);
    }

    /**
     * Gets the 户籍地址.
     *
     */
    public String getFamilyAddr() {
        return super.getValueAsString(FAMILY_ADDR);
    }

    /**
     * Sets the 档案管理单位.
     *
     */
    public void setArchiveManagementDept(String ArchiveManagementDept) {
        super.setValue(ARCHIVE_MANAGEMENT_DEPT, ArchiveManagementDept);
    }

    /**
     * Gets the 档案管理单位.
     *
     */
    public String getArchiveManagementDept() {
        return super.getValueAsString(ARCHIVE_MANAGEMENT_DEPT);
    }

    /**
     * Sets the 所在部门名称.
     *
     */
    public void setDepName(String DepName) {
        super.setValue(DEP_NAME, DepName);
    }

    /**
     * Gets the 所在部门名称.
     *
     */
    public String getDepName() {
        return super.getValueAsString(DEP_NAME);
    }

    /**
     * Sets the 工作岗位.
     *
     */
    public void setWorkPost(String WorkPost) {
        super.setValue(WORK_POST, WorkPost);
    }

    /**
     * Gets the 工作岗位.
     *
     */
    public String getWorkPost() {
        return super.getValueAsString(WORK_POST);
    }

    /**
     * Sets the 所在人事岗位.
     *
     */
    public void setHrDuty(String HrDuty) {
        super.setValue(HR_DUTY, HrDuty);
    }

    /**
     * Gets the 所在人事岗位.
     *
     */
    public String getHrDuty() {
        return super.getValueAsString(HR_DUTY);
    }

    /**
     * Sets the 进入当前单位时间.
     *
     */
    public void setInDeptDate(String InDeptDate) {
        super.setValue(IN_DEPT_DATE, InDeptDate);
    }

    /**
     * Gets the 进入当前单位时间.
     *
     */
    public String getInDeptDate() {
        return super.getValueAsString(IN_DEPT_DATE);
    }

    /**
     * Sets the 外文名.
     *
     */
    public void setForeignName(String ForeignName) {
        super.setValue(FOREIGN_NAME, ForeignName);
    }

    /**
     * Gets the 外文名.
     *
     */
    public String getForeignName() {
        return super.getValueAsString(FOREIGN_NAME);
    }

    /**
     * Sets the 现有护照号.
     *
     */
    public void setPassportNum(String PassportNum) {
        super.setValue(PASSPORT_NUM, PassportNum);
    }

    /**
     * Gets the 现有护照号.
     *
     */
    public String getPassportNum() {
        return super.getValueAsString(PASSPORT_NUM);
    }

    /**
     * Sets the 原有护照号.
     *
     */
    public void setPrePassportNum(String PrePassportNum) {
        super.setValue(PRE_PASSPORT_NUM, PrePassportNum);
    }

    /**
     * Gets the 原有护照号.
     *
     */
    public String getPrePassportNum() {
        return super.getValueAsString(PRE_PASSPORT_NUM);
    }

    /**
     * Sets the 现有台胞证.
     *
     */
    public void setTitle(String Title) {
        // The key is "Title" while the field is documented as 现有台胞证. Callers must use this
        // accessor pair or the "Title" key to reach it.
        super.setValue(TITLE, Title);
    }

    /**
     * Gets the 现有台胞证.
     *
     */
    public String getTitle() {
        return super.getValueAsString(TITLE);
    }

    /**
     * Sets the 农民工编码.
     *
     */
    public void setFarmerCode(String FarmerCode) {
        super.setValue(FARMER_CODE, FarmerCode);
    }

    /**
     * Gets the 农民工编码.
     *
     */
    public String getFarmerCode() {
        return super.getValueAsString(FARMER_CODE);
    }

    /**
     * Sets the 前工作情况.
     *
     */
    public void setFrontWorkCondition(String FrontWorkCondition) {
        super.setValue(FRONT_WORK_CONDITION, FrontWorkCondition);
    }

    /**
     * Gets the 前工作情况.
     *
     */
    public String getFrontWorkCondition() {
        return super.getValueAsString(FRONT_WORK_CONDITION);
    }

    /**
     * Sets the 新的社会阶层情况.
     *
     */
    public void setNewSocialCondition(String NewSocialCondition) {
        super.setValue(NEW_SOCIAL_CONDITION, NewSocialCondition);
    }

    /**
     * Gets the 新的社会阶层情况.
     *
     */
    public String getNewSocialCondition() {
        return super.getValueAsString(NEW_SOCIAL_CONDITION);
    }

    /**
     * Sets the 职业.
     *
     */
    public void setProfession(String Profession) {
        super.setValue(PROFESSION, Profession);
    }

    /**
     * Gets the 职业.
     *
     */
    public String getProfession() {
        return super.getValueAsString(PROFESSION);
    }

    /**
     * Sets the 党内担任职务.
     *
     */
    public void setPostState(String PostState) {
        super.setValue(POST_STATE, PostState);
    }

    /**
     * Gets the 党内担任职务.
     *
     */
    public String getPostState() {
        return super.getValueAsString(POST_STATE);
    }

    /**
     * Sets the 拼音.
     *
     */
    public void setPinyin(String Pinyin) {
        super.setValue(PINYIN, Pinyin);
    }

    /**
     * Gets the 拼音.
     *
     */
    public String getPinyin() {
        return super.getValueAsString(PINYIN);
    }

    /**
     * Sets the 学位.
     *
     */
    public void setDegree(String Degree) {
        super.setValue(DEGREE, Degree);
    }

    /**
     * Gets the 学位.
     *
     */
    public String getDegree() {
        return super.getValueAsString(DEGREE);
    }

    /**
     * Sets the 技术职务.
     *
     */
    public void setProfessionalLevel(String ProfessionalLevel) {
        super.setValue(PROFESSIONAL_LEVEL, ProfessionalLevel);
    }

    /**
     * Gets the 技术职务.
     *
     */
    public String getProfessionalLevel() {
        return super.getValueAsString(PROFESSIONAL_LEVEL);
    }

    /**
     * Sets the 业务技术装备等级.
     *
     */
    public void setProfessionalDuty(String ProfessionalDuty) {
        super.setValue(PROFESSIONAL_DUTY, ProfessionalDuty);
    }

    /**
     * Gets the 业务技术装备等级.
     *
     */
    public String getProfessionalDuty() {
        return super.getValueAsString(PROFESSIONAL_DUTY);
    }

    /**
     * Sets the 现住址.
     *
     */
    public void setNowLocation(String NowLocation) {
        super.setValue(NOW_LOCATION, NowLocation);
    }

    /**
     * Gets the 现住址.
     *
     */
    public String getNowLocation() {
        return super.getValueAsString(NOW_LOCATION);
    }

    /**
     * Sets the 学历类别.
     *
     */
    public void setEducationCategory(String EducationCategory) {
        super.setValue(EDUCATION_CATEGORY, EducationCategory);
    }

    /**
     * Gets the 学历类别.
     *
     */
    public String getEducationCategory() {
        return super.getValueAsString(EDUCATION_CATEGORY);
    }

    /**
     * Sets the 最高专业技术职务.
     *
     */
    public void setHighestProfessional(String HighestProfessional) {
        super.setValue(HIGHEST_PROFESSIONAL, HighestProfessional);
    }

    /**
     * Gets the 最高专业技术职务.
     *
     */
    public String getHighestProfessional() {
        return super.getValueAsString(HIGHEST_PROFESSIONAL);
    }

    /**
     * Sets the 人员分类码.
     *
     */
    public void setUserCategoryCode(String UserCategoryCode) {
        super.setValue(USER_CATEGORY_CODE, UserCategoryCode);
    }

    /**
     * Gets the 人员分类码.
     *
     */
    public String getUserCategoryCode() {
        return super.getValueAsString(USER_CATEGORY_CODE);
    }

    /**
     * Sets the 人员状态码.
     *
     */
    public void setUserStatusCode(String UserStatusCode) {
        super.setValue(USER_STATUS_CODE, UserStatusCode);
    }

    /**
     * Gets the 人员状态码.
     *
     */
    public String getUserStatusCode() {
        return super.getValueAsString(USER_STATUS_CODE);
    }

    /**
     * Sets the 籍贯国家.
     *
     */
    public void setDomicile(String Domicile) {
        super.setValue(DOMICILE, Domicile);
    }

    /**
     * Gets the 籍贯国家.
     *
     */
    public String getDomicile() {
        return super.getValueAsString(DOMICILE);
    }

    /**
     * Sets the 归属党组织ID.
     *
     */
    public void setOrgId(String OrgId) {
        // OrgId (归属党组织ID) and GroupOrgId (所在组织组织ID) are separate keys. Setting one never affects
        // the other.
        super.setValue(ORG_ID, OrgId);
    }

    /**
     * Gets the 归属党组织ID.
     *
     */
    public String getOrgId() {
        return super.getValueAsString(ORG_ID);
    }

    /**
     * Sets the 获取人员档案信息绑定的数据集ID.
     *
     */
    public void setDataPath(String DataPath) {
        // Despite the "DataPath" key name, the field is documented as a dataset ID and is stored
        // as a string.
        super.setValue(DATA_PATH, DataPath);
    }

    /**
     * Gets the 获取人员档案信息绑定的数据集ID.
     *
     */
    public String getDataPath() {
        return super.getValueAsString(DATA_PATH);
    }

    /**
     * Sets the 所在组织组织ID.
     *
     */
    public void setGroupOrgId(String GroupOrgId) {
        super.setValue(GROUP_ORG_ID, GroupOrgId);
    }

    /**
     * Gets the 所在组织组织ID.
     *
     */
    public String getGroupOrgId() {
        return super.getValueAsString(GROUP_ORG_ID);
    }

    /**
     * Sets the 申请时间.
     *
     */
    public void setApplyTime(String ApplyTime) {
        super.setValue(APPLY_TIME, ApplyTime);
    }

    /**
     * Gets the 申请时间.
     *
     */
    public String getApplyTime() {
        return super.getValueAsString(APPLY_TIME);
    }

    /**
     * Sets the 确定积极份子时间.
     *
     */
    public void setActivistDate(String ActivistDate) {
        super.setValue(ACTIVIST_DATE, ActivistDate);
    }

    /**
     * Gets the 确定积极份子时间.
     *
     */
    public String getActivistDate() {
        return super.getValueAsString(ACTIVIST_DATE);
    }

    /**
     * Sets the 确定发展对象时间.
     *
     */
    public void setDevelopDate(String DevelopDate) {
        super.setValue(DEVELOP_DATE, DevelopDate);
    }

    /**
     * Gets the 确定发展对象时间.
     *
     */
    public String getDevelopDate() {
        return super.getValueAsString(DEVELOP_DATE);
    }

    /**
     * Sets the 入党时间.
     *
     */
    public void setJoinPartyDate(String JoinPartyDate) {
        super.setValue(JOIN_PARTY_DATE, JoinPartyDate);
    }

    /**
     * Gets the 入党时间.
     *
     */
    public String getJoinPartyDate() {
        return super.getValueAsString(JOIN_PARTY_DATE);
    }

    /**
     * Sets the 转正时间.
     *
     */
    public void setFullPartyDate(String FullPartyDate) {
        super.setValue(FULL_PARTY_DATE, FullPartyDate);
    }

    /**
     * Gets the 转正时间.
     *
     */
    public String getFullPartyDate() {
        return super.getValueAsString(FULL_PARTY_DATE);
    }

    /**
     * Sets the 完整性验证码.
     *
     */
    public void setEncodeMd5(String EncodeMd5) {
        // The integrity code is stored exactly as given. Nothing in this class computes it or
        // checks it against the other fields.
        super.setValue(ENCODE_MD_5, EncodeMd5);
    }

    /**
     * Gets the 完整性验证码.
     *
     */
    public String getEncodeMd5() {
        return super.getValueAsString(ENCODE_MD_5);
    }

}
