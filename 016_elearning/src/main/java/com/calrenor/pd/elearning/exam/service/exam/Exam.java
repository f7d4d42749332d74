/*
 * Exam header loaded with its papers and enrolment positions: dates bound the enrolment and exam
 * windows, scope and category place it, and quota, kind and review settings govern enrolment.
 */
package com.calrenor.pd.elearning.exam.service.exam;

import com.calrenor.pd.elearning.exam.service.paper.Paper;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import lombok.Data;

/**
 * 考试：报名方式、考试时间、所属范围及其试卷与报名岗位要求
 */
@Data
public class Exam {
    private String examID;
    private String examName;
    /** 考试类型 */
    private Integer examType;
    /** 考试种类：1 无需审批，2 本单位，3 跨单位 */
    private Integer examKind;
    /** 考试状态：1 草稿，5 取消，其余为流程中的状态 */
    private Integer examState;
    /** 报名方式 */
    private Integer enterType;
    private Date enterStartDate;
    private Date enterEndDate;
    private Date examStartDate;
    private Date examEndDate;
    private String scopeCode;
    private String categoryID;
    private String associateID;
    /** 补考所属的主考试 */
    private String parentExamID;
    /** 1 指定机构报名，2 指定岗位报名 */
    private Integer assignOrgination;
    /** 报名名额 */
    private Integer examineeQuota;
    /** 报名是否需审核 */
    private boolean review;
    private Integer certificateLastNum;
    private String examDesc;
    private String createUserID;
    private String createUserName;
    private Date createDate;
    private Date reportDate;
    /**
     * Both lists start empty rather than null, so callers can add papers and positions directly;
     * ExamService.addExam stores them with the exam.
     */
    private List<Paper> paperList = new ArrayList<>();
    private List<EnterPosition> positionList = new ArrayList<>();
}
