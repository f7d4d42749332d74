/*
 * Builds a Spring-registered query over S_REPORT_CELL_MAPPING that selects cell mappings whose
 * mapping_id equals the mappingId value in paramMap.
 */
package com.calrenor.pd.dj.partystatistics.report.mapping.query;

import com.calrenor.kduck.dao.definition.BeanDefDepository;
import com.calrenor.kduck.dao.definition.BeanEntityDef;
import com.calrenor.kduck.dao.query.QueryCreator;
import com.calrenor.kduck.dao.query.QuerySupport;
import com.calrenor.kduck.dao.sqlbuilder.ConditionBuilder;
import com.calrenor.kduck.dao.sqlbuilder.SelectBuilder;

import java.util.Map;

import org.springframework.stereotype.Component;

@Component
public class ReportCellMappingQuery implements QueryCreator {
    @Override
    public QuerySupport createQuery(Map<String, Object> paramMap, BeanDefDepository depository) {
        BeanEntityDef entityDef = depository.getEntityDef("S_REPORT_CELL_MAPPING"); //从数据字典中获取元数据

        SelectBuilder selectBuilder = new SelectBuilder(entityDef, paramMap);
        //默认构建的子句是and mapping_id = :mappingId
        selectBuilder.where("mapping_id", ConditionBuilder.ConditionType.EQUALS, "mappingId", true);
        return selectBuilder.build();
    }
}
