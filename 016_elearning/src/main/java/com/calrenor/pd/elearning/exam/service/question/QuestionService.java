package com.calrenor.pd.elearning.exam.service.question;

import com.calrenor.pd.elearning.exam.dao.rule.RuleDimension;

import java.util.List;
import java.util.Map;

/**
 * 试题服务：试卷的试题及按规则抽题
 */
public interface QuestionService {

    /** 把试题加到试卷（已在试卷中的不重复加） */
    void addPaperQuestion(String paperID, String[] questionIDs);

    /** 试卷中的试题数 */
    Integer countQuestionByPaper(String paperID);

    /** 试卷中的试题，按在试卷中的顺序 */
    List<Question> listAttachedQuestion(String paperID, QuestionQuery query);

    /**
     * 从题库中随机抽题：第 i 个维度的列等于 params 中 "value"+i 的值，抽 questionNum 道，每题 eachScore 分
     */
    List<Question> listPaperQuestion(List<RuleDimension> ruleDimensions, Map<String, Object> params, int questionNum, Integer eachScore);

    /** 同上，但只从试卷中的试题里抽 */
    List<Question> listAttachedPaperQuestion(List<RuleDimension> ruleDimensions, Map<String, Object> params, int questionNum, Integer eachScore, String paperID);
}
