/*
 * Contract for all-or-nothing scoring of a single chosen item; SingleChoiceQuestion implements it.
 */
package com.calrenor.pd.elearning.exam.service.question;

import com.calrenor.pd.elearning.exam.service.examinee.ExamineeAnswerItem;

/**
 * 只有一个正确答案的试题：作答的题项即正确题项时得全部分值，否则 0 分
 */
public interface SingleRightAnswer {

    int answerScore(ExamineeAnswerItem answerItem);
}
