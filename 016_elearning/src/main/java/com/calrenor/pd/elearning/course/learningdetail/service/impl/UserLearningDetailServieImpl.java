/*
 * Builds learning-record views by combining rows from UserLearningDetailDao with data from the
 * user, course and exam clients and the local evaluation, course and hour-rule services. Saving
 * and the plain list and get calls go straight to the DAO. The report methods first read rows from
 * the DAO and then fill in names, departments, counts, scores, exam state or formatted hours by
 * matching on user ID or course ID. The yearly methods turn DAO rows into maps keyed by year,
 * course, source or user. No state is kept between calls apart from the injected collaborators.
 */
package com.calrenor.pd.elearning.course.learningdetail.service.impl;

import com.calrenor.pd.elearning.course.client.course.CourseFeignClient;
import com.calrenor.pd.elearning.course.client.exam.ExamFeignClient;
import com.calrenor.pd.elearning.course.client.exam.PaperIDAndExamineeModel;
import com.calrenor.pd.elearning.course.client.user.Account;
import com.calrenor.pd.elearning.course.client.user.OrgUser;
import com.calrenor.pd.elearning.course.client.user.OrgUserModel;
import com.calrenor.pd.elearning.course.client.user.UserFeignClient;
import com.calrenor.pd.elearning.course.client.user.UserQuery;
import com.calrenor.pd.elearning.course.learningdetail.dao.UserLearningDetailDao;
import com.calrenor.pd.elearning.course.learningdetail.service.UserCountSummary;
import com.calrenor.pd.elearning.course.learningdetail.service.UserCourseSummary;
import com.calrenor.pd.elearning.course.learningdetail.service.UserLearningDetail;
import com.calrenor.pd.elearning.course.learningdetail.service.UserLearningDetailQuery;
import com.calrenor.pd.elearning.course.learningdetail.service.UserLearningDetailService;
import com.calrenor.pd.elearning.course.learningdetail.service.UserLearningYear;
import com.calrenor.pd.elearning.course.learningdetail.web.model.LearningDetailModel;
import com.calrenor.pd.elearning.course.learningdetail.web.model.UserCourseModel;
import com.calrenor.pd.elearning.course.learningdetail.web.model.UserLearningRankingModel;
import com.calrenor.pd.elearning.course.transitionHourRule.service.TransitionHourRuleService;
import com.calrenor.pd.elearning.course.usercourse.web.model.CoursewareModel;
import com.calrenor.pd.elearning.course.usercourse.web.model.UserModel;
import com.calrenor.pd.elearning.course.vod.course.service.CourseService;
import com.calrenor.pd.elearning.course.vod.courseevaluate.service.CourseEvaluate;
import com.calrenor.pd.elearning.course.vod.courseevaluate.service.CourseEvaluateQuery;
import com.calrenor.pd.elearning.course.vod.courseevaluate.service.CourseEvaluateService;

import java.math.BigDecimal;
import java.text.DecimalFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.Optional;

import org.apache.ibatis.annotations.Param;
import org.springframework.beans.BeanUtils;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;
import org.springframework.util.StringUtils;

/**
 * <p>
 * 描述：用户学习情况service实现类
 */
@Service
public class UserLearningDetailServieImpl implements UserLearningDetailService {
    @Autowired
    private UserLearningDetailDao userLearningDetailDao;
    /**
     * Remote user service, used to resolve login names to user IDs and to fill account, department
     * and organization details by user ID.
     */
    @Autowired
    private UserFeignClient userFeignClient;
    @Autowired
    private CourseFeignClient courseFeignClient;
    @Autowired
    private CourseEvaluateService courseEvaluateService;
    /**
     * Converts raw learning time into hours; the ranking report and listUserLearningClass both
     * rely on it.
     */
    @Autowired
    private TransitionHourRuleService transitionHourRuleService;
    @Autowired
    private CourseService courseService;
    @Autowired
    private ExamFeignClient examFeignClient;

    /**
     * Upsert: an existing record with a matching ID is updated, and in every other case the
     * argument is inserted as a new row.
     */
    public void saveUserLearningDetail(UserLearningDetail userLearningDetail) {
        if (userLearningDetail.getUserLearningDetailID() != null
                && !"".equals(userLearningDetail.getUserLearningDetailID())) {
            UserLearningDetail dbUserLearningDetail = this.getUserLearningDetail(userLearningDetail.getUserLearningDetailID());
            if (dbUserLearningDetail != null) {
                // BeanUtils.copyProperties copies every readable property, null ones included, so
                // a field left null on the argument also becomes null on the stored row; only the
                // ID is excluded, which keeps the database key.
                BeanUtils.copyProperties(userLearningDetail, dbUserLearningDetail, "userLearningDetailID");
                userLearningDetailDao.updateUserLearningDetail(dbUserLearningDetail);
                return;
            }
        }
        // Reached when the ID is null or empty, or when no row exists for the given ID, so an
        // unknown ID leads to an insert rather than an error.
        userLearningDetailDao.addUserLearningDetail(userLearningDetail);
    }

