/*
 * One item of an answer; MultipleChoiceQuestion counts only items with a non-empty itemID, so
 * content-only items earn nothing there.
 */
package com.calrenor.pd.elearning.exam.service.examinee;

import java.io.Serializable;

import lombok.Data;

/**
 * 考生对一个题项的作答：选中的题项或填写的内容
 */
@Data
public class ExamineeAnswerItem implements Serializable {
    private static final long serialVersionUID = 1L;

    private String answerItemID;
    private String examineeAnswerID;
    private String itemID;
    private String answerContent;
    private Integer answerOrderNum;
}
