/*
 * Base for choice questions: holds option items and gives subclasses the set of right item IDs and
 * a null-safe score, which MultipleChoiceQuestion compares answers against.
 */
package com.calrenor.pd.elearning.exam.service.question;

import com.calrenor.pd.elearning.exam.service.question.item.QuestionItem;

import java.util.ArrayList;
import java.util.List;
import java.util.Set;
import java.util.stream.Collectors;

import lombok.Data;
import lombok.EqualsAndHashCode;

/**
 * 选择类试题：带选项，正确选项由题项的 right 标明
 */
@Data
@EqualsAndHashCode(callSuper = true)
public abstract class ChoiceQuestion extends Question {
    private static final long serialVersionUID = 1L;

    private List<QuestionItem> optionItems = new ArrayList<>();

    /** 正确选项的 ID */
    protected Set<String> rightItemIDs() {
        // Duplicate item IDs collapse in the set; with no right option the set is empty.
        return optionItems.stream().filter(QuestionItem::isRight).map(QuestionItem::getItemID).collect(Collectors.toSet());
    }

    protected int scoreValue() {
        // A null score counts as 0, so scoring never unboxes null.
        return getScore() == null ? 0 : getScore();
    }
}
