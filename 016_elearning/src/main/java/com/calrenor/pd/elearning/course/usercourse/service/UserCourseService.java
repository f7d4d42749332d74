/*
 * Service contract for course selections. It covers saving, deleting and listing selections,
 * enrolling a user, building play information for a courseware, recording learning time, and
 * producing rankings and statistics. Several methods come in pairs, where the longer form adds a
 * sourceID or a source type to tie the call to one source, such as a class.
 */
package com.calrenor.pd.elearning.course.usercourse.service;

import com.calrenor.pd.elearning.course.client.file.FileModel;
import com.calrenor.pd.elearning.course.event.LearningEvent;
import com.calrenor.pd.elearning.course.usercourse.web.model.UserCourseLearningQueryModel;
import com.calrenor.pd.elearning.course.usercourse.web.model.UserCourseLearningResultModel;

import java.util.Date;
import java.util.List;
import java.util.Map;

/**
 * 用户选课服务
 */
public interface UserCourseService {

    /**
     * Saves one selection as given.
     */
    void saveUserCourse(UserCourse userCourse);

    void deleteUserCourse(String[] userCourseIDs);

    UserCourse getUserCourse(String userCourseID);

    List<UserCourse> listUserCourse(UserCourseQuery userCourseQuery);

    List<PcUserCourse> listPcUserCourse(PcUserCourseQuery userCourseQuery);

    /** 各分类（连同给出的子分类）的课程数 */
    Map<String, Integer> listCourseNum(Map<String, List<String>> categoryMap);

    List<UserCourse> getUserCourseTotalDuration(String[] userCourseIDs);

    List<PcUserCourse> listMyCourse(PcUserCourseQuery userCourseQuery);

    List<PcUserCourse> listClassCourse(PcUserCourseQuery userCourseQuery);

    List<PcUserCourse> listUserCourseTotalDuration(PcUserCourseQuery userCourseQuery);

    /**
     * Enrols the user in the course and returns the selection; the four-argument form also records
     * sourceID as the selection's source.
     */
    UserCourse addUserCourse(String courseID, String userID, String userName);

    UserCourse addUserCourse(String courseID, String userID, String userName, String sourceID);

    /**
     * Returns the FileModel used to play a courseware for this user, with client naming the
     * requesting client; the overload with sourceID adds the source.
     */
    FileModel getPlayInfo(String courseID, String coursewareID, String userID, String client);

    FileModel getPlayInfo(String courseID, String coursewareID, String userID, String client, String sourceID);

    /**
     * Open variant without a user ID, so no user's resume position can be looked up.
     */
    FileModel getOpenPlayInfo(String courseID, String coursewareID, String client, String sourceID);

    /**
     * Returns file information for one courseware of a course, for the given user.
     */
    FileModel getFileInfo(String courseID, String coursewareID, String userID);

    /**
     * The two-argument form passes no source type.
     */
    List<PcUserCourse> listUserInfo(String[] ids, String userID);

    List<PcUserCourse> listUserInfo(String[] ids, String userID, Integer sourceType);

    List<PcUserCourse> listSelectCourseRanking();

    List<PcUserCourse> listSelectCourseRankingNew();

    /** 把一次学习的时长计入用户当年在该课程（及来源）的学习时长 */
    void asyncSendLearningNotice(LearningEvent event);

    List<String> getCourseIDsByHot();

    List<UserCourseLearningResultModel> listTotalUserLearning(UserCourseLearningQueryModel queryModel);

    /**
     * Stores the learned seconds and the progress for one selection.
     */
    void updateUserCourseProgress(String userCourseID, Long learningDuration, Double progress);

    /**
     * Returns the selection ID for a user, course and source type; the longer form also matches
     * sourceID.
     */
    String getUserCourseID(String userID, String courseID, Integer sourceType);

    String getUserCourseID(String userID, String courseID, Integer sourceType, String sourceID);

    List<UserCourse> listUserCoursePassNum(String[] userIDs, Integer courseType, Date startDate, Date endDate);

    List<UserCourse> getUserCourseLearnHour(String[] userIDs, Integer courseType, Date startDate, Date endDate);

    List<CourseClass> listCourseClass(CouseClassQuery query);

    List<String> listCourseLabel();
}
