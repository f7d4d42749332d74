/*
 * One exam attached to a class, with its state and the dates it runs between.
 */
package com.calrenor.pd.elearning.classes.classexam.service;

import java.util.Date;

import lombok.Data;

/**
 * 班级的考试
 */
@Data
public class ClassExam {
    private String classExamID;
    private String classID;
    private String examID;
    private String examName;
    private Integer examState;
    private Date examStartDate;
    private Date examEndDate;
}
