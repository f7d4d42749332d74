/*
 * Reads organizations from the k_organization table and maps each row into a PartyOrganizationDto.
 * getOrganization maps one row by id and decides isBasicCommittee with the private
 * listOrganization query on parent id and category. listOrganizationByParentId reuses that query
 * for a parent's children. getParentDw splits an organization's dataPath and calls getOrganization
 * on each ancestor id until it has counted the requested number of DANGWEI ancestors.
 */
package com.calrenor.pd.base.ouser.api.service.impl;

import com.calrenor.kduck.dao.ParamMap;
import com.calrenor.kduck.dao.definition.BeanEntityDef;
import com.calrenor.kduck.dao.sqlbuilder.ConditionBuilder;
import com.calrenor.kduck.dao.sqlbuilder.SelectBuilder;
import com.calrenor.kduck.service.DefaultService;
import com.calrenor.kduck.service.ValueMap;
import com.calrenor.kduck.service.ValueMapList;
import com.calrenor.pd.base.ouser.api.constant.OrgCategory;
import com.calrenor.pd.base.ouser.api.entity.OrganizationAbs;
import com.calrenor.pd.base.ouser.api.entity.dto.PartyOrganizationDto;
import com.calrenor.pd.base.ouser.api.service.OuserService;

import java.util.List;
import java.util.Map;
import java.util.stream.Collectors;

import org.apache.commons.lang3.StringUtils;
import org.springframework.stereotype.Service;

@Service
public class OuserServiceImpl extends DefaultService implements OuserService {

    public static final String TABLE_ORGANIZATION = "k_organization";
    public OrganizationAbs getOrganization(String orgId) {
        ValueMap valueMap = get(TABLE_ORGANIZATION, orgId);
        PartyOrganizationDto organization = new PartyOrganizationDto();
        organization.setOrgId(valueMap.getValueAsString("orgId"));
        organization.setOrgName(valueMap.getValueAsString("orgName"));
        organization.setOrgType(valueMap.getValueAsString("orgCategory"));
        organization.setParentOrgId(valueMap.getValueAsString("parentId"));
        organization.setDataPath(valueMap.getValueAsString("dataPath"));

        organization.setOrgCategoryCode(valueMap.getValueAsString("orgCategoryCode"));
        // A DANGWEI is a basic committee only when its direct children include no DANGWEI. For
        // example, a DANGWEI whose children are all other categories gets true, and one with a
        // child DANGWEI gets false.
        if (organization.getOrgType() != null && OrgCategory.BaseCategory.DANGWEI.getValue().equals(organization.getOrgType())) {
            ValueMapList valueMaps = listOrganization(orgId, OrgCategory.BaseCategory.DANGWEI.getValue());
            if (valueMaps.isEmpty()) {
                organization.setIsBasicCommittee(true);
            } else {
                organization.setIsBasicCommittee(false);
            }
        } else {
            organization.setIsBasicCommittee(false);
        }
        return organization;
    }

    @Override
    public List<? extends OrganizationAbs> listOrganizationByParentId(String parentOrgId) {
        // The mapped DTOs carry only id, name, category and parent id. dataPath, category code and
        // isBasicCommittee stay null.
        ValueMapList valueMaps = listOrganization(parentOrgId, null);
        return valueMaps.stream().map(valueMap -> {
            PartyOrganizationDto partyOrganizationDto = new PartyOrganizationDto();
            partyOrganizationDto.setOrgId(valueMap.getValueAsString("orgId"));
            partyOrganizationDto.setOrgName(valueMap.getValueAsString("orgName"));
            partyOrganizationDto.setOrgType(valueMap.getValueAsString("orgCategory"));
            partyOrganizationDto.setParentOrgId(valueMap.getValueAsString("parentId"));
            return partyOrganizationDto;
        }).collect(Collectors.toList());
    }

    private ValueMapList listOrganization(String parentOrgId, String orgType) {
        BeanEntityDef entityDef = getEntityDef(TABLE_ORGANIZATION);
        // These keys are the parameter names that the conditions below refer to.
        Map<String, Object> paramMap = ParamMap.create("parentOrgId", parentOrgId).set("orgType", orgType).toMap();
        SelectBuilder builder = new SelectBuilder(entityDef, paramMap);
        // The two conditions are ANDed on the PARENT_ID and ORG_CATEGORY columns.
        builder.where("PARENT_ID", ConditionBuilder.ConditionType.EQUALS, "parentOrgId").and("ORG_CATEGORY", ConditionBuilder.ConditionType.EQUALS, "orgType");
        return list(builder.build());
    }

    @Override
    public OrganizationAbs getParentDw(String orgId,int level) {
        OrganizationAbs organization=getOrganization(orgId);
        // This needs a non-null dataPath. For "/a/b/c/x", the split gives ["", "a", "b", "c",
        // "x"], and the loop starts at "c", skipping the last segment.
        String[] dataPath=organization.getDataPath().split("/");
        int clevel=0;
        //从直接上级开始向上逐级查找第level个党委
        for(int i=dataPath.length-2;i>-1;i--){
            String cid=dataPath[i];
            // Skips the empty segment that a leading slash produces.
            if(StringUtils.isNotBlank(cid)){
                // Each ancestor costs a full lookup, plus a child query when it is a DANGWEI.
                OrganizationAbs cog=getOrganization(cid);
                if(OrgCategory.BaseCategory.DANGWEI.getValue().equals(cog.getOrgType())){
                    clevel++;
                    if(clevel==level){
                        return cog;
                    }
                }
            }
        }

        // Returned when fewer than level DANGWEI ancestors exist, or when level is zero or less,
        // since clevel is at least 1 when compared.
        return null;
    }
}