    public void deleteUserLearningDetail(String[] userLearningDetailIDs) {
        userLearningDetailDao.deleteUserLearningDetail(userLearningDetailIDs);
    }

    public UserLearningDetail getUserLearningDetail(String userLearningDetailID) {
        return userLearningDetailDao.getUserLearningDetail(userLearningDetailID);
    }

    @Override
    public List<UserLearningDetail> listUserLearningDetail(UserLearningDetailQuery userLearningDetailQuery) {
        // A query without a user-course ID returns an empty list without touching the DAO, so the
        // DAO is never asked for an unrestricted listing.
        if (userLearningDetailQuery == null || userLearningDetailQuery.getQueryUserCourseID() == null
                || "".equals(userLearningDetailQuery.getQueryUserCourseID())) {
            return Collections.emptyList();
        }
        return userLearningDetailDao.listUserLearningDetail(userLearningDetailQuery);
    }


    /**
     * Returns one page of per-user course rows from the DAO, then adds login name, department,
     * organization, comment count, note count and course totals to each row using batch lookups
     * keyed by the page's user IDs.
     */
    public List<UserCourseModel> listUserCourseList(UserLearningDetailQuery<UserCourseModel> query) {
        if ((query.getQueryLoginName() != null && !"".equals(query.getQueryLoginName()))
                || (query.getQueryLoginNames() != null && query.getQueryLoginNames().length != 0)) {
            // A single login name and an array of names can both be given; they are resolved to
            // user IDs, and those IDs then restrict the DAO query.
            String[] userIDs = listByUserName(query.getQueryLoginName(), query.getQueryLoginNames());
            query.setQueryUserIDs(userIDs);
        }
        List<UserCourseModel> listUserCourseList = userLearningDetailDao.listUserCourseList(query);
        String[] ids = listUserCourseList.stream().map(UserCourseModel::getUserID).toArray(String[]::new);
        //批量查询用户信息
        if (ids.length > 0) {
            UserQuery userQuery = new UserQuery();
            userQuery.setSearchUserIds(ids);
            // A page size of -1 asks for every matching user instead of one page, so all rows on
            // this page can be matched.
            userQuery.setPageSize(-1);
            userQuery.setSearchScopeCode(query.getQueryScopeCode());
            List<OrgUser> userList = userFeignClient.getOrgUser(userQuery).getData();
            List<OrgUserModel> orgUsers = userFeignClient.listOrgUser(ids).getData();
            List<UserCountSummary> commentCountList = userLearningDetailDao.countCourseComment(ids);
            List<UserCountSummary> noteCountList = userLearningDetailDao.countCourseNote(ids);
            List<UserCourseSummary> courseCountList = userLearningDetailDao.getUserCourseSummary(ids);
            // Each row does a linear search of every lookup list, so the cost grows with rows
            // times users; a user missing from a list gets the fallback value rather than an
            // error.
            listUserCourseList.stream().forEach(item -> {
                String userID = item.getUserID();
                if (userList != null) {
                    Optional<Account> firstAccount = userList.stream().filter(u -> userID.equals(u.getUserId())).map(OrgUser::getAccount).filter(Objects::nonNull).findFirst();
                    // When no account matches, an empty Account is used, so the login name is set
                    // from a blank object instead of causing a null dereference.
                    Account account = firstAccount.orElse(new Account());
                    item.setLoginName(account.getUserName());
                }
                if (orgUsers != null) {
                    Optional<String> deptName = orgUsers.stream().filter(ou -> userID.equals(ou.getUserID())).map(OrgUserModel::getDeptName).filter(Objects::nonNull).findFirst();
                    item.setDeptName(deptName.orElse(""));
                }
                if (orgUsers != null) {
                    Optional<String> organizationName = orgUsers.stream().filter(ou -> userID.equals(ou.getUserID())).map(OrgUserModel::getOrganizationName).filter(Objects::nonNull).findFirst();
                    item.setOrganizationName(organizationName.orElse(""));
                }
                item.setCommentCount(commentCountList.stream().filter(c -> userID.equals(c.getUserID())).findFirst().orElse(new UserCountSummary(userID)).getCount());
                item.setNoteCount(noteCountList.stream().filter(c -> userID.equals(c.getUserID())).findFirst().orElse(new UserCountSummary(userID)).getCount());
                // A user with no summary row gets a fallback summary built with the flag 2, and
                // calculateCount also receives a summary built with the flag 1 for the same user.
                UserCourseSummary reqSummary = courseCountList.stream().filter(c -> userID.equals(c.getUserID())).findFirst().orElse(new UserCourseSummary(userID, 2));
                item.calculateCount(reqSummary, new UserCourseSummary(userID, 1));
            });
        }
        return listUserCourseList;

    }

