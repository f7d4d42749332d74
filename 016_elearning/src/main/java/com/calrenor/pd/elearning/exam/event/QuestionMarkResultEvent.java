/*
 * Spring event for one auto-marked question: the examinee paper ID is the source, and the event
 * also carries the question and the score it earned.
 */
package com.calrenor.pd.elearning.exam.event;

import com.calrenor.pd.elearning.exam.service.question.Question;

import org.springframework.context.ApplicationEvent;

/**
 * 一道试题已自动判分
 */
public class QuestionMarkResultEvent extends ApplicationEvent {

    private final Question question;
    /**
     * A primitive int, so a score can never be passed as null.
     */
    private final int answerScore;

    public QuestionMarkResultEvent(String examineePaperID, Question question, int answerScore) {
        super(examineePaperID);
        this.question = question;
        this.answerScore = answerScore;
    }

    public String getExamineePaperID() {
        return (String) getSource();
    }

    public Question getQuestion() {
        return question;
    }

    public int getAnswerScore() {
        return answerScore;
    }
}
