package com.calrenor.pd.dj.domain.info.entity.b14.entity;

import com.calrenor.kduck.base.core.entity.Entity;
import lombok.Data;

import java.util.Date;

/**
 * 属地管理信息(B14)
 */
@Data
public class EntityB14 extends Entity<EntityB14> {

    /**
     * 主键
     */
    private String B14ID;

    /**
     * B01ID
     */
    private String B01ID;

    /**
     * 1、党群服务站；2、活动场所；3、调解工作室；4、政务服务一体化平台场地；5、物业管理用房（集中封闭管理场所）；6、网格见面会场地；7、村部场所
     */
    private Integer B14001;

    /**
     * 地址
     */
    private String B14002;

    /**
     * 在四至图的编号
     */
    private String B14003;

    /**
     * 产权类型
     */
    private String B14004;

    /**
     * 产权单位
     */
    private String B14005;

    /**
     * 产权单位的联系人名称
     */
    private String B14006;

    /**
     * 产权单位的联系人电话
     */
    private String B14007;

    /**
     * 面积(㎡)
     */
    private Integer B14008;

    /**
     * 履行民主决策程序时间
     */
    private Date B14009;

    /**
     * 无法履行民主决策程序的原因
     */
    private String B14010;

    /**
     * 产权证编号
     */
    private String B14011;

    /**
     * 使用证编号
     */
    private String B14012;

    /**
     * 备注
     */
    private String B14013;

    /**
     * 预留字段1
     */
    private String B14UP1;

    /**
     * 预留字段2
     */
    private Date B14UP2;

    /**
     * 预留字段3
     */
    private String B14UP3;

    /**
     * 预留字段4
     */
    private Date B14UP4;


}
