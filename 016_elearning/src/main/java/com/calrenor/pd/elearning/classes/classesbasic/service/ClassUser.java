package com.calrenor.pd.elearning.classes.classesbasic.service;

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
}
