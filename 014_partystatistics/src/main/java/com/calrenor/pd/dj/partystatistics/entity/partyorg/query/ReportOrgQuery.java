/*
 * Builds the query for party org entities that belong to one report set: each org is joined to its
 * report set info and then to fixed report data, and only rows for the given reportSetId are kept.
 * If justFill is true, only rows whose data content is present are kept.
 */
package com.calrenor.pd.dj.partystatistics.entity.partyorg.query;

import com.calrenor.kduck.dao.definition.BeanDefDepository;
import com.calrenor.kduck.dao.definition.BeanEntityDef;
import com.calrenor.kduck.dao.query.QueryCreator;
import com.calrenor.kduck.dao.query.QuerySupport;
import com.calrenor.kduck.dao.sqlbuilder.ConditionBuilder;
import com.calrenor.kduck.dao.sqlbuilder.SelectBuilder;

import java.util.Map;

import org.springframework.stereotype.Component;

@Component
public class ReportOrgQuery implements QueryCreator {
    @Override
    public QuerySupport createQuery(Map<String, Object> paramMap, BeanDefDepository beanDefDepository) {
    	// Entity definitions are found by their codes, and their fields and joins feed the builder
    	// below.
    	BeanEntityDef boardDef = beanDefDepository.getEntityDef("S_PARTY_ORG_ENTITY");
		BeanEntityDef setDef = beanDefDepository.getEntityDef("S_REPORT_SET_INFO");
		BeanEntityDef fixDataDef = beanDefDepository.getEntityDef("S_REPORT_FIXED_DATA");
		SelectBuilder sb = new SelectBuilder(paramMap);
		// Only org fields are selected, so each result row maps onto a party org entity.
		sb.bindFields("o", boardDef.getFieldList());
		// The org joins set info on orgEntityId and set info joins fixed data on reportSetId;
		// since these are inner joins, orgs that have no fixed data for the set drop out.
		sb.from("o", boardDef).innerJoinOn("s", setDef, "orgEntityId")
				.innerJoinOn("d", fixDataDef, "reportSetId")
				.where().and("s.REPORT_SET_ID", ConditionBuilder.ConditionType.EQUALS, "reportSetId", true);

		// The value must be a Boolean or absent; any other type fails with a ClassCastException.
		Boolean justFill = (Boolean)paramMap.get("justFill");
		// Null or false adds nothing, and only true adds the not-null filter on data content.
		if(justFill != null && justFill) {
			sb.get().and("d.DATA_CONTENT", ConditionBuilder.ConditionType.IS_NOT_NULL);
		}
    	
    	return sb.build();
    }
}
