/*
 * Lists memberships by joining K_ORGANIZATION_USER with its organisation and its user, binding a
 * map built from the OrgUserQuery to a fixed list of conditions and paging the result. The query's
 * parentId is first renamed by drill type into one of two keys, each tied to a different
 * condition. The same id thus selects either that one organisation or it with everything beneath
 * it.
 */
package com.calrenor.pd.dj.common.module.partyuser.service.impl;

import com.calrenor.kduck.dao.definition.BeanEntityDef;
import com.calrenor.kduck.dao.sqlbuilder.ConditionBuilder;
import com.calrenor.kduck.dao.sqlbuilder.SelectBuilder;
import com.calrenor.kduck.service.DefaultService;
import com.calrenor.kduck.service.Page;
import com.calrenor.kduck.service.ValueMap;
import com.calrenor.kduck.service.ValueMapList;
import com.calrenor.kduck.utils.BeanDefUtils;
import com.calrenor.pd.dj.common.module.partyorg.service.bean.OrgQuery;
import com.calrenor.pd.dj.common.module.partyuser.service.OrgUserQuery;
import com.calrenor.pd.dj.common.module.partyuser.service.OrganizationUserService;

import org.springframework.stereotype.Service;

@Service
public class OrganizationUserServiceImpl extends DefaultService implements OrganizationUserService {

    @Override
    public ValueMapList listOrganizationUser(OrgUserQuery query, Page page) {
        ValueMap params = new ValueMap(query);
        boolean contain = OrgQuery.DrillTypeEnum.CONTAIN.getValue().equals(query.getValueAsInteger(OrgQuery.DRILL_TYPE));
        // E.g. parentId p with drill type 2 (CONTAIN) becomes drillParentId p, a substring match
        // on o.DATA_PATH. Any other drill type, or none, gives parentOrgId p, matched against
        // ou.ORG_ID. The parentId key stays in params, but no condition here names it.
        params.put(contain ? "drillParentId" : "parentOrgId", query.getValueAsString(OrgQuery.PARENT_ID));
        BeanEntityDef orgUserDef = getEntityDef("K_ORGANIZATION_USER");
        BeanEntityDef orgDef = getEntityDef("K_ORGANIZATION");
        BeanEntityDef userDef = getEntityDef("K_USER");
        SelectBuilder builder = new SelectBuilder(params);
        // Every membership column is selected, but only the listed organisation and user fields,
        // which join the membership's own keys in each row.
        builder.bindFields("ou", orgUserDef.getFieldList())
                .bindFields("o", BeanDefUtils.includeField(orgDef.getFieldList(), new String[]{"orgName", "shortName",
                        "parentId", "dataPath", "orgCategory", "orgCategoryCode"}))
                .bindFields("u", BeanDefUtils.includeField(userDef.getFieldList(), new String[]{"userName", "userState", "phone"}))
                .from("ou", orgUserDef).innerJoinOn("o", orgDef, "orgId").innerJoinOn("u", userDef, "userId")
                .where()
                .and("ou.USER_ID", ConditionBuilder.ConditionType.EQUALS, "userId")
                .and("ou.USER_ID", ConditionBuilder.ConditionType.IN, "userIds")
                .and("ou.USER_TYPE", ConditionBuilder.ConditionType.EQUALS, "userType")
                .and("ou.USER_TYPE", ConditionBuilder.ConditionType.IN, "userTypes")
                .and("u.USER_CODE", ConditionBuilder.ConditionType.IN, "userCodes")
                .and("ou.ORG_ID", ConditionBuilder.ConditionType.EQUALS, "orgId")
                .and("ou.ORG_ID", ConditionBuilder.ConditionType.EQUALS, "parentOrgId")
                .and("o.DATA_PATH", ConditionBuilder.ConditionType.CONTAINS, "drillParentId")
                .and("o.ORG_CATEGORY", ConditionBuilder.ConditionType.IN, "orgCategorys")
                .and("u.USER_NAME", ConditionBuilder.ConditionType.CONTAINS, "userName")
                .and("u.USER_STATE", ConditionBuilder.ConditionType.EQUALS, "userState")
                .and("u.USER_CATEGORY_CODE", ConditionBuilder.ConditionType.IN, "userCategorys")
                .orderBy().asc("o.ORDER_NUM").asc("ou.ORDER_NUM");
        return list(builder.build(), page);
    }
}
