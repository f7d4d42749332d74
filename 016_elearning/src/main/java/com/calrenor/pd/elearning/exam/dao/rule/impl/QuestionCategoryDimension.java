/*
 * Maps the QuestionCategory rule value to the CATEGORY_ID column of QUESTION; Spring registers it
 * as a component bean.
 */
package com.calrenor.pd.elearning.exam.dao.rule.impl;

import com.calrenor.pd.elearning.exam.dao.rule.RuleDimension;

import org.springframework.stereotype.Component;

/**
 * 按试题分类抽题
 */
@Component
public class QuestionCategoryDimension implements RuleDimension {

    @Override
    public String ruleName() {
        return "QuestionCategory";
    }

    @Override
    public String columnName() {
        return "CATEGORY_ID";
    }
}
