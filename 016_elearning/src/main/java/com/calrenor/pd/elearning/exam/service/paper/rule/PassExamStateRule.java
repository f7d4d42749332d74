/*
 * Assigns state 2 to passing papers; @Order(1) ranks it ahead of FailExamStateRule when Spring
 * orders the rules.
 */
package com.calrenor.pd.elearning.exam.service.paper.rule;

import com.calrenor.pd.elearning.exam.service.exam.Exam;
import com.calrenor.pd.elearning.exam.service.examinee.Examinee;
import com.calrenor.pd.elearning.exam.service.paper.ExamineeExamStateRule;
import com.calrenor.pd.elearning.exam.service.paper.ExamineePaper;

import org.springframework.core.annotation.Order;
import org.springframework.stereotype.Component;

/**
 * 试卷及格：考生考试状态 2（通过）
 */
@Component
@Order(1)
public class PassExamStateRule implements ExamineeExamStateRule {

    @Override
    public boolean doRule(ExamineePaper examineePaper, Exam exam, Examinee examinee) {
        // Any passing sitting qualifies, so an examinee who failed earlier still moves to 2.
        return examineePaper.isPass();
    }

    @Override
    public int examineeExamState() {
        return 2;
    }
}
