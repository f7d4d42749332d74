/*
 * Manages users' course enrolments and the data shown around them, with persistence delegated to
 * UserCourseDao and remote lookups to the Feign clients. Enrolment goes through saveUserCourse or
 * addUserCourse, which set the source type from sourceID and, in addUserCourse, register the user
 * for the course's exams. The listing methods fill in derived fields such as chapter count and
 * teacher names, and recompute progress from summed courseware durations, writing it back when it
 * differs from the stored value. The play methods resolve courseware, pick a play service, add the
 * last play position and bump the chapter play count. The remaining methods aggregate yearly
 * learning time, class course totals and course labels.
 */
package com.calrenor.pd.elearning.course.usercourse.service.impl;

import com.calrenor.pd.elearning.course.client.basic.BasicFeignClient;
import com.calrenor.pd.elearning.course.client.course.CourseFeignClient;
import com.calrenor.pd.elearning.course.client.course.CoursewareResultModel;
import com.calrenor.pd.elearning.course.client.exam.ExamFeignClient;
import com.calrenor.pd.elearning.course.client.file.FileInfoFeignClient;
import com.calrenor.pd.elearning.course.client.file.FileModel;
import com.calrenor.pd.elearning.course.client.file.FileResultModel;
import com.calrenor.pd.elearning.course.client.user.UserFeignClient;
import com.calrenor.pd.elearning.course.coursewareexam.dao.CoursewareExamDao;
import com.calrenor.pd.elearning.course.cwplay.service.CwPlayService;
import com.calrenor.pd.elearning.course.event.LearningEvent;
import com.calrenor.pd.elearning.course.learningdetail.service.UserLearningDetail;
import com.calrenor.pd.elearning.course.learningdetail.service.UserLearningDetailQuery;
import com.calrenor.pd.elearning.course.learningdetail.service.UserLearningDetailService;
import com.calrenor.pd.elearning.course.learningdetail.service.UserLearningYear;
import com.calrenor.pd.elearning.course.usercourse.dao.UserCourseDao;
import com.calrenor.pd.elearning.course.usercourse.service.CourseClass;
import com.calrenor.pd.elearning.course.usercourse.service.CouseClassQuery;
import com.calrenor.pd.elearning.course.usercourse.service.PcUserCourse;
import com.calrenor.pd.elearning.course.usercourse.service.PcUserCourseQuery;
import com.calrenor.pd.elearning.course.usercourse.service.UserCourse;
import com.calrenor.pd.elearning.course.usercourse.service.UserCourseQuery;
import com.calrenor.pd.elearning.course.usercourse.service.UserCourseService;
import com.calrenor.pd.elearning.course.usercourse.web.model.CoursewareModel;
import com.calrenor.pd.elearning.course.usercourse.web.model.UserCourseLearningQueryModel;
import com.calrenor.pd.elearning.course.usercourse.web.model.UserCourseLearningResultModel;
import com.calrenor.pd.elearning.course.utils.UserCourseProperties;
import com.calrenor.pd.elearning.course.vod.coursechapter.service.CourseChapter;
import com.calrenor.pd.elearning.course.vod.coursechapter.service.CourseChapterQuery;
import com.calrenor.pd.elearning.course.vod.coursechapter.service.CourseChapterService;
import com.calrenor.pd.elearning.course.vod.courseteacher.dao.CourseTeacherDao;
import com.calrenor.pd.elearning.course.vod.courseteacher.service.CourseTeacherQuery;
import com.calrenor.pd.elearning.course.vod.courseteacher.web.model.CourseTeacherModel;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.stream.Collectors;

import org.apache.commons.lang3.StringUtils;
import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;
import org.springframework.amqp.core.AmqpTemplate;
import org.springframework.beans.BeanUtils;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

/**
 * Spring service whose only state is its injected collaborators, so concurrent calls share nothing
 * mutable here.
 */
@Service
public class UserCourseServieImpl implements UserCourseService {

    /**
     * Used only to warn when stored course progress differs from the progress recomputed from
     * courseware durations.
     */
    Log logger = LogFactory.getLog(UserCourseServieImpl.class);

    /**
     * Every database read and write in this class goes through this DAO.
     */
    @Autowired
    private UserCourseDao userCourseDao;

    @Autowired
    private CourseFeignClient courseFeignClient;
    @Autowired
    private UserFeignClient userFeignClient;
    @Autowired
    private FileInfoFeignClient fileFeignClient;

