/*
 * Organization and department of one person, as read from the user service.
 */
package com.calrenor.pd.elearning.course.client.user;

import com.fasterxml.jackson.annotation.JsonAlias;

import lombok.Data;

/**
 * 人员所在的机构与部门
 */
@Data
public class OrgUserModel {
    /**
     * JsonAlias lets JSON that names this field userId fill it as well.
     */
    @JsonAlias("userId")
    private String userID;
    private String organizationName;
    private String deptName;
}
