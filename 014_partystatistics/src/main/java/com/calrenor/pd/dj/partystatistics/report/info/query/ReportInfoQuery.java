/*
 * Builds the report info select: conditions on REPORT_YEAR, REPORT_TYPE, table_set_id and
 * REPORT_ID from the year, type, tableSetId and reportId entries of paramMap, sorted by report_num
 * ascending. A REPORT_NUM condition is added only when paramMap holds reportNum.
 */
package com.calrenor.pd.dj.partystatistics.report.info.query;

import com.calrenor.kduck.dao.definition.BeanDefDepository;
import com.calrenor.kduck.dao.definition.BeanEntityDef;
import com.calrenor.kduck.dao.query.QueryCreator;
import com.calrenor.kduck.dao.query.QuerySupport;
import com.calrenor.kduck.dao.sqlbuilder.ConditionBuilder;
import com.calrenor.kduck.dao.sqlbuilder.SelectBuilder;
import com.calrenor.pd.dj.partystatistics.report.info.service.ReportInfoService;

import java.util.Collection;
import java.util.Map;

import org.springframework.stereotype.Component;

@Component
public class ReportInfoQuery implements QueryCreator {
    @Override
    public QuerySupport createQuery(Map<String, Object> paramMap, BeanDefDepository beanDefDepository) {
        BeanEntityDef reportInfoDef = beanDefDepository.getEntityDef(ReportInfoService.CODE_REPORT_INFO);
        SelectBuilder selectBuilder = new SelectBuilder(reportInfoDef,paramMap);
        selectBuilder.where("REPORT_YEAR", ConditionBuilder.ConditionType.EQUALS, "year")
                .and("REPORT_TYPE", ConditionBuilder.ConditionType.EQUALS, "type")
                .and("table_set_id", ConditionBuilder.ConditionType.EQUALS, "tableSetId")
                .and("REPORT_ID", ConditionBuilder.ConditionType.EQUALS, "reportId")
                .orderBy().asc("report_num");

        // The runtime type of reportNum picks the operator. A single value such as 5 gives EQUALS,
        // while an array such as new Integer[]{1, 3} or any Collection gives IN.
        Object reportNum =  paramMap.get("reportNum");
        if(reportNum != null) {
            //多个编号时使用IN查询
            ConditionBuilder.ConditionType reportNumConditionType = ConditionBuilder.ConditionType.EQUALS;
            if (reportNum.getClass().isArray() || reportNum instanceof Collection) {
                reportNumConditionType = ConditionBuilder.ConditionType.IN;
            }
            // This condition is appended through get() after the where chain is finished, which is
            // what lets it be added only when reportNum is present.
            selectBuilder.get().and("REPORT_NUM", reportNumConditionType, "reportNum");
        }

        return selectBuilder.build();
    }
}
