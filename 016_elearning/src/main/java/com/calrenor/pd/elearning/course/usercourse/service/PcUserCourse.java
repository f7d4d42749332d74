/*
 * Front-end course row that adds a user's selection, chapter counts, rating, teacher, time figures
 * and selection count to the inherited course fields; equals and hashCode include the parent's
 * fields.
 */
package com.calrenor.pd.elearning.course.usercourse.service;

import lombok.Data;
import lombok.EqualsAndHashCode;

/**
 * 前台的课程及用户的选课信息（进度、时长）
 */
@Data
@EqualsAndHashCode(callSuper = true)
public class PcUserCourse extends com.calrenor.pd.elearning.classes.onlinecourse.feign.PcUserCourse {
    private String userCourseID;
    private String userID;
    /** 课程设定的章节数 */
    private Integer chapterNum;
    /** 课程实际挂有课件的章节数 */
    private Integer chapterCoursewareNum;
    private Double evalScore;
    private String teacherName;
    /** 课程时长（秒） */
    private Long courseDuration;
    /** 已学时长（秒） */
    private Long learningDuration;
    /** 选课人数 */
    private Integer selectNum;
}
