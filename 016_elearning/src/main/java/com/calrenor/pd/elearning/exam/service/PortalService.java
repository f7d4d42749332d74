package com.calrenor.pd.elearning.exam.service;

import com.calrenor.pd.elearning.classes.classesbasic.feignclient.model.Organization;
import com.calrenor.pd.elearning.course.client.exam.ExamineePaper;

import java.util.List;

/**
 * saveCourseRanking is called by the course evaluation service after each added or updated
 * evaluation that has a course ID.
 */
public interface PortalService {
    /**
     * 查询用户进行中的考试
     *
     * @param examID
     * @param userId
     * @return
     */
    List<ExamineePaper> listProcessingExam(String examID, String userId);

    /**
     * @param courseID
     * @return void
     * @Title saveCourseRanking
     * @Description 课程排名计算
     */
    void saveCourseRanking(String courseID);

    /**
     * 获取班级专业列表
     *
     * @param parentId
     * @return
     */
    List<Organization> listClassCategory(String parentId);
}
