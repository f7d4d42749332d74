/*
 * Lombok data holder for one option or blank of a question, linked by questionID. right marks a
 * correct option, and orderNum gives its position.
 */
package com.calrenor.pd.elearning.exam.service.question.item;

import java.io.Serializable;

import lombok.Data;

/**
 * 试题的题项（选项或填空）；right 为正确选项
 */
@Data
public class QuestionItem implements Serializable {
    private static final long serialVersionUID = 1L;

    private String itemID;
    private String questionID;
    private String itemContent;
    private Integer orderNum;
    private boolean right;
}
