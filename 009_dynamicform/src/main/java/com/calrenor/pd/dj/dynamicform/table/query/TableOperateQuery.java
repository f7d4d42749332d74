/*
 * Builds the select query over the dfs_table_operate entity, the same code TableOperateService
 * declares as CODE_TABLE_OPERATE. Every condition compares one column with the value under its
 * paired key in the parameter map, and results are sorted by ORDER_NUM ascending. The whole query
 * is one fluent chain, so the ordering follows the last condition and build() runs once at the
 * end.
 */
package com.calrenor.pd.dj.dynamicform.table.query;

import com.calrenor.kduck.dao.definition.BeanDefDepository;
import com.calrenor.kduck.dao.definition.BeanEntityDef;
import com.calrenor.kduck.dao.query.QueryCreator;
import com.calrenor.kduck.dao.query.QuerySupport;
import com.calrenor.kduck.dao.sqlbuilder.ConditionBuilder;
import com.calrenor.kduck.dao.sqlbuilder.SelectBuilder;

import java.util.Map;

import org.springframework.stereotype.Component;

@Component("dfsTableOperateQuery")
public class TableOperateQuery implements QueryCreator {
    @Override
    public QuerySupport createQuery(Map<String, Object> paramMap, BeanDefDepository depository) {
        BeanEntityDef entityDef = depository.getEntityDef("dfs_table_operate");
        SelectBuilder selectBuilder = new SelectBuilder(entityDef, paramMap);

        // Only name, display name, request URL and route use CONTAINS; every other filter,
        // OPERATE_REQ_METHOD and the Integer fields included, must match exactly.
        selectBuilder
            .where()
            .and("TABLE_ID", ConditionBuilder.ConditionType.EQUALS, "tableId")
            .and("OPERATE_ID", ConditionBuilder.ConditionType.EQUALS, "operateId")
            .and("OPERATE_NAME", ConditionBuilder.ConditionType.CONTAINS, "operateName")
            .and("OPERATE_CODE", ConditionBuilder.ConditionType.EQUALS, "operateCode")
            .and("DISPLAY_NAME", ConditionBuilder.ConditionType.CONTAINS, "displayName")
            .and("OPERATE_PLACE", ConditionBuilder.ConditionType.EQUALS, "operatePlace")
            .and("OPERATE_MODE", ConditionBuilder.ConditionType.EQUALS, "operateMode")
            .and("OPERATE_TYPE", ConditionBuilder.ConditionType.EQUALS, "operateType")
            .and("OPERATE_REQ_URL", ConditionBuilder.ConditionType.CONTAINS, "operateReqUrl")
            .and("OPERATE_REQ_METHOD", ConditionBuilder.ConditionType.EQUALS, "operateReqMethod")
            .and("OPERATE_ROUTE", ConditionBuilder.ConditionType.CONTAINS, "operateRoute")
            .and("IS_ENABLED", ConditionBuilder.ConditionType.EQUALS, "isEnabled")
            .orderBy()
            .asc("ORDER_NUM");
        return selectBuilder.build();
    }
}
