package com.calrenor.kduck.domain.todo.repository.query;

import java.util.Map;

import com.calrenor.kduck.dao.definition.BeanDefDepository;
import com.calrenor.kduck.dao.definition.BeanEntityDef;
import com.calrenor.kduck.dao.query.QueryCreator;
import com.calrenor.kduck.dao.query.QuerySupport;
import com.calrenor.kduck.dao.sqlbuilder.ConditionBuilder;
import com.calrenor.kduck.dao.sqlbuilder.SelectBuilder;

import org.springframework.stereotype.Component;

/**
 * Stand-in for the kduck todo item query: rows of K_TODO_ITEM by the given itemId, itemState, businessId, itemCode.
 */
@Component
public class TodoItemQuery implements QueryCreator {

    @Override
    public QuerySupport createQuery(Map<String, Object> paramMap, BeanDefDepository depository) {
        BeanEntityDef item = depository.getEntityDef("K_TODO_ITEM");
        SelectBuilder builder = new SelectBuilder(item, paramMap);
        builder.where()
                .and("ITEM_ID", ConditionBuilder.ConditionType.EQUALS, "itemId")
                .and("ITEM_STATE", ConditionBuilder.ConditionType.EQUALS, "itemState")
                .and("BUSINESS_ID", ConditionBuilder.ConditionType.EQUALS, "businessId")
                .and("ITEM_CODE", ConditionBuilder.ConditionType.EQUALS, "itemCode");
        return builder.build();
    }
}
