package com.calrenor.pd.dj.domain.info.entity.c06.entity;

import com.calrenor.kduck.base.core.entity.Entity;
import lombok.Data;

import java.util.Date;

/**
 * 实体类
 */
@Data
public class EntityC06 extends Entity<EntityC06> {

	/** 组织ID **/
	private String c01id;

	/** 实体ID **/
	private String c06005;

	/** 实体名称 **/
	private String c06006;

	/** 开始时间 **/
	private Date c06008;

	/** 结束时间 **/
	private Date c06009;

	/** 实体类型 **/
	private String c06010;

	/** 实体键 **/
	private String c06011;

	/** 创建时间 **/
	private Date c06012;

	/** 创建人 **/
	private String c06013;

	/** 最后修改人 **/
	private String c06014;

	/** 最后修改姐时间 **/
	private Date c06015;

	/** 版本时间 **/
	private Date c06016;

	/** 实体编码 **/
	private String c06017;

	/** 是否为多事项使用实体 **/
	private String c06018;

	/** 标记是否有外链事项 **/
	private String c06up1;

	/** 预留字段2 **/
	private Date c06up2;

	/** 预留字段3 **/
	private String c06up3;

	/** 预留字段4 **/
	private Date c06up4;


	/**
	 * Lombok's generated equals calls other.canEqual(this), so a subclass that overrides this
	 * method is never equal to a plain EntityC06. Fields inherited from Entity are not compared.
	 */
	protected boolean canEqual(final Object other) {
		return other instanceof EntityC06;
	}

}
