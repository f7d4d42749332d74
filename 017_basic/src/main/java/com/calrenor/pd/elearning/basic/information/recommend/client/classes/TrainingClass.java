package com.calrenor.pd.elearning.basic.information.recommend.client.classes;

import java.util.Date;
import java.util.List;

/**
 *
 * 描述: 培训班.
 */
public class TrainingClass {

    /**
     * 培训班种类-网络培训
     */
    public static final int TRAINING_CLASS_TYPE_ONLINE = 1;
    /**
     * 培训班种类-脱产培训
     */
    public static final int TRAINING_CLASS_TYPE_FACE = 2;
    /**
     * 培训班类别-全员培训
     */
    public static final int CLASS_CATEGORY_Q = 1;
    /**
     * 培训班类别-党课
     */
    public static final int CLASS_CATEGORY_D = 2;
    /**
     * 培训班类别-课程
     */
    public static final int CLASS_CATEGORY_K = 3;

    /**
     * 是否发布-是
     */
    public static final int STATE_PUBLISH_Y = 1;
    /**
     * 是否发布-否
     */
    public static final int STATE_PUBLISH_N = 2;

    /**
     * 培训班状态-未开始
     */
    public static final int STATE_CLASS_NO_START = 1;
    /**
     * 培训班状态-进行
     */
    public static final int STATE_CLASS_START = 2;
    /**
     * 培训班状态-结束
     */
    public static final int STATE_CLASS_END = 3;
    /**
     * 报名状态--未开始
     */
    public static final int STATE_ENTER_NO_START = 1;
    /**
     * 报名状态--进行中
     */
    public static final int STATE_ENTER_START = 2;
    /**
     * 报名状态--已结束
     */
    public static final int STATE_ENTER_END = 3;
    /**
     * 是否上报-是
     */
    public static final int STATE_REPORT_Y = 1;

    /**
     * 是否上报-否
     */
    public static final int STATE_REPORT_N = 2;

    /**
     * 审核状态-初始状态（待修改）
     */
    public static final int AUDIT_STATE_BEGIN = 0;

    /**
     * 审核状态-待审
     */
    public static final int AUDIT_STATE_T = 1;

    /**
     * 审核状态-通过
     */
    public static final int AUDIT_STATE_Y = 2;

    /**
     * 审核状态-拒绝
     */
    public static final int AUDIT_STATE_N = 3;

    /**
     * 是否启用-是
     */
    public static final int IS_ENABLE_Y = 1;

    /**
     * 是否启用-否
     */
    public static final int IS_ENABLE_N = 2;

    /**
     * 报名方式__自主
     */
    public static final int ENTER_MODE_ZIZHU = 1;
    /**
     * 报名方式__组织
     */
    public static final int ENTER_MODE_ZUZHI = 2;
    /**
     * 报名方式__点明
     */
    public static final int ENTER_MODE_DIANMING = 3;
    /**
     * 是否报名审批__是
     */
    public static final int IS_ENTER_APPROVAL_Y = 1;
    /**
     * 是否报名审批__否
     */
    public static final int IS_ENTER_APPROVAL_N = 2;

    /**
     * 是否指定报名对象__是
     */
    public static final int IS_ASSIGN_ENTER_ORG_Y = 1;
    /**
     * 是否指定报名对象__否
     */
    public static final int IS_ASSIGN_ENTER_ORG_N = 2;

    private String classID;
    private Integer trainingYear;
    private Integer trainingPhase;
    private String className;
    private Integer trainingClassType;
    private Integer classCategory;
    private String trainingType;
    private String trainingCategory;
    private Double learningHour;
    private Date startDate;
    private Date endDate;
    private Integer classPlanNum;
    private Integer enterMode;
    //签到方式
    private Integer signInWay;
    private Integer isOpenEnter;
    private Integer isAssignEnterOrg;
    private Date enterStartDate;
    private Date enterEndDate;
    private Integer isEnterApproval;
    private String trainingContent;
    private Double standardHours;
    private String hostUnitCategory;
    private String hostUnit;
    private String hostUnitName;
    private String coUnit;
    private Integer classState;
    private Integer enterState;
    private Integer publishState;
    private Integer auditState;
    private Integer reportState;
    private String specialRequirement;
    private Date createDate;
    private String createUser;
    private String scopeCode;
    private Integer isEnable;
    private Integer contentType;




    //报名岗位限制
    private String[] enterPosition;

    private String coUnitName;

    private List<ClassEnterOrg> enterOrg;

    //报名开始时间string
    private String startDateStr;

    //报名结束时间string
    private String endDateStr;

    private Integer reportedUserNum;

