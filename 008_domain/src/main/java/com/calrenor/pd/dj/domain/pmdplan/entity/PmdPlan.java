package com.calrenor.pd.dj.domain.pmdplan.entity;

import com.calrenor.pd.dj.domain.core.entity.BaseEntity;
import com.calrenor.pd.dj.domain.pmdplan.constant.PlanState;
import com.calrenor.pd.dj.domain.pmdplan.constant.ScopeOfReporting;
import com.calrenor.pd.dj.domain.pmdplan.repository.po.PmdPlanPO;
import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.Data;
import lombok.NoArgsConstructor;

import java.util.Date;

/**
 * 述职计划
 */
@Data
@Builder
@NoArgsConstructor
@AllArgsConstructor
public class PmdPlan extends BaseEntity<PmdPlan, PmdPlanPO> {
    /**
     * 年度计划id
     */
    private String planId;
    /**
     * 年度计划名称
     */
    private String planName;
    /**
     * 年度
     */
    private Integer planYear;
    /**
     * 填写截止时间
     */
    private Date planDeadline;
    /**
     * 范围 （指定范围,下级所有组织）
     */
    private ScopeOfReporting planRange;
    /**
     * 年度计划状态
     */
    private PlanState planState;
    /**
     * 填报说明
     */
    private String fillInstructions;
    /**
     * 所属组织
     */
    private String orgId;
    /**
     * 创建人
     */
    private String createUser;
    /**
     * 创建时间
     */
    private Date createTime;
    /**
     * 更新人
     */
    private String lastModifyUser;
    /**
     * 更新时间
     */
    private Date lastModifyTime;

    /**
     * 述职配置
     */
    private String pmdPlanConfigId;


}
