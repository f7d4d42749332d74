/*
 * MyBatis mapper for paper assembly rules and their values, which are saved separately and read
 * back per paper.
 */
package com.calrenor.pd.elearning.exam.dao.rule;

import com.calrenor.pd.elearning.exam.service.question.QuestionQueryBean;
import com.calrenor.pd.elearning.exam.service.rule.AssignmentRule;
import com.calrenor.pd.elearning.exam.service.rule.AssignmentRuleValue;

import java.util.List;

import org.apache.ibatis.annotations.Mapper;
import org.apache.ibatis.annotations.Param;

@Mapper
public interface AssignmentRuleDao {

    void addAssignmentRule(AssignmentRule rule);

    /**
     * Rule values are stored as rows separate from their rule, one per call.
     */
    void addAssignmentRuleValue(AssignmentRuleValue ruleValue);

    List<AssignmentRule> listAssignmentRule(@Param("paperID") String paperID);

    /**
     * Returns the paper's rules as QuestionQueryBean rather than as AssignmentRule.
     */
    List<QuestionQueryBean> listPaperRule(@Param("paperID") String paperID);
}