    //待审核用户
    private Integer noAuditUserNum;
    //当前用户点击的是哪个单位的可上报人员
    private String reportOrgName;

    //当前用户在此培训班中的状况  1 已经选送  2 没报名   3 已经报名未审核  4 已通过 5未指定名单
    private Integer classUserState;

    private String businessID;

    public Integer getContentType() {
        return contentType;
    }

    public void setContentType(Integer contentType) {
        this.contentType = contentType;
    }

    public String getBusinessID() {
        return businessID;
    }

    public void setBusinessID(String businessID) {
        this.businessID = businessID;
    }

    /**
     * 设置 培训班ID字段
     *
     * @param classID 培训班ID
     */
    public void setClassID(String classID) {
        this.classID = classID;
    }

    /**
     * 获取 培训班ID字段
     *
     * @return 培训班ID
     */
    public String getClassID() {
        return classID;
    }

    /**
     * 设置 培训年度字段
     *
     * @param trainingYear 培训年度
     */
    public void setTrainingYear(Integer trainingYear) {
        this.trainingYear = trainingYear;
    }

    /**
     * 获取 培训年度字段
     *
     * @return 培训年度
     */
    public Integer getTrainingYear() {
        return trainingYear;
    }

    /**
     * 设置 培训期次字段
     *
     * @param trainingPhase 培训期次
     */
    public void setTrainingPhase(Integer trainingPhase) {
        this.trainingPhase = trainingPhase;
    }

    /**
     * 获取 培训期次字段
     *
     * @return 培训期次
     */
    public Integer getTrainingPhase() {
        return trainingPhase;
    }

    /**
     * 设置 培训班名称字段
     *
     * @param className 培训班名称
     */
    public void setClassName(String className) {
        this.className = className;
    }

    /**
     * 获取 培训班名称字段
     *
     * @return 培训班名称
     */
    public String getClassName() {
        return className;
    }

    /**
     * 设置 培训班种类字段
     *
     * @param trainingClassType 培训班种类
     */
    public void setTrainingClassType(Integer trainingClassType) {
        this.trainingClassType = trainingClassType;
    }

    /**
     * 获取 培训班种类字段
     *
     * @return 培训班种类
     */
    public Integer getTrainingClassType() {
        return trainingClassType;
    }

    /**
     * 设置 培训班类别字段
     *
     * @param classCategory 培训班类别
     */
    public void setClassCategory(Integer classCategory) {
        this.classCategory = classCategory;
    }

    /**
     * 获取 培训班类别字段
     *
     * @return 培训班类别
     */
    public Integer getClassCategory() {
        return classCategory;
    }

    /**
     * 设置 培训分类字段
     *
     * @param trainingType 培训分类ID
     */
    public void setTrainingType(String trainingType) {
        this.trainingType = trainingType;
    }

    /**
     * 获取 培训分类字段
     *
     * @return 培训分类ID
     */
    public String getTrainingType() {
        return trainingType;
    }

    /**
     * 设置 培训类型字段
     *
     * @param trainingCategory 培训类型ID
     */
    public void setTrainingCategory(String trainingCategory) {
        this.trainingCategory = trainingCategory;
    }

    /**
     * 获取 培训类型字段
     *
     * @return 培训类型ID
     */
    public String getTrainingCategory() {
        return trainingCategory;
    }

    /**
     * 设置 培训课时字段
     *
     * @param learningHour 培训课时
     */
    public void setLearningHour(Double learningHour) {
        this.learningHour = learningHour;
    }

    /**
     * 获取 培训课时字段
     *
     * @return 培训课时
     */
    public Double getLearningHour() {
        return learningHour;
    }

    /**
     * 设置 开始时间字段
     *
     * @param startDate 开始时间
     */
    public void setStartDate(Date startDate) {
        this.startDate = startDate;
    }

    /**
     * 获取 开始时间字段
     *
     * @return 开始时间
     */
    public Date getStartDate() {
        return startDate;
    }

    /**
     * 设置 结束时间字段
     *
     * @param endDate 结束时间
     */
    public void setEndDate(Date endDate) {
        this.endDate = endDate;
    }

    /**
     * 获取 结束时间字段
     *
     * @return 结束时间
     */
    public Date getEndDate() {
        return endDate;
    }

    /**
     * 设置 培训班计划人数字段
     *
     * @param classPlanNum 培训班计划人数
     */
    public void setClassPlanNum(Integer classPlanNum) {
        this.classPlanNum = classPlanNum;
    }

    /**
     * 获取 培训班计划人数字段
     *
     * @return 培训班计划人数
     */
    public Integer getClassPlanNum() {
        return classPlanNum;
    }

