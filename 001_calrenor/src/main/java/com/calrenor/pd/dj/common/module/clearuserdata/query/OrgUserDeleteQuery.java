/*
 * Builds a query for the user ids of organizations whose data path matches. An inner select over
 * k_organization picks orgId where data_path contains the dataPath parameter. An outer select over
 * k_organization_user then returns userId where org_id is in that inner result. Both builders
 * share the same paramMap, so the inner condition can read dataPath.
 */
package com.calrenor.pd.dj.common.module.clearuserdata.query;

import com.calrenor.kduck.dao.definition.BeanDefDepository;
import com.calrenor.kduck.dao.definition.BeanEntityDef;
import com.calrenor.kduck.dao.query.QueryCreator;
import com.calrenor.kduck.dao.query.QuerySupport;
import com.calrenor.kduck.dao.sqlbuilder.ConditionBuilder;
import com.calrenor.kduck.dao.sqlbuilder.SelectBuilder;
import com.calrenor.kduck.utils.BeanDefUtils;

import java.util.Map;

import org.springframework.stereotype.Component;

/**
 * @description 根据组织数据路径获取组织下的userId
 */
@Component
public class OrgUserDeleteQuery implements QueryCreator {


    @Override
    public QuerySupport createQuery(Map<String, Object> paramMap, BeanDefDepository beanDefDepository) {
        BeanEntityDef organization = beanDefDepository.getEntityDef("k_organization");
        SelectBuilder selectBuilder = new SelectBuilder(organization, paramMap);
        selectBuilder.bindFields("", BeanDefUtils.includeField(organization.getFieldList(),"orgId"));
        selectBuilder.from("", organization)
                .where()
                .and("data_path", ConditionBuilder.ConditionType.CONTAINS, "dataPath");

        BeanEntityDef organizationUser = beanDefDepository.getEntityDef("k_organization_user");
        SelectBuilder orgUserBuilder = new SelectBuilder(organizationUser, paramMap);
        orgUserBuilder.bindFields("", BeanDefUtils.includeField(organizationUser.getFieldList(),"userId"));
        orgUserBuilder.from("", organizationUser)
                .where()
                .and("org_id", ConditionBuilder.ConditionType.IN, selectBuilder.build());
        return orgUserBuilder.build();
    }

}
