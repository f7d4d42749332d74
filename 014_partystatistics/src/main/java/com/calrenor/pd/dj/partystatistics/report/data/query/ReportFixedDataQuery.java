/*
 * Builds the query for one fixed-data record. It selects the fixed-data fields joined to the
 * set-info rows on reportSetId and filters them by organization, activity flag and report. A
 * fill-year condition is added only when the parameters carry a year.
 */
package com.calrenor.pd.dj.partystatistics.report.data.query;

import com.calrenor.kduck.dao.definition.BeanDefDepository;
import com.calrenor.kduck.dao.definition.BeanEntityDef;
import com.calrenor.kduck.dao.query.QueryCreator;
import com.calrenor.kduck.dao.query.QuerySupport;
import com.calrenor.kduck.dao.sqlbuilder.ConditionBuilder;
import com.calrenor.kduck.dao.sqlbuilder.SelectBuilder;
import com.calrenor.pd.dj.partystatistics.report.data.service.ReportDataService;

import java.util.Map;

import org.springframework.stereotype.Component;

@Component
public class ReportFixedDataQuery implements QueryCreator {

    @Override
    public QuerySupport createQuery(Map<String, Object> paramMap, BeanDefDepository depository) {
        BeanEntityDef reportSetEntityDef = depository.getEntityDef("S_REPORT_SET_INFO");
        BeanEntityDef fixedDataEntity = depository.getEntityDef(ReportDataService.CODE_REPORT_FIXED_DATA);

        SelectBuilder selectBuilder = new SelectBuilder(paramMap);
        // Only the fixed-data columns are bound, so each result row maps onto ReportFixedData
        // fields.
        selectBuilder.bindFields("d", fixedDataEntity.getFieldList());
        selectBuilder.from("s", reportSetEntityDef)
                     .innerJoinOn("d", fixedDataEntity, "reportSetId")
                     .where()
                     .and("s.org_entity_id", ConditionBuilder.ConditionType.EQUALS, "orgId")
                     .and("s.is_active", ConditionBuilder.ConditionType.EQUALS, "${1}")
                     .and("d.report_id", ConditionBuilder.ConditionType.EQUALS, "reportId");
        // ReportDataServiceImpl adds the year key only for a positive year, so a year of zero or
        // below takes the other branch.
        if (paramMap.containsKey("year")) {
            selectBuilder.get()
                         .and("s.fill_year", ConditionBuilder.ConditionType.EQUALS, "year");
        } else {
            selectBuilder.get()
                         .and("s.is_active", ConditionBuilder.ConditionType.EQUALS, "{1}");
        }

        return selectBuilder.build();
    }
}
