/*
 * One dimension name and value of a draw rule, tied to its rule by ruleID.
 */
package com.calrenor.pd.elearning.exam.service.rule;

import lombok.Data;

/**
 * 组卷规则的一个取值：维度名称（QuestionType、QuestionCategory、QuestionDifficult）及其值
 */
@Data
public class AssignmentRuleValue {
    private String ruleValueID;
    private String ruleID;
    private String ruleName;
    private String ruleValue;
}
