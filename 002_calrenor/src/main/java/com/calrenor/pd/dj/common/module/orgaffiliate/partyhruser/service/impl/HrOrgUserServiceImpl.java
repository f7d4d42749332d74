/*
 * Implements listHrOrgUser with kduck's SelectBuilder over the PARTY_HR_USER entity definition: it
 * chooses the fields, adds the user-code condition, then runs the query with or without paging.
 */
package com.calrenor.pd.dj.common.module.orgaffiliate.partyhruser.service.impl;

import com.calrenor.kduck.dao.definition.BeanEntityDef;
import com.calrenor.kduck.dao.sqlbuilder.ConditionBuilder;
import com.calrenor.kduck.dao.sqlbuilder.SelectBuilder;
import com.calrenor.kduck.service.DefaultService;
import com.calrenor.kduck.service.Page;
import com.calrenor.kduck.service.ValueMap;
import com.calrenor.kduck.service.ValueMapList;
import com.calrenor.kduck.utils.BeanDefUtils;
import com.calrenor.pd.dj.common.module.orgaffiliate.partyhruser.service.HrOrgUserService;

import org.springframework.stereotype.Service;

@Service
public class HrOrgUserServiceImpl extends DefaultService implements HrOrgUserService {

    @Override
    public ValueMapList listHrOrgUser(ValueMap params, Page page) {
        BeanEntityDef entityDef = super.getEntityDef(TABLE_NAME);
        SelectBuilder selectBuilder = new SelectBuilder(params);
        // Only a String[] bindFields narrows the selected fields; a value of any other type, such
        // as a List, falls back to every field of the entity.
        Object bindFields = params.getValue("bindFields");
        selectBuilder.bindFields("", bindFields instanceof String[]
                ? BeanDefUtils.includeField(entityDef.getFieldList(), (String[]) bindFields)
                : entityDef.getFieldList());
        // The IN condition on user_code is bound to the userCodes parameter of params.
        selectBuilder.from("", entityDef).where()
                .and("user_code", ConditionBuilder.ConditionType.IN, "userCodes");
        // A null page returns every matching row in one list.
        return page == null ? super.list(selectBuilder.build()) : super.list(selectBuilder.build(), page);
    }
}
