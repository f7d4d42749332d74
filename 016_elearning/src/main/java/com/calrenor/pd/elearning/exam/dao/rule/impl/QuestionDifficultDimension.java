/*
 * Maps the QuestionDifficult rule value to the DIFFICULT column of QUESTION; Spring registers it
 * as a component bean.
 */
package com.calrenor.pd.elearning.exam.dao.rule.impl;

import com.calrenor.pd.elearning.exam.dao.rule.RuleDimension;

import org.springframework.stereotype.Component;

/**
 * 按难度抽题
 */
@Component
public class QuestionDifficultDimension implements RuleDimension {

    @Override
    public String ruleName() {
        return "QuestionDifficult";
    }

    @Override
    public String columnName() {
        return "DIFFICULT";
    }
}
