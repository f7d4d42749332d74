/*
 * Learner-side exam view that extends Exam with extra display fields. The generated equals and
 * hashCode include Exam's fields.
 */
package com.calrenor.pd.elearning.exam.web.model;

import com.calrenor.pd.elearning.exam.service.exam.Exam;

import lombok.Data;
import lombok.EqualsAndHashCode;
import lombok.NoArgsConstructor;

import org.springframework.beans.BeanUtils;

/**
 * 学员端看到的考试：考试本身及考试时长、报名情况、考生状态与关联的练习
 */
@Data
@NoArgsConstructor
@EqualsAndHashCode(callSuper = true)
public class ExamModel extends Exam {
    private Integer examDuration;
    /** 报名未截止 */
    private boolean enterState;
    private Integer examineeNum;
    /** 当前用户的报名状态，0 为未报名 */
    private Integer examineeState;
    private String recallComment;
    private String paperID;
    private String exerciseID;
    private String exerciseName;

    /**
     * Spring BeanUtils copies each property of exam that matches by name. The added fields keep
     * their defaults: null, or false for enterState.
     */
    public ExamModel(Exam exam) {
        BeanUtils.copyProperties(exam, this);
    }
}
