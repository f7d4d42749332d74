/*
 * One assessment item of a class as returned by the classes service. fieldValue is text, so a
 * numeric requirement has to be parsed by the caller.
 */
package com.calrenor.pd.elearning.classes.classexam.feign;

import lombok.Data;

/**
 * 班级的考核项：类型 1 学时要求（fieldCode 为 reqLearningHour、optLearningHour，fieldValue 为要求的学时），3 在线考核
 */
@Data
public class ClassAsses {
    private String assesID;
    private String classID;
    private Integer assesType;
    private String fieldCode;
    private String fieldValue;
}
