/*
 * One examinee's answer to one question with its chosen items, score and correctness;
 * ExamPaperCacheObject keys it by question ID.
 */
package com.calrenor.pd.elearning.exam.service.examinee;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import lombok.Data;

/**
 * 考生对一道试题的作答及其得分
 */
@Data
public class ExamineeAnswer implements Serializable {
    private static final long serialVersionUID = 1L;

    private String examineeAnswerID;
    private String examineePaperID;
    private String questionID;
    private int answerScore;
    private boolean right;
    private List<ExamineeAnswerItem> examineeAnswerList = new ArrayList<>();
}
