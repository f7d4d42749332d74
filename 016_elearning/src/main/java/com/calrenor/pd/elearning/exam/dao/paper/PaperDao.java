/*
 * MyBatis mapper for papers and the rule data used to assemble them: per-type question counts and
 * scores, category rules with their percentage shares, and the type and difficulty breakdown
 * within a category.
 */
package com.calrenor.pd.elearning.exam.dao.paper;

import com.calrenor.pd.elearning.exam.service.paper.Paper;
import com.calrenor.pd.elearning.exam.service.question.QuestionQueryBean;
import com.calrenor.pd.elearning.exam.service.question.QuestionType;

import java.util.List;
import java.util.Map;

import org.apache.ibatis.annotations.Mapper;
import org.apache.ibatis.annotations.Param;

@Mapper
public interface PaperDao {

    void addPaper(Paper paper);

    /**
     * Deletes several papers by ID in one call.
     */
    void deletePaper(@Param("ids") String[] ids);

    void updatePaper(Paper paper);

    Paper getPaper(@Param("id") String id);

    /**
     * Returns a list because one exam can be linked to several papers.
     */
    List<Paper> getPaperByExamID(@Param("examID") String examID);

    /** 试卷中各题型的试题数 */
    List<QuestionQueryBean> listQuestionByPaperID(@Param("paperID") String paperID, @Param("types") QuestionType[] types);

    /** 试卷组卷规则中各题型的题数与每题分值 */
    List<QuestionQueryBean> listQuestionNumByPaperID(@Param("paperID") String paperID, @Param("types") QuestionType[] types);

    /** 按题型规则抽取的题数合计 */
    Integer countPaperQuestionByRule(@Param("paperID") String paperID);

    /** 试题分类规则的分类 */
    List<String> listQuesCategoryByPaperID(@Param("paperID") String paperID);

    /**
     * Question count for one paper and category pair; it is a boxed Integer, so null must be
     * handled.
     */
    Integer countQuesNumByPIDANDCID(@Param("paperID") String paperID, @Param("categoryID") String categoryID);

    /** 试题分类规则中该分类所占的百分比 */
    Integer countRatioByPIDANDCID(@Param("paperID") String paperID, @Param("categoryID") String categoryID);

    /** 每行 questionType、difficult、num */
    List<Map<String, Object>> countCategoryDifficultNum(@Param("paperID") String paperID, @Param("categoryID") String categoryID);
}
