/*
 * Builds the select query over the dfs_table entity from a parameter map. Each condition pairs a
 * column with a map key whose value it is compared against. An optional onlyTemplate flag adds one
 * more condition, and rows are ordered by ORDER_NUM ascending. The map is handed to SelectBuilder
 * so the conditions can resolve their keys. build() is called last, after every condition and the
 * ordering have been attached.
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

@Component("dfsDynamicTableQuery")
public class DynamicTableQuery implements QueryCreator {
    @Override
    public QuerySupport createQuery(Map<String, Object> paramMap, BeanDefDepository depository) {
        // The key dfs_table must match an entity definition held by the depository; the columns
        // named below belong to that entity.
        BeanEntityDef entityDef = depository.getEntityDef("dfs_table");
        SelectBuilder selectBuilder = new SelectBuilder(entityDef, paramMap);

        // Text fields such as name, route, request URL, request method, release note and user
        // names use CONTAINS, while IDs, codes, flags and version use EQUALS. CREATE_TIME and
        // LAST_MODIFY_TIME each appear twice to form a range with both ends inclusive:
        // createTimeStart sets the lower bound and createTimeEnd the upper. The last condition
        // drops the row whose TABLE_ID equals notEqualTableId.
        selectBuilder
            .where()
            .and("TABLE_ID", ConditionBuilder.ConditionType.EQUALS, "tableId")
            .and("DOMAIN_ID", ConditionBuilder.ConditionType.EQUALS, "domainId")
            .and("TABLE_NAME", ConditionBuilder.ConditionType.CONTAINS, "tableName")
            .and("TABLE_CODE", ConditionBuilder.ConditionType.EQUALS, "tableCode")
            .and("IS_ENABLED", ConditionBuilder.ConditionType.EQUALS, "isEnabled")
            .and("ENABLE_LINES_SEARCH", ConditionBuilder.ConditionType.EQUALS, "enableLinesSearch")
            .and("DATA_OPERATE_TYPE", ConditionBuilder.ConditionType.EQUALS, "dataOperateType")
            .and("FORM_ROUTE", ConditionBuilder.ConditionType.CONTAINS, "formRoute")
            .and("LIST_REQ_URL", ConditionBuilder.ConditionType.CONTAINS, "listReqUrl")
            .and("LIST_REQ_METHOD", ConditionBuilder.ConditionType.CONTAINS, "listReqMethod")
            .and("VERSION", ConditionBuilder.ConditionType.EQUALS, "version")
            .and("RELEASE_NOTE", ConditionBuilder.ConditionType.CONTAINS, "releaseNote")
            .and("SHOW_OPERATE_COLUMN", ConditionBuilder.ConditionType.EQUALS, "showOperateColumn")
            .and("FORK_ID", ConditionBuilder.ConditionType.EQUALS, "forkId")
            .and("CREATE_USER_ID", ConditionBuilder.ConditionType.EQUALS, "createUserId")
            .and("CREATE_USER_NAME", ConditionBuilder.ConditionType.CONTAINS, "createUserName")
            .and("CREATE_TIME", ConditionBuilder.ConditionType.GREATER_OR_EQUALS, "createTimeStart")
            .and("CREATE_TIME", ConditionBuilder.ConditionType.LESS_OR_EQUALS, "createTimeEnd")
            .and("LAST_MODIFY_USER_ID", ConditionBuilder.ConditionType.EQUALS, "lastModifyUserId")
            .and("LAST_MODIFY_USER_NAME", ConditionBuilder.ConditionType.CONTAINS, "lastModifyUserName")
            .and("LAST_MODIFY_TIME", ConditionBuilder.ConditionType.GREATER_OR_EQUALS, "lastModifyTimeStart")
            .and("LAST_MODIFY_TIME", ConditionBuilder.ConditionType.LESS_OR_EQUALS, "lastModifyTimeEnd")
            .and("TABLE_ID", ConditionBuilder.ConditionType.NOT_EQUALS, "notEqualTableId");

        // The check is on toString(), so Boolean.TRUE and the string "true" both enable the
        // branch, while "TRUE", "1" or a missing key leave it off.
        Object onlyTemplate = paramMap.get("onlyTemplate");
        if (onlyTemplate != null && "true".equals(onlyTemplate.toString())) {
            // Added through get() so it joins the same AND chain before ordering is set; only rows
            // with an empty FORK_ID remain.
            selectBuilder.get().and("FORK_ID", ConditionBuilder.ConditionType.IS_EMPTY);
        }
        // 按排序号升序方式查询
        selectBuilder.get().orderBy().asc("ORDER_NUM");
        return selectBuilder.build();
    }
}
