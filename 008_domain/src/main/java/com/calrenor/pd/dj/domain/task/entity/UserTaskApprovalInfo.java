/*
 * Domain entity for one approval record on a user task, filled from its persistence object.
 * valueOf passes the approver column names to BaseEntity's valueOf, then builds an Approver value
 * object from those same PO columns. Lombok generates accessors, equals/hashCode and toString over
 * the declared fields.
 */
package com.calrenor.pd.dj.domain.task.entity;

import com.calrenor.pd.dj.domain.core.entity.BaseEntity;
import com.calrenor.pd.dj.domain.task.entity.valueobject.ApprovalState;
import com.calrenor.pd.dj.domain.task.entity.valueobject.Approver;
import com.calrenor.pd.dj.domain.task.repository.po.UserTaskApprovalInfoPO;
import lombok.EqualsAndHashCode;
import lombok.Getter;
import lombok.Setter;
import lombok.ToString;

import java.util.Date;

@Getter
@Setter
@EqualsAndHashCode
@ToString
public class UserTaskApprovalInfo extends BaseEntity<UserTaskApprovalInfo,UserTaskApprovalInfoPO> {

    private String userTaskApprovalinfoId;

    /** 审核结果 **/
    private ApprovalState approvalState;
    /** 审核人 **/
    private Approver approver;
    /** 审核时间 **/
    private Date approvalTime;
    /** 党员主任务id **/
    private String userTaskId;
    /** 审核备注 **/
    private String approvalContent;
    /** 审核人所在组织Id **/
    private String approvalOrgId;
    /** 审核人所在组织名称 **/
    private String approvalOrgName;
    /** 项目内容 **/
    private String projectContent;
    /** 排序号 **/
    private Integer orderNum;
    /** 退回后再次服务完成时间 **/
    private Date tmrHandleTime;
    /** 退回后再次服务处理人 **/
    private String tmrHandleUserName;

    public void valueOf(UserTaskApprovalInfoPO rhs){
        // The two names match the PO getters used on the next line, the only place the approver id
        // and name are read.
        super.valueOf(rhs, "approvalUserId","approvalUserName");
        // The entity has no separate approver id or name fields, so both PO values are carried
        // together in one Approver.
        this.setApprover(new Approver(rhs.getApprovalUserId(),rhs.getApprovalUserName()));
    }
}
