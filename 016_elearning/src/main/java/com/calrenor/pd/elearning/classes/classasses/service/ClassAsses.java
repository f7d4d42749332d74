/*
 * Lombok bean of one assessment item of a training class, as listed by ClassAssesDao.
 */
package com.calrenor.pd.elearning.classes.classasses.service;

import lombok.Data;

/**
 * 班级的考核项：类型（1 学时要求，3 在线考核等）、考核字段及要求的值
 */
@Data
public class ClassAsses {
    private String assesID;
    private String classID;
    private Integer assesType;
    private String fieldCode;
    private String fieldValue;
}
