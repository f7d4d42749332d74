/*
 * Exam search criteria consumed by the ExamService listing methods, combining IDs, name, type,
 * state, dates, scopes, user and examinee state; the type parameter goes to the Query base.
 */
package com.calrenor.pd.elearning.exam.service.exam;

import com.calrenor.kcloud.core.service.Query;

import java.util.Date;

import lombok.Data;
import lombok.EqualsAndHashCode;

/**
 * 考试查询条件
 */
@Data
@EqualsAndHashCode(callSuper = false)
public class ExamQuery<T> extends Query<T> {
    private String[] searchExamIDs;
    /** 考试名称（模糊） */
    private String searchExamName;
    /** 考试名称（精确） */
    private String searchExamNameFull;
    private Integer searchExamType;
    private Integer[] searchExamState;
    private Integer[] searchEnterTypes;
    /** 报名已开始（报名开始时间不晚于此时） */
    private Date searchEnterStartDate;
    /** 报名未结束（报名结束时间不早于此时） */
    private Date searchEnterEndDate;
    /** 考试未结束（考试结束时间不早于此时） */
    private Date searchExamEndDate;
    private String searchScopeCode;
    /**
     * searchScopeCodes takes several scope codes where searchScopeCode takes one.
     */
    private String[] searchScopeCodes;
    /** 该用户尚未报名的考试 */
    private String searchUserID;
    /** 考生状态 */
    private Integer searchExamineeState;
    private String searchOrgName;
}
