/*
 * Defines the lifecycle of an examinee's paper: openExamPagper yields an ExamPaperCacheObject,
 * saveExamineePaper and submitExamineePaper store answers, and scoring, pass checks and state
 * updates read the result. Sittings are addressed either by examineePaperID or by examineeID with
 * a paperID or examID, so several methods are overloaded on those keys. updateExamineeState
 * applies the exam state rules, and recalculation rescores a stored sitting; openExamPagper is the
 * only method declaring MaxExamNumException.
 */
package com.calrenor.pd.elearning.exam.service.paper;

import com.calrenor.pd.elearning.exam.exception.MaxExamNumException;
import com.calrenor.pd.elearning.exam.service.cache.ExamPaperCacheObject;
import com.calrenor.pd.elearning.exam.service.examinee.ExamineeAnswer;
import com.calrenor.pd.elearning.exam.service.question.Question;
import com.calrenor.pd.elearning.exam.service.question.QuestionType;
import com.calrenor.pd.elearning.exam.web.model.ExamHistoryQuery;

import java.util.Date;
import java.util.List;

/**
 * 考生试卷服务：开卷、作答、交卷与判分
 */
public interface ExamineePaperService {

    /** 打开考生的试卷：有未交的试卷时接着作答，否则按试卷生成一份 */
    ExamPaperCacheObject openExamPagper(String examineeID, String paperID) throws MaxExamNumException;

    /**
     * getHighScore works across an examinee's sittings for one paper ID, while getScore reads a
     * single sitting by examineePaperID.
     */
    Integer getHighScore(String examineeID, String paperID);

    Integer getScore(String examineePaperID);

    boolean hasQuestionType(String examineePaperID, QuestionType type);

    boolean isPass(String examineePaperID);

    ExamPaperCacheObject getExamPaperCacheObject(String examineePaperID);

    /** 剩余的作答秒数 */
    Integer getRemainingTime(String examineePaperID);

    void saveExamineePaper(String examineePaperID, List<ExamineeAnswer> answerList);

    Integer getExamNum(String paperID, String examineeID);

    List<ExamineeAnswer> listExamineeAnswer(String examineePaperID);

    /**
     * Overloaded by getExamineePaper(String) below, which finds a sitting by its own ID instead of
     * examinee and paper.
     */
    ExamineePaper getExamineePaper(String examineeID, String paperID);

    List<ExamineePaper> listExamineePaper(String examineeID, String paperID, boolean pass);

    void submitExamineePaper(String examineePaperID, List<ExamineeAnswer> answerList);

    ExamineePaper getExamineePaper(String examineePaperID);

    void clearExamineeAnswer(String examineePaperID);

    List<ExamineePaper> examineePaperList(ExamHistoryQuery query);

    ExamPaperCacheObject previewExamPaper(String paperID);

    Integer countAnswerQuestion(String paperID, String examineeID);

    void modifyExamEndDate(String paperID, String examineeID, Date newEndDate);

    void forceSubmit(String paperID, String[] examineeIDs);

    Integer countSubmitPaper(String examID);

    /**
     * Keyed by exam, unlike the paper-keyed overload that also filters on pass;
     * listAllExamineePaper takes the same keys.
     */
    List<ExamineePaper> listExamineePaper(String examineeID, String examID);

    List<ExamineePaper> listAllExamineePaper(String examineeID, String examID);

    Integer countEntryExamNum(String examID);

    /** 按考试状态规则重定考生的考试状态 */
    void updateExamineeState(String examineePaperID);

    List<ExamineePaper> examineePaperAllList();

    List<Question> listQuestionByExamineePID(String examineePaperID);

    List<ExamineePaper> examineePaperListByPaperID(String paperID);

    /** 按试卷规则的分值重新判分 */
    void recalculation(ExamineePaper ep);
}
