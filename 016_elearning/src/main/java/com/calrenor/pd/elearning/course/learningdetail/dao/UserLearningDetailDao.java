/*
 * MyBatis mapper over per-courseware learning records and yearly learning totals. Detail rows are
 * addressed by userLearningDetailID, and yearly rows by user, course, year and source. The yearly
 * lookup, add and update methods let a service read a row and then either insert or rewrite it.
 * The summary queries return per-user counts, course lists and rankings, which feed models such as
 * UserCourseModel and UserLearningRankingModel.
 */
package com.calrenor.pd.elearning.course.learningdetail.dao;

import com.calrenor.pd.elearning.course.learningdetail.service.UserCountSummary;
import com.calrenor.pd.elearning.course.learningdetail.service.UserCourseSummary;
import com.calrenor.pd.elearning.course.learningdetail.service.UserLearningDetail;
import com.calrenor.pd.elearning.course.learningdetail.service.UserLearningDetailQuery;
import com.calrenor.pd.elearning.course.learningdetail.service.UserLearningYear;
import com.calrenor.pd.elearning.course.learningdetail.web.model.LearningDetailModel;
import com.calrenor.pd.elearning.course.learningdetail.web.model.UserCourseModel;
import com.calrenor.pd.elearning.course.learningdetail.web.model.UserLearningRankingModel;

import java.util.List;

import org.apache.ibatis.annotations.Mapper;
import org.apache.ibatis.annotations.Param;

@Mapper
public interface UserLearningDetailDao {

    void addUserLearningDetail(UserLearningDetail userLearningDetail);

    void updateUserLearningDetail(UserLearningDetail userLearningDetail);

    /**
     * Deletes every detail row whose ID is in the array bound as ids.
     */
    void deleteUserLearningDetail(@Param("ids") String[] ids);

    UserLearningDetail getUserLearningDetail(@Param("id") String id);

    /**
     * The whole query object is bound under the name query, so the mapping reaches its fields as
     * query.queryUserID and so on.
     */
    List<UserLearningDetail> listUserLearningDetail(@Param("query") UserLearningDetailQuery query);

    /**
     * Returns learner summary rows whose comment, note and course counts can then be filled from
     * countCourseComment, countCourseNote and getUserCourseSummary.
     */
    List<UserCourseModel> listUserCourseList(@Param("query") UserLearningDetailQuery<UserCourseModel> query);

    /** 各用户的课程评价数 */
    List<UserCountSummary> countCourseComment(@Param("userIDs") String[] userIDs);

    /** 各用户的课程笔记数 */
    List<UserCountSummary> countCourseNote(@Param("userIDs") String[] userIDs);

    /** 各用户必修课程（类型 2）的选课数与学完数（进度达 1） */
    List<UserCourseSummary> getUserCourseSummary(@Param("userIDs") String[] userIDs);

    /**
     * Lists per-course learning details for the users, login names, scope or course given in the
     * query.
     */
    List<LearningDetailModel> listUserCourseDetail(@Param("query") UserLearningDetailQuery query);

    /**
     * Here the year is a String, whereas the yearly learning methods below take an Integer year.
     */
    List<UserLearningRankingModel> listUserLearningRankingYear(@Param("year") String year);

    /** 用户最近学习的课件，最近的在前 */
    List<LearningDetailModel> getLastLearnInfo(@Param("userID") String userID);

    /**
     * Same row shape as listUserCourseDetail, narrowed by the query's topics course ID.
     */
    List<LearningDetailModel> listUserCourseDetailByTopics(@Param("query") UserLearningDetailQuery query);

    /**
     * The Long may be null when no row matches, which is why
     * UserLearningDetailService.getLastPlayLength returns a primitive long of 0 instead.
     */
    Long getLastPlayLength(@Param("userID") String userID, @Param("courseID") String courseID,
                           @Param("coursewareID") String coursewareID, @Param("sourceID") String sourceID);

    /**
     * Inserts a yearly row; use it when getUserLearningYear finds none for the same user, course,
     * year and source.
     */
    void addUserLearningYear(UserLearningYear userLearningYear);

    void updateUserLearningYear(UserLearningYear userLearningYear);

    /**
     * Returns the yearly row, if any, for this exact combination of user, course, year and source.
     */
    UserLearningYear getUserLearningYear(@Param("userID") String userID, @Param("courseID") String courseID,
                                         @Param("year") Integer year, @Param("sourceID") String sourceID);

    /** 各年度的学习时长；isSource 为 true 只计有来源（班级）的，false 只计无来源的 */
    List<UserLearningYear> listUserLearningYear(@Param("userID") String userID, @Param("isSource") Boolean isSource);

    /**
     * Yearly rows of one user for one year, narrowed to one source.
     */
    List<UserLearningYear> listUserLearningCourse(@Param("userID") String userID, @Param("year") Integer year,
                                                  @Param("sourceID") String sourceID);

    /**
     * Per-class yearly rows of one user for one year.
     */
    List<UserLearningYear> listUserLearningClass(@Param("userID") String userID, @Param("year") Integer year);

    /**
     * Takes a List of user IDs, unlike the String arrays taken by the count queries.
     */
    List<UserLearningYear> listUserLearningCheck(@Param("userIDs") List<String> userIDs, @Param("year") Integer year);
}
