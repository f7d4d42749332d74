/*
 * Per-exam pass counts; wrapper types leave each figure null until set.
 */
package com.calrenor.pd.elearning.exam.service.examinee;

import lombok.Data;

/**
 * 考试的考生数、通过数及通过率（百分数）
 */
@Data
public class ExamPassRate {
    private String examID;
    private Integer examineeNum;
    private Integer passNum;
    private Double passRate;
}
