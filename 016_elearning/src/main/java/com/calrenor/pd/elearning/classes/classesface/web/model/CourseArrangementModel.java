/*
 * Day bucket filled by the weekly view. The three lists are created empty, so a day with no
 * sessions carries empty lists rather than nulls.
 */
package com.calrenor.pd.elearning.classes.classesface.web.model;

import com.calrenor.pd.elearning.classes.classesface.service.CourseArrangement;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import lombok.Data;

/**
 * 一天的课程安排：上午（12:00 前开始）、下午（18:00 前开始）、晚上
 */
@Data
public class CourseArrangementModel {
    private Date trainingDate;
    private List<CourseArrangement> am = new ArrayList<>();
    private List<CourseArrangement> pm = new ArrayList<>();
    private List<CourseArrangement> night = new ArrayList<>();
}
