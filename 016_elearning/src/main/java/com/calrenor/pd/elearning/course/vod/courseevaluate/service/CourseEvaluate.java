/*
 * One learner's rating of a course, with the score, text and date, tied to the course, the teacher
 * and the user.
 */
package com.calrenor.pd.elearning.course.vod.courseevaluate.service;

import java.util.Date;

import lombok.Data;

/**
 * 课程评价：学员对课程（及其讲师）的评分与评语
 */
@Data
public class CourseEvaluate {
    private String evaluateID;
    private String courseID;
    private String teacherID;
    private String userID;
    private String userName;
    private Double score;
    private String evaluateContent;
    private Date evaluateDate;
}
