/*
 * Spring application event carrying an exam's new state; the exam ID is the event source, and
 * getExamID reads it back.
 */
package com.calrenor.pd.elearning.exam.event;

import org.springframework.context.ApplicationEvent;

/**
 * 考试状态已更新
 */
public class ExamStateUpdateEvent extends ApplicationEvent {

    private final Integer examState;

    public ExamStateUpdateEvent(String examID, Integer examState) {
        super(examID);
        this.examState = examState;
    }

    public String getExamID() {
        return (String) getSource();
    }

    public Integer getExamState() {
        return examState;
    }
}
