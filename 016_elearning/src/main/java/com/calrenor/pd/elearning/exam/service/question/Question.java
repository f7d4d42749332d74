/*
 * Lombok data holder for one exam question. score and orderNum belong to a question's place in a
 * paper: listRandomQuestion, for example, sets score to each rule's per-question value.
 */
package com.calrenor.pd.elearning.exam.service.question;

import java.io.Serializable;

import lombok.Data;

/**
 * 试题：类型、题干、分类、难度；score 为组卷时每题的分值，orderNum 为在试卷中的顺序。
 * 本类本身为人工评阅的试题，自动判分的试题见其子类。
 */
@Data
public class Question implements Serializable {
    private static final long serialVersionUID = 1L;

    private String questionID;
    private QuestionType type;
    private String questionContent;
    private String categoryID;
    private Integer difficult;
    private Integer score;
    private Integer orderNum;
}
