/*
 * Builds the query that maps user ids to account ids. It selects only accountId from the account
 * entity, keeping rows whose user_id is among the values under the paramMap key notUserId. As a
 * QueryCreator component it receives the caller's parameters and the entity definitions through
 * createQuery.
 */
package com.calrenor.pd.dj.common.module.clearuserdata.query;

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
 * @description 根据userId获取accountId
 */
@Component
public class AccountDeleteQuery implements QueryCreator {


    @Override
    public QuerySupport createQuery(Map<String, Object> paramMap, BeanDefDepository beanDefDepository) {
        BeanEntityDef account = beanDefDepository.getEntityDef("account");

        SelectBuilder selectBuilder = new SelectBuilder(paramMap);
        // includeField narrows the account field list to accountId, so the result carries that
        // single column.
        selectBuilder.bindFields("", BeanDefUtils.includeField(account.getFieldList(),"accountId"));
        selectBuilder.from("", account)
                .where()
                .and("user_id", ConditionBuilder.ConditionType.IN, "notUserId");

        return selectBuilder.build();
    }

}