    @Autowired
    private UserLearningDetailService userLearningDetailService;

    @Autowired
    private BasicFeignClient basicFeignClient;

    /**
     * Spring injects every CwPlayService bean here, and each play method uses the first one whose
     * supports(type) is true, so list order decides between several matching services.
     */
    @Autowired
    private List<CwPlayService> cwPlayServiceList;

    @Autowired
    private UserCourseProperties userCourseProperties;

    @Autowired
    private AmqpTemplate amqpTemplate;

    @Autowired
    private CoursewareExamDao coursewareExamDao;

    @Autowired
    private ExamFeignClient examFeignClient;

    @Autowired
    private CourseChapterService courseChapterService;

    @Autowired
    private CourseTeacherDao courseTeacherDao;

    /**
     * Works as an upsert: an ID that matches a stored row turns the call into an update, and
     * anything else becomes an insert.
     */
    @Override
    public void saveUserCourse(UserCourse userCourse) {
        //判断是否是修改操作
        if (userCourse.getUserCourseID() != null && !"".equals(userCourse.getUserCourseID())) {
            // An ID that matches no row falls through to the insert path with the object as
            // passed.
            UserCourse dbUserCourse = this.getUserCourse(userCourse.getUserCourseID());
            if (dbUserCourse != null) {
                // Copies every readable property except userCourseID, nulls included, so fields
                // left null on the argument overwrite stored values; sourceType is not
                // recalculated on this path.
                BeanUtils.copyProperties(userCourse, dbUserCourse, new String[]{"userCourseID"});
                userCourseDao.updateUserCourse(dbUserCourse);
                return;
            }
        }
        //添加操作
        if (userCourse.getSourceID() != null && !userCourse.getSourceID().equals("")) {
            //落班
            userCourse.setSourceType(2);
        } else {
            // Type 1 means no sourceID. The rule matches the four-argument addUserCourse, so both
            // insert paths classify rows the same way.
            userCourse.setSourceType(1);
        }
        userCourseDao.addUserCourse(userCourse);

    }

    /**
     * 批量删除
     *
     * @param userCourseIDs
     */
    @Override
    public void deleteUserCourse(String[] userCourseIDs) {
        // The whole ID array is handed to the DAO in one call.
        userCourseDao.deleteUserCourse(userCourseIDs);
    }

    @Override
    public UserCourse getUserCourse(String userCourseID) {
        return userCourseDao.getUserCourse(userCourseID);
    }

    /**
     * 查询用户选课列表
     */
    @Override
    public List<UserCourse> listUserCourse(UserCourseQuery userCourseQuery) {
        return userCourseDao.listUserCourse(userCourseQuery);
    }

    /**
     * 查询PC用户选课信息
     *
     * @param userCourseQuery
     * @return
     */
    @Override
    public List<PcUserCourse> listPcUserCourse(PcUserCourseQuery userCourseQuery) {
        //下面是判断是否需要查询子分类的课程
        Integer queryHasChild = userCourseQuery.getSearchHasChild();
        String categoryID = userCourseQuery.getSearchCategoryID();
        // The filter widens to child categories only when searchHasChild is exactly 1 and a
        // category is given. If the basic service returns no children, the single-category filter
        // is kept.
        if (queryHasChild != null && queryHasChild == 1 && categoryID != null && !"".equals(categoryID)) {
            List<String> data = basicFeignClient.getChildCategoryID(categoryID).getData();
            if (data != null && !data.isEmpty())
                userCourseQuery.setSearchCategoryIDs(data.toArray(new String[data.size()]));
        }

        // Runs after the optional category expansion, because that expansion changes the query
        // object it reads.
        List<PcUserCourse> listPcUserCourse = userCourseDao.listPcUserCourse(userCourseQuery);
        // Returning early avoids a teacher query with an empty course ID array.
        if (listPcUserCourse.isEmpty()) {
            return listPcUserCourse;
        }

        List<String> courseIDs = new ArrayList<>();
        for (PcUserCourse ucourse : listPcUserCourse) {
            //默认取实际章节数
            if (ucourse.getChapterNum() == null || ucourse.getChapterNum() == 0) {
                // A null or zero configured chapter count is replaced by the counted chapter
                // courseware, e.g. chapterNum 0 and chapterCoursewareNum 5 gives 5.
                ucourse.setChapterNum(ucourse.getChapterCoursewareNum());
            }
            //默认值
            Double evalScore = ucourse.getEvalScore();
            if (evalScore == null) {
                // A missing rating is reported as 0.0 so callers can compare scores without null
                // checks.
                ucourse.setEvalScore(0.0);
            }
            courseIDs.add(ucourse.getCourseID());
        }

        // 查询讲师
        CourseTeacherQuery query = new CourseTeacherQuery();
        // Teachers for all listed courses are fetched in one query instead of one per course.
        query.setSearchCourseIDs(courseIDs.toArray(new String[courseIDs.size()]));
        List<CourseTeacherModel> courseTeacherList = courseTeacherDao.listCourseTeacher(query);
        if (courseTeacherList != null && courseTeacherList.size() > 0) {
            // Groups teachers by course ID. Each course then gets the teacher names joined by
            // commas in DAO order, e.g. teachers A and B give "A,B". Courses with no teacher keep
            // the name the DAO returned.
            Map<String, List<CourseTeacherModel>> courseTeacherMap = courseTeacherList.stream().collect(Collectors.groupingBy(CourseTeacherModel::getCourseID));
            for (PcUserCourse ucourse : listPcUserCourse) {
                if (courseTeacherMap.get(ucourse.getCourseID()) != null) {
                    ucourse.setTeacherName(courseTeacherMap.get(ucourse.getCourseID()).stream().map(CourseTeacherModel::getTeacherName).collect(Collectors.joining(",")));
                }
            }
        }
        return listPcUserCourse;
    }

