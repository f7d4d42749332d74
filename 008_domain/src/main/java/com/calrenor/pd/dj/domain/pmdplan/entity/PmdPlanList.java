package com.calrenor.pd.dj.domain.pmdplan.entity;

import com.calrenor.pd.dj.domain.core.entity.BaseEntity;
import com.calrenor.pd.dj.domain.pmdplan.constant.PlanApproveState;
import com.calrenor.pd.dj.domain.pmdplan.repository.po.PmdPlanListPO;
import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.Data;
import lombok.NoArgsConstructor;
import lombok.ToString;

import java.util.Date;

/**
 * <strong>实体名:</strong>PmdPlanList<br>
 * <strong>描述:</strong>用户计划表的实体类<br>
 */
@AllArgsConstructor
@NoArgsConstructor
@Builder
@Data
@ToString
public class PmdPlanList extends BaseEntity<PmdPlanList, PmdPlanListPO> {
    /**
     * 计划列表id
     */
	private String planListId;
	/**
	 * 用户id
	 */
	private String pmdUserId;
	/**
	 * 计划状态
	 */
	private PlanApproveState plState;
	/**
	 * 计划组织id
	 */
	private String plOrgId;
	/**
	 * 创建人
	 */
	private String createUser;
	/**
	 * 创建时间
	 */
	private Date createTime;
	/**
	 * 最后修改人
	 */
	private String lastModifyUser;
	/**
	 * 最后修改时间
	 */
	private Date lastModifyTime;
	/**
	 * 计划id
	 */
	private String planId;
	/**
	 * 最后修改组织id
	 */
	private String lastModifyOrg;

	/**
	 * 最后确认组织id
	 */
	private String lastConfirmOrg;
}
