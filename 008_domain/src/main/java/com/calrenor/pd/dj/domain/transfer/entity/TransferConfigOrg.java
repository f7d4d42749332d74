/*
 * Approval settings of one organization under a transfer configuration: integer values for moves
 * within the project, to other projects and to outside projects, linked by orgId and configId,
 * with Lombok accessors.
 */
package com.calrenor.pd.dj.domain.transfer.entity;

import com.calrenor.kduck.base.core.entity.Entity;
import lombok.Data;

import java.util.Date;

@Data
public class TransferConfigOrg extends Entity<TransferConfigOrg> {

	private String configOrgId;

	/**
	 * 审批-项目内
	 */
	private Integer approvalInner;

	/**
	 * 审批-其他项目
	 */
	private Integer approvalIn;

	/**
	 * 审批-外部项目
	 */
	private Integer approvalOut;

	/**
	 * 组织机构ID
	 */
	private String orgId;

	/**
	 * 配置表id
	 */
	private String configId;

	/**
	 * 创建时间
	 */
	private Date createTime;

}