    /**
     * 统计各分类（含子分类）的课程数量
     *
     * @param categoryMap
     * @return
     */
    @Override
    public Map<String, Integer> listCourseNum(Map<String, List<String>> categoryMap) {
        // Counts courses per parent category, each parent counted together with its children.
        Map<String, Integer> courseNumMap = new HashMap<>();
        for (Map.Entry<String, List<String>> map : categoryMap.entrySet()) {
            List<String> ids = map.getValue();
            // Appends the parent ID to the caller's list in place, so the lists in categoryMap
            // must be mutable. For example {"A": ["A1","A2"]} counts courses in A1, A2 and A.
            ids.add(map.getKey());
            courseNumMap.put(map.getKey(), userCourseDao.listCourseNum(ids.toArray(new String[ids.size()])));
        }
        return courseNumMap;
    }

    @Override
    public List<UserCourse> getUserCourseTotalDuration(String[] userCourseIDs) {
        // Returns one row per enrolment with its total learning duration, and is also used
        // internally by listMyCourse and listClassCourse.
        return userCourseDao.getUserCourseTotalDuration(userCourseIDs);
    }

    /**
     * 查询用户的课
     */
    @Override
    public List<PcUserCourse> listMyCourse(PcUserCourseQuery userCourseQuery) {
        // Besides listing, this method corrects stored progress for any enrolment whose recorded
        // value differs from the value recomputed from its courseware learning durations.
        List<PcUserCourse> myCourseList = userCourseDao.listMyCourse(userCourseQuery);
        if (myCourseList != null && !myCourseList.isEmpty()) {
            List<String> userCourseIDList = myCourseList.stream().map(c -> c.getUserCourseID()).collect(Collectors.toList());
            // Fetches durations for all listed enrolments in one DAO call, then matches them per
            // course in memory.
            List<UserCourse> ucTotalList = userCourseDao.getUserCourseTotalDuration(userCourseIDList.toArray(new String[0]));
            myCourseList.forEach(c -> {
                //默认取实际章节数
                if (c.getChapterNum() == null || c.getChapterNum() == 0) {
                    c.setChapterNum(c.getChapterCoursewareNum());
                }
                // Sums the duration rows whose userCourseID equals this course's ID. Every listed
                // course must have a non-null userCourseID, because contentEquals is called on it.
                double userCwLearningDuration = ucTotalList.stream().filter(uc -> c.getUserCourseID().contentEquals(uc.getUserCourseID())).mapToDouble(uc -> uc.getTotalLearningDuration()).sum();
                // A null or zero course duration skips the recalculation, so such courses keep the
                // progress value from the DAO.
                double courseDuration = c.getCourseDuration() == null ? 0 : c.getCourseDuration();
                if (courseDuration > 0) {
                    //保留2位小数
                    double actualProgress = new java.math.BigDecimal(userCwLearningDuration / c.getCourseDuration()).setScale(2, BigDecimal.ROUND_HALF_UP).doubleValue();
                    // Truncates fractional duration toward zero.
                    Long learningDuration = new Double(userCwLearningDuration).longValue();
                    if (actualProgress > 1) {
                        actualProgress = 1.0;
                        // At full progress the stored duration is capped at the course duration,
                        // so it never exceeds the course length.
                        learningDuration = c.getCourseDuration();
                    }
                    if (c.getLearningProgress() == null) {
                        // Null progress becomes 0.0 so the unboxing on the next line cannot throw.
                        c.setLearningProgress(0.0);
                    }
                    double courseProgress = c.getLearningProgress();
                    // Both values have two decimal places, so exact comparison detects a change.
                    // The DAO write happens only on a mismatch, so unchanged rows are not
                    // rewritten.
                    if (actualProgress != courseProgress) {
                        logger.warn(">>> userCourseProgress <> userCourseWareProgress, userCourseID:" + c.getUserCourseID() + ", courseProgress=" + courseProgress + ", actualProgress=" + actualProgress);
                        userCourseDao.updateUserCourseProgress(c.getUserCourseID(), learningDuration, actualProgress);
                    }
                    c.setLearningProgress(actualProgress);
                }
            });
        }
        return myCourseList;
    }

