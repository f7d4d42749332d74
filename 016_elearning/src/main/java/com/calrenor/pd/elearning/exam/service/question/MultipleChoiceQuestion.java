/*
 * Scores a multiple-choice answer all or nothing by set comparison.
 */
package com.calrenor.pd.elearning.exam.service.question;

import com.calrenor.pd.elearning.exam.service.examinee.ExamineeAnswerItem;

import java.util.Arrays;
import java.util.Objects;
import java.util.Set;
import java.util.stream.Collectors;

/**
 * 多选题
 */
public class MultipleChoiceQuestion extends ChoiceQuestion implements MultipleRightAnswer {
    private static final long serialVersionUID = 1L;

    @Override
    public int answerScore(ExamineeAnswerItem[] answerItems) {
        // Null and empty IDs are dropped; order and repeats vanish in the set.
        Set<String> chosen = Arrays.stream(answerItems).map(ExamineeAnswerItem::getItemID)
                .filter(Objects::nonNull).filter(id -> !id.isEmpty()).collect(Collectors.toSet());
        Set<String> right = rightItemIDs();
        // Example: right {a,c}, score 4: chosen [c,a,a] gives 4; [a] or [a,b,c] gives 0; no right
        // option gives 0 even for an empty answer.
        return !right.isEmpty() && chosen.equals(right) ? scoreValue() : 0;
    }

    @Override
    public int answerScore(ExamineeAnswerItem[] answerItems, boolean remark) {
        return answerScore(answerItems);
    }
}
