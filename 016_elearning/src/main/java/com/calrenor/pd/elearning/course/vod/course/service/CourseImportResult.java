/*
 * Accumulates an import outcome. errorMessages starts as an empty list so rows can append at once;
 * a rejected file type adds one message and counts nothing.
 */
package com.calrenor.pd.elearning.course.vod.course.service;

import java.util.ArrayList;
import java.util.List;

import lombok.Data;

/**
 * 课程导入结果：成功条数与逐行的失败原因
 */
@Data
public class CourseImportResult {
    private int successCount;
    private int failCount;
    private List<String> errorMessages = new ArrayList<>();
}
