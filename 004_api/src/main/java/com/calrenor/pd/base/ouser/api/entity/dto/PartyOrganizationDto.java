/*
 * Carries one organization record as an OrganizationAbs subtype, filled field by field by the
 * service; orgType and dataPath override the base type's getters. Because the accessors are
 * written out by hand, @Data only adds the members that are still missing, such as equals,
 * hashCode and toString.
 */
package com.calrenor.pd.base.ouser.api.entity.dto;

import com.calrenor.pd.base.ouser.api.entity.OrganizationAbs;
import lombok.Data;

/**
 * 党组织DTO
 */
@Data
public class PartyOrganizationDto extends OrganizationAbs {

    private String orgId;
    private String orgName;
    private String orgType;
    //基层委员会
    private Boolean isBasicCommittee;
    private String parentOrgId;
    /**
     * Slash-separated chain of ids. getParentDw splits it on "/" and walks it upward from the
     * second-to-last segment.
     */
    private String dataPath;

    public String getOrgId() {
        return orgId;
    }

    public String getOrgName() {
        return orgName;
    }

    @Override
    public String getOrgType() {
        return orgType;
    }

    public Boolean getIsBasicCommittee() {
        return isBasicCommittee;
    }

    public String getParentOrgId() {
        return parentOrgId;
    }

    @Override
    public String getDataPath() {
        return dataPath;
    }

    public void setOrgId(String orgId) {
        this.orgId = orgId;
    }

    public void setOrgName(String orgName) {
        this.orgName = orgName;
    }

    public void setOrgType(String orgType) {
        this.orgType = orgType;
    }

    public void setIsBasicCommittee(Boolean isBasicCommittee) {
        this.isBasicCommittee = isBasicCommittee;
    }

    public void setParentOrgId(String parentOrgId) {
        this.parentOrgId = parentOrgId;
    }

    public void setDataPath(String dataPath) {
        this.dataPath = dataPath;
    }
}
