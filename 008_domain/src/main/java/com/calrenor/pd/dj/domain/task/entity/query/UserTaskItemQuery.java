/*
 * Builds a select over personal task item rows joined to their owning user task, filtered by item
 * time ids and task item ids given in the parameter map. Chosen columns from each entity are bound
 * under a prefix that is also that entity's table alias, so the select list and the conditions
 * refer to the same aliases.
 */
package com.calrenor.pd.dj.domain.task.entity.query;

import com.calrenor.kduck.dao.definition.BeanDefDepository;
import com.calrenor.kduck.dao.definition.BeanEntityDef;
import com.calrenor.kduck.dao.query.QueryCreator;
import com.calrenor.kduck.dao.query.QuerySupport;
import com.calrenor.kduck.dao.sqlbuilder.ConditionBuilder;
import com.calrenor.kduck.dao.sqlbuilder.SelectBuilder;
import com.calrenor.kduck.utils.BeanDefUtils;

import java.util.Map;

import org.springframework.stereotype.Component;

/**
 * @Title UserTaskItemQuery
 * @Description 个人指标查询
 **/
@Component
public class UserTaskItemQuery implements QueryCreator {

    @Override
    public QuerySupport createQuery(Map<String, Object> paramMap, BeanDefDepository beanDefDepository) {
        BeanEntityDef userTaskItem = beanDefDepository.getEntityDef("dj_user_task_item");
        BeanEntityDef userTask = beanDefDepository.getEntityDef("dj_user_task");
        SelectBuilder build = new SelectBuilder(paramMap);
        build.bindFields("uti_",
                BeanDefUtils.includeField(userTaskItem.getFieldList(),
                        new String[]{"taskItemId", "itemTimeId", "userTaskItemId"}))
                .bindFields("ut_",
                        BeanDefUtils.includeField(userTask.getFieldList(),
                                new String[]{"userTaskId", "userTaskState", "handleApprovalState", "handleTime"}));

        // Conditions name columns as uti_.COLUMN, so the alias given to from must stay uti_; the
        // join matches on userTaskId, and both IN filters read the lists under itemTimeIds and
        // taskItemIds in paramMap.
        build.from("uti_", userTaskItem)
                .leftJoinOn("ut_", userTask, "userTaskId")
                .where().and("uti_.ITEM_TIME_ID", ConditionBuilder.ConditionType.IN, "itemTimeIds")
                .and("uti_.TASK_ITEM_ID", ConditionBuilder.ConditionType.IN, "taskItemIds");
        return build.build();
    }
}
