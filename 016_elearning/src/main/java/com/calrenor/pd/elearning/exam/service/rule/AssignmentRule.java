/*
 * Lombok data holder for a paper's draw rule and its dimension values. ruleValueList starts as an
 * empty list, so callers can iterate without a null check.
 */
package com.calrenor.pd.elearning.exam.service.rule;

import java.util.ArrayList;
import java.util.List;

import lombok.Data;

/**
 * 试卷的组卷规则：按其取值抽 questionNum 道题，每题 eachScore 分；
 * 试题分类规则的 eachScore 为该分类所占的百分比
 */
@Data
public class AssignmentRule {
    private String ruleID;
    private String paperID;
    private Integer questionNum;
    private Integer eachScore;
    private Integer orderNum;
    private List<AssignmentRuleValue> ruleValueList = new ArrayList<>();
}
