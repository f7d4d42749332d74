package com.calrenor.pd.dj.domain.info.entity.d03.entity;

import com.calrenor.kduck.base.core.entity.Entity;
import lombok.Data;

import java.util.Date;

/**
 * 实体类 - 工具人员关联实体表
 *
 */
@Data
public class EntityD03 extends Entity<EntityD03> {
	/**
	 * 主键
	 */
	private String d03id;
	/**
	 * 关联工具人员关联表主键id
	 */
	private String d01id;
	/**
	 * 关联工具表主键id
	 */
	private String c01id;
	/**
	 * 实体类别id（字典id）
	 */
	private String d03001;
	/**
	 * 实体类别名称
	 */
	private String d03002;
	/**
	 * 实体名称
	 */
	private String d03003;
	/**
	 * 成立时间
	 */
	private Date d03004;
	/**
	 * 组织机构代码
	 */
	private String d03005;
	/**
	 * 联系人
	 */
	private String d03006;
	/**
	 * 联系方式
	 */
	private String d03007;
	/**
	 * 创建时间
	 */
	private Date d03008;
	/**
	 * 修改时间
	 */
	private Date d03009;
	/**
	 * 排序
	 */
	private Integer d03010;
	/**
	 * 组织机构id
	 */
	private String d03012;
	/**
	 * 备注
	 */
	private String d03013;
	/**
	 * 状态id（字典“启用禁用状态”，1启用；0禁用）
	 */
	private String d03014;
	/**
	 * 预留字段1
	 */
	private String d03up1;
	/**
	 * 预留字段2
	 */
	private Date d03up2;
	/**
	 * 预留字段3
	 */
	private String d03up3;
	/**
	 * 预留字段4
	 */
	private Date d03up4;
}
