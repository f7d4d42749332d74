/*
 * Builds the select over the tool_log entity for the log list, with an equality filter on
 * inspection token, an IN filter on object type, and newest import start first.
 */
package com.calrenor.pd.dj.common.module.dataimport.log.web.query;

import com.calrenor.kduck.dao.definition.BeanDefDepository;
import com.calrenor.kduck.dao.definition.BeanEntityDef;
import com.calrenor.kduck.dao.query.QueryCreator;
import com.calrenor.kduck.dao.query.QuerySupport;
import com.calrenor.kduck.dao.sqlbuilder.ConditionBuilder;
import com.calrenor.kduck.dao.sqlbuilder.SelectBuilder;

import java.util.Map;

import org.springframework.stereotype.Component;

@Component
public class ToolLogResponseQuery implements QueryCreator {

    @Override
    public QuerySupport createQuery(Map<String, Object> param, BeanDefDepository depository) {
        BeanEntityDef entityDef = depository.getEntityDef("tool_log");
        SelectBuilder builder = new SelectBuilder(entityDef, param);
        // The third argument of each and() names the entry in param that supplies the value, so
        // these keys must match the map the caller builds.
        builder.where().and("inspection_token",ConditionBuilder.ConditionType.EQUALS,"inspectionToken")
                .and("object_type",ConditionBuilder.ConditionType.IN,"objectType").orderBy().desc("import_start_time");
        return builder.build();
    }
}
