/*
 * Exam-question service backed by QuestionDao. The plain calls pass straight through. The two
 * random-draw methods share listRandomQuestion, which turns rule dimensions and a params map into
 * column/value pairs. It then asks the DAO for questionNum random questions, drawn from one
 * paper's questions when paperID is set, and stamps each result with the per-question score.
 */
package com.calrenor.pd.elearning.exam.service.question.impl;

import com.calrenor.pd.elearning.exam.dao.question.QuestionDao;
import com.calrenor.pd.elearning.exam.dao.rule.RuleDimension;
import com.calrenor.pd.elearning.exam.service.question.Question;
import com.calrenor.pd.elearning.exam.service.question.QuestionQuery;
import com.calrenor.pd.elearning.exam.service.question.QuestionService;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

@Service
public class QuestionServiceImpl implements QuestionService {

    @Autowired
    private QuestionDao questionDao;

    @Override
    public void addPaperQuestion(String paperID, String[] questionIDs) {
        // Adds one paper-question link per id through the DAO. A null array throws
        // NullPointerException, and handling of duplicate ids is left to the DAO.
        for (String questionID : questionIDs) {
            questionDao.addPaperQuestion(paperID, questionID);
        }
    }

    @Override
    public Integer countQuestionByPaper(String paperID) {
        return questionDao.countQuestionByPaper(paperID);
    }

    @Override
    public List<Question> listAttachedQuestion(String paperID, QuestionQuery query) {
        return questionDao.listAttachedQuestion(paperID, query);
    }

    @Override
    public List<Question> listPaperQuestion(List<RuleDimension> ruleDimensions, Map<String, Object> params, int questionNum, Integer eachScore) {
        // A null paperID makes the draw use the whole question bank instead of one paper.
        return listRandomQuestion(ruleDimensions, params, questionNum, eachScore, null);
    }

    @Override
    public List<Question> listAttachedPaperQuestion(List<RuleDimension> ruleDimensions, Map<String, Object> params, int questionNum, Integer eachScore, String paperID) {
        return listRandomQuestion(ruleDimensions, params, questionNum, eachScore, paperID);
    }

    /**
     * Builds the conditions for both random-draw entry points. Only paperID differs between them:
     * null for listPaperQuestion, a paper id for listAttachedPaperQuestion.
     */
    private List<Question> listRandomQuestion(List<RuleDimension> ruleDimensions, Map<String, Object> params, int questionNum, Integer eachScore, String paperID) {
        // A zero or negative count returns a new empty list without touching the DAO.
        if (questionNum <= 0) {
            return new ArrayList<>();
        }
        List<Object[]> conditions = new ArrayList<>();
        // Dimension i pairs its column name with the params entry "value"+i. With two dimensions,
        // for example, the keys read are "value0" and "value1". A missing key puts null in that
        // pair, and params must not be null.
        for (int i = 0; i < ruleDimensions.size(); i++) {
            conditions.add(new Object[]{ruleDimensions.get(i).columnName(), params.get("value" + i)});
        }
        List<Question> questions = questionDao.listRandomQuestion(conditions, questionNum, paperID);
        // Every drawn question gets the same eachScore, which may be null, overwriting any score
        // the DAO returned.
        for (Question question : questions) {
            question.setScore(eachScore);
        }
        return questions;
    }
}
