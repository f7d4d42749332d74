package com.calrenor.pd.elearning.classes.classesbasic.service;

import java.util.Date;

import lombok.Data;

/**
 * 培训班：状态（2 待审核，3/4 审核完成，5 发布，6 开班，7 结班，8 删除）、报名方式（2 公开报名，3 点名调训）及计划人数
 */
@Data
public class TrainingClass {
    private String classID;
    private String className;
    private String scopeCode;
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
}
