/*
 * Builds the "listBizDomain" select over the biz_domain table, binding each column to a parameter
 * key for filtering and to a "...Sort" key for dynamic ordering.
 * BizDomainServiceImpl.listBizDomain fetches this creator by class through getQuery, passes in its
 * parameter map, and pages the returned QuerySupport with listForBean. The entity definition is
 * looked up with BizDomainService.TABLE_CODE, so the query and the service's direct writes act on
 * the same table.
 */
package com.calrenor.pd.dj.biz.domain.query;

import com.calrenor.kduck.dao.definition.BeanDefDepository;
import com.calrenor.kduck.dao.query.QueryCreator;
import com.calrenor.kduck.dao.query.QuerySupport;
import com.calrenor.kduck.dao.sqlbuilder.ConditionBuilder;
import com.calrenor.kduck.dao.sqlbuilder.SelectBuilder;
import com.calrenor.pd.dj.biz.domain.service.BizDomainService;

import java.util.Map;

import org.springframework.stereotype.Component;

/**
 * Registered as a Spring bean so the service can look it up by class.
 */
@Component
public class BizDomainQuery implements QueryCreator {

    /**
     * Code under which this query creator is identified; it matches the service method name that
     * uses it.
     */
    @Override
    public String queryCode() {
        return "listBizDomain";
    }

    @Override
    public QuerySupport createQuery(Map<String, Object> paramMap, BeanDefDepository beanDefDepository) {
        // The paramMap supplies both the filter values and the sort keys that the builder reads
        // below.
        SelectBuilder sqlBuilder = new SelectBuilder(beanDefDepository.getEntityDef(BizDomainService.TABLE_CODE), paramMap);
        // Conditions are joined with AND. Id columns appear twice, EQUALS on a singular key and IN
        // on a plural key, so callers can pass one id or many. Time columns take a Start key with
        // GREATER_OR_EQUALS and an End key with LESS_OR_EQUALS, so both bounds are inclusive. For
        // example, {domainName: "fin", isEnabled: 1} yields DOMAIN_NAME containing "fin" AND
        // IS_ENABLED = 1.
        sqlBuilder.where()
                .and("DOMAIN_ID", ConditionBuilder.ConditionType.EQUALS, "domainId")
                .and("DOMAIN_ID", ConditionBuilder.ConditionType.IN, "domainIds")
                .and("DOMAIN_NAME", ConditionBuilder.ConditionType.CONTAINS, "domainName")
                .and("DOMAIN_CODE", ConditionBuilder.ConditionType.CONTAINS, "domainCode")
                .and("DOMAIN_DESCRIPTION", ConditionBuilder.ConditionType.CONTAINS, "domainDescription")
                .and("ORDER_NUM", ConditionBuilder.ConditionType.EQUALS, "orderNum")
                .and("IS_ENABLED", ConditionBuilder.ConditionType.EQUALS, "isEnabled")
                .and("CREATE_USER_ID", ConditionBuilder.ConditionType.EQUALS, "createUserId")
                .and("CREATE_USER_ID", ConditionBuilder.ConditionType.IN, "createUserIds")
                .and("CREATE_USER_NAME", ConditionBuilder.ConditionType.CONTAINS, "createUserName")
                .and("CREATE_TIME", ConditionBuilder.ConditionType.GREATER_OR_EQUALS, "createTimeStart")
                .and("CREATE_TIME", ConditionBuilder.ConditionType.LESS_OR_EQUALS, "createTimeEnd")
                .and("LAST_MODIFY_USER_ID", ConditionBuilder.ConditionType.EQUALS, "lastModifyUserId")
                .and("LAST_MODIFY_USER_ID", ConditionBuilder.ConditionType.IN, "lastModifyUserIds")
                .and("LAST_MODIFY_USER_NAME", ConditionBuilder.ConditionType.CONTAINS, "lastModifyUserName")
                .and("LAST_MODIFY_TIME", ConditionBuilder.ConditionType.GREATER_OR_EQUALS, "lastModifyTimeStart")
                .and("LAST_MODIFY_TIME", ConditionBuilder.ConditionType.LESS_OR_EQUALS, "lastModifyTimeEnd")
                .orderByDynamic()
                .mapping("DOMAIN_ID", "domainIdSort")
                .mapping("DOMAIN_NAME", "domainNameSort")
                .mapping("DOMAIN_CODE", "domainCodeSort")
                .mapping("DOMAIN_DESCRIPTION", "domainDescriptionSort")
                .mapping("ORDER_NUM", "orderNumSort")
                .mapping("IS_ENABLED", "isEnabledSort")
                .mapping("CREATE_USER_ID", "createUserIdSort")
                .mapping("CREATE_USER_NAME", "createUserNameSort")
                .mapping("CREATE_TIME", "createTimeSort")
                .mapping("LAST_MODIFY_USER_ID", "lastModifyUserIdSort")
                .mapping("LAST_MODIFY_USER_NAME", "lastModifyUserNameSort")
                .mapping("LAST_MODIFY_TIME", "lastModifyTimeSort");
        // Returns the finished query for the service to run with its Page.
        return sqlBuilder.build();
    }
}
