/*
 * Data holder for the paper an examinee is answering in the exam service; Lombok generates its
 * accessors, equals and toString.
 */
package com.calrenor.pd.elearning.course.client.exam;

import lombok.Data;

/**
 * 考生正在作答的试卷
 */
@Data
public class ExamineePaper {
    private String examineePaperID;
    private String examID;
    private String examName;
    private String paperID;
    private String examineeID;
}
