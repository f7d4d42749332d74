/*
 * Plain course record, used both for table reads and writes and as the base class of CourseModel.
 * Lombok supplies accessors, equality and toString.
 */
package com.calrenor.pd.elearning.course.vod.course.service;

import com.fasterxml.jackson.annotation.JsonFormat;

import java.util.Date;

import lombok.Data;

import org.springframework.format.annotation.DateTimeFormat;

/**
 * 课程信息（表 COURSE）
 */
@Data
public class Course {
    private String courseID;
    private String categoryID;
    private String courseName;
    private Integer courseYear;
    private String coverImage;
    private String keyWords;
    private String courseIntroduction;
    /** 适用范围 1：公开课 2：内部课 */
    private Integer applyRange;
    /**
     * Form binding accepts a date without time, but JSON output adds a time part in GMT+8.
     */
    @DateTimeFormat(pattern = "yyyy-MM-dd")
    @JsonFormat(pattern = "yyyy-MM-dd HH:mm:ss", timezone = "GMT+8")
    private Date onlineDate;
    /**
     * Date only in both directions, formatted in GMT+8.
     */
    @DateTimeFormat(pattern = "yyyy-MM-dd")
    @JsonFormat(pattern = "yyyy-MM-dd", timezone = "GMT+8")
    private Date expireDate;
    /** 课程类型 1：选修 2：必修 */
    private Integer courseType;
    private Double courseLearningHour;
    /** 是否包含考试 0：无考核 1：有考核 */
    private Integer isContainExam;
    /** 课程提供单位（字典 SUPPLY_DEPT 的编码） */
    private String courseProvider;
    private Integer isTinyCourse;
    private Integer isSyncApp;
    /** 课程形式 1：三分屏课 2：音频课 3：视频课 4：文档课 5：混合型 */
    private Integer courseForms;
    /** 课程时长（秒） */
    private Double courseDuration;
    /** 状态 0：草稿 1：已上报 3：未发布 4：审核未通过 5：已发布 */
    private Integer state;
    /**
     * Has only a JSON format and no binding pattern, so it is not parsed from form text here.
     */
    @JsonFormat(pattern = "yyyy-MM-dd HH:mm:ss", timezone = "GMT+8")
    private Date reportTime;
    /**
     * The importer sets this from the uploader's scope, not from the sheet.
     */
    private String scopeCode;
    /**
     * The importer sets this to the uploading user's ID.
     */
    private String createUser;
    /**
     * addCourse sets this to the current time.
     */
    @JsonFormat(pattern = "yyyy-MM-dd HH:mm:ss", timezone = "GMT+8")
    private Date createTime;
    private Integer isCreditBank;
    /**
     * See updateCourseTop: a null value removes the top position.
     */
    private Integer isTop;
    /**
     * Sort position: addCourse uses the current maximum plus 1, and updateOrderNum swaps or
     * overwrites it.
     */
    private Integer orderNum;
    /**
     * Filled by saveCourseQrCode with the base64 PNG image string.
     */
    private String qrCode;
    private Double evaluateScore;
}