    /**
     * Asks the user service by name only, passing null for the ID filter, and keeps just the user
     * IDs of the users it returns.
     */
    public String[] listByUserName(String userName, String[] userNames) {
        UserLearningDetailQuery<UserCourseModel> query = new UserLearningDetailQuery<>();
        query.setPageSize(-1);
        List<UserModel> users = userFeignClient.listUser(null, userName, userNames).getData();
        String[] userIDs = users.stream().map(UserModel::getUserId).toArray(String[]::new);
        return userIDs;
    }

    /**
     * For each detail row this makes one evaluation query and up to two more lookups for the exam
     * state, so the number of calls grows with the row count.
     */
    public List<LearningDetailModel> listUserCourseDetail(UserLearningDetailQuery query) {
        List<LearningDetailModel> userCourseDetail = userLearningDetailDao.listUserCourseDetail(query);
        for (LearningDetailModel detail : userCourseDetail) {
            CourseEvaluateQuery evalQuery = new CourseEvaluateQuery();
            evalQuery.setSearchUserID(detail.getUserID());
            evalQuery.setSearchCourseID(detail.getCourseID());
            List<CourseEvaluate> evalList = courseEvaluateService.listCourseEvaluate(evalQuery);
            // Only the first evaluation's score is used; if the user has not rated the course, the
            // score stays as the DAO returned it.
            if (evalList.size() > 0) {
                Double score = evalList.get(0).getScore();
                detail.setScore(score);
            }
            detail.setExamState(this.getExamState(detail.getUserID(), detail.getCourseID()));
        }

        return userCourseDetail;
    }

    /**
     * Maps the examinee state from the exam service to 1 when it is "2" and to 0 when it is "3",
     * and returns null for a blank user or course, a course with no linked exam, or any other
     * state.
     */
    public Integer getExamState(String userId, String courseId) {
        if (StringUtils.isEmpty(userId) || StringUtils.isEmpty(courseId)) {
            return null;
        }
        String examID = courseService.getExamIDByCourseID(courseId);
        if (StringUtils.isEmpty(examID)) {
            return null;
        }
        PaperIDAndExamineeModel examAndExaminee = examFeignClient.getExamAndExaminee(examID, userId);
        // Reads the state under the key "examineeExamStete" from the response's data map; any
        // other key spelling is not seen, and the method then returns null.
        String examineeExamStete = (String) examAndExaminee.getData().get("examineeExamStete");
        if ("2".equals(examineeExamStete)) {
            return 1;
        } else if ("3".equals(examineeExamStete)) {
            return 0;
        }
        return null;
    }

    public List<UserLearningRankingModel> listUserLearningRanking() {
        // The DAO is queried with the current year written as four digits, so only this year's
        // learning counts toward the ranking.
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy");
        List<UserLearningRankingModel> listUserLearningRanking =
                userLearningDetailDao.listUserLearningRankingYear(sdf.format(new Date()));
        if (listUserLearningRanking == null || listUserLearningRanking.isEmpty()) {
            return listUserLearningRanking;
        }
        if (listUserLearningRanking.size() > 5) {
            // Keeps the first five rows in the order the DAO returns them; subList gives a view
            // over the original list.
            listUserLearningRanking = listUserLearningRanking.subList(0, 5);
        }
        List<String> userIDs = new ArrayList<String>();
        for (UserLearningRankingModel model : listUserLearningRanking) {
            userIDs.add(model.getUserID());
        }
        String[] ids = userIDs.toArray(new String[0]);
        // Fetches all ranked users in one remote call by ID, with null name filters.
        List<UserModel> listUser = userFeignClient.listUser(ids, null, null).getData();
        DecimalFormat df = new DecimalFormat("0.00");
        for (UserLearningRankingModel model : listUserLearningRanking) {
            String userID = model.getUserID();
            if (listUser != null) {
                // The whole user list is scanned and every match is applied, so if an ID appears
                // more than once, the last match decides the name, head image and department.
                for (UserModel user : listUser) {
                    if (userID.equals(user.getUserId())) {
                        model.setHeadImg(user.getHeadImg());
                        model.setUserName(user.getName());
                        model.setOrgName(user.getDept());
                    }
                }
            }
            // Converts learnTime to hours with no year rule, then rounds to two places using mode
            // 4, which is ROUND_HALF_UP. For example, 0.125 hours is shown as "0.13" and 2.5 as
            // "2.50".
            String learnHour = new BigDecimal(transitionHourRuleService.transitionHour(model.getLearnTime().intValue(), null)
                    .doubleValue()).setScale(2, 4).toString();
            model.setLearnShowTime(learnHour);
        }
        return listUserLearningRanking;
    }

