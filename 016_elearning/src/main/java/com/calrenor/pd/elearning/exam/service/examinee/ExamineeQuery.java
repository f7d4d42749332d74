/*
 * Criteria for listing examinees of one exam by name, enrolment state, exam state and enrolment
 * types.
 */
package com.calrenor.pd.elearning.exam.service.examinee;

import com.calrenor.kcloud.core.service.Query;

import lombok.Data;
import lombok.EqualsAndHashCode;

/**
 * 考生查询条件
 */
@Data
@EqualsAndHashCode(callSuper = false)
public class ExamineeQuery<T> extends Query<T> {
    private String searchExamID;
    private String searchExamineeName;
    private Integer searchExamineeState;
    private Integer searchExamineeExamState;
    private Integer[] searchEnterTypes;
}
