/*
 * One person's post as returned by the user service: organisation, department, scope code and
 * position class.
 */
package com.calrenor.pd.elearning.exam.feignclient.orguser;

import lombok.Data;

/**
 * 人员的任职：所在机构、部门、分管范围及职位分类
 */
@Data
public class AdminModel {
    private String userId;
    private String name;
    private String scopeCode;
    private String orgName;
    private String deptName;
    private String positionClass;
}
