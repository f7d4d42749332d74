/*
 * The attendance rate of one user in a class, keyed by userID.
 */
package com.calrenor.pd.elearning.classes.classesbasic.feignclient;

import lombok.Data;

/**
 * 学员在班级中的出勤率（0 到 1）
 */
@Data
public class UserAttendanceRate {
    private String userID;
    private Double attendanceRate;
}
