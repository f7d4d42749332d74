/*
 * Counts rows of the party member entity table through DefaultService: first all rows, then
 * enabled rows less those whose user_id starts with the OLD_ prefix. Both figures are logged
 * through a DefaultLogServiceImpl that the class creates itself.
 */
package com.calrenor.pd.dj.syncentity.core.callback.impl;

import com.calrenor.kduck.dao.ParamMap;
import com.calrenor.kduck.dao.sqlbuilder.ConditionBuilder;
import com.calrenor.kduck.dao.sqlbuilder.SelectBuilder;
import com.calrenor.kduck.service.DefaultService;
import com.calrenor.pd.dj.syncentity.core.DataState;
import com.calrenor.pd.dj.syncentity.core.log.DataSyncLogService;
import com.calrenor.pd.dj.syncentity.core.log.impl.DefaultLogServiceImpl;
import com.calrenor.pd.dj.syncentity.core.service.PartyMemberService;

import org.springframework.stereotype.Component;

/**
 * Runs after the party member entity table is loaded: counts its members, all and enabled, and
 * logs the figures.
 */
@Component
public class CompleteCallbackImpl extends DefaultService {

    private final DataSyncLogService logService = new DefaultLogServiceImpl();

    public void callback() {
        // This builder has an empty parameter map and no where clause, so it counts every row,
        // disabled and moved-aside ones included.
        SelectBuilder allBuilder = new SelectBuilder(super.getEntityDef(PartyMemberService.CODE_PARTY_MEMBER_ENTITY),
                ParamMap.create().toMap());
        long all = super.count(allBuilder.build());
        SelectBuilder enabledBuilder = new SelectBuilder(super.getEntityDef(PartyMemberService.CODE_PARTY_MEMBER_ENTITY),
                ParamMap.create("isEnabled", "1").toMap());
        // is_enabled is compared with the map entry isEnabled, which was set to "1" above.
        enabledBuilder.where("is_enabled", ConditionBuilder.ConditionType.EQUALS, "isEnabled");
        // the rows an update or delete moved aside under OLD_<id> are no members
        SelectBuilder movedAsideBuilder = new SelectBuilder(super.getEntityDef(PartyMemberService.CODE_PARTY_MEMBER_ENTITY),
                ParamMap.create("isEnabled", "1").set("oldPrefix", DataState.OLD_PREFIX).toMap());
        // BEGIN_WITH compares user_id with the oldPrefix entry, so only enabled rows keyed OLD_...
        // are counted.
        movedAsideBuilder.where("is_enabled", ConditionBuilder.ConditionType.EQUALS, "isEnabled")
                .and("user_id", ConditionBuilder.ConditionType.BEGIN_WITH, "oldPrefix");
        // The subtraction is exact because the moved-aside rows counted are a subset of the
        // enabled rows. For example, 120 enabled rows with 5 of them under OLD_ keys logs 115.
        long enabled = super.count(enabledBuilder.build()) - super.count(movedAsideBuilder.build());
        logService.addLog("党员实体表初始化完成, 共 " + all + " 条, 有效党员 " + enabled + " 人", DataSyncLogService.LogLevel.INFO);
    }
}
