/*
 * Builds the query that lists form data instance rows: a select over the entity registered under
 * the service's TABLE_CODE, with WHERE conditions taken from the caller's parameter map and an
 * ORDER BY chosen through sort parameters. DfsFormDataInstanceServiceImpl looks this creator up by
 * its class and passes its parameter map. queryCode returns the name this creator is registered
 * under.
 */
package com.calrenor.pd.dj.dynamicform.formdata.dblocal.query;

import com.calrenor.kduck.dao.definition.BeanDefDepository;
import com.calrenor.kduck.dao.query.QueryCreator;
import com.calrenor.kduck.dao.query.QuerySupport;
import com.calrenor.kduck.dao.sqlbuilder.ConditionBuilder;
import com.calrenor.kduck.dao.sqlbuilder.SelectBuilder;
import com.calrenor.pd.dj.dynamicform.formdata.dblocal.service.DfsFormDataInstance;
import com.calrenor.pd.dj.dynamicform.formdata.dblocal.service.DfsFormDataInstanceService;

import java.util.Map;

import org.springframework.stereotype.Component;

@Component
public class DfsFormDataInstanceQuery implements QueryCreator {

    @Override
    public String queryCode() {
        return "listDfsFormDataInstance";
    }

    @Override
    public QuerySupport createQuery(Map<String, Object> paramMap, BeanDefDepository beanDefDepository) {
        // The entity definition supplies the table and columns, and paramMap supplies the values
        // that the conditions and sort mappings below read.
        SelectBuilder sqlBuilder = new SelectBuilder(beanDefDepository.getEntityDef(DfsFormDataInstanceService.TABLE_CODE), paramMap);
        // Each and(column, type, key) ties a column to a parameter key. Single-value filters reuse
        // the DfsFormDataInstance key constants, while list and range filters use their own keys.
        // The id columns accept either one value (instanceId) or a list (instanceIds). The time
        // columns take an inclusive range: createTimeStart and createTimeEnd bound CREATE_TIME
        // with >= and <=.
        sqlBuilder.where().and("INSTANCE_ID", ConditionBuilder.ConditionType.EQUALS, DfsFormDataInstance.INSTANCE_ID)
            .and("INSTANCE_ID", ConditionBuilder.ConditionType.IN, "instanceIds")
            .and("COLLECTION_NAME", ConditionBuilder.ConditionType.CONTAINS, DfsFormDataInstance.COLLECTION_NAME)
            .and("DATA_ID", ConditionBuilder.ConditionType.EQUALS, DfsFormDataInstance.DATA_ID)
            .and("DATA_ID", ConditionBuilder.ConditionType.IN, "dataIds")
            .and("DATA_PATH", ConditionBuilder.ConditionType.CONTAINS, DfsFormDataInstance.DATA_PATH)
            .and("CREATE_USER_ID", ConditionBuilder.ConditionType.EQUALS, DfsFormDataInstance.CREATE_USER_ID)
            .and("CREATE_USER_ID", ConditionBuilder.ConditionType.IN, "createUserIds")
            .and("CREATE_USER_NAME", ConditionBuilder.ConditionType.CONTAINS, DfsFormDataInstance.CREATE_USER_NAME)
            .and("CREATE_TIME", ConditionBuilder.ConditionType.GREATER_OR_EQUALS, "createTimeStart")
            .and("CREATE_TIME", ConditionBuilder.ConditionType.LESS_OR_EQUALS, "createTimeEnd")
            .and("LAST_MODIFY_USER_ID", ConditionBuilder.ConditionType.EQUALS, DfsFormDataInstance.LAST_MODIFY_USER_ID)
            .and("LAST_MODIFY_USER_ID", ConditionBuilder.ConditionType.IN, "lastModifyUserIds")
            .and("LAST_MODIFY_USER_NAME", ConditionBuilder.ConditionType.CONTAINS, DfsFormDataInstance.LAST_MODIFY_USER_NAME)
            .and("LAST_MODIFY_TIME", ConditionBuilder.ConditionType.GREATER_OR_EQUALS, "lastModifyTimeStart")
            .and("LAST_MODIFY_TIME", ConditionBuilder.ConditionType.LESS_OR_EQUALS, "lastModifyTimeEnd")
            .orderByDynamic()
            .mapping("INSTANCE_ID", "instanceIdSort")
            .mapping("COLLECTION_NAME", "collectionNameSort")
            .mapping("DATA_ID", "dataIdSort")
            .mapping("DATA_PATH", "dataPathSort")
            .mapping("CREATE_USER_ID", "createUserIdSort")
            .mapping("CREATE_USER_NAME", "createUserNameSort")
            .mapping("CREATE_TIME", "createTimeSort")
            .mapping("LAST_MODIFY_USER_ID", "lastModifyUserIdSort")
            .mapping("LAST_MODIFY_USER_NAME", "lastModifyUserNameSort")
            .mapping("LAST_MODIFY_TIME", "lastModifyTimeSort");
        // Each mapping pairs a column with a sort parameter name such as createTimeSort for
        // orderByDynamic. build turns the assembled select into the QuerySupport that listForBean
        // runs.
        return sqlBuilder.build();
    }
}
