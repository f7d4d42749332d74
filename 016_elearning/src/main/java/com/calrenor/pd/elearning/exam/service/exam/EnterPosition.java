/*
 * One position class an exam requires for enrolment, tied to its exam.
 */
package com.calrenor.pd.elearning.exam.service.exam;

import lombok.Data;

/**
 * 考试的报名岗位要求
 */
@Data
public class EnterPosition {
    private String positionID;
    private String examID;
    private String positionClass;
}
