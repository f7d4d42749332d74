/*
 * Rule summary row by question type, holding questType, eachScore and medium.
 */
package com.calrenor.pd.elearning.exam.web.model;

import lombok.Data;

/**
 * 按题型汇总的组卷规则：题型、每题分值及题数
 */
@Data
public class RuleModel {
    private String questType;
    private Integer eachScore;
    private Integer medium;
}
