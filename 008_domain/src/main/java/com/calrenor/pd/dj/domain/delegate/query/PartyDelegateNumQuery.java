/*
 * Builds a single-table query over the party_delegate_num entity. It ANDs exact matches on
 * category, id, sequence number and current flag, an exclusion by id and an IN filter on
 * delegate_Id. Rows are ordered by sequence_number from highest to lowest.
 */
package com.calrenor.pd.dj.domain.delegate.query;

import com.calrenor.kduck.dao.definition.BeanDefDepository;
import com.calrenor.kduck.dao.query.QueryCreator;
import com.calrenor.kduck.dao.query.QuerySupport;
import com.calrenor.kduck.dao.sqlbuilder.ConditionBuilder;
import com.calrenor.kduck.dao.sqlbuilder.SelectBuilder;
import com.calrenor.pd.dj.domain.delegate.service.impl.PartyDelegateNumServiceImpl;

import java.util.Map;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Component;

/**
 * party_delegate_num的动态查询构建器
 */
@Component("PartyDelegateNumQuery")
public class PartyDelegateNumQuery implements QueryCreator {

    @Autowired
    private PartyDelegateNumServiceImpl partyDelegateNumService;

    @Override
    public String queryCode() {
        // Same string as the @Component name.
        return "PartyDelegateNumQuery";
    }

    @Override
    public QuerySupport createQuery(Map<String, Object> paramMap, BeanDefDepository depository) {
        SelectBuilder sqlBuilder = new SelectBuilder(depository.getEntityDef(partyDelegateNumService.entityDefName()), paramMap);
        // delegateNumIdNotEq leaves one record out. Combined with sequenceNumber, for example, it
        // finds any other record that already has that number. Because of the descending sort, the
        // first row returned has the highest sequence_number.
        sqlBuilder.where().and("delegate_category", ConditionBuilder.ConditionType.EQUALS, "delegateCategory")
                .and("delegate_num_id", ConditionBuilder.ConditionType.EQUALS, "delegateNumId")
                .and("sequence_number",ConditionBuilder.ConditionType.EQUALS,"sequenceNumber")
                .and("delegate_num_id", ConditionBuilder.ConditionType.NOT_EQUALS, "delegateNumIdNotEq")
                .and("is_current",ConditionBuilder.ConditionType.EQUALS,"isCurrent")
                .and("delegate_Id",ConditionBuilder.ConditionType.IN,"delegateIds")
                .orderBy().desc("sequence_number");
        return sqlBuilder.build();
    }

}
