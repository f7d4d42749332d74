/*
 * Payload for an examinee's exam-result event. It has no no-arg constructor, so it is built with
 * the four-argument one.
 */
package com.calrenor.pd.elearning.exam.web.model;

import lombok.Data;

/**
 * 考生考试结果事件的数据：考试、人员、来源类型、考试类型及是否通过（1 通过，2 未通过）
 */
@Data
public class ExamineeExamModel {
    private String examID;
    private String userId;
    private Integer sourceType;
    private Integer examType;
    private Integer isPass;

    /**
     * isPass is left null here, for a later setter call.
     */
    public ExamineeExamModel(String examID, String userId, Integer sourceType, Integer examType) {
        this.examID = examID;
        this.userId = userId;
        this.sourceType = sourceType;
        this.examType = examType;
    }
}
