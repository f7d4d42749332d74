/*
 * Builds a select over report info that returns the largest REPORT_NUM among rows whose
 * TABLE_SET_ID matches the tableSetId entry of paramMap.
 */
package com.calrenor.pd.dj.partystatistics.report.info.query;

import com.calrenor.kduck.dao.definition.BeanDefDepository;
import com.calrenor.kduck.dao.definition.BeanEntityDef;
import com.calrenor.kduck.dao.query.QueryCreator;
import com.calrenor.kduck.dao.query.QuerySupport;
import com.calrenor.kduck.dao.sqlbuilder.ConditionBuilder;
import com.calrenor.kduck.dao.sqlbuilder.SelectBuilder;
import com.calrenor.kduck.utils.BeanDefUtils;
import com.calrenor.pd.dj.partystatistics.report.info.service.ReportInfo;
import com.calrenor.pd.dj.partystatistics.report.info.service.ReportInfoService;

import java.util.Map;

import org.springframework.stereotype.Component;

@Component
public class LastReportNumQuery implements QueryCreator {
    @Override
    public QuerySupport createQuery(Map<String, Object> paramMap, BeanDefDepository beanDefDepository) {
        BeanEntityDef reportInfoDef = beanDefDepository.getEntityDef(ReportInfoService.CODE_REPORT_INFO);
        SelectBuilder selectBuilder = new SelectBuilder(reportInfoDef, paramMap);

        // Binding only the REPORT_NUM field keeps other columns out of the select list. The MAX
        // aggregate on that column then yields one value without any grouping.
        selectBuilder.bindFields("", BeanDefUtils.includeField(reportInfoDef.getFieldList(), ReportInfo.REPORT_NUM));
        selectBuilder.bindAggregate("REPORT_NUM", SelectBuilder.AggregateType.MAX);

        // where() starts an empty condition chain, and the table-set match is appended with
        // and(...) plus an extra true argument interpreted by ConditionBuilder.
        selectBuilder.where()
                .and("TABLE_SET_ID", ConditionBuilder.ConditionType.EQUALS, "tableSetId",true);
        return selectBuilder.build();
    }
}
