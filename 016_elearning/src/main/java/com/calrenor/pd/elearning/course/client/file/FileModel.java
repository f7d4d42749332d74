/*
 * Play descriptor for a courseware; StandardCwPlayService fills only fileID and path, both with
 * the courseware's source location.
 */
package com.calrenor.pd.elearning.course.client.file;

import lombok.Data;

/**
 * 课件播放所需的文件信息：文件（或播放入口）及课件的名称、类型与上次播放位置
 */
@Data
public class FileModel {
    private String fileID;
    private String name;
    private String path;
    private Integer coursewareType;
    private String coursewareName;
    private Integer compatibleIe7;
    private String linkCoursewareID;
    /** 上次播放到的位置（秒） */
    private Long lastPlayLength;
}
