/*
 * MyBatis mapper for questions: their option items, the questions answered on an examinee paper,
 * paper-question links, and random draws filtered by column-value pairs.
 */
package com.calrenor.pd.elearning.exam.dao.question;

import com.calrenor.pd.elearning.exam.service.question.Question;
import com.calrenor.pd.elearning.exam.service.question.QuestionQuery;
import com.calrenor.pd.elearning.exam.service.question.item.QuestionItem;

import java.util.List;

import org.apache.ibatis.annotations.Mapper;
import org.apache.ibatis.annotations.Param;

@Mapper
public interface QuestionDao {

    /**
     * Items are looked up by question ID together with the question type as a string.
     */
    List<QuestionItem> getQuestionItem(@Param("questionID") String questionID, @Param("type") String type);

    /** 考生试卷中作答过的试题 */
    List<Question> listQuestionByExamineePID(@Param("examineePaperID") String examineePaperID);

    /**
     * Adds one link per call, so several questions need several calls.
     */
    void addPaperQuestion(@Param("paperID") String paperID, @Param("questionID") String questionID);

    Integer countQuestionByPaper(@Param("paperID") String paperID);

    /**
     * Combines a paper ID with a QuestionQuery filter.
     */
    List<Question> listAttachedQuestion(@Param("paperID") String paperID, @Param("query") QuestionQuery query);

    /** conditions: 列名与参数值成对；paperID 不为空时只在试卷的试题中抽 */
    List<Question> listRandomQuestion(@Param("conditions") List<Object[]> conditions, @Param("questionNum") int questionNum,
                                      @Param("paperID") String paperID);
}