    /**
     * 设置 报名范围字段
     *
     * @param enterMode 报名方式 1自主 2组织 3点名
     */
    public void setEnterMode(Integer enterMode) {
        this.enterMode = enterMode;
    }

    /**
     * 获取 报名范围字段
     *
     * @return 报名方式 1自主 2组织 3点名
     */
    public Integer getEnterMode() {
        return enterMode;
    }

    public Integer getSignInWay() {
        return signInWay;
    }

    public void setSignInWay(Integer signInWay) {
        this.signInWay = signInWay;
    }

    /**
     * 设置 是否开放报名字段
     *
     * @param isOpenEnter 是否开放报名
     */
    public void setIsOpenEnter(Integer isOpenEnter) {
        this.isOpenEnter = isOpenEnter;
    }

    /**
     * 获取 是否开放报名字段
     *
     * @return 是否开放报名
     */
    public Integer getIsOpenEnter() {
        return isOpenEnter;
    }

    /**
     * 设置 是否指定报名对象字段
     *
     * @param isAssignEnterOrg 是否指定报名对象
     */
    public void setIsAssignEnterOrg(Integer isAssignEnterOrg) {
        this.isAssignEnterOrg = isAssignEnterOrg;
    }

    /**
     * 获取 是否指定报名对象字段
     *
     * @return 是否指定报名对象
     */
    public Integer getIsAssignEnterOrg() {
        return isAssignEnterOrg;
    }

    /**
     * 设置 报名开始时间字段
     *
     * @param enterStartDate 报名开始时间
     */
    public void setEnterStartDate(Date enterStartDate) {
        this.enterStartDate = enterStartDate;
    }

    /**
     * 获取 报名开始时间字段
     *
     * @return 报名开始时间
     */
    public Date getEnterStartDate() {
        return enterStartDate;
    }

    /**
     * 设置 报名结束时间字段
     *
     * @param enterEndDate 报名结束时间
     */
    public void setEnterEndDate(Date enterEndDate) {
        this.enterEndDate = enterEndDate;
    }

    /**
     * 获取 报名结束时间字段
     *
     * @return 报名结束时间
     */
    public Date getEnterEndDate() {
        return enterEndDate;
    }

    /**
     * 设置 是否报名审批
     *
     * @param isEnterApproval 是否报名审批
     */
    public void setIsEnterApproval(Integer isEnterApproval) {
        this.isEnterApproval = isEnterApproval;
    }

    /**
     * 获取 是否报名审批
     *
     * @return 是否报名审批
     */
    public Integer getIsEnterApproval() {
        return isEnterApproval;
    }

    /**
     * 设置 培训内容字段
     *
     * @param trainingContent 培训内容
     */
    public void setTrainingContent(String trainingContent) {
        this.trainingContent = trainingContent;
    }

    /**
     * 获取 培训内容字段
     *
     * @return 培训内容
     */
    public String getTrainingContent() {
        return trainingContent;
    }

    /**
     * 设置 学习情况认定课时
     *
     * @param standardHours 学习情况认定课时
     */
    public void setStandardHours(Double standardHours) {
        this.standardHours = standardHours;
    }

    /**
     * 获取 学习情况认定课时字段
     *
     * @return 学习情况认定课时
     */
    public Double getStandardHours() {
        return standardHours;
    }

    /**
     * 设置 主办单位分类字段
     *
     * @param hostUnitCategory 主办单位分类
     */
    public void setHostUnitCategory(String hostUnitCategory) {
        this.hostUnitCategory = hostUnitCategory;
    }

    /**
     * 获取 主办单位分类字段
     *
     * @return 主办单位分类
     */
    public String getHostUnitCategory() {
        return hostUnitCategory;
    }

    /**
     * 设置 主办单位ID字段
     *
     * @param hostUnit 主办单位ID
     */
    public void setHostUnit(String hostUnit) {
        this.hostUnit = hostUnit;
    }

    /**
     * 获取 主办单位ID字段
     *
     * @return 主办单位ID
     */
    public String getHostUnit() {
        return hostUnit;
    }

    /**
     * 获取 主办单位名称
     *
     * @return 主办单位名次
     */
    public String getHostUnitName() {
        return hostUnitName;
    }

    /**
     * 设置 主办单位名称
     *
     * @param hostUnitName 单位名称
     */
    public void setHostUnitName(String hostUnitName) {
        this.hostUnitName = hostUnitName;
    }

    /**
     * 设置 协办单位ID字段
     *
     * @param coUnit 协办单位ID
     */
    public void setCoUnit(String coUnit) {
        this.coUnit = coUnit;
    }

    /**
     * 获取 协办单位ID字段
     *
     * @return 协办单位ID
     */
    public String getCoUnit() {
        return coUnit;
    }