    /**
     * 查询用户的班级课程
     */
    @Override
    public List<PcUserCourse> listClassCourse(PcUserCourseQuery userCourseQuery) {
        // Forces sourceType 2 on the caller's query object, which stays set after the call.
        userCourseQuery.setSearchSourceType(2);
        List<PcUserCourse> myCourseList = userCourseDao.listClassCourse(userCourseQuery);
        if (myCourseList != null && !myCourseList.isEmpty()) {
            // Rows without an enrolment ID stay in the result, but they are left out of the
            // duration lookup and the progress recalculation.
            List<String> userCourseIDList = myCourseList.stream().filter(c -> c.getUserCourseID() != null).map(c -> c.getUserCourseID()).collect(Collectors.toList());
            // When no row has an ID, the whole loop is skipped, including the chapter count
            // default.
            if (userCourseIDList.size() > 0) {
                List<UserCourse> ucTotalList = userCourseDao.getUserCourseTotalDuration(userCourseIDList.toArray(new String[0]));
                myCourseList.forEach(c -> {
                    //默认取实际章节数
                    if (c.getChapterNum() == null || c.getChapterNum() == 0) {
                        c.setChapterNum(c.getChapterCoursewareNum());
                    }
                    if (c.getUserCourseID() != null) {
                        double userCwLearningDuration = ucTotalList.stream().filter(uc -> c.getUserCourseID().contentEquals(uc.getUserCourseID())).mapToDouble(uc -> uc.getTotalLearningDuration()).sum();
                        double courseDuration = c.getCourseDuration() == null ? 0 : c.getCourseDuration();
                        if (courseDuration > 0) {
                            //保留2位小数
                            double actualProgress = new java.math.BigDecimal(userCwLearningDuration / c.getCourseDuration()).setScale(2, BigDecimal.ROUND_HALF_UP).doubleValue();
                            Long learningDuration = new Double(userCwLearningDuration).longValue();
                            if (actualProgress > 1) {
                                actualProgress = 1.0;
                                learningDuration = c.getCourseDuration();
                            }
                            if (c.getLearningProgress() == null) {
                                c.setLearningProgress(0.0);
                            }
                            double courseProgress = c.getLearningProgress();
                            if (actualProgress != courseProgress) {
                                logger.warn(">>> userCourseProgress <> userCourseWareProgress, userCourseID:" + c.getUserCourseID() + ", courseProgress=" + courseProgress + ", actualProgress=" + actualProgress);
                                userCourseDao.updateUserCourseProgress(c.getUserCourseID(), learningDuration, actualProgress);
                            }
                            c.setLearningProgress(actualProgress);
                        }
                    }
                });
            }
        }
        return myCourseList;
    }

    @Override
    public List<PcUserCourse> listUserCourseTotalDuration(PcUserCourseQuery userCourseQuery) {
        return userCourseDao.listUserCourseTotalDuration(userCourseQuery);
    }

    @Override
    public UserCourse addUserCourse(String courseID, String userID, String userName) {
        // A null sourceID makes the new or renewed enrolment sourceType 1.
        return this.addUserCourse(courseID, userID, userName, null);
    }

