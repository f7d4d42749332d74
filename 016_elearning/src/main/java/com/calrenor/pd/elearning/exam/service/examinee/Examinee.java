package com.calrenor.pd.elearning.exam.service.examinee;

import java.util.Date;

import lombok.Data;
import lombok.EqualsAndHashCode;
import lombok.NoArgsConstructor;

/**
 * 考生：考试中的一位人员、其报名审核状态、考试状态及证书颁发状态
 */
/**
 * Two examinees are the same when they are the same person in the same exam.
 */
@Data
@NoArgsConstructor
@EqualsAndHashCode(onlyExplicitlyIncluded = true)
public class Examinee {
    private String examineeID;
    @EqualsAndHashCode.Include
    private String examID;
    /** 考生的人员ID */
    @EqualsAndHashCode.Include
    private String examineeAssociateID;
    private String examineeName;
    /** 报名状态：1 已报名，2 审核中，3 已驳回 */
    private Integer examineeState;
    /** 考试状态：2 已通过 */
    private Integer examineeExamState;
    private Integer cerIssueState;
    private Integer maxScore;
    private Integer approvalState;
    private String recallComment;
    private Date enterDate;
    /** 补考截止时间 */
    private Date correctEndDate;

    public Examinee(String examID, String examineeAssociateID, String examineeName) {
        this.examID = examID;
        this.examineeAssociateID = examineeAssociateID;
        this.examineeName = examineeName;
    }
}
