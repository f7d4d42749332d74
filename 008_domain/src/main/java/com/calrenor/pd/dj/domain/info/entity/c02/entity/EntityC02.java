/*
 * Holds one row of the entity_c02 definition: a string key, the parent c01id, file name, sequence
 * number, content type, description, image id, three dates and four reserved columns. Lombok @Data
 * supplies its accessors, equals, hashCode and toString.
 */
package com.calrenor.pd.dj.domain.info.entity.c02.entity;

import com.calrenor.kduck.base.core.entity.Entity;
import lombok.Data;

import java.util.Date;

@Data
public class EntityC02 extends Entity<EntityC02> {
	/**
	 * 主键
	 */
	private String c02id;

	/**
	 * 外键ID
	 */
	private String c01id;

	/**
	 * 文件名
	 */
	private String c02001;

	/**
	 * 序号
	 */
	private Integer c02002;

	private Date c02003;

	private Date c02004;

	/**
	 * 内容类型
	 */
	private String c02005;

	private Date c02006;

	/**
	 * 文件描述
	 */
	private String c02007;

	/**
	 * 图片id
	 */
	private String c02008;

	/**
	 * 预留字段
	 */
	private String c02up1;

	/**
	 * 预留字段
	 */
	private Date c02up2;

	/**
	 * 预留字段
	 */
	private String c02up3;

	/**
	 * 预留字段
	 */
	private Date c02up4;

}
