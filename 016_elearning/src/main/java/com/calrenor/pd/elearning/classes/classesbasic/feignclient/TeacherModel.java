/*
 * A teacher returned by MsOuserFeignClient.listTeacher, with name, description and position.
 */
package com.calrenor.pd.elearning.classes.classesbasic.feignclient;

import lombok.Data;

/**
 * 讲师：sysIdentityId 为讲师的人员ID
 */
@Data
public class TeacherModel {
    private String sysIdentityId;
    private String teacherName;
    private String teacherDesc;
    private String position;
}
