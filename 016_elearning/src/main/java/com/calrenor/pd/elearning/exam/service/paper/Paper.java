/*
 * Paper attached to an exam, with assembly type, question order, display mode, duration, scores
 * and retake limits.
 */
package com.calrenor.pd.elearning.exam.service.paper;

import lombok.Data;

/**
 * 考试的试卷：组卷方式、时长、及格分及重考规则
 */
@Data
public class Paper {
    private String paperID;
    private String examID;
    private String paperName;
    /** 组卷方式 */
    private Integer paperType;
    /** 试题顺序：1 固定顺序 */
    private Integer questionOrderType;
    /** 显示方式：2 逐题显示 */
    private Integer showMode;
    /** 考试时长（分钟） */
    private Integer examDuration;
    private Integer totalScore;
    private Integer passScore;
    /**
     * canRepeatExam is a primitive boolean, so it reads false when unset.
     */
    private boolean canRepeatExam;
    /** 最多考试次数，0 为不限 */
    private Integer repeatExamNum;
    /** 1 重考时沿用原试卷 */
    private Integer canOriginalExam;
}
