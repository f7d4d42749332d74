/*
 * Holds one room record tied to a parent house by b01id, with room codes, floor numbers,
 * dictionary-coded attributes, price and area bounds, and trailing string and date pairs; it has
 * no logic of its own.
 */
package com.calrenor.pd.dj.domain.info.entity.b02.entity;

import com.calrenor.kduck.base.core.entity.Entity;
import lombok.Data;

import java.math.BigDecimal;
import java.util.Date;

@Data
public class EntityB02 extends Entity<EntityB02> {
    private String b02id;
    /**
     * 房屋ID
     */
    private String b01id;
    /**
     * 房间号编码
     */
    private String b02031;
    /**
     * 房间号名称
     */
    private String b02032;
    /**
     * 总楼层
     */
    private Integer b02033;
    /**
     * 所在楼层
     */
    private Integer b02034;
    /**
     * 朝向
     */
    private Integer b02035;
    /**
     * 主要朝向
     */
    private String b02036;
    /**
     * 次要朝向
     */
    private Integer b02037;
    /**
     * 结构置字典
     */
    private Integer b02038;
    /**
     * 格局置字典
     */
    private Integer b02039;
    /**
     * 是否靠边山
     */
    private Integer b02040;
    /**
     * 精密户等级
     */
    private Integer b02041;
    /**
     * 房间环境数据
     */
    private Integer b02042;
    /**
     * 具有南北两面阳台或走廊
     */
    private Integer b02043;
    /**
     * 上层有无改建情况
     */
    private Integer b02044;
    /**
     * 属于套内车位小区
     */
    private Integer b02045;
    /**
     * 户型编码
     */
    private Integer b02001;
    /**
     * 绑定方式
     */
    private Integer b02002;

    private Integer b02046;

    private String b02047;
    /**
     * 价格开始
     */
    private BigDecimal b02048;
    /**
     * 价格结束
     */
    private BigDecimal b02049;
    /**
     * 面积开始
     */
    private String b02050;
    /**
     * 面积结束
     */
    private String b02051;

    /**
     * Unlike the BigDecimal price bounds above, the area bounds are Strings, so they must be
     * parsed before any numeric range comparison.
     */
    private String b02052;

    private String b02053;
    /**
     * 业主绑定后是否认证
     */
    private Integer b02054;
    /**
     * 0=房间号
     * 1=户型
     */
    private Integer b02055;

    /**
     * The fields b02up1 through b02up4 alternate String and Date, forming two string and timestamp
     * pairs.
     */
    private String b02up1;

    private Date b02up2;

    private String b02up3;

    private Date b02up4;
}
