/*
 * Service contract for a paper's draw rules. It copies rules with their values onto a paper, lists
 * them, and summarizes them by question type.
 */
package com.calrenor.pd.elearning.exam.service.rule;

import com.calrenor.pd.elearning.exam.service.question.QuestionQueryBean;

import java.util.List;
import java.util.Map;

/**
 * 组卷规则服务
 */
public interface AssignmentRuleService {

    /** 把规则（连同取值）复制到试卷下 */
    void addAssignmentRule(String paperID, List<AssignmentRule> ruleList);

    List<AssignmentRule> listAssignmentRule(String paperID);

    /** 试卷按题型的规则：题型 -> 题数与每题分值 */
    Map<String, QuestionQueryBean> listPaperRule(String paperID);
}
