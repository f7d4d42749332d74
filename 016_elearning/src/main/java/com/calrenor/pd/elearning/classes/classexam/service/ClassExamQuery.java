/*
 * Filter for class exams. It is also sent as query parameters to the exam service and returned by
 * that service with results. equals and hashCode skip Query's fields.
 */
package com.calrenor.pd.elearning.classes.classexam.service;

import com.calrenor.kcloud.core.service.Query;

import lombok.Data;
import lombok.EqualsAndHashCode;

/**
 * 班级考试查询条件
 */
@Data
@EqualsAndHashCode(callSuper = false)
public class ClassExamQuery extends Query<ClassExam> {
    private String searchClassID;
    private String searchExamName;
    private Integer[] searchExamState;
    private String[] searchExamIDs;
    private String searchUserID;
}
