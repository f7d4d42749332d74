/*
 * Builds the select query for rows of the dj_task_item_limit entity, keeping only those whose
 * TASK_ITEM_ID is in the list passed as taskItemIds.
 */
package com.calrenor.pd.dj.domain.task.entity.query;

import com.calrenor.kduck.dao.definition.BeanDefDepository;
import com.calrenor.kduck.dao.definition.BeanEntityDef;
import com.calrenor.kduck.dao.query.QueryCreator;
import com.calrenor.kduck.dao.query.QuerySupport;
import com.calrenor.kduck.dao.sqlbuilder.ConditionBuilder;
import com.calrenor.kduck.dao.sqlbuilder.SelectBuilder;

import java.util.Map;

import org.springframework.stereotype.Component;

@Component
public class TaskItemLimitQuery implements QueryCreator {

    @Override
    public QuerySupport createQuery(Map<String, Object> paramMap, BeanDefDepository beanDefDepository) {
        BeanEntityDef  limitEntity = beanDefDepository.getEntityDef("dj_task_item_limit");
        SelectBuilder  build = new SelectBuilder(limitEntity,paramMap);
        // The third argument names the parameter in paramMap, so callers must supply the ids under
        // the key taskItemIds.
        build.where().and("TASK_ITEM_ID", ConditionBuilder.ConditionType.IN,"taskItemIds");
        return build.build();
    }
}
