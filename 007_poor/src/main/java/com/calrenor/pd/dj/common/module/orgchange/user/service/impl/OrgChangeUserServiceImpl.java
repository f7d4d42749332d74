/*
 * Reads committee members from ORG_CHANGE_USER through kduck select builders. Each method binds
 * its arguments into a parameter map, adds one condition per column and sorts by ORDER_NUMBER.
 * Every row is then wrapped in an OrgChangeUser. The organisation and party-position lookups also
 * bind isCurrent to CURRENT, so only the current committee comes back; the user lookup adds no
 * IS_CURRENT condition, so it covers past committees too.
 */
package com.calrenor.pd.dj.common.module.orgchange.user.service.impl;

import com.calrenor.kduck.dao.ParamMap;
import com.calrenor.kduck.dao.sqlbuilder.ConditionBuilder;
import com.calrenor.kduck.dao.sqlbuilder.SelectBuilder;
import com.calrenor.kduck.service.DefaultService;
import com.calrenor.pd.dj.common.module.orgchange.user.service.OrgChangeUser;
import com.calrenor.pd.dj.common.module.orgchange.user.service.OrgChangeUserService;

import java.util.List;

import org.springframework.stereotype.Service;

@Service
public class OrgChangeUserServiceImpl extends DefaultService implements OrgChangeUserService {

    /**
     * Stored IS_CURRENT value of the current committee, bound as the isCurrent parameter by both
     * organisation-scoped queries.
     */
    private static final int CURRENT = 1;

    @Override
    public List<OrgChangeUser> listByOrgId(String orgId) {
        // The map keys orgId and isCurrent are the names the where conditions below refer to;
        // renaming one side alone leaves its condition without a value.
        SelectBuilder builder = new SelectBuilder(getEntityDef(TABLE_CODE),
                ParamMap.create("orgId", orgId).set("isCurrent", CURRENT).toMap());
        // Both ORG_ID and IS_CURRENT are bound above, so the rows are the organisation's current
        // committee, in ORDER_NUMBER order.
        builder.where().and("ORG_ID", ConditionBuilder.ConditionType.EQUALS, "orgId", true)
                .and("IS_CURRENT", ConditionBuilder.ConditionType.EQUALS, "isCurrent")
                .orderBy().asc("ORDER_NUMBER");
        return listForBean(builder.build(), OrgChangeUser::new);
    }

    @Override
    public List<OrgChangeUser> listByPartyPosition(String[] partyPositions, String[] orgIds) {
        SelectBuilder builder = new SelectBuilder(getEntityDef(TABLE_CODE),
                ParamMap.create("partyPositions", partyPositions).set("orgIds", orgIds).set("isCurrent", CURRENT).toMap());
        // PARTY_POSITION and ORG_ID use IN against the bound arrays; only the partyPositions
        // condition carries the trailing true flag.
        builder.where().and("PARTY_POSITION", ConditionBuilder.ConditionType.IN, "partyPositions", true)
                .and("ORG_ID", ConditionBuilder.ConditionType.IN, "orgIds")
                .and("IS_CURRENT", ConditionBuilder.ConditionType.EQUALS, "isCurrent")
                .orderBy().asc("ORDER_NUMBER");
        return listForBean(builder.build(), OrgChangeUser::new);
    }

    @Override
    public List<OrgChangeUser> listByUserIds(String[] userIds) {
        // No isCurrent value is bound and no IS_CURRENT condition is added, so every post of the
        // users is returned, current or not.
        SelectBuilder builder = new SelectBuilder(getEntityDef(TABLE_CODE), ParamMap.create("userIds", userIds).toMap());
        builder.where().and("USER_ID", ConditionBuilder.ConditionType.IN, "userIds", true)
                .orderBy().asc("ORDER_NUMBER");
        return listForBean(builder.build(), OrgChangeUser::new);
    }
}
