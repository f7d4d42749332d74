package com.calrenor.ms.replacement.course;

import static com.calrenor.ms.replacement.MsTables.params;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import com.calrenor.ms.replacement.MsAnswer;
import com.calrenor.ms.replacement.MsTables;
import org.springframework.web.bind.annotation.DeleteMapping;
import org.springframework.web.bind.annotation.GetMapping;
import org.springframework.web.bind.annotation.PathVariable;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestHeader;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestParam;
import org.springframework.web.bind.annotation.RestController;

/**
 * Stand-in for the ms-course service (topic courses declared for other objects, course counts per
 * category, the courses of a class with the learner's progress, coursewares, the newest, the most chosen and
 * the given courses for recommendations), serving the endpoints the project's Feign clients call that no
 * controller of this program serves. The courses and their learners are 016_elearning's COURSE (STATE 5:
 * published, COVER_IMAGE: the course's image) and USER_COURSE (a user's progress in a course learnt for a
 * source, such as a class), the categories the basic service's BASIC_CATEGORY (a category's TREE_PATH begins
 * those of the categories below it); topic courses and coursewares are in the tables MS_COURSE_*.
 */
@RestController
@RequestMapping("/ms-course")
public class CourseReplacementController {

    private static final String COURSE_COLUMNS = "SELECT C.COURSE_ID AS \"courseID\", C.COURSE_NAME, C.COVER_IMAGE AS COURSE_IMG,"
            + " C.COURSE_YEAR FROM COURSE C";

    private static final String TOPICS_COLUMNS = "SELECT T.TOPICS_COURSE_ID AS \"topicsCourseID\", T.OBJECT_ID AS \"objectID\","
            + " T.TOPICS_NAME, T.LEARNING_HOUR_NUM FROM MS_COURSE_TOPICS_COURSE T";

    private final MsTables tables;

    public CourseReplacementController(MsTables tables) {
        this.tables = tables;
    }

    /** Withdraws the topic course declarations of the objects, with their learners' hours. */
    @DeleteMapping("/workbench/topicscourse/cancelTopics")
    public Map<String, Object> cancelTopics(@RequestParam(name = "objectIDs") String[] objectIDs) {
        Map<String, Object> params = params("objectIDs", MsTables.in(objectIDs));
        tables.update("DELETE FROM MS_COURSE_TOPICS_STUDY WHERE TOPICS_COURSE_ID IN"
                + " (SELECT TOPICS_COURSE_ID FROM MS_COURSE_TOPICS_COURSE WHERE OBJECT_ID IN (:objectIDs))", params);
        tables.update("DELETE FROM MS_COURSE_TOPICS_COURSE WHERE OBJECT_ID IN (:objectIDs)", params);
        return MsAnswer.ok(null);
    }

    /** The topic courses with the hours the current user (authService.USERID) has learnt in each. */
    @GetMapping("/portal/open/topicscourse")
    public Map<String, Object> listTopicsCourse(@RequestParam(name = "searchTopicsCourseIDs", required = false) String[] searchTopicsCourseIDs,
                                                @RequestHeader(name = "authService.USERID", required = false) String userID) {
        return MsAnswer.ok(tables.rows("SELECT T.TOPICS_COURSE_ID AS \"topicsCourseID\", T.OBJECT_ID AS \"objectID\","
                + " T.TOPICS_NAME, T.LEARNING_HOUR_NUM, COALESCE(S.LEARNING_HOUR_NUM, 0) AS STUDY_LEARNING_HOUR_NUM"
                + " FROM MS_COURSE_TOPICS_COURSE T LEFT JOIN MS_COURSE_TOPICS_STUDY S"
                + " ON S.TOPICS_COURSE_ID = T.TOPICS_COURSE_ID AND S.USER_ID = :userID"
                + " WHERE T.TOPICS_COURSE_ID IN (:ids) ORDER BY T.TOPICS_NAME",
                params("ids", MsTables.in(searchTopicsCourseIDs), "userID", userID)));
    }

