package com.calrenor.pd.dj.harduser.domain.care.entity;

import com.calrenor.kduck.base.core.entity.Entity;
import lombok.Data;

import java.util.Date;

/**
 * CARE_LOG
 *
 */
@Data
public class CareLog extends Entity<CareLog> {

    // 主键
    private String careLogId;
    // 建档单位ID
    private String orgId;
    // 建档单位名称
    private String orgName;
    // 记录年份
    private Integer logYear;
    // 记录时间
    private Date careTime;
    // 慰问类型
    private String careType;
    // 带队领导ID
    private String careLeaderId;
    // 带队领导
    private String careLeaderName;
    // 带队级别
    private String careLeaderLevel;
    // 陪同人
    private String partUser;
    // 创建用户ID
    private String createUserId;
    // 创建用户名称
    private String createUserName;
    // 创建时间
    private Date createTime;
    // 更新用户ID
    private String lastModifyUserId;
    // 更新用户名称
    private String lastModifyUserName;
    // 更新时间
    private Date lastModifyTime;
    // 审核状态
    private String flowState;

}