    /**
     * 选课，并将用户加入课程关联考试
     *
     * @param courseID
     * @param userID
     * @param userName
     * @param sourceID
     * @return
     */
    @Override
    public UserCourse addUserCourse(String courseID, String userID, String userName, String sourceID) {
        // sourceType follows the same rule as saveUserCourse: 2 with a non-empty sourceID, 1
        // otherwise.
        Integer sourceType = 0;
        if (sourceID != null && !sourceID.equals("")) {
            //落班
            sourceType = 2;
        } else {
            sourceType = 1;
        }

        // Looks up an existing enrolment for the same user, course, type and source, so repeated
        // calls reuse one row instead of inserting duplicates.
        String userCourseID = userCourseDao.getUserCourseID(userID, courseID, sourceType, sourceID);
        UserCourse userCourse = new UserCourse();
        if (userCourseID == null || "".equals(userCourseID)) {
            //选课
            userCourse.setJoinDate(new Date());
            userCourse.setState(1);
            userCourse.setUserID(userID);
            userCourse.setCourseID(courseID);
            userCourse.setLearningProgress(0d);
            userCourse.setUserName(userName);
            userCourse.setSourceID(sourceID);
            userCourse.setSourceType(sourceType);
            userCourseDao.addUserCourse(userCourse);

        } else {
            //续选
            userCourse.setUserCourseID(userCourseID);
            userCourse.setState(1);
            userCourseDao.updateUserCourse(userCourse);
        }

        // Runs for both new and renewed enrolments, after the enrolment row is written. Each
        // non-blank exam ID linked to the course gets the user added as an examinee.
        List<String> examIds = coursewareExamDao.getExamIDByCourseID(courseID);
        for (String examId : examIds) {
            if (StringUtils.isNotBlank(examId)) {
                examFeignClient.addCourseExaminee(examId,userID);
            }
        }

        return userCourse;
    }

    /**
     * 扩展方法 返回播放视频需要的url等信息
     *
     * @param courseID
     * @param coursewareID
     * @param userID
     * @return
     */
    @Override
    public FileModel getPlayInfo(String courseID, String coursewareID, String userID, String client) {
        // A null sourceID means the last play position is looked up without a source.
        return this.getPlayInfo(courseID, coursewareID, userID, client, null);
    }

    @Override
    public FileModel getPlayInfo(String courseID, String coursewareID, String userID, String client, String sourceID) {
        FileModel fileInfo = new FileModel();
        // Courseware details come from the remote course service, not from the local DAO.
        CoursewareResultModel coursewareModel = courseFeignClient.getCoursewareModel(coursewareID);
        CoursewareModel courseware = coursewareModel.getData();
        // 如果是移动端播放，需要查询标准课件关联的移动端课件进行播放
        if ("mobile".equalsIgnoreCase(client)) {
            Integer coursewareType = courseware.getCoursewareType();
            // On mobile, courseware of type 2 or 3 is replaced by its linked courseware. When no
            // link is set, playback fails with an exception.
            boolean standardCW = coursewareType != null && (coursewareType == 2 || coursewareType == 3);
            if (standardCW) {
                String linkCoursewareID = courseware.getLinkCoursewareID();
                if (linkCoursewareID == null || "".equals(linkCoursewareID)) {
                    throw new RuntimeException("该课件没有关联移动端课件");
                }
                CoursewareResultModel linkCoursewareModel = courseFeignClient.getCoursewareModel(linkCoursewareID);
                // From here on the player, type and name come from the linked courseware. The last
                // play position and the chapter lookup still use the requested coursewareID.
                courseware = linkCoursewareModel.getData();
            }
        }
        // If no play service supports the type, fileInfo stays the empty FileModel created above
        // and only the metadata below is filled in.
        for (CwPlayService playService : cwPlayServiceList) {
            if (playService.supports(courseware.getCoursewareType())) {
                fileInfo = playService.getCwPlayer(courseware, userID);
                break;
            }
        }
        fileInfo.setCoursewareType(courseware.getCoursewareType());
        fileInfo.setCoursewareName(courseware.getCoursewareName());
        fileInfo.setCompatibleIe7(courseware.getCompatibleIe7());
        fileInfo.setLinkCoursewareID(courseware.getLinkCoursewareID());
        // The last play position is looked up only for a non-empty userID. sourceID keeps
        // positions from different sources apart.
        if (userID != null && !"".equals(userID)) {
            long lastPlayLength = userLearningDetailService.getLastPlayLength(userID, courseID, coursewareID, sourceID);
            fileInfo.setLastPlayLength(lastPlayLength);
        }
        CourseChapterQuery courseChapterQuery = new CourseChapterQuery();
        courseChapterQuery.setSearchCourseID(courseID);
        courseChapterQuery.setSearchCourseWareID(coursewareID);
        // Each call increments the play count of the first chapter that matches the course and
        // courseware, so every fetch of play info counts as one play.
        List<CourseChapter> courseChapters = courseChapterService.listCourseChapter(courseChapterQuery);
        if (courseChapters.size() > 0) {
            courseChapterService.updateCourseChapterPlayNum(courseChapters.get(0).getChapterID());
        }

        return fileInfo;
    }

