package com.calrenor.pd.dj.domain.info.entity.b16.entity;

import com.calrenor.kduck.base.core.entity.Entity;

import lombok.Data;

import java.util.Date;

/**
 * Description: 用于组织机构实体表
 *
 */
@Data
public class EntityB16 extends Entity<EntityB16>  {
    /** 组织ID */
    private String B16ID;

    /** 党组织ID */
    private String B01ID;

    /** 所属建制村 */
    private String C01ID;

    /** 发起人时间 */
    private Date B16001;

    /** 发起人 */
    private String B16002;

    /** 党支部管理员登录账号 */
    private String B16003;

    /** 解散时间 */
    private Date B16004;

    /** 解散人 */
    private String B16005;

    /** 解散原因 */
    private String B16006;

    /** 备用字段 1 */
    private String B16UP1;

    /** 备用字段 2 */
    private Date B16UP2;

    /** 备用字段 3 */
    private String B16UP3;

    /** 备用字段 4 */
    private Date B16UP4;
}
