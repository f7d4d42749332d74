/*
 * Class student as returned by the classes service. assessmentProgress is raw JSON text that
 * callers parse themselves.
 */
package com.calrenor.pd.elearning.classes.classexam.feign;

import lombok.Data;

/**
 * 班级学员；assessmentProgress 为各考核项完成情况的 JSON 对象（如 {"reqLearningHour":"12.5"}）
 */
@Data
public class ClassUser {
    private String classUserID;
    private String classID;
    private String userID;
    private String assessmentProgress;
}
