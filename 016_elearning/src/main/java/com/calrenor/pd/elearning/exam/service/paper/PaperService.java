/*
 * Manages papers attached to exams and the questions they draw: CRUD on Paper, listing attached
 * questions and questions chosen by assembly rules, and per-category counts. Paper IDs key most
 * calls.
 */
package com.calrenor.pd.elearning.exam.service.paper;

import com.calrenor.pd.elearning.exam.service.question.Question;
import com.calrenor.pd.elearning.exam.service.question.QuestionQuery;
import com.calrenor.pd.elearning.exam.service.question.QuestionQueryBean;

import java.util.List;
import java.util.Map;

/**
 * 试卷服务
 */
public interface PaperService {

    void deletePaper(String[] ids);

    void updatePaper(Paper paper);

    List<Paper> getPaperByExamID(String examID);

    Paper getPaper(String id);

    void addPaper(String examID, Paper paper);

    List<Question> listAttachedQuestion(String paperID, QuestionQuery query);

    /** 按组卷规则抽出试卷的试题（无规则时为试卷中的全部试题） */
    List<Question> listQuestionByRule(String paperID);

    /**
     * Overload taking a loaded Paper rather than its ID, with the same rule-based selection
     * contract.
     */
    List<Question> listQuestionByRule(Paper paper);

    List<QuestionQueryBean> listQuestionByPaperID(String paperID);

    List<QuestionQueryBean> listQuestionNumByPaperID(String paperID);

    Integer countPaperQuestionByRule(String paperID);

    List<String> listQuesCategoryByPaperID(String paperID);

    Integer countQuesNumByPIDANDCID(String paperID, String categoryID);

    Integer countRatioByPIDANDCID(String paperID, String categoryID);

    /** 试卷中某分类的试题数，按题型加难度（如 "SINGLE_ANSWER2"） */
    Map<String, Integer> countCategoryDifficultNum(String paperID, String categoryID);
}
