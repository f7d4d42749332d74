/*
 * Contract for one rule: doRule tests a paper against exam and examinee, and examineeExamState
 * gives the resulting state.
 */
package com.calrenor.pd.elearning.exam.service.paper;

import com.calrenor.pd.elearning.exam.service.exam.Exam;
import com.calrenor.pd.elearning.exam.service.examinee.Examinee;

/**
 * 交卷后确定考生考试状态的规则：第一条 doRule 为真的规则给出状态
 */
public interface ExamineeExamStateRule {

    boolean doRule(ExamineePaper examineePaper, Exam exam, Examinee examinee);

    int examineeExamState();
}
