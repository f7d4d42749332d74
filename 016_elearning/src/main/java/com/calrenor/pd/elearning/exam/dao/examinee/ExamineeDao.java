/*
 * MyBatis mapper for examinees of an exam: batch insert, lookups by exam and associate or by
 * examinee ID, deletes, and updates to approval state, exam state, certificate issue state, max
 * score and end date. It also provides counts, pass rates and rankings across one or more exam
 * IDs.
 */
package com.calrenor.pd.elearning.exam.dao.examinee;

import com.calrenor.pd.elearning.exam.service.examinee.ExamPassRate;
import com.calrenor.pd.elearning.exam.service.examinee.Examinee;
import com.calrenor.pd.elearning.exam.service.examinee.ExamineeQuery;
import com.calrenor.pd.elearning.exam.web.model.ExamRankModel;

import java.util.Date;
import java.util.List;
import java.util.Map;

import org.apache.ibatis.annotations.Mapper;
import org.apache.ibatis.annotations.Param;

@Mapper
public interface ExamineeDao {

    /**
     * The list goes in under examineeList with the shared examID, so a single call hands the whole
     * batch to the SQL.
     */
    void addExaminee(@Param("examID") String examID, @Param("examineeList") List<Examinee> examineeList);

    /**
     * Generic query object, bound as query.
     */
    List<Examinee> listExaminee(@Param("examID") String examID, @Param("query") ExamineeQuery<Examinee> query);

    Examinee getExaminee(@Param("examID") String examID, @Param("examineeAssociateID") String examineeAssociateID);

    Examinee getExamineeByID(@Param("examineeID") String examineeID);

    void deleteExaminee(@Param("ids") String[] ids);

    void deleteExamineeByExamID(@Param("examID") String examID, @Param("associateID") String associateID);

    /**
     * A single un-annotated String, so MyBatis binds it whatever name the SQL uses.
     */
    List<String> listAssociateIDs(String examID);

    List<String> listAuditAssociateIDs(String examID);

    void clearExaminee(@Param("examID") String examID);

    /**
     * Each row comes back as a map of column name to value; the SQL decides the keys.
     */
    List<Map<String,Object>> countExaminee(@Param("examIDs")String[] examIDs,@Param("state") Integer state);

    Integer countExamineeByExamID(@Param("examID") String examID);

    Integer countExamineeByState(@Param("examID") String examID, @Param("examineeState") Integer examineeState);

    Integer countByExamineeExamState(@Param("examID") String examID, @Param("examineeExamState") Integer examineeExamState);

    void updateExamineeExamState(@Param("examineeID") String examineeID, @Param("examineeExamState") Integer examineeExamState);

    /**
     * State comes before ID here, unlike updateExamineeExamState; swapped arguments won't compile
     * because the types differ.
     */
    void updateExamineeState(@Param("examineeState") Integer examineeState,@Param("examineeID") String examineeID);

    void updateIssueState(@Param("cerIssueState") Integer cerIssueState,@Param("examineeID") String examineeID);

    void updateMaxScore(@Param("maxScore")Integer maxScore,@Param("examineeID") String examineeID);

    List<Examinee> listExamineeCerIssue(@Param("examID") String examID, @Param("query")ExamineeQuery query);

    List<Examinee> listExamineeUnitExam(@Param("examID") String examID, @Param("query")ExamineeQuery query);

    /**
     * Takes the exam, associate and a comment; the SQL decides what the recall changes.
     */
    void recallEnter(@Param("examID") String examID,
                     @Param("associateID") String associateID,
                     @Param("recallComment") String recallComment);

    /**
     * Boxed Integer, so it can be null when no row matches.
     */
    Integer countMaxScoreByExam(@Param("examID") String examID);

    List<Examinee> listExamineeByExamIDState(@Param("examID") String examID, @Param("approvalState") Integer approvalState);

    List<ExamPassRate> getPassRateByExam(@Param("searchExamIDs")String[] searchExamIDs);

    /**
     * Sets a new end date for one examinee.
     */
    void updateExamineeExamDate(@Param("examineeID")String examineeID,
                                @Param("newEndDate") Date newEndDate);

    /**
     * May return null when the associate has no rows in the given exams.
     */
    Integer getExamMaxScoreByID(@Param("examIDs") String[] examIDs,
                                @Param("associateID") String associateID);

    List<ExamRankModel> examRanking(@Param("query") ExamineeQuery query);

    /**
     * Returns the rank of one user in one exam, or null when there is no row.
     */
    Integer getUserExamRank(@Param("userID") String userID,
                            @Param("examID") String examID);

    /**
     * Lists examinees across all exams by examinee state.
     */
    List<Examinee> listExamineeByExamineeState(@Param("examineeState")Integer examineeState);
}
