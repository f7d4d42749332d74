/*
 * Extends Course with page-only data: batch IDs, related orgs, teachers and labels, flat
 * assessment criteria and display strings. CourseServiceImpl writes the course part through
 * getCourse and the rest through the related services and assessmentOf. Equality includes the
 * inherited Course fields.
 */
package com.calrenor.pd.elearning.course.vod.course.web.model;

import com.calrenor.pd.elearning.course.vod.course.service.Course;
import com.calrenor.pd.elearning.course.vod.course.service.CourseAssessment;
import com.calrenor.pd.elearning.course.vod.courseorg.service.CourseOrg;
import com.calrenor.pd.elearning.course.vod.courseteacher.service.CourseTeacher;
import com.fasterxml.jackson.annotation.JsonIgnore;

import java.util.List;

import lombok.Data;
import lombok.EqualsAndHashCode;

import org.springframework.beans.BeanUtils;

/**
 * 课程的页面模型：课程信息加培训机构、教师、标签、考核方式及列表展示用的字段
 */
@Data
@EqualsAndHashCode(callSuper = true)
public class CourseModel extends Course {
    /** 批量修改的课程ID */
    private String[] courseIDs;
    /** 标签ID，逗号分隔 */
    private String courseLabel;
    private List<CourseOrg> courseOrgs;
    private List<CourseTeacher> courseTeachers;
    /**
     * This nested object is not used when the service builds the assessment; the flat fields below
     * are.
     */
    private CourseAssessment courseAssessment;
    /**
     * Read by assessmentOf to build the assessment row on add and update.
     */
    private Integer durationPercent;
    private Integer examPass;
    private Integer exerciseRightPercent;
    private Integer passConditionNum;
    /**
     * Display strings for list pages, filled by listCourseModel queries.
     */
    private String orgName;
    private String categoryName;
    private String courseTime;
    private String teachers;
    private String onlineDateStr;

    /** 模型中的课程信息部分 */
    @JsonIgnore
    public Course getCourse() {
        // BeanUtils copies properties that share a name, so only Course's fields carry over. The
        // result is a separate object, and @JsonIgnore keeps it out of JSON.
        Course course = new Course();
        BeanUtils.copyProperties(this, course);
        return course;
    }
}
