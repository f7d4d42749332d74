/*
 * Assigns state 3 to failing papers, ranked after PassExamStateRule by @Order(2).
 */
package com.calrenor.pd.elearning.exam.service.paper.rule;

import com.calrenor.pd.elearning.exam.service.exam.Exam;
import com.calrenor.pd.elearning.exam.service.examinee.Examinee;
import com.calrenor.pd.elearning.exam.service.paper.ExamineeExamStateRule;
import com.calrenor.pd.elearning.exam.service.paper.ExamineePaper;

import org.springframework.core.annotation.Order;
import org.springframework.stereotype.Component;

/**
 * 试卷不及格，且考生此前未通过：考生考试状态 3（未通过）
 */
@Component
@Order(2)
public class FailExamStateRule implements ExamineeExamStateRule {

    @Override
    public boolean doRule(ExamineePaper examineePaper, Exam exam, Examinee examinee) {
        // Example: pass false with examinee state 2 gives false, so a failed retake does not
        // demote a passed examinee; a null examinee or null state gives true.
        // Integer.valueOf(2).equals avoids unboxing a null state.
        return !examineePaper.isPass() && (examinee == null || !Integer.valueOf(2).equals(examinee.getExamineeExamState()));
    }

    @Override
    public int examineeExamState() {
        return 3;
    }
}
