package com.calrenor.pd.dj.domain.info.entity.c14.entity;

import com.calrenor.kduck.base.core.entity.Entity;

import lombok.Data;

import java.util.Date;

/**
 * <p>Title: EntityC14</p>
 * <p>Description: 实体对象</p>
 */

@Data
public class EntityC14 extends Entity<EntityC14> {

    /**
    * 主键
    */
    private String C14ID;
    /**
    * 主表主键
    */
    private String C01ID;
    /**
    * 党员姓名
    */
    private String C14001;
    /**
    * 联系类别
    */
    private String C14002;
    /**
    * 联系时间
    */
    private Date C14003;
    /**
    * 联系内容
    */
    private String C14004;
    /**
    * 录入时间
    */
    private Date C14005;
    /**
    * 录入人主键
    */
    private String C14006;
    /**
    * 谈话人主键
    */
    private String C14007;
    /**
    * 联系方式
    */
    private String C14008;
    /**
    * 学级（大学生）
    */
    private Date C14009;
    /**
    * 备用字段1；谈话人类型 （0--党员、1--支部委员）
    */
    private String C14UP1;
    /**
    * 备用字段2
    */
    private Date C14UP2;
    /**
    * 备用字段3
    */
    private String C14UP3;
    /**
    * 备用字段4
    */
    private Date C14UP4;




}
