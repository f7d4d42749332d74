/*
 * Filter for listing class members, which reaches ClassUserDao bound as query. The single and
 * array forms of the member state let one search match either one state or several.
 */
package com.calrenor.pd.elearning.classes.classesbasic.service;

import com.calrenor.kcloud.core.service.Query;

import lombok.Data;
import lombok.EqualsAndHashCode;

/**
 * 培训班学员查询条件
 */
@Data
@EqualsAndHashCode(callSuper = false)
public class ClassUserQuery extends Query<ClassUser> {
    private String searchClassID;
    private Integer searchClassUserState;
    private Integer[] searchClassUserStates;
    private String searchName;
    private String searchUserName;
    private String searchOrgName;
    private String[] searchPositionClass;
}
