/*
 * Builds a single-table query over the party delegate entity, filtering by delegate_num_id, a set
 * of user ids, delegate type and job status, and returns the newest records first by create_time.
 */
package com.calrenor.pd.dj.domain.delegate.query;

import com.calrenor.kduck.dao.definition.BeanDefDepository;
import com.calrenor.kduck.dao.query.QueryCreator;
import com.calrenor.kduck.dao.query.QuerySupport;
import com.calrenor.kduck.dao.sqlbuilder.ConditionBuilder;
import com.calrenor.kduck.dao.sqlbuilder.SelectBuilder;
import com.calrenor.pd.dj.domain.delegate.service.impl.PartyDelegateServiceImpl;

import java.util.Map;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Component;

/**
 * party_delegate的动态查询构建器
 */
@Component("PartyDelegateQuery")
public class PartyDelegateQuery implements QueryCreator {

    @Autowired
    private PartyDelegateServiceImpl  partyDelegateService;

    @Override
    public String queryCode() {
        return "PartyDelegateQuery";
    }

    @Override
    public QuerySupport createQuery(Map<String, Object> paramMap, BeanDefDepository depository) {
        SelectBuilder sqlBuilder = new SelectBuilder(depository.getEntityDef(partyDelegateService.entityDefName()), paramMap);
        // delegate_num_id holds the same kind of value that PartyDelegateNum uses as its key.
        // userIds is bound to an IN condition, so it is given as a collection of ids rather than a
        // single id.
        sqlBuilder.where().and("delegate_num_id", ConditionBuilder.ConditionType.EQUALS, "delegateNumId")
        		.and("user_id", ConditionBuilder.ConditionType.IN, "userIds")
        		.and("DELEGATE_TYPE",ConditionBuilder.ConditionType.EQUALS,"delegateType")
                .and("job_status", ConditionBuilder.ConditionType.EQUALS, "jobStatus")
                .orderBy().desc("create_time");
        return sqlBuilder.build();
    }

}
