/*
 * Filter for course arrangements. The weekly view overwrites searchTrainingDateStart and
 * searchTrainingDateEnd from searchTrainingDate, so callers of that path set only the latter.
 */
package com.calrenor.pd.elearning.classes.classesface.service;

import com.calrenor.kcloud.core.service.Query;

import java.util.Date;

import lombok.Data;
import lombok.EqualsAndHashCode;

/**
 * 课程安排查询条件；searchTrainingMonth 为 yyyy-MM，searchTrainingDate 为要看的那一周中的某天
 */
@Data
@EqualsAndHashCode(callSuper = false)
public class CourseArrangementQuery extends Query<CourseArrangement> {
    private String searchClassID;
    private String searchTrainingMonth;
    private Date searchTrainingDate;
    private Date searchTrainingDateStart;
    private Date searchTrainingDateEnd;
}
