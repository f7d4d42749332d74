/*
 * Lombok bean of one member of a training class. It holds the member's enrollment state, pass
 * flag, earned hours, scores and certificate state. The person's organization details and
 * attendance are attached to it as nested objects.
 */
package com.calrenor.pd.elearning.classes.classesbasic.service;

import com.calrenor.pd.elearning.classes.classesbasic.feignclient.UserOrgInfo;

import lombok.Data;

/**
 * 培训班学员：报名状态（1 已报名，3 待审核）及是否结业（1 结业，2 未结业）
 */
@Data
public class ClassUser {
    private String classUserID;
    private String classID;
    private String userID;
    private String name;
    private String mobileNumber;
    private String email;
    private Integer classUserState;
    private Integer isPass;
    private String orderId;
    /** 获得的学时 */
    private Double learningHour;
    /** 各考核项的完成情况（JSON 对象） */
    private String assessmentProgress;
    private String positionClassName;
    private Double examScore;
    private Double score;
    /** 证书颁发状态：1 未颁发 */
    private Integer certAwardState;
    /** 报名时记下的人员信息 */
    private UserOrgInfo userOrgInfo;
    /** 出勤率等，由考勤服务填入 */
    private ClassUserProbability classUserProbability;
}
