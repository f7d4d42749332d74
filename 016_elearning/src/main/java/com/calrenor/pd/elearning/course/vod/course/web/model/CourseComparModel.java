/*
 * One condition of a statistics export; a CourseSearchModel holds a list of them. Date bounds bind
 * from yyyy-MM-dd text, and searchValues carries the values for the other condition types.
 */
package com.calrenor.pd.elearning.course.vod.course.web.model;

import java.util.Date;

import lombok.Data;

import org.springframework.format.annotation.DateTimeFormat;

/**
 * 统计导出的一个比较条件：条件类型（courseYear、courseProvider、teacher、expireDate）、
 * 关系（1：等于/包含 2：不等于/不包含；日期为 1：在其后/之前 2：反之）及取值
 */
@Data
public class CourseComparModel {
    private String searchType;
    private Integer searchRelation;
    private String[] searchValues;
    @DateTimeFormat(pattern = "yyyy-MM-dd")
    private Date startDate;
    @DateTimeFormat(pattern = "yyyy-MM-dd")
    private Date endDate;
}
