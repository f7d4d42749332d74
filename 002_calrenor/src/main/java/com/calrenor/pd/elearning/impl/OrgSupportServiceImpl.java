/*
 * Supplies the organization rows for the paged data call. It selects from K_ORGANIZATION the
 * organizations in the requested state that were created or last modified within the date range,
 * and maps each row to OrgData.
 */
package com.calrenor.pd.elearning.impl;

import com.calrenor.kduck.dao.definition.BeanEntityDef;
import com.calrenor.kduck.dao.sqlbuilder.ConditionBuilder;
import com.calrenor.kduck.dao.sqlbuilder.SelectBuilder;
import com.calrenor.kduck.service.Page;
import com.calrenor.pd.elearning.DataSupportService;
import com.calrenor.pd.elearning.result.OrgData;

import java.util.Map;

import org.springframework.stereotype.Service;

@Service
public class OrgSupportServiceImpl extends AbsSupportService<OrgData> implements DataSupportService<OrgData> {

    @Override
    protected OrgData[] getDataList(Map<String, Object> params, Page page) {
        BeanEntityDef entityDef = super.getEntityDef("K_ORGANIZATION");
        final SelectBuilder selectBuilder = new SelectBuilder(entityDef, params);
        // Two groups are joined by OR: create_time between startDate and endDate with org_state
        // equal to state, or last_modify_date in the same range with the same state. Both bounds
        // are inclusive.
        selectBuilder.where()
                .groupBegin("create_time", ConditionBuilder.ConditionType.GREATER_OR_EQUALS, "startDate").and("create_time", ConditionBuilder.ConditionType.LESS_OR_EQUALS, "endDate")
                .and("org_state", ConditionBuilder.ConditionType.EQUALS, "state").groupEnd()
                .groupBegin(ConditionBuilder.LogicType.OR, "last_modify_date", ConditionBuilder.ConditionType.GREATER_OR_EQUALS, "startDate").and("last_modify_date", ConditionBuilder.ConditionType.LESS_OR_EQUALS, "endDate")
                .and("org_state", ConditionBuilder.ConditionType.EQUALS, "state").groupEnd();
        // Rows come sorted by data_path, then by order_num within each data_path.
        selectBuilder.get().orderBy().asc("data_path").asc("order_num");
        selectBuilder.setDisableDefaultCondition(new String[]{"ds1.K_ORGANIZATION"});
        // Passing page makes the query paged, and AbsSupportService reads the totals from it
        // afterwards.
        return super.list(selectBuilder.build(), page).stream().map(OrgData::new).toArray(OrgData[]::new);
    }
}
