/*
 * Row of per-type rule totals that AssignmentRuleServiceImpl.listPaperRule keys by questionType.
 */
package com.calrenor.pd.elearning.exam.service.question;

import lombok.Data;

/**
 * 试卷中某类试题的统计：题型、题数及每题分值
 */
@Data
public class QuestionQueryBean {
    private String questionType;
    private Integer questionNum;
    private Integer eachScore;
}
