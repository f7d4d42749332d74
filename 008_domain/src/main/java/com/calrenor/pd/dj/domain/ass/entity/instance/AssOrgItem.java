/*
 * Holds one organization item's score, description, completion and proposed-level data, and
 * converts it to and from its persistence object through the base entity.
 */
package com.calrenor.pd.dj.domain.ass.entity.instance;

import com.calrenor.kduck.service.ValueMap;
import com.calrenor.pd.dj.domain.ass.repository.po.instance.AssOrgItemPO;
import com.calrenor.pd.dj.domain.core.entity.BaseEntity;

import java.util.Date;

import lombok.Data;

/**
 * 操作实体：组织事项
 *
 */
@Data
public class AssOrgItem extends BaseEntity<AssOrgItem, AssOrgItemPO> {

	/**
	 * 组织事项ID
	 */
	private String orgItemId;

	/**
	 * 组织事项得分
	 */
	private Integer score;

	/**
	 * 组织事项描述
	 */
	private String description;

	/**
	 * 组织事项提交时间
	 */
	private Date submitTime;

	/**
	 * 主体ID
	 */
	private String groupId;

	/**
	 * 评级事项ID
	 */
	private String itemId;

	/**
	 * 考核组织ID
	 */
	private String accessOrgId;

	/**
	 * 是否完结
	 */
	private Integer completeStatus;

	/**
	 * 指标组织ID
	 */
	private String indexOrgId;

	/**
	 * 拟定等级
	 */
	private String natureResult;


	/**
	 * Copies matching fields from the map through the base class and returns this instance, so the
	 * call can be chained after construction.
	 */
	public AssOrgItem valueOf(ValueMap map) {
		super.valueOf(map);
		return this;
	}

	/**
	 * Delegates to the base conversion with the PO constructor that takes a map, with no
	 * properties excluded.
	 */
	public AssOrgItemPO toPO() {
		return super.toPO(i->new AssOrgItemPO(i));
	}

}
