/*
 * Builds a query that counts reports per table set. It joins the table-set entity (alias s) to
 * S_REPORT_INFO (alias r) on tableSetId, keeps only the set ids passed as a list under the
 * tableSetId parameter, and groups by set id. ReportTableSetServiceImpl.listReportTableSet runs it
 * after paging the sets and matches each row back to a set by id.
 */
package com.calrenor.pd.dj.partystatistics.tableset.query;

import com.calrenor.kduck.dao.definition.BeanDefDepository;
import com.calrenor.kduck.dao.definition.BeanEntityDef;
import com.calrenor.kduck.dao.query.QueryCreator;
import com.calrenor.kduck.dao.query.QuerySupport;
import com.calrenor.kduck.dao.sqlbuilder.ConditionBuilder;
import com.calrenor.kduck.dao.sqlbuilder.SelectBuilder;
import com.calrenor.kduck.utils.BeanDefUtils;
import com.calrenor.pd.dj.partystatistics.tableset.service.ReportTableSet;
import com.calrenor.pd.dj.partystatistics.tableset.service.ReportTableSetService;

import java.util.Map;

import org.springframework.stereotype.Component;

/**
 * 按套表统计报表数量
 */
@Component
public class CountReportNumQuery implements QueryCreator {

    @Override
    public QuerySupport createQuery(Map<String, Object> params, BeanDefDepository depository) {

        BeanEntityDef tableSetEntity = depository.getEntityDef(ReportTableSetService.CODE_REPORT_TABLE_SET);
        BeanEntityDef reportEntity = depository.getEntityDef("S_REPORT_INFO");

        SelectBuilder selectBuilder = new SelectBuilder(params);
        selectBuilder.bindFields("s", BeanDefUtils.includeField(tableSetEntity.getFieldList(), new String[]{ReportTableSet.TABLE_SET_ID}));
        selectBuilder.bindFields("r", BeanDefUtils.includeField(reportEntity.getFieldList(), new String[]{"reportId"}));
        // COUNT over r.REPORT_ID; the service reads this count back from the row's reportId field.
        selectBuilder.bindAggregate("r.REPORT_ID", SelectBuilder.AggregateType.COUNT);

        // An inner join yields no row for a set without reports, so the service presets such sets
        // to a count of 0.
        selectBuilder.from("s", tableSetEntity)
                .innerJoinOn("r", reportEntity,ReportTableSet.TABLE_SET_ID)
                .where()
                .and("s.TABLE_SET_ID", ConditionBuilder.ConditionType.IN, ReportTableSet.TABLE_SET_ID)
                .groupBy(new String[]{"s.TABLE_SET_ID"});
        return selectBuilder.build();
    }
}
