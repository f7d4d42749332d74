/*
 * Carries one training class between the data layer and callers. It holds the class's own settings
 * (state, enrollment mode, plan size, hours, dates, host and co-organizing units, managers),
 * fields filled for one particular user, and summary counts. Lombok @Data generates the accessors,
 * equals, hashCode and toString. The face-to-face subclass TrainingClassFace adds
 * training-organization fields on top.
 */
package com.calrenor.pd.elearning.classes.classesbasic.service;

import com.calrenor.pd.elearning.classes.classesbasic.feignclient.FsmFlowdetail;

import java.util.Date;
import java.util.List;
import java.util.Map;

import lombok.Data;

/**
 * 培训班：状态（2 待审核，3/4 审核完成，5 发布，6 开班，7 结班，8 删除）、报名方式（2 公开报名，3 点名调训）及计划人数
 */
@Data
public class TrainingClass {
    private String classID;
    private String className;
    private String scopeCode;
    /**
     * Boxed, so it is null whenever the loading query did not fill it; the state codes listed on
     * the class apply to it.
     */
    private Integer classState;
    private Integer enterMode;
    /** 2 不指定报名机构 */
    private Integer isAssignEnterOrg;
    private Integer enterState;
    private Integer classPlanNum;
    /** 培训学时 */
    private Double learningHour;
    private String createUser;
    private Date startDate;
    private Date endDate;
    /** 1 在线班，2 面授班 */
    private Integer trainingClassType;
    private String trainingType;
    /** 主办单位（机构ID，逗号分隔）及其名称 */
    private String hostUnit;
    private String hostUnitName;
    /** 协办单位（机构ID，逗号分隔）及其名称 */
    private String coUnit;
    private String coUnitName;
    /** 班主任（人员ID，逗号分隔）及其姓名 */
    private String classManager;
    private String classManagerName;
    /** 1 按课程安排签到 */
    private Integer signInWay;
    /** 当前用户在班中的学员ID、报名状态及订单 */
    private String classUserID;
    private Integer classUserState;
    private String orderId;
    private String classUserAuditInfoLast;
    private List<FsmFlowdetail> classUserAuditInfo;
    /**
     * These counts and like flags are boxed types, so they stay null rather than zero when a query
     * does not load them.
     */
    private Integer stuCertNum;
    private Integer classCourseNum;
    private Map<String, Object> classAssessment;
    private Integer reportedUserNum;
    private Integer likeNum;
    private Integer isLike;
    private Boolean isReal;
    private Boolean isContacts;
}
