/*
 * Holds the ordered list of CourseComparModel conditions for one statistics export.
 */
package com.calrenor.pd.elearning.course.vod.course.web.model;

import java.util.List;

import lombok.Data;

/**
 * 统计导出的条件列表
 */
@Data
public class CourseSearchModel {
    private List<CourseComparModel> list;
}
