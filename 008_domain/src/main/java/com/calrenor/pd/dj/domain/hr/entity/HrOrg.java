/*
 * Holds one organization record as an entity that converts to HrOrgPO and fills itself from a
 * ValueMap through BaseEntity.
 */
package com.calrenor.pd.dj.domain.hr.entity;

import com.calrenor.kduck.service.ValueMap;
import com.calrenor.pd.dj.domain.core.entity.BaseEntity;
import com.calrenor.pd.dj.domain.hr.repository.po.HrOrgPO;
import lombok.Data;
import lombok.EqualsAndHashCode;

import java.util.Date;

/**
 * Lombok generates accessors, and equals and hashCode compare only the fields declared here, not
 * inherited ones.
 */
@Data
@EqualsAndHashCode(callSuper = false)
public class HrOrg extends BaseEntity<HrOrg,HrOrgPO> {
    private String orgId;
    private String orgType;
    private String orgCode;
    private String orgName;
    private String orgShortName;
    private String parentId;
    private String dataPath;
    private Integer orderNum;
    private Date createDate;
    private String createUserId;
    private String createUserName;
    private Date lastModifyDate;


    public HrOrgPO toPO() {
        return super.toPO(HrOrgPO::new);
    }

    /**
     * Returns this instance so population can be chained after construction.
     */
    public HrOrg valueOf(ValueMap po) {
        super.valueOf(po);
        return this;
    }
}
