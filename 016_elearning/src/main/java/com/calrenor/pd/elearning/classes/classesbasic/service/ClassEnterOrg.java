/*
 * Links a training class to one organization that is allowed to enroll.
 */
package com.calrenor.pd.elearning.classes.classesbasic.service;

import lombok.Data;

/**
 * 培训班指定的报名机构
 */
@Data
public class ClassEnterOrg {
    private String enterOrgID;
    private String classID;
    private String scopeCode;
}