    @GetMapping("/workbench/courseware/{coursewareID}")
    public Map<String, Object> getCourseware(@PathVariable("coursewareID") String coursewareID) {
        return MsAnswer.ok(tables.row("SELECT COURSEWARE_ID AS \"coursewareID\", COURSEWARE_NAME, COURSEWARE_TYPE, SOURCE_LOCATION,"
                + " LINK_COURSEWARE_ID AS \"linkCoursewareID\", COMPATIBLE_IE7 AS \"compatibleIe7\" FROM MS_COURSE_COURSEWARE"
                + " WHERE COURSEWARE_ID = :id", params("id", coursewareID)));
    }

    @GetMapping("/workbench/topicscourse/{topicsCourseID}")
    public Map<String, Object> getTopicsCourse(@PathVariable("topicsCourseID") String topicsCourseID) {
        return MsAnswer.ok(tables.row(TOPICS_COLUMNS + " WHERE T.TOPICS_COURSE_ID = :id", params("id", topicsCourseID)));
    }

    /**
     * The number of courses in the category (with searchHasChild 1 also in the categories below it),
     * whoever the user; pageSize above 0 caps it.
     */
    @GetMapping("/portal/open/usercourse/listCourseNum")
    public Map<String, Object> listCourseNum(@RequestParam(name = "userId", required = false) String userId,
                                             @RequestParam(name = "searchCategoryID") String searchCategoryID,
                                             @RequestParam(name = "searchHasChild", required = false) Integer searchHasChild,
                                             @RequestParam(name = "pageSize", required = false) Integer pageSize) {
        boolean withChildren = Integer.valueOf(1).equals(searchHasChild);
        List<String> ids = tables.strings("SELECT COURSE_ID FROM COURSE WHERE " + (withChildren
                        ? "CATEGORY_ID IN (SELECT K.CATEGORY_ID FROM BASIC_CATEGORY K WHERE K.TREE_PATH LIKE"
                        + " CONCAT((SELECT P.TREE_PATH FROM BASIC_CATEGORY P WHERE P.CATEGORY_ID = :categoryID), '%'))"
                        : "CATEGORY_ID = :categoryID"), params("categoryID", searchCategoryID));
        int count = ids.size();
        if (pageSize != null && pageSize > 0) {
            count = Math.min(count, pageSize);
        }
        return MsAnswer.ok(count);
    }

    /** The ids of the users who have taken up the course, for whatever source. */
    @GetMapping("/portal/open/usercourse/getAllUserCourse")
    public Map<String, Object> getAllUserCourse(@RequestParam(name = "courseID") String courseID) {
        return MsAnswer.ok(tables.strings("SELECT DISTINCT USER_ID FROM USER_COURSE WHERE COURSE_ID = :courseID"
                + " ORDER BY USER_ID", params("courseID", courseID)));
    }

    /** For each key (a category id) the number of courses in that category and in the categories it lists. */
    @PostMapping("/portal/open/usercourse/listCourseNumBatch")
    public Map<String, Object> listCourseNumBatch(@RequestBody Map<String, List<String>> categoryMap) {
        Map<String, Integer> counts = new LinkedHashMap<>();
        for (Map.Entry<String, List<String>> entry : categoryMap.entrySet()) {
            List<String> categoryIDs = new ArrayList<>();
            categoryIDs.add(entry.getKey());
            if (entry.getValue() != null) {
                categoryIDs.addAll(entry.getValue());
            }
            counts.put(entry.getKey(), tables.strings("SELECT COURSE_ID FROM COURSE WHERE CATEGORY_ID IN (:ids)",
                    params("ids", categoryIDs)).size());
        }
        return MsAnswer.ok(counts);
    }

