/*
 * Lombok @Data bean of one recommendation row. It holds the recommended person with their teaching
 * details and fee, who recommended them and from which organization, and the row's review state
 * and enable flag.
 */
package com.calrenor.pd.elearning.basic.teacher.teacherrecommend.service;

import java.util.Date;

import lombok.Data;

/**
 * 教师推荐 (table BASIC_TEACHER_RECOMMEND).
 */
@Data
public class TeacherRecommend {
    private String recommendID;
    private String name;
    private String company;
    private String location;
    private String position;
    private String teachingExpertise;
    private String teachStyle;
    private String mobileNumber;
    /**
     * A Double, so it is null when no fee was given.
     */
    private Double chargeStandard;
    private String others;
    private Date createDate;
    private String recommendUserID;
    private String recommendUserName;
    private String recommendOrgID;
    private String recommendOrgName;
    /** 状态1.草稿 2.未审核 3.审核通过 4.审核不通过 */
    private Integer state;
    private Integer isEnable;
    private String teacherDesc;
}
