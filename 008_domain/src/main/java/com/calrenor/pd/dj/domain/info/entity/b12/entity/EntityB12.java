package com.calrenor.pd.dj.domain.info.entity.b12.entity;

import com.calrenor.kduck.base.core.entity.Entity;

import lombok.Data;
import lombok.EqualsAndHashCode;

import java.util.Date;

/**
 * 民主测评表
 */

@Data
@EqualsAndHashCode(callSuper = false)
public class EntityB12 extends Entity<EntityB12> {

	/**
	 * 民主测评ID
	 */
	private String B12ID;

	/**
	 * 班子成员ID
	 */
	private String B01ID;

	/**
	 * 组织ID
	 */
	private String C01ID;

	/**
	 * 组织类型
	 */
	private Integer B12008;

	/**
	 * 测评时间
	 */
	private Date B12001;

	/**
	 * 是否软弱涣散
	 */
	private String B12002;

	/**
	 * 配合上级
	 */
	private String B12003;

	/**
	 * 配合同事
	 */
	private String B12004;

	/**
	 * 助手
	 */
	private String B12005;

	/**
	 * 得分
	 */
	private String B12006;

	/**
	 * 综合评价
	 */
	private String B12007;

	/**
	 * 文件名
	 */
	private String B12009;

	/**
	 * 文件路径
	 */
	private String B12010;

	/**
	 * 年度
	 */
	private String B12012;

	/**
	 * 测评类别标识
	 */
	private String B12013;

	/**
	 * 扩展字段1
	 */
	private String B12UP1;

	/**
	 * 扩展字段2
	 */
	private Date B12UP2;

	/**
	 * 扩展字段3
	 */
	private String B12UP3;

	/**
	 * 扩展字段4
	 */
	private Date B12UP4;

}
