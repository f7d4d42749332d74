/*
 * MyBatis mapper for examinees' attempts on a paper and the answers inside them. It finds the open
 * attempt, lists submitted or all attempts, counts and scores them for statistics and ranking,
 * forces submission of many attempts, and stores, removes or clears answers with their chosen
 * items. For ranking, if two examinees have best scores above 80, getRankByScore(paperID, 80)
 * returns 3.
 */
package com.calrenor.pd.elearning.exam.dao.paper;

import com.calrenor.pd.elearning.exam.service.examinee.ExamineeAnswer;
import com.calrenor.pd.elearning.exam.service.examinee.ExamineeAnswerItem;
import com.calrenor.pd.elearning.exam.service.paper.ExamineePaper;
import com.calrenor.pd.elearning.exam.web.model.ExamHistoryQuery;

import java.util.List;

import org.apache.ibatis.annotations.Mapper;
import org.apache.ibatis.annotations.Param;

@Mapper
public interface ExamineePaperDao {

    void addExamineePaper(ExamineePaper examineePaper);

    void updateExamineePaper(ExamineePaper examineePaper);

    /**
     * Looks up an attempt by its own ID, unlike getExamineePaper, which finds the open attempt by
     * examinee and paper.
     */
    ExamineePaper getExamineePaperByID(@Param("examineePaperID") String examineePaperID);

    /** 考生在试卷上尚未交卷的那份 */
    ExamineePaper getExamineePaper(@Param("examineeID") String examineeID, @Param("paperID") String paperID);

    /** 考生在试卷上已交的、通过与否为 pass 的试卷，新的在前 */
    List<ExamineePaper> listExamineePaper(@Param("examineeID") String examineeID, @Param("paperID") String paperID,
                                          @Param("pass") boolean pass);

    /** 考生在考试中已交的试卷 */
    List<ExamineePaper> listAllExamineePaper(@Param("examineeID") String examineeID, @Param("examID") String examID);

    /** 考生在考试中的全部试卷 */
    List<ExamineePaper> listAllStateExamineePaper(@Param("examineeID") String examineeID, @Param("examID") String examID);

    /**
     * The filters come from ExamHistoryQuery, bound as query.
     */
    List<ExamineePaper> examineePaperList(@Param("query") ExamHistoryQuery query);

    /**
     * Takes no filter at all.
     */
    List<ExamineePaper> examineePaperAllList();

    List<ExamineePaper> examineePaperListByPaperID(@Param("paperID") String paperID);

    /**
     * Boxed Integer, so a null result must be checked before unboxing.
     */
    Integer getExamNum(@Param("paperID") String paperID, @Param("examineeID") String examineeID);

    /** 最高分；examineeID 为 null 时为试卷上全部考生的最高分 */
    Integer getHighScore(@Param("examineeID") String examineeID, @Param("paperID") String paperID);

    /**
     * The score of one attempt by its ID, also returned as a boxed Integer.
     */
    Integer getScore(@Param("examineePaperID") String examineePaperID);

    /** 最高分高于 score 的考生数加一 */
    Integer getRankByScore(@Param("paperID") String paperID, @Param("score") Integer score);

    /** 最高分等于 score 的考生各自最早的那份试卷，按交卷时间 */
    List<ExamineePaper> getSameRankByScore(@Param("paperID") String paperID, @Param("score") Integer score);

    Integer countAnswerQuestion(@Param("paperID") String paperID, @Param("examineeID") String examineeID);

    Integer countSubmitPaper(@Param("examID") String examID);

    /** 考试中开过卷的考生数 */
    Integer countEntryExamNum(@Param("examID") String examID);

    /**
     * Takes an array so many attempts are forced in one call.
     */
    void forceSubmit(@Param("examineePaperIDs") String[] examineePaperIDs);

    void addExamineeAnswer(ExamineeAnswer answer);

    /**
     * Writes all items of one answer in a single call, keyed by that answer's ID.
     */
    void addExamineeAnswerItem(@Param("examineeAnswerID") String examineeAnswerID, @Param("itemList") List<ExamineeAnswerItem> itemList);

    /**
     * Scoped to one question on one attempt, whereas clearExamineePaper's sibling
     * clearExamineeAnswer drops every answer of the attempt.
     */
    void deleteExamineeAnswer(@Param("examineePaperID") String examineePaperID, @Param("questionID") String questionID);

    void clearExamineeAnswer(@Param("examineePaperID") String examineePaperID);

    List<ExamineeAnswer> listExamineeAnswer(@Param("examineePaperID") String examineePaperID);
}
