package com.calrenor.pd.dj.domain.pmdplan.entity;

import com.calrenor.pd.dj.domain.core.entity.BaseEntity;
import com.calrenor.pd.dj.domain.pmdplan.constant.PlanApproveState;
import com.calrenor.pd.dj.domain.pmdplan.repository.po.PmdPlanStatePO;
import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.Data;
import lombok.NoArgsConstructor;

import java.util.Date;

/**
 * Description:
 * 计划状态实体类
 */
@Data
@NoArgsConstructor
@AllArgsConstructor
@Builder
public class PmdPlanState extends BaseEntity<PmdPlanState, PmdPlanStatePO> {

    /**计划学习状态id*/
    private String planStateId;
    /**计划学习组织id*/
    private String stateOrgId;
    /**计划学习状态*/
    private PlanApproveState planState;
    /**计划学习状态上级id*/
    private String stateParentId;
    /**计划学习提交组织id*/
    private String submitOrgId;
    /**计划学习列表id*/
    private String planListId;
    /**计划学习状态创建时间*/
    private Date createTime;
    /**计划学习状态最后修改时间*/
    private Date lastModifyTime;
}
