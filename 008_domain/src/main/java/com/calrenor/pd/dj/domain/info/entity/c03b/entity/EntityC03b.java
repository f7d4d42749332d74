package com.calrenor.pd.dj.domain.info.entity.c03b.entity;

import com.calrenor.kduck.base.core.entity.Entity;

import lombok.Data;

import java.util.Date;

/**
 * 党组织副类信息
 */
@Data
public class EntityC03b extends Entity<EntityC03b> {

    /** 党组织类型id */
    private String c03bid;
    /** 党组织id */
    private String c01id;
    /** 党组织副类别名id */
    private String c03b001;
    /** 副类编号 */
    private String c03b002;
    /** 副类名称 */
    private String c03b003;
    /** 启用日期 */
    private Date c03b004;
    /** 弃用日期 */
    private Date c03b005;
    /** 备注描述 */
    private String c03b006;
    /** 所属单位id */
    private String c03bup1;
    /** 创建时间 */
    private Date c03bup2;
    /** 创建人id */
    private String c03bup3;
    /** 最近更新时间 */
    private Date c03bup4;


}
