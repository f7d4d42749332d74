/*
 * Implemented by MultipleChoiceQuestion, whose two-argument form ignores the remark flag and
 * delegates to the one-argument form.
 */
package com.calrenor.pd.elearning.exam.service.question;

import com.calrenor.pd.elearning.exam.service.examinee.ExamineeAnswerItem;

/**
 * 有多个正确答案的试题：选中的题项恰为全部正确题项时得全部分值，否则 0 分
 */
public interface MultipleRightAnswer {

    int answerScore(ExamineeAnswerItem[] answerItems);

    /** 重新判分（remark 为 true）时规则相同 */
    int answerScore(ExamineeAnswerItem[] answerItems, boolean remark);
}
