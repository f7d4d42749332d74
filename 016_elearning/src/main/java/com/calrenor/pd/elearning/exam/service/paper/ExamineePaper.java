/*
 * One sitting of an examinee on a paper, linked by examineeID, examID and paperID; the exam state
 * rules read its pass flag.
 */
package com.calrenor.pd.elearning.exam.service.paper;

import java.util.Date;

import lombok.Data;

/**
 * 考生的一次作答试卷；paperState 1 已生成，2 已保存，3 已交卷；cacheCode 为试题缓存的编码
 */
@Data
public class ExamineePaper {
    private String examineePaperID;
    private String examineeID;
    private String examID;
    private String paperID;
    private String cacheCode;
    private Integer paperState = 1;
    private Date startDate;
    private Date openDate;
    private Date saveDate;
    private Date submitDate;
    private int examSeconds;
    private int saveNum;
    /**
     * score stays null until set, while pass starts false and the counters start at 0.
     */
    private Integer score;
    private boolean pass;
}
