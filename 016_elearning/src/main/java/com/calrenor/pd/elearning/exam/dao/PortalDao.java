/*
 * MyBatis mapper for three portal operations: the in-progress examinee papers for one exam and
 * user, a course ranking recalculation keyed by course ID, and the organizations under a parent
 * ID.
 */
package com.calrenor.pd.elearning.exam.dao;

import com.calrenor.pd.elearning.classes.classesbasic.feignclient.model.Organization;
import com.calrenor.pd.elearning.course.client.exam.ExamineePaper;

import java.util.List;

import org.apache.ibatis.annotations.Mapper;
import org.apache.ibatis.annotations.Param;

@Mapper
public interface PortalDao {

    /**
     * 查询用户进行中的考试
     *
     * @param examID
     * @param userId
     * @return
     */
    List<ExamineePaper> listProcessingExam(@Param("examID") String examID,
                                           @Param("userId") String userId);

    /**
     * 计算课程排名
     *
     * @param courseID
     */
    void saveCourseRanking(@Param("courseID") String courseID);

    /**
     * 获取班级专业列表
     *
     * @param parentId
     * @return
     */
    List<Organization> listClassCategory(@Param("parentId") String parentId);

}