    /**
     * 开放式课程播放时用，不查询用户的上次播放位置
     *
     * @param courseID
     * @param coursewareID
     * @param client
     * @param sourceID
     * @return
     */
    @Override
    public FileModel getOpenPlayInfo(String courseID, String coursewareID, String client, String sourceID) {
        // Follows the same flow as getPlayInfo, but builds the player with a null user and never
        // looks up a last play position.
        FileModel fileInfo = new FileModel();
        CoursewareResultModel coursewareModel = courseFeignClient.getCoursewareModel(coursewareID);
        CoursewareModel courseware = coursewareModel.getData();
        // 如果是移动端播放，需要查询标准课件关联的移动端课件进行播放
        if ("mobile".equalsIgnoreCase(client)) {
            Integer coursewareType = courseware.getCoursewareType();
            boolean standardCW = coursewareType != null && (coursewareType == 2 || coursewareType == 3);
            if (standardCW) {
                String linkCoursewareID = courseware.getLinkCoursewareID();
                if (linkCoursewareID == null || "".equals(linkCoursewareID)) {
                    throw new RuntimeException("该课件没有关联移动端课件");
                }
                CoursewareResultModel linkCoursewareModel = courseFeignClient.getCoursewareModel(linkCoursewareID);
                courseware = linkCoursewareModel.getData();
            }
        }
        for (CwPlayService playService : cwPlayServiceList) {
            if (playService.supports(courseware.getCoursewareType())) {
                // A null user is passed, so the play service builds the player without
                // user-specific data.
                fileInfo = playService.getCwPlayer(courseware, null);
                break;
            }
        }
        fileInfo.setCoursewareType(courseware.getCoursewareType());
        fileInfo.setCoursewareName(courseware.getCoursewareName());
        fileInfo.setCompatibleIe7(courseware.getCompatibleIe7());
        fileInfo.setLinkCoursewareID(courseware.getLinkCoursewareID());
        CourseChapterQuery courseChapterQuery = new CourseChapterQuery();
        courseChapterQuery.setSearchCourseID(courseID);
        courseChapterQuery.setSearchCourseWareID(coursewareID);
        List<CourseChapter> courseChapters = courseChapterService.listCourseChapter(courseChapterQuery);
        // Open playback bumps the chapter play count just as user playback does.
        if (courseChapters.size() > 0) {
            courseChapterService.updateCourseChapterPlayNum(courseChapters.get(0).getChapterID());
        }

        return fileInfo;
    }

