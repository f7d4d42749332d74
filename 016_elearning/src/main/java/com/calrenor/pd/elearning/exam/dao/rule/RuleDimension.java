/*
 * Implemented by Spring components, each of which maps one rule name to one question column.
 */
package com.calrenor.pd.elearning.exam.dao.rule;

/**
 * 组卷规则的一个维度：规则值名称（AssignmentRuleValue.ruleName）及按其取值筛选的试题列
 */
public interface RuleDimension {

    String ruleName();

    /** QUESTION 表中与规则值比较的列 */
    String columnName();
}
