/*
 * MyBatis mapper for user course selections and the course, class and ranking views built from
 * them. Selections are inserted with addUserCourse and changed with updateUserCourse or
 * updateUserCourseProgress. The remaining methods read lists or statistics by user, course,
 * category, source or date range, each binding its arguments under the names given in Param.
 */
package com.calrenor.pd.elearning.course.usercourse.dao;

import com.calrenor.pd.elearning.course.usercourse.service.CourseClass;
import com.calrenor.pd.elearning.course.usercourse.service.CouseClassQuery;
import com.calrenor.pd.elearning.course.usercourse.service.PcUserCourse;
import com.calrenor.pd.elearning.course.usercourse.service.PcUserCourseQuery;
import com.calrenor.pd.elearning.course.usercourse.service.UserCourse;
import com.calrenor.pd.elearning.course.usercourse.service.UserCourseQuery;
import com.calrenor.pd.elearning.course.usercourse.web.model.UserCourseLearningQueryModel;
import com.calrenor.pd.elearning.course.usercourse.web.model.UserCourseLearningResultModel;

import java.util.Date;
import java.util.List;
import java.util.Map;

import org.apache.ibatis.annotations.Mapper;
import org.apache.ibatis.annotations.Param;

@Mapper
public interface UserCourseDao {

    void addUserCourse(UserCourse userCourse);

    /** 只改给出（非空）的字段 */
    void updateUserCourse(UserCourse userCourse);

    /**
     * Deletes every selection whose ID is in the array.
     */
    void deleteUserCourse(@Param("userCourseIDs") String[] userCourseIDs);

    UserCourse getUserCourse(@Param("userCourseID") String userCourseID);

    List<UserCourse> listUserCourse(@Param("query") UserCourseQuery query);

    List<PcUserCourse> listPcUserCourse(@Param("query") PcUserCourseQuery query);

    /**
     * Returns one total for all the given category IDs together, so a per-category count needs one
     * call per category with that category's own child IDs.
     */
    Integer listCourseNum(@Param("categoryIDs") String[] categoryIDs);

    /** 选课的各课件学习时长（每个课件一行） */
    List<UserCourse> getUserCourseTotalDuration(@Param("userCourseIDs") String[] userCourseIDs);

    List<PcUserCourse> listMyCourse(@Param("query") PcUserCourseQuery query);

    /**
     * Writes the learned seconds and the progress for one selection ID.
     */
    void updateUserCourseProgress(@Param("userCourseID") String userCourseID, @Param("learningDuration") Long learningDuration,
                                  @Param("progress") Double progress);

    List<PcUserCourse> listClassCourse(@Param("query") PcUserCourseQuery query);

    List<PcUserCourse> listUserCourseTotalDuration(@Param("query") PcUserCourseQuery query);

    /**
     * Returns the selection ID for this user, course, source type and source, or nothing when none
     * matches.
     */
    String getUserCourseID(@Param("userID") String userID, @Param("courseID") String courseID,
                           @Param("sourceType") Integer sourceType, @Param("sourceID") String sourceID);

    /**
     * Looks up course rows for the given IDs for one user and source type.
     */
    List<PcUserCourse> listUserInfo(@Param("ids") String[] ids, @Param("userID") String userID, @Param("sourceType") Integer sourceType);

    List<PcUserCourse> listSelectCourseRanking();

    List<PcUserCourse> listSelectCourseRankingNew();

    List<String> getCourseIDsByHot();

    List<UserCourseLearningResultModel> listTotalUserLearning(@Param("query") UserCourseLearningQueryModel query);

    /**
     * Both this method and getUserCourseLearnHour filter by users, course type and a date window
     * bound as startDate and endDate; here the rows carry passNum.
     */
    List<UserCourse> listUserCoursePassNum(@Param("userIDs") String[] userIDs, @Param("courseType") Integer courseType,
                                           @Param("startDate") Date startDate, @Param("endDate") Date endDate);

    List<UserCourse> getUserCourseLearnHour(@Param("userIDs") String[] userIDs, @Param("courseType") Integer courseType,
                                            @Param("startDate") Date startDate, @Param("endDate") Date endDate);

    /**
     * Lists courses and classes matching the name search; rows with course type 3 are classes.
     */
    List<CourseClass> listCourseClass(@Param("query") CouseClassQuery query);

    /** 班级下课程的学时（courseLearningHour）与时长（courseDuration） */
    List<Map<String, Object>> getCourseIDsByClassID(@Param("classID") String classID);

    List<String> listCourseLabel();
}
