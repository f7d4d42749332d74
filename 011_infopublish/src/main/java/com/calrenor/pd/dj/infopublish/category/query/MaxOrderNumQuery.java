/*
 * Builds a query for the largest ORDER_NUM among categories with a given parentId. The select list
 * is cut down to the ORDER_NUM field, that field is wrapped in MAX, and the filter takes parentId
 * from the parameter map.
 */
package com.calrenor.pd.dj.infopublish.category.query;

import static com.calrenor.pd.dj.infopublish.category.service.InfoCategoryService.CODE_INFO_CATEGORY;

import com.calrenor.kduck.dao.definition.BeanDefDepository;
import com.calrenor.kduck.dao.definition.BeanEntityDef;
import com.calrenor.kduck.dao.query.QueryCreator;
import com.calrenor.kduck.dao.query.QuerySupport;
import com.calrenor.kduck.dao.sqlbuilder.ConditionBuilder;
import com.calrenor.kduck.dao.sqlbuilder.SelectBuilder;
import com.calrenor.kduck.utils.BeanDefUtils;
import com.calrenor.pd.dj.infopublish.category.service.InfoCategory;

import java.util.Map;

import org.springframework.stereotype.Component;

@Component
public class MaxOrderNumQuery implements QueryCreator {
    @Override
    public QuerySupport createQuery(Map<String, Object> paramMap, BeanDefDepository defDepository) {
        BeanEntityDef infoCategoryDef = defDepository.getEntityDef(CODE_INFO_CATEGORY);

        SelectBuilder builder = new SelectBuilder(infoCategoryDef, paramMap);
        // Only ORDER_NUM is bound, so the aggregate below is the only selected column.
        builder.bindFields("", BeanDefUtils.includeField(infoCategoryDef.getFieldList(), InfoCategory.ORDER_NUM));

        builder.bindAggregate("ORDER_NUM", SelectBuilder.AggregateType.MAX);
        // parentId must be in the parameter map, since this is the only condition.
        builder.where().and("PARENT_ID", ConditionBuilder.ConditionType.EQUALS, InfoCategory.PARENT_ID);

        return builder.build();
    }
}