    /**
     * The query (searchClassID, searchSourceID, searchCourseIDs, currentPage, pageSize) answered with its page of
     * the courses searchCourseIDs, in that order (courseID, courseName, courseImg, and the learningProgress of the
     * user authService.USERID for the source), and count; pageSize -1 reads them all.
     */
    @GetMapping("/portal/course/listClassCourse")
    public Map<String, Object> listClassCourse(@RequestParam(name = "searchClassID", required = false) String searchClassID,
                                               @RequestParam(name = "searchSourceID", required = false) String searchSourceID,
                                               @RequestParam(name = "searchCourseIDs", required = false) String[] searchCourseIDs,
                                               @RequestParam(name = "currentPage", defaultValue = "1") int currentPage,
                                               @RequestParam(name = "pageSize", defaultValue = "10") int pageSize,
                                               @RequestHeader(name = "authService.USERID", required = false) String userID) {
        List<String> order = MsTables.in(searchCourseIDs);
        List<Map<String, Object>> courses = new ArrayList<>(tables.rows("SELECT C.COURSE_ID AS \"courseID\", C.COURSE_NAME,"
                + " C.COVER_IMAGE AS COURSE_IMG, U.LEARNING_PROGRESS FROM COURSE C LEFT JOIN USER_COURSE U"
                + " ON U.COURSE_ID = C.COURSE_ID AND U.USER_ID = :userID AND U.SOURCE_ID = :sourceID WHERE C.COURSE_ID IN (:ids)",
                params("ids", order, "userID", userID, "sourceID", searchSourceID)));
        courses.sort(Comparator.comparingInt(course -> order.indexOf(course.get("courseID"))));
        Map<String, Object> query = new LinkedHashMap<>();
        query.put("searchClassID", searchClassID);
        query.put("searchSourceID", searchSourceID);
        query.put("searchCourseIDs", searchCourseIDs);
        return MsAnswer.page(query, courses, currentPage, pageSize);
    }

    /** The published courses, the newest first (by their online date, else their creation), of the category if one is given, without noSelectIDs. */
    @GetMapping("/workbench/course/courseInfos")
    public Map<String, Object> courseInfos(@RequestParam(name = "categoryID", required = false) String categoryID,
                                           @RequestParam(name = "noSelectIDs", required = false) String[] noSelectIDs) {
        return MsAnswer.ok(tables.rows(COURSE_COLUMNS + " WHERE C.STATE = 5"
                + (categoryID == null ? "" : " AND C.CATEGORY_ID = :categoryID") + without(noSelectIDs)
                + " ORDER BY COALESCE(C.ONLINE_DATE, C.CREATE_TIME) DESC, C.COURSE_ID",
                params("categoryID", categoryID, "noSelectIDs", MsTables.in(noSelectIDs))));
    }

    /**
     * The published courses, those chosen by the most users first (a user who chose a course for several sources
     * counts once), without noSelectIDs; the ranking is the same whoever the user.
     */
    @GetMapping("/workbench/course/getHotCourseIDs")
    public Map<String, Object> getHotCourseIDs(@RequestParam(name = "userID", required = false) String userID,
                                               @RequestParam(name = "noSelectIDs", required = false) String[] noSelectIDs) {
        return MsAnswer.ok(tables.rows(COURSE_COLUMNS + " WHERE C.STATE = 5" + without(noSelectIDs)
                + " ORDER BY (SELECT COUNT(DISTINCT U.USER_ID) FROM USER_COURSE U WHERE U.COURSE_ID = C.COURSE_ID) DESC,"
                + " COALESCE(C.ONLINE_DATE, C.CREATE_TIME) DESC, C.COURSE_ID", params("noSelectIDs", MsTables.in(noSelectIDs))));
    }

    /** The courses courseIDs with the user's learningProgress (the furthest over the sources the user learns it for). */
    @GetMapping("/workbench/course/listCourseInfo")
    public Map<String, Object> listCourseInfo(@RequestParam(name = "courseIDs") String[] courseIDs,
                                              @RequestParam(name = "userID", required = false) String userID) {
        return MsAnswer.ok(tables.rows("SELECT C.COURSE_ID AS \"courseID\", C.COURSE_NAME, C.COVER_IMAGE AS COURSE_IMG, C.COURSE_YEAR,"
                + " (SELECT MAX(U.LEARNING_PROGRESS) FROM USER_COURSE U WHERE U.COURSE_ID = C.COURSE_ID AND U.USER_ID = :userID)"
                + " AS LEARNING_PROGRESS FROM COURSE C WHERE C.COURSE_ID IN (:ids)", params("ids", MsTables.in(courseIDs), "userID", userID)));
    }

    private static String without(String[] noSelectIDs) {
        return noSelectIDs == null || noSelectIDs.length == 0 ? "" : " AND C.COURSE_ID NOT IN (:noSelectIDs)";
    }
}
