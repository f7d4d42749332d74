/*
 * Row for an exam a unit may enroll people in: the exam, the unit's quota and the number enrolled.
 */
package com.calrenor.pd.elearning.exam.web.model;

import com.calrenor.pd.elearning.exam.service.exam.Exam;

import lombok.Data;

/**
 * 二级单位可代报名的考试：考试、本单位配额及已报人数
 */
@Data
public class ReplaceEnterExamModel {
    private Exam exam;
    private Integer applyQuota;
    private Integer enterNum;
}
