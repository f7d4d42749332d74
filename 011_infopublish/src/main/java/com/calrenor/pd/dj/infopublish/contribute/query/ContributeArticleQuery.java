/*
 * Builds the select query behind the article list: it looks up the CONTRIBUTE_ARTICLE entity
 * definition by the code the service interface declares and adds one condition on the creator
 * column. The service reaches it through getQuery with a parameter map that carries the key
 * userId.
 */
package com.calrenor.pd.dj.infopublish.contribute.query;

import com.calrenor.kduck.dao.definition.BeanDefDepository;
import com.calrenor.kduck.dao.definition.BeanEntityDef;
import com.calrenor.kduck.dao.query.QueryCreator;
import com.calrenor.kduck.dao.query.QuerySupport;
import com.calrenor.kduck.dao.sqlbuilder.ConditionBuilder;
import com.calrenor.kduck.dao.sqlbuilder.SelectBuilder;
import com.calrenor.pd.dj.infopublish.contribute.service.ContributeArticleService;

import java.util.Map;

import org.springframework.stereotype.Component;

@Component
public class ContributeArticleQuery implements QueryCreator{

    @Override
    public QuerySupport createQuery(Map<String, Object> paramMap, BeanDefDepository depository) {
        BeanEntityDef beanEntityDef = depository.getEntityDef(ContributeArticleService.CODE_CONTRIBUTE_ARTICLE);
        SelectBuilder selectBuilder = new SelectBuilder(beanEntityDef,paramMap);
        // The third argument names the entry in paramMap that supplies the value, so the service
        // must put it under the key "userId". The column is matched with IN, not with equals.
        selectBuilder.where().and("CREATE_USER_ID", ConditionBuilder.ConditionType.IN,"userId");
        return selectBuilder.build();
    }
}