    /**
     * Returns null when the courseware has no sourceLocation. Otherwise it returns file info built
     * by a play service or by the file service, with the user's last play position added when one
     * is found.
     */
    @Override
    public FileModel getFileInfo(String courseID, String coursewareID, String userID) {
        //调用课程服务，返回课件详情
        CoursewareResultModel coursewareModel = courseFeignClient.getCoursewareModel(coursewareID);
        CoursewareModel courseware = coursewareModel.getData();
        String sourceLocation = courseware.getSourceLocation();

        if (sourceLocation != null && !"".equals(sourceLocation)) {
            //优先由播放服务生成，否则调用文件存储服务，返回文件信息
            FileModel fileInfo = null;

            for (CwPlayService playService : cwPlayServiceList) {
                if (playService.supports(courseware.getCoursewareType())) {
                    fileInfo = playService.getCwPlayer(courseware, userID);
                    break;
                }
            }
            if (fileInfo == null) {
                // Used only when no play service claims the type. The file is located by
                // sourceLocation, with an empty string as the first argument.
                FileResultModel data = fileFeignClient.getFileInfo("", courseware.getSourceLocation());
                fileInfo = data.getData();
            }

            // The courseware metadata overrides whatever the play service or file service set.
            fileInfo.setCoursewareType(courseware.getCoursewareType());
            fileInfo.setCoursewareName(courseware.getCoursewareName());
            fileInfo.setCompatibleIe7(courseware.getCompatibleIe7());
            fileInfo.setLinkCoursewareID(courseware.getLinkCoursewareID());

            if (userID != null && !"".equals(userID)) {
                //查询用户课程信息
                UserCourseQuery userCourseQuery = new UserCourseQuery();
                userCourseQuery.setSearchUserID(userID);
                userCourseQuery.setSearchCourseID(courseID);
                List<UserCourse> listUserCourse = userCourseDao.listUserCourse(userCourseQuery);
                // With no enrolment, or with no learning detail below, the file info is returned
                // without a last play position.
                if (listUserCourse.isEmpty()) {
                    return fileInfo;
                }
                // Uses the first enrolment row. If several exist, for example from different
                // sources, which one comes first depends on the DAO order.
                String userCourseID = listUserCourse.get(0).getUserCourseID();

                //查询用户课件学习明细
                UserLearningDetailQuery<UserLearningDetail> userLearningDetailQuery = new UserLearningDetailQuery<UserLearningDetail>();
                userLearningDetailQuery.setQueryUserCourseID(userCourseID);
                userLearningDetailQuery.setQueryCoursewareID(coursewareID);
                List<UserLearningDetail> listUserLearningDetail = userLearningDetailService.listUserLearningDetail(userLearningDetailQuery);
                if (listUserLearningDetail.isEmpty()) {
                    return fileInfo;
                }
                // Takes the position from the first detail record for this enrolment and
                // courseware.
                Long lastPlayLength = listUserLearningDetail.get(0).getLastPlayLength();
                fileInfo.setLastPlayLength(lastPlayLength);

                return fileInfo;
            }

            return fileInfo;

        } else {
            return null;
        }

    }

    /**
     * 为对象添加用户信息 sourceType默认值1
     *
     * @param ids
     * @param userID
     * @return
     */
    @Override
    public List<PcUserCourse> listUserInfo(String[] ids, String userID) {
        // Defaults to sourceType 1, the enrolments that have no source.
        return listUserInfo(ids, userID, 1);
    }

    @Override
    public List<PcUserCourse> listUserInfo(String[] ids, String userID, Integer sourceType) {
        // The only post-processing is the chapter count default also used by the other listings.
        List<PcUserCourse> list = userCourseDao.listUserInfo(ids, userID, sourceType);
        list.forEach(course -> {
            //默认取实际章节数
            if (course.getChapterNum() == null || course.getChapterNum() == 0) {
                course.setChapterNum(course.getChapterCoursewareNum());
            }
        });
        return list;
    }

    @Override
    public List<PcUserCourse> listSelectCourseRanking() {
        return userCourseDao.listSelectCourseRanking();
    }

    @Override
    public List<PcUserCourse> listSelectCourseRankingNew() {
        return userCourseDao.listSelectCourseRankingNew();
    }

    @Override
    public void asyncSendLearningNotice(LearningEvent event) {
        // A null or non-positive learn time is ignored, so no yearly row is created for it.
        if (event.getCurrentLearnTime() != null && event.getCurrentLearnTime() > 0) {
            Calendar cal = Calendar.getInstance();
            // The year comes from the server clock when the event is handled, not from when the
            // learning happened.
            int year = cal.get(Calendar.YEAR);
            UserLearningYear uly = userLearningDetailService.getUserLearningYear(event.getUserID(), event.getCourseID(), year, event.getSourceID());
            if (uly != null) {
                // Adds to the existing per-user, course, year and source total, e.g. a stored 600
                // plus an event time of 120 gives 720.
                uly.setLearningDuration(uly.getLearningDuration() + event.getCurrentLearnTime());
                userLearningDetailService.updateUserLearningYear(uly);
            } else {
                // The first event of a year for this key creates the row with the event's time as
                // its total.
                UserLearningYear userLearningYear = new UserLearningYear();
                userLearningYear.setLearningDuration(event.getCurrentLearnTime());
                userLearningYear.setUserID(event.getUserID());
                userLearningYear.setCourseID(event.getCourseID());
                userLearningYear.setYear(year);
                userLearningYear.setSourceID(event.getSourceID());
                userLearningDetailService.addUserLearningYear(userLearningYear);
            }
        }
    }

