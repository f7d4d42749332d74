/*
 * Builds a Spring-registered query that inner-joins report mappings (alias rm) to report cell
 * mappings (alias cm) on mappingId, filtered by rm.REPORT_ID equal to the reportId value in
 * paramMap. From the mapping table, only mappingId is bound as a field.
 */
package com.calrenor.pd.dj.partystatistics.report.mapping.query;

import com.calrenor.kduck.dao.definition.BeanDefDepository;
import com.calrenor.kduck.dao.definition.BeanEntityDef;
import com.calrenor.kduck.dao.query.QueryCreator;
import com.calrenor.kduck.dao.query.QuerySupport;
import com.calrenor.kduck.dao.sqlbuilder.ConditionBuilder;
import com.calrenor.kduck.dao.sqlbuilder.SelectBuilder;
import com.calrenor.kduck.utils.BeanDefUtils;

import java.util.Map;

import org.springframework.stereotype.Component;

@Component
public class ReportCellMappingByReportIdQuery implements QueryCreator {

    @Override
    public QuerySupport createQuery(Map<String, Object> paramMap, BeanDefDepository beanDefDepository) {
        BeanEntityDef cellMappingEntityDef = beanDefDepository.getEntityDef("S_REPORT_CELL_MAPPING");
        BeanEntityDef mappingEntityDef = beanDefDepository.getEntityDef("S_REPORT_MAPPING");

        //使用SelectBuilder最方便
        SelectBuilder selectBuilder = new SelectBuilder(paramMap);
        // includeField trims the mapping entity's field list to mappingId alone.
        selectBuilder.bindFields("rm", BeanDefUtils.includeField(mappingEntityDef.getFieldList(), "mappingId"));
        //关联单元格映射表，并按报表ID过滤
        selectBuilder.from("rm", mappingEntityDef)
                .innerJoinOn("cm", cellMappingEntityDef, "mappingId")
                .where().and("rm.REPORT_ID", ConditionBuilder.ConditionType.EQUALS, "reportId");

        QuerySupport query= selectBuilder.build(); //最终的目的还是要创建QuerySupport
        return query;
    }
}
