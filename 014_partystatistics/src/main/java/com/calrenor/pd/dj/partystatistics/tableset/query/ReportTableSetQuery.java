/*
 * Builds a select over the table-set entity, filtered by equality on type and year taken from the
 * parameters "type" and "year". existTableSet supplies both values to find a clash, while
 * listReportTableSet supplies only type.
 */
package com.calrenor.pd.dj.partystatistics.tableset.query;

import com.calrenor.kduck.dao.definition.BeanDefDepository;
import com.calrenor.kduck.dao.definition.BeanEntityDef;
import com.calrenor.kduck.dao.query.QueryCreator;
import com.calrenor.kduck.dao.query.QuerySupport;
import com.calrenor.kduck.dao.sqlbuilder.ConditionBuilder;
import com.calrenor.kduck.dao.sqlbuilder.SelectBuilder;
import com.calrenor.pd.dj.partystatistics.tableset.service.ReportTableSetService;

import java.util.Map;

import org.springframework.stereotype.Component;

@Component
public class ReportTableSetQuery implements QueryCreator {

    @Override
    public QuerySupport createQuery(Map<String, Object> params, BeanDefDepository depository) {
        BeanEntityDef entityDef = depository.getEntityDef(ReportTableSetService.CODE_REPORT_TABLE_SET);
        SelectBuilder selectBuilder = new SelectBuilder(entityDef, params);
        // The condition values come from the parameter names "type" and "year", not from the
        // column names.
        selectBuilder.where().and("TABLE_SET_TYPE", ConditionBuilder.ConditionType.EQUALS, "type")
                .and("TABLE_SET_YEAR", ConditionBuilder.ConditionType.EQUALS, "year");

        return selectBuilder.build();
    }
}
