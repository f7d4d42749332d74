/*
 * A plain data bean for one contact point record. Lombok @Data generates the accessors,
 * equals/hashCode and toString. The class has no behaviour of its own; it only carries the
 * contacted organization or user, a time span, a description, an attachment and the creator.
 */
package com.calrenor.pd.dj.domain.contactpoint.point.entity;

import com.calrenor.kduck.base.core.entity.Entity;
import lombok.Data;

import java.util.Date;

/**
 * 联系点（contact_point）
 */
@Data
public class ContactPoint extends Entity<ContactPoint> {

    private String pointId;

    /** 年度 */
    private Integer pointYear;

    /** 联系点类型 */
    private String pointType;

    /** 联系对象：组织 */
    private String orgId;

    /**
     * The organization's name is kept alongside orgId, and nothing in this class keeps the two in
     * step.
     */
    private String orgName;

    /** 联系对象：用户 */
    private String userId;

    private String userName;

    /** 开始时间 */
    private Date startTime;

    /** 结束时间 */
    private Date endTime;

    /** 联系工作描述 */
    private String pointDesc;

    /** 联系记录附件 */
    private String pointFile;

    /** 是否已提交成果 */
    private Integer isSubmitAchievement;

    /** 添加人 */
    private String createUserId;

    private String createOrgId;

    private Date createTime;
}
