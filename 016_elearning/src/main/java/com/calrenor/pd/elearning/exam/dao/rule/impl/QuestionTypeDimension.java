/*
 * Maps the QuestionType rule value to the QUESTION_TYPE column of QUESTION; Spring registers it as
 * a component bean.
 */
package com.calrenor.pd.elearning.exam.dao.rule.impl;

import com.calrenor.pd.elearning.exam.dao.rule.RuleDimension;

import org.springframework.stereotype.Component;

/**
 * 按题型抽题
 */
@Component
public class QuestionTypeDimension implements RuleDimension {

    @Override
    public String ruleName() {
        return "QuestionType";
    }

    @Override
    public String columnName() {
        return "QUESTION_TYPE";
    }
}