    /**
     * Returns the first row the DAO gives for the user, with its courseware loaded from the course
     * service, or null when the user has no learning record.
     */
    public LearningDetailModel getLastLearnInfo(String userID) {
        List<LearningDetailModel> list = userLearningDetailDao.getLastLearnInfo(userID);
        if (list != null && !list.isEmpty()) {
            LearningDetailModel learningDetailModel = list.get(0);
            String coursewareID = learningDetailModel.getCoursewareID();
            CoursewareModel coursewareModel = courseFeignClient.getCoursewareModel(coursewareID).getData();
            learningDetailModel.setCourseware(coursewareModel);
            return learningDetailModel;
        }
        return null;
    }

    public List<LearningDetailModel> listUserCourseDetailByTopics(@Param("query") UserLearningDetailQuery query) {
        return userLearningDetailDao.listUserCourseDetailByTopics(query);
    }

    @Override
    public long getLastPlayLength(String userID, String courseID, String courseWareID,String sourceID) {
        Long lastPlayLength = userLearningDetailDao.getLastPlayLength(userID, courseID, courseWareID,sourceID);
        // A missing play position is reported as 0, so callers can always unbox the result.
        return lastPlayLength == null ? 0 : lastPlayLength;
    }

    @Override
    public void addUserLearningYear(UserLearningYear userLearningYear) {
        userLearningDetailDao.addUserLearningYear(userLearningYear);
    }

    @Override
    public void updateUserLearningYear(UserLearningYear userLearningYear) {
        userLearningDetailDao.updateUserLearningYear(userLearningYear);
    }

    @Override
    public UserLearningYear getUserLearningYear(String userID, String courseID, Integer year, String sourceID) {
        return userLearningDetailDao.getUserLearningYear(userID, courseID, year, sourceID);
    }

    /**
     * Builds a map from year to learning duration; if the DAO returns two rows for the same year,
     * the later row overwrites the earlier one.
     */
    public Map<Integer, Long> listUserLearningYear(String userID, Boolean isSource) {
        Map<Integer, Long> learnMap = new HashMap<>();
        List<UserLearningYear> list = userLearningDetailDao.listUserLearningYear(userID, isSource);
        for (UserLearningYear userLearningYear : list) {
            learnMap.put(userLearningYear.getYear(), userLearningYear.getLearningDuration());
        }
        return learnMap;
    }

    /**
     * Maps course ID to learning duration for one user, year and source, and a repeated course ID
     * keeps the last row's value.
     */
    public Map<String, Long> listUserLearningCourse(String userID, Integer year, String sourceID) {
        Map<String, Long> learnMap = new HashMap<>();
        List<UserLearningYear> list = userLearningDetailDao.listUserLearningCourse(userID, year, sourceID);
        for (UserLearningYear userLearningYear : list) {
            learnMap.put(userLearningYear.getCourseID(), userLearningYear.getLearningDuration());
        }
        return learnMap;
    }


    public Map<String, Double> listUserLearningClass(String userID, Integer year) {
        Map<String, Double> learnMap = new HashMap<>();
        List<UserLearningYear> list = userLearningDetailDao.listUserLearningClass(userID, year);
        for (UserLearningYear userLearningYear : list) {
            // Converts each source's hours with the year's rule, passing the year as decimal text;
            // a null year becomes the string "null". If two rows share a source ID, the last one
            // wins.
            learnMap.put(userLearningYear.getSourceID(), transitionHourRuleService.transitionHour(userLearningYear.getHour(), year + ""));
        }
        return learnMap;
    }

    /**
     * Maps each requested user ID to the duration the DAO reports for that year; users without a
     * row are absent from the map rather than mapped to zero.
     */
    public Map<String, Long> listUserLearningCheck(List<String> userIDs, Integer year) {
        Map<String, Long> learnMap = new HashMap<>();
        List<UserLearningYear> list = userLearningDetailDao.listUserLearningCheck(userIDs, year);
        for (UserLearningYear userLearningYear : list) {
            learnMap.put(userLearningYear.getUserID(), userLearningYear.getLearningDuration());
        }
        return learnMap;
    }


}