    /**
     * 设置 培训班状态字段
     *
     * @param classState 培训班状态
     */
    public void setClassState(Integer classState) {
        this.classState = classState;
    }

    /**
     * 获取 培训班状态字段
     *
     * @return 培训班状态
     */
    public Integer getClassState() {
        return classState;
    }

    public Integer getEnterState() {
        return enterState;
    }

    public void setEnterState(Integer enterState) {
        this.enterState = enterState;
    }

    /**
     * 设置 是否发布字段
     *
     * @param publishState 是否发布
     */
    public void setPublishState(Integer publishState) {
        this.publishState = publishState;
    }

    /**
     * 获取 是否发布字段
     *
     * @return 是否发布
     */
    public Integer getPublishState() {
        return publishState;
    }

    /**
     * 设置 审核状态字段
     *
     * @param auditState 审核状态
     */
    public void setAuditState(Integer auditState) {
        this.auditState = auditState;
    }

    /**
     * 获取 审核状态字段
     *
     * @return 审核状态
     */
    public Integer getAuditState() {
        return auditState;
    }

    /**
     * 设置 是否上报
     *
     * @param reportState 是否上报
     */
    public void setReportState(Integer reportState) {
        this.reportState = reportState;
    }

    /**
     * 获取 是否上报
     *
     * @return 是否上报
     */
    public Integer getReportState() {
        return reportState;
    }

    /**
     * 设置 特殊要求字段
     *
     * @param specialRequirement 特殊要求
     */
    public void setSpecialRequirement(String specialRequirement) {
        this.specialRequirement = specialRequirement;
    }

    /**
     * 获取 特殊要求字段
     *
     * @return 特殊要求
     */
    public String getSpecialRequirement() {
        return specialRequirement;
    }

    /**
     * 设置 创建日期字段
     *
     * @param createDate 创建日期
     */
    public void setCreateDate(Date createDate) {
        this.createDate = createDate;
    }

    /**
     * 获取 创建日期字段
     *
     * @return 创建日期
     */
    public Date getCreateDate() {
        return createDate;
    }

    /**
     * 设置 创建人ID字段
     *
     * @param createUser 创建人ID
     */
    public void setCreateUser(String createUser) {
        this.createUser = createUser;
    }

    /**
     * 获取 创建人ID字段
     *
     * @return 创建人ID
     */
    public String getCreateUser() {
        return createUser;
    }

    /**
     * 设置 管理范围字段
     *
     * @param scopeCode 管理范围
     */
    public void setScopeCode(String scopeCode) {
        this.scopeCode = scopeCode;
    }

    /**
     * 获取 管理范围字段
     *
     * @return 管理范围
     */
    public String getScopeCode() {
        return scopeCode;
    }

    public Integer getIsEnable() {
        return isEnable;
    }

    public void setIsEnable(Integer isEnable) {
        this.isEnable = isEnable;
    }

    public String[] getEnterPosition() {
        return enterPosition;
    }

    public void setEnterPosition(String[] enterPosition) {
        this.enterPosition = enterPosition;
    }

    public String getCoUnitName() {
        return coUnitName;
    }

    public void setCoUnitName(String coUnitName) {
        this.coUnitName = coUnitName;
    }

    public List<ClassEnterOrg> getEnterOrg() {
        return enterOrg;
    }

    public void setEnterOrg(List<ClassEnterOrg> enterOrg) {
        this.enterOrg = enterOrg;
    }

    public String getStartDateStr() {
        return startDateStr;
    }

    public void setStartDateStr(String startDateStr) {
        this.startDateStr = startDateStr;
    }

    public String getEndDateStr() {
        return endDateStr;
    }

    public void setEndDateStr(String endDateStr) {
        this.endDateStr = endDateStr;
    }

    public Integer getReportedUserNum() {
        return reportedUserNum;
    }

    public void setReportedUserNum(Integer reportedUserNum) {
        this.reportedUserNum = reportedUserNum;
    }

    public Integer getNoAuditUserNum() {
        return noAuditUserNum;
    }

    public void setNoAuditUserNum(Integer noAuditUserNum) {
        this.noAuditUserNum = noAuditUserNum;
    }

    public String getReportOrgName() {
        return reportOrgName;
    }

    public void setReportOrgName(String reportOrgName) {
        this.reportOrgName = reportOrgName;
    }

    public Integer getClassUserState() {
        return classUserState;
    }

    public void setClassUserState(Integer classUserState) {
        this.classUserState = classUserState;
    }

    private String coverImageID;

    public String getCoverImageID() {
        return coverImageID;
    }

    public void setCoverImageID(String coverImageID) {
        this.coverImageID = coverImageID;
    }

}
