/*
 * Builds the select query over the dfs_table_property entity, the code TablePropertyService
 * declares as CODE_TABLE_PROPERTY. Filters are read by key from the parameter map, joined with
 * AND, and rows are ordered by ORDER_NUM ascending.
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

@Component("dfsTablePropertyQuery")
public class TablePropertyQuery implements QueryCreator {
    @Override
    public QuerySupport createQuery(Map<String, Object> paramMap, BeanDefDepository depository) {
        BeanEntityDef entityDef = depository.getEntityDef("dfs_table_property");
        SelectBuilder selectBuilder = new SelectBuilder(entityDef, paramMap);

        // PROPERTY_NAME, DISPLAY_NAME and DESCRIPTION use CONTAINS; the rest use EQUALS,
        // FREEZE_PANES and the Integer flags included. DISPLAY_WIDTH and PROPERTY_CONFIG have no
        // condition here.
        selectBuilder
            .where()
            .and("TABLE_ID", ConditionBuilder.ConditionType.EQUALS, "tableId")
            .and("PROPERTY_ID", ConditionBuilder.ConditionType.EQUALS, "propertyId")
            .and("PROPERTY_NAME", ConditionBuilder.ConditionType.CONTAINS, "propertyName")
            .and("PROPERTY_CODE", ConditionBuilder.ConditionType.EQUALS, "propertyCode")
            .and("DISPLAY_NAME", ConditionBuilder.ConditionType.CONTAINS, "displayName")
            .and("IS_ENABLED", ConditionBuilder.ConditionType.EQUALS, "isEnabled")
            .and("ENABLE_SEARCH", ConditionBuilder.ConditionType.EQUALS, "enableSearch")
            .and("WIDGET_TYPE", ConditionBuilder.ConditionType.EQUALS, "widgetType")
            .and("IS_UNIQUE_ID", ConditionBuilder.ConditionType.EQUALS, "isUniqueId")
            .and("DESCRIPTION", ConditionBuilder.ConditionType.CONTAINS, "description")
            .and("FREEZE_PANES", ConditionBuilder.ConditionType.EQUALS, "freezePanes")
            .orderBy()
            .asc("ORDER_NUM");
        return selectBuilder.build();
    }
}
