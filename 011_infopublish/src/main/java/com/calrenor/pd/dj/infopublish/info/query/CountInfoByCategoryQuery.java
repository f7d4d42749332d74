/*
 * Builds a COUNT of INFO_CONTENT IDs for content whose category passes the filters, inner-joining
 * INFO_CATEGORY (c) with INFO_CONTENT (i) on categoryId.
 */
package com.calrenor.pd.dj.infopublish.info.query;

import com.calrenor.kduck.dao.definition.BeanDefDepository;
import com.calrenor.kduck.dao.definition.BeanEntityDef;
import com.calrenor.kduck.dao.query.QueryCreator;
import com.calrenor.kduck.dao.query.QuerySupport;
import com.calrenor.kduck.dao.sqlbuilder.ConditionBuilder;
import com.calrenor.kduck.dao.sqlbuilder.SelectBuilder;
import com.calrenor.kduck.utils.BeanDefUtils;

import java.util.Map;

import org.springframework.stereotype.Component;

@Component
public class CountInfoByCategoryQuery implements QueryCreator {
    @Override
    public QuerySupport createQuery(Map<String, Object> paramMap, BeanDefDepository beanDefDepository) {
        BeanEntityDef categoryEntityDef = beanDefDepository.getEntityDef("INFO_CATEGORY");
        BeanEntityDef infoEntityDef = beanDefDepository.getEntityDef("INFO_CONTENT");
        SelectBuilder selectBuilder = new SelectBuilder(paramMap);
        selectBuilder.bindFields("i",BeanDefUtils.includeField(infoEntityDef.getFieldList(), "infoId"));
        selectBuilder.bindAggregate("i.INFO_ID", SelectBuilder.AggregateType.COUNT);
        // dataPath selects every category whose DATA_PATH starts with it, so 001 matches both 001
        // and 001002, while categoryId narrows to one category; through the inner join, categories
        // without content add nothing to the count.
        selectBuilder.from("c",categoryEntityDef).innerJoinOn("i",infoEntityDef,"categoryId").where()
                .and("c.DATA_PATH", ConditionBuilder.ConditionType.BEGIN_WITH,"dataPath")
                .and("c.CATEGORY_ID", ConditionBuilder.ConditionType.EQUALS,"categoryId");
        return selectBuilder.build();
    }
}
