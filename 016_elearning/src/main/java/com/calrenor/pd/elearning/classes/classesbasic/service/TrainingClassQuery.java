/*
 * Filter for listing training classes, passed whole to the basic and portal data access methods,
 * which read its search fields. With callSuper = false, equals and hashCode ignore everything
 * inherited from Query.
 */
package com.calrenor.pd.elearning.classes.classesbasic.service;

import com.calrenor.kcloud.core.service.Query;

import lombok.Data;
import lombok.EqualsAndHashCode;

/**
 * 培训班查询条件
 */
@Data
@EqualsAndHashCode(callSuper = false)
public class TrainingClassQuery<T> extends Query<T> {
    private String[] searchClassIDs;
    /** 报名的学员（列出其报名状态） */
    private String searchUserID;
    /** 1 在线班，2 面授班 */
    private Integer searchTrainingClassType;
    private String searchTrainingType;
    /** 排除的培训类型 */
    private String searchNoTrainingType;
    private Integer[] searchClassStates;
    private Integer[] searchEnterModes;
}
