/*
 * Scores one answer all or nothing: the full scoreValue() when the chosen item id is in
 * rightItemIDs(), otherwise 0.
 */
package com.calrenor.pd.elearning.exam.service.question;

import com.calrenor.pd.elearning.exam.service.examinee.ExamineeAnswerItem;

/**
 * 单选、判断及选词填空题
 */
public class SingleChoiceQuestion extends ChoiceQuestion implements SingleRightAnswer {
    private static final long serialVersionUID = 1L;

    @Override
    public int answerScore(ExamineeAnswerItem answerItem) {
        // A missing answer, or one with no chosen item, scores 0 instead of failing.
        if (answerItem == null || answerItem.getItemID() == null) {
            return 0;
        }
        return rightItemIDs().contains(answerItem.getItemID()) ? scoreValue() : 0;
    }
}
