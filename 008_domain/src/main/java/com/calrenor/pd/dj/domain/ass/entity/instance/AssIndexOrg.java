package com.calrenor.pd.dj.domain.ass.entity.instance;

import com.calrenor.pd.dj.domain.ass.repository.po.instance.AssIndexOrgPO;
import com.calrenor.pd.dj.domain.core.entity.BaseEntity;

import lombok.Data;

/**
 * 操作实体：指标下拟应用的下级组织
 *
 */
@Data
public class AssIndexOrg extends BaseEntity<AssIndexOrg, AssIndexOrgPO> {

    /**
     * 指标组织ID
     */
    private String indexOrgId;

    /**
     * 组织ID
     */
    private String orgId;

    /**
     * 组织名称
     */
    private String orgName;

    /**
     * 评级ID
     */
    private String systemAccessId;

    /**
     * 上级组织ID
     */
    private String parentOrgId;

}
