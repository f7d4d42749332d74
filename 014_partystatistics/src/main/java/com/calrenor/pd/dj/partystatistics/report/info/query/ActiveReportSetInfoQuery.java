/*
 * Builds the select over the report set entity that finds active sets, matching REPORT_SET_ID,
 * FILL_YEAR and ORG_ENTITY_ID against the reportSetId, fillYear and orgEntityId values in
 * paramMap. As a Spring component implementing QueryCreator, the container creates it, and it is
 * called with the caller's parameter map.
 */
package com.calrenor.pd.dj.partystatistics.report.info.query;

import com.calrenor.kduck.dao.definition.BeanDefDepository;
import com.calrenor.kduck.dao.definition.BeanEntityDef;
import com.calrenor.kduck.dao.query.QueryCreator;
import com.calrenor.kduck.dao.query.QuerySupport;
import com.calrenor.kduck.dao.sqlbuilder.ConditionBuilder;
import com.calrenor.kduck.dao.sqlbuilder.SelectBuilder;
import com.calrenor.pd.dj.partystatistics.report.info.service.ReportInfoService;

import java.util.Map;

import org.springframework.stereotype.Component;

@Component
public class ActiveReportSetInfoQuery implements QueryCreator {
    @Override
    public QuerySupport createQuery(Map<String, Object> paramMap, BeanDefDepository beanDefDepository) {
        BeanEntityDef reportSetInfoDef = beanDefDepository.getEntityDef(ReportInfoService.CODE_REPORT_SET_INFO);
        SelectBuilder selectBuilder = new SelectBuilder(reportSetInfoDef, paramMap);

        // Unlike the three conditions before it, the IS_ACTIVE condition names "${1}" rather than
        // a paramMap key.
        selectBuilder.where("REPORT_SET_ID", ConditionBuilder.ConditionType.EQUALS, "reportSetId")
                .and("FILL_YEAR", ConditionBuilder.ConditionType.EQUALS, "fillYear")
                .and("ORG_ENTITY_ID", ConditionBuilder.ConditionType.EQUALS, "orgEntityId")
                .and("IS_ACTIVE", ConditionBuilder.ConditionType.EQUALS, "${1}");
        return selectBuilder.build();
    }
}
