/*
 * Holds one member–organization relation row; Lombok @Data generates its accessors, equals and
 * hashCode.
 */
package com.calrenor.pd.dj.domain.info.entity.db01.entity;

import com.calrenor.kduck.base.core.entity.Entity;
import lombok.Data;

import java.util.Date;

/**
 *
 * 对象功能:党员对象关系 Model对象
 */
@Data
public class EntityDb01 extends Entity<EntityDb01>{
	/**
	 * 主键
	 */
	private String db01id;
	/**
	 * 组织
	 */
	private String b01id;
	/**
	 * 党员
	 */
	private String d01id;
	/**
	 * 组织类型
	 */
	private Integer db01001;
	/**
	 * 所在党支部
	 */
	private String db01up1;
	/**
	 * 加入日期
	 */
	private Date db01up2;
	/**
	 * 所在业务组
	 */
	private String db01up3;
	/**
	 * Second date field; EntityDb01Condition filters it by range through DB01UP4Start and
	 * DB01UP4End.
	 */
	private Date db01up4;
}
