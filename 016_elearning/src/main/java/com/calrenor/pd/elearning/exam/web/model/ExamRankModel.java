/*
 * One ranking row: a user's best score, rank and pass flag, with organization, department and
 * position class.
 */
package com.calrenor.pd.elearning.exam.web.model;

import lombok.Data;

/**
 * 考试排名的一行：人员、最高分、名次及其机构信息
 */
@Data
public class ExamRankModel {
    private String userId;
    private String userName;
    private Integer maxScore;
    private Integer rank;
    private Boolean isPass;
    private String orgName;
    private String deptName;
    private String positionClass;
}