    @Override
    public List<String> getCourseIDsByHot() {
        return userCourseDao.getCourseIDsByHot();
    }

    @Override
    public List<UserCourseLearningResultModel> listTotalUserLearning(UserCourseLearningQueryModel queryModel) {
        // An empty user list is replaced by null, so the DAO receives null rather than an empty
        // collection.
        if (queryModel.getUserIDs() == null || queryModel.getUserIDs().isEmpty()) {
            queryModel.setUserIDs(null);
        }
        return userCourseDao.listTotalUserLearning(queryModel);
    }

    @Override
    public void updateUserCourseProgress(String userCourseID, Long learningDuration, Double progress) {
        userCourseDao.updateUserCourseProgress(userCourseID, learningDuration, progress);
    }

    @Override
    public String getUserCourseID(String userID, String courseID, Integer sourceType) {
        // A null sourceID restricts the lookup to the given type with no source.
        return this.getUserCourseID(userID, courseID, sourceType, null);
    }

    @Override
    public String getUserCourseID(String userID, String courseID, Integer sourceType, String sourceID) {
        return userCourseDao.getUserCourseID(userID, courseID, sourceType, sourceID);
    }


    /**
     * 统计学员课程通过数量
     *
     * @param userIDs
     * @param courseType
     * @param startDate
     * @param endDate
     * @return
     */
    @Override
    public List<UserCourse> listUserCoursePassNum(String[] userIDs, Integer courseType, Date startDate, Date endDate) {
        return userCourseDao.listUserCoursePassNum(userIDs, courseType, startDate, endDate);
    }

    /**
     * 获取用户学习时长
     *
     * @param userIDs
     * @param courseType
     * @param startDate
     * @param endDate
     * @return
     */
    @Override
    public List<UserCourse> getUserCourseLearnHour(String[] userIDs, Integer courseType, Date startDate, Date endDate) {
        return userCourseDao.getUserCourseLearnHour(userIDs, courseType, startDate, endDate);
    }

    @Override
    public List<CourseClass> listCourseClass(CouseClassQuery query) {
        // Only items of course type 3 are changed. Their hours and duration are reset to zero and
        // rebuilt from the class's courses, and other types keep the DAO values.
        List<CourseClass> courseClasses = userCourseDao.listCourseClass(query);
        courseClasses.stream().forEach(item -> {
            // 课程类型3：汇总班级下课程的学时与时长
            if (3 == item.getCourseType()) {
                item.setLearningHour(0.0);
                item.setDuration(0.0);
                List<Map<String, Object>> courses = userCourseDao.getCourseIDsByClassID(item.getId());
                if (courses != null && !courses.isEmpty()) {
                    // The course count is the number of course rows returned for the class.
                    item.setCourseNum(courses.size());
                    courses.stream().forEach(course -> {
                        Object courseLearningHour = course.get("courseLearningHour");
                        if (courseLearningHour != null) {
                            // Values are converted through toString, so numeric and text columns
                            // both parse, and null values are skipped. For example, hours 1.5 and
                            // 2 give 3.5.
                            item.setLearningHour(item.getLearningHour() + Double.valueOf(courseLearningHour.toString()));
                        }

                        Object courseDuration = course.get("courseDuration");
                        if (courseDuration != null) {
                            item.setDuration(item.getDuration() + Double.valueOf(courseDuration.toString()));
                        }
                    });
                } else {
                    // A class with no courses reports zero courses and zero hours and duration.
                    item.setCourseNum(0);
                }
            }
        });
        return courseClasses;
    }

    @Override
    public List<String> listCourseLabel() {
        // Each stored label string holds comma-separated labels.
        List<String> courseLabel = userCourseDao.listCourseLabel();
        List<String> result = new ArrayList<>();
        courseLabel.stream().forEach(item -> {
            // Labels are split without trimming, so "web" and " web" count as different labels.
            String[] split = item.split(",");
            for (String s : split) {
                // Removes duplicates while keeping first-seen order, e.g. "java,web" and "web,sql"
                // give [java, web, sql].
                if (!result.contains(s)) {
                    result.add(s);
                }
            }
        });
        return result;
    }
}
