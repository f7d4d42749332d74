/*
 * MyBatis mapper for exams and the records hanging off them: insert, state lookup and update,
 * delete, lookups by name, examinee, paper or examinee paper, and paged or filtered lists driven
 * by an ExamQuery. Also covers position requirements for enrollment, a certificate counter and
 * exam categories.
 */
package com.calrenor.pd.elearning.exam.dao.exam;

import com.calrenor.pd.elearning.classes.classesbasic.feignclient.model.Organization;
import com.calrenor.pd.elearning.exam.service.exam.EnterPosition;
import com.calrenor.pd.elearning.exam.service.exam.Exam;
import com.calrenor.pd.elearning.exam.service.exam.ExamQuery;

import java.util.List;

import org.apache.ibatis.annotations.Mapper;
import org.apache.ibatis.annotations.Param;

@Mapper
public interface ExamDao {

    void addExam(Exam exam);

    /**
     * Boxed Integer, so a missing exam comes back as null rather than zero.
     */
    Integer getExamState(@Param("id") String id);

    /**
     * With an int return type, MyBatis yields the number of affected rows, so 0 means no exam
     * matched the ID.
     */
    int deleteExam(@Param("id") String id);

    int updateExam(Exam exam);

    Exam getExam(String id);

    /**
     * Declared to return a single Exam, so MyBatis throws if the SQL matches more than one row;
     * the list variant below also filters by categoryID.
     */
    Exam getExamByName(@Param("examName")String examName,@Param("scopeCode")String scopeCode,@Param("examKinds") Integer[] examKinds);

    List<Exam> getExamByNameByCategory(@Param("examName") String examName,@Param("scopeCode")String scopeCode,@Param("examKinds") Integer[] examKinds,@Param("categoryID") String categoryID);

    /**
     * The query is bound under the name query, so the SQL must refer to its fields as query.field.
     */
    List<Exam> listExam(@Param("query") ExamQuery examQuery);

    List<Exam> listEnterExam(@Param("query") ExamQuery query);

    List<Exam> listEnterExamNoExamineeState(@Param("query") ExamQuery query);

    void updateExamState(@Param("examID") String examID, @Param("examState") Integer examState);

    Exam getExamByExamineeID(@Param("examineeID") String examineeID);

    Exam getExamByPaperID(@Param("paperID") String paperID);

    Exam getExamByExamineePaperID(@Param("examineePaperID") String examineePaperID);

    List<Exam> listExamByCategoryID(@Param("categoryID") String categoryID,@Param("nodePath") String nodePath,@Param("query") ExamQuery query);

    /**
     * nodeValue is a primitive int, so callers cannot pass null.
     */
    Integer countExamByPath(@Param("nodePath") String nodePath,@Param("nodeValue") int nodeValue);

    /**
     * 查询关联某类型时间最近的考试
     *
     * @param associateID
     * @return
     */
    Exam getNearestExamByAssociateID(@Param("associateID") String associateID);

    /**
     * 获取主考试（不包含补考）,多条件分页
     * @param query
     * @return
     */
    List<Exam> listMainExamByPage(@Param("query") ExamQuery query);

    /**
     * 添加报名岗位要求
     *
     * @param enterPosition
     */
    void addPosition(EnterPosition enterPosition);

    /**
     * 清空报名岗位要求
     *
     * @param examID
     */
    void clearPosition(@Param("examID") String examID);

    /**
     * 获取手动审批的报名考试
     *
     * @param query
     * @return
     */
    List<Exam> listUserApprovalExam(@Param("query") ExamQuery query);


    /**
     * Shares the query binding of the list methods above.
     */
    List<Exam> findPreApprovalExam(@Param("query") ExamQuery query);

    List<Exam> listIngExam(@Param("query") ExamQuery query);

    List<Exam> listCanChooseExam(@Param("exerciseID") String exerciseID,
                                 @Param("scopeCode") String scopeCode);

    /**
     * Stores the given number as the exam's last issued certificate number.
     */
    void updateCertificateLastNum(@Param("examID") String examID,
                                  @Param("certificateLastNum") Integer certificateLastNum);

    List<Organization> listExamCategory(@Param("parentId") String parentId,
                                        @Param("userId") String userId,
                                        @Param("scopeCode") String scopeCode);
}
