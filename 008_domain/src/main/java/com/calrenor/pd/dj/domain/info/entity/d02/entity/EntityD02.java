/*
 * Holds one item record tied to a D01 record, with its order, deadline and completion dates,
 * status, progress and priority fields; Entity is given its own type as the type argument.
 */
package com.calrenor.pd.dj.domain.info.entity.d02.entity;

import com.calrenor.kduck.base.core.entity.Entity;

import lombok.Data;

import java.util.Date;

/**
 * Lombok generates getters, setters, toString, equals and hashCode, and by default equals and
 * hashCode compare only the fields declared here, not those inherited from Entity.
 */
@Data
public class EntityD02 extends Entity<EntityD02> {


	/**
	 * id
	 */
	private String d02id;

	/**
	 * EntityD01的id
	 */
	private String d01id;

	/**
	 * 顺序
	 */
	private Integer d02001;

	/**
	 * 事项
	 */
	private String d02002;

	/**
	 * 截至日期
	 */
	private Date d02003;

	/**
	 * 实现日期
	 */
	private Date d02004;

	/**
	 * 描述
	 */
	private String d02005;

	/**
	 * 状态
	 */
	private Integer d02006;

	/**
	 * 进展值
	 */
	private Integer d02007;

	/**
	 * 进展描述
	 */
	private String d02008;

	/**
	 * 优先级
	 */
	private Integer d02009;

	/**
	 * 优先级（手动）
	 */
	private Integer d02010;

	/**
	 * These two String and Date pairs also get Lombok accessors and take part in equals and
	 * hashCode.
	 */
	private String d02up1;

	private Date d02up2;

	private String d02up3;

	private Date d02up4;

}
