/*
 * Teacher row shown for a class, linked to a face-to-face course through faceCourseID.
 */
package com.calrenor.pd.elearning.classes.facecourse.service;

import lombok.Data;

/**
 * 培训班的授课讲师：简介、职务及所授课程名称
 */
@Data
public class FaceCourseTeacher {
    private String teacherID;
    private String teacherName;
    private String faceCourseID;
    private String teacherDesc;
    private String teacherPosition;
    private String[] courseArrangeList;
}
