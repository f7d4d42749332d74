/*
 * Rule service over AssignmentRuleDao. Copying rules writes each rule and then its values in that
 * order, because a value row needs the id of its newly inserted rule. The per-type summary turns
 * the DAO's rows into a map keyed by question type.
 */
package com.calrenor.pd.elearning.exam.service.rule.impl;

import com.calrenor.pd.elearning.exam.dao.rule.AssignmentRuleDao;
import com.calrenor.pd.elearning.exam.service.question.QuestionQueryBean;
import com.calrenor.pd.elearning.exam.service.rule.AssignmentRule;
import com.calrenor.pd.elearning.exam.service.rule.AssignmentRuleService;
import com.calrenor.pd.elearning.exam.service.rule.AssignmentRuleValue;

import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

@Service
public class AssignmentRuleServiceImpl implements AssignmentRuleService {

    @Autowired
    private AssignmentRuleDao assignmentRuleDao;

    /**
     * Runs in one transaction, so an unchecked exception partway through rolls back rows already
     * inserted for the paper.
     */
    @Override
    @Transactional
    public void addAssignmentRule(String paperID, List<AssignmentRule> ruleList) {
        for (AssignmentRule rule : ruleList) {
            // Clearing the id makes the insert create a new rule row. The rule objects passed in
            // are changed in place.
            rule.setRuleID(null);
            rule.setPaperID(paperID);
            assignmentRuleDao.addAssignmentRule(rule);
            for (AssignmentRuleValue value : rule.getRuleValueList()) {
                value.setRuleValueID(null);
                // Reads the rule id after the insert, so this needs the DAO to write the new id
                // back into rule.
                value.setRuleID(rule.getRuleID());
                assignmentRuleDao.addAssignmentRuleValue(value);
            }
        }
    }

    @Override
    public List<AssignmentRule> listAssignmentRule(String paperID) {
        return assignmentRuleDao.listAssignmentRule(paperID);
    }

    @Override
    public Map<String, QuestionQueryBean> listPaperRule(String paperID) {
        // LinkedHashMap keeps the DAO's row order. A repeated question type keeps the later bean,
        // placed at the first one's position.
        Map<String, QuestionQueryBean> result = new LinkedHashMap<>();
        for (QuestionQueryBean bean : assignmentRuleDao.listPaperRule(paperID)) {
            result.put(bean.getQuestionType(), bean);
        }
        return result;
    }
}
