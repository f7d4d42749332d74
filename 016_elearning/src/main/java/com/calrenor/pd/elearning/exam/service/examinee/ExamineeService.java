package com.calrenor.pd.elearning.exam.service.examinee;

import com.calrenor.kcloud.core.json.JsonObject;
import com.calrenor.pd.elearning.exam.service.audit.ExamAudit;
import com.calrenor.pd.elearning.exam.web.model.ExamRankModel;
import com.calrenor.pd.elearning.exam.web.model.ExamUserImportResult;

import java.util.Date;
import java.util.List;

import org.springframework.web.multipart.MultipartFile;

/**
 * 描述:考试考生服务接口
 */
public interface ExamineeService {

    /**
     * 功能描述:添加考试考生
     * @param examId 考试ID
     * @param examinees 考试考生表实体类集合
     */
    void addExaminee(String examId,List<Examinee> examinees);

    /**
     * 功能描述: 查询考生列表
     * @param examId 考试ID
     * @param query 查询对象
     * @return List
     */
    List<Examinee> listExaminee(String examId, ExamineeQuery<Examinee> query);

    /**
     * 功能描述: 删除考生
     * @param ids 考生ID数组
     */
    void deleteExaminee(String[] ids);

    /**
     * 功能描述: 删除考生列表
     * @param ids 考生ID数组
     * @param examId 考试ID
     */
    void deleteExaminee(String examId,String[] ids);

    /**
     * 功能描述: 查询考生对象
     * @param userId 用户ID
     * @param examId 考试ID
     * @return Examinee
     */
    Examinee getExaminee(String examId, String userId);

    /**
     * 功能描述: 查询考生对象
     * @param id 主键ID
     * @return Examinee
     */
    Examinee getExaminee(String id);

    /**
     * 功能描述: 查询考试范围关联对象ID
     * @param examId 考试ID
     * @return List
     */
    List<String> listAssociateIDs(String examId);

    /**
     * 功能描述: 查询审核范围关联对象ID
     * @param examId 考试ID
     * @return List
     */
    List<String> listAuditAssociateIDs(String examId);

    /**
     * 功能描述: 根据考试ID清空考生数据
     * @param examId 考试ID
     */
    void clearExaminee(String examId);

    /**
     * 功能描述: 考试的考生数量
     * @param examId 考试ID
     */
    Integer countExaminee(String examId);

    /**
     * 功能描述: 根据考生ID更新考生状态
     * @param examState 考试状态
     * @param id 考生Id
     */
    void updateExamineeExamState(String id, Integer examState);

    /**
     * Counts by examinee state. Exam state is counted separately by countByExamineeExamState.
     */
    Integer countExamineeByState(String examId,Integer state);
    /**
     * 功能描述: 根据考试状态统计考生数量
     * @param examId 考试ID
     * @param examState 考试状态
     */
    Integer countByExamineeExamState(String examId,Integer examState);

    /**
     * 功能描述: 更新考生状态
     * @param examineeId 考生id
     * @param state 状态
     */
    void updateExamineeState(Integer state, String examineeId);

    /**
     * 功能描述: 审核考生
     * @param examineeId 考生id
     * @param state 状态
     */
    JsonObject<Object> auditExamStudent(String examId, String examineeId, String state, ExamAudit examAudit);
    /**
     * 功能描述: 更新考生发证状态
     * @param state 状态
     * @param examineeId 考生id
     */
    void updateIssueState(Integer state, String examineeId);

    /**
     * 功能描述: 更新考生最高分
     * @param maxScore 最高分
     * @param examId 考生id
     */
    void updateMaxScore(Integer maxScore,String examId);
    /**
     * 功能描述: 打印证书
     * @param examId 考试id
     * @param query 查询条件不重要
     * @return List
     */
    List<Examinee> listExamineeCerIssue(String examId, ExamineeQuery query);


    /**
     *
     * @param examId 考试id
     * @param query 查询对象
     * @return List
     */
    List<Examinee> listExamineeUnitExam(String examId, ExamineeQuery query);

    /**
     * Takes the exam ID, the examinee ID and the user ID, all as Strings, so passing them in the
     * wrong order still compiles.
     */
    void recallEnter(String examId,String examineeId,String userId);

    /**
     * The result is a boxed Integer, so unboxing it into an int needs a null check.
     */
    Integer countMaxScoreByExam(String examId);

    /**
     * Filters the examinees of one exam by state. listExamineeByExamineeState takes no exam ID.
     */
    List<Examinee> listExamineeByExamIDState(String examId,Integer state);
    /**
     * 功能描述: 非手动扣除分数及格率
     * @param examIds 考试id数组
     * @return List
     */
    List<ExamPassRate> getPassRateByExam(String[] examIds);

    /**
     * 功能描述：考试的开始考试时间
     * @param examineeId
     * @param examDate
     */

    void updateExamineeExamDate(String examineeId, Date examDate);

    /**
     * 功能描述：查询考试的最高分数
     * @param examId
     * @param userId
     * @return
     */
    public int getExamMaxScoreByID(String[] examId, String userId);

    /**
     * Imports examinees from an uploaded file into one exam and reports the outcome in an
     * ExamUserImportResult.
     */
    ExamUserImportResult importExamUser(MultipartFile multipartFile, String examId);

    /**
     * 功能描述：查看用户最好成绩排行
     * @param query
     * @return
     */
    List<ExamRankModel> examRanking(ExamineeQuery query);

    /**
     * The user ID comes before the exam ID here, the reverse of getExaminee(examId, userId). Both
     * are Strings, so a swapped call still compiles.
     */
    Integer getUserExamRank(String userId, String examId);

    /**
     * Takes no exam ID, so the state filter is not limited to a single exam.
     */
    List<Examinee> listExamineeByExamineeState(Integer state);
}
