/*
 * One ordered entry of a transfer flow, holding an organization id and name and its order number,
 * linked by transferBasicId, with Lombok accessors.
 */
package com.calrenor.pd.dj.domain.transfer.entity;

import com.calrenor.kduck.base.core.entity.Entity;
import lombok.Data;

@Data
public class TransferFlow extends Entity<TransferFlow> {

	private String flowId;

	private String orgId;

	/**
	 * 组织机构名称
	 */
	private String orgName;

	/**
	 * 顺序码
	 */
	private Integer orderNum;

	/**
	 * 流转基础ID
	 */
	private String transferBasicId;

}
