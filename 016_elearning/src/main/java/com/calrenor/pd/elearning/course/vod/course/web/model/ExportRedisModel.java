/*
 * Value stored in ExportCacheDao; dataSize is set separately and is not derived from modelList.
 */
package com.calrenor.pd.elearning.course.vod.course.web.model;

import java.util.List;

import lombok.Data;

/**
 * 缓存的导出数据：条数与各行
 */
@Data
public class ExportRedisModel {
    private int dataSize;
    private List<CourseExportModel> modelList;
}
