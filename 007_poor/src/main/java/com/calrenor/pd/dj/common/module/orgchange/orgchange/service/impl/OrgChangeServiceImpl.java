/*
 * Finds an organisation's latest committee term by reading its ORG_CHANGE rows newest election
 * first and taking the first row.
 */
package com.calrenor.pd.dj.common.module.orgchange.orgchange.service.impl;

import com.calrenor.kduck.dao.ParamMap;
import com.calrenor.kduck.dao.sqlbuilder.ConditionBuilder;
import com.calrenor.kduck.dao.sqlbuilder.SelectBuilder;
import com.calrenor.kduck.service.DefaultService;
import com.calrenor.pd.dj.common.module.orgchange.orgchange.service.OrgChange;
import com.calrenor.pd.dj.common.module.orgchange.orgchange.service.OrgChangeService;

import java.util.List;

import org.springframework.stereotype.Service;

@Service
public class OrgChangeServiceImpl extends DefaultService implements OrgChangeService {

    @Override
    public OrgChange getOrgChangeInfo(String orgId) {
        SelectBuilder builder = new SelectBuilder(getEntityDef(TABLE_CODE), ParamMap.create("orgId", orgId).toMap());
        // Descending GENERATE_DATE puts the latest election first: of terms elected in two
        // different years, the later one becomes element 0.
        builder.where().and("ORG_ID", ConditionBuilder.ConditionType.EQUALS, "orgId", true)
                .orderBy().desc("GENERATE_DATE");
        List<OrgChange> list = listForBean(builder.build(), OrgChange::new);
        // An organisation with no rows gets null, not an empty OrgChange.
        return list.isEmpty() ? null : list.get(0);
    }
}
