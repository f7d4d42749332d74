/*
 * Builds the listing query for the gj_year_poor table from a request map. createQuery takes that
 * table's entity definition from the BeanDefDepository and hands it to a SelectBuilder together
 * with the request map. It then chains one AND condition per known request key, registers a sort
 * key for every column, and returns the built QuerySupport. queryCode supplies the fixed string
 * this creator is known by. The request keys match the camel-case keys that GjYearPoor stores, so
 * each GjYearPoor field has a filter of the same name.
 */
package com.calrenor.pd.dj.common.module.poor.query;

import com.calrenor.kduck.dao.definition.BeanDefDepository;
import com.calrenor.kduck.dao.query.QueryCreator;
import com.calrenor.kduck.dao.query.QuerySupport;
import com.calrenor.kduck.dao.sqlbuilder.ConditionBuilder;
import com.calrenor.kduck.dao.sqlbuilder.SelectBuilder;

import java.util.Map;

import org.springframework.stereotype.Component;

/**
 * Declared as a Spring component, so the container creates the instance. The class has no fields,
 * so concurrent createQuery calls share no state.
 */
@Component
public class GjYearPoorQuery implements QueryCreator{

    @Override
    public String queryCode() {
        // Any caller that asks for this query by code must use exactly this string.
        return "listGjYearPoor";
    }

    /**
     * The same requestMap is given to SelectBuilder with the entity definition. The keys named in
     * the conditions and sort mappings below are the names this query uses for its filter and sort
     * values.
     */
    @Override
    public QuerySupport createQuery(Map<String, Object> requestMap, BeanDefDepository beanDefDepository) {
        // The entity is looked up by the literal name gj_year_poor, so every column named in the
        // chain below must exist in that definition.
        SelectBuilder sqlBuilder = new SelectBuilder(beanDefDepository.getEntityDef("gj_year_poor"), requestMap);
        // All conditions are joined with AND, so each key supplied narrows the result further:
        // orgId=A together with orgIds=[A,B] can only match rows whose ORG_ID is A. Id columns get
        // a singular EQUALS key and a plural IN key. Text columns and the string income columns
        // use CONTAINS. CREATE_TIME and LAST_MODIFY_TIME take a Start/End pair as inclusive lower
        // and upper bounds. LOG_YEAR and FAMILY_POPULATION have only an exact-match key. After
        // orderByDynamic, every filtered column is mapped to its key plus the suffix Sort.
        sqlBuilder.where()
                .and("YEAR_POOR_ID", ConditionBuilder.ConditionType.EQUALS, "yearPoorId")
                .and("YEAR_POOR_ID", ConditionBuilder.ConditionType.IN, "yearPoorIds")
                .and("ORG_ID", ConditionBuilder.ConditionType.EQUALS, "orgId")
                .and("ORG_ID", ConditionBuilder.ConditionType.IN, "orgIds")
                .and("ORG_NAME", ConditionBuilder.ConditionType.CONTAINS, "orgName")
                .and("LOG_YEAR", ConditionBuilder.ConditionType.EQUALS, "logYear")
                .and("USER_ID", ConditionBuilder.ConditionType.EQUALS, "userId")
                .and("USER_ID", ConditionBuilder.ConditionType.IN, "userIds")
                .and("FAMILY_POPULATION", ConditionBuilder.ConditionType.EQUALS, "familyPopulation")
                .and("INCOME_ORIGIN", ConditionBuilder.ConditionType.CONTAINS, "incomeOrigin")
                .and("ANNUAL_INCOME", ConditionBuilder.ConditionType.CONTAINS, "annualIncome")
                .and("AVG_INCOME", ConditionBuilder.ConditionType.CONTAINS, "avgIncome")
                .and("CAPITA_MONTHLY_INCOME", ConditionBuilder.ConditionType.CONTAINS, "capitaMonthlyIncome")
                .and("DIFFICULTY_STANDARD", ConditionBuilder.ConditionType.CONTAINS, "difficultyStandard")
                .and("USER_IDENTITY", ConditionBuilder.ConditionType.EQUALS, "userIdentity")
                .and("USER_IDENTITY", ConditionBuilder.ConditionType.IN, "userIdentitys")
                .and("POSSESSION_MANAGE", ConditionBuilder.ConditionType.CONTAINS, "possessionManage")
                .and("HEALTH_INSURANCE", ConditionBuilder.ConditionType.CONTAINS, "healthInsurance")
                .and("POOR_REASON", ConditionBuilder.ConditionType.CONTAINS, "poorReason")
                .and("SICKEN_TYPE", ConditionBuilder.ConditionType.CONTAINS, "sickenType")
                .and("FAMILY_HIS_EXPEND", ConditionBuilder.ConditionType.CONTAINS, "familyHisExpend")
                .and("FAMILY_BASE_EXPEND", ConditionBuilder.ConditionType.CONTAINS, "familyBaseExpend")
                .and("INCOME_LEVEL", ConditionBuilder.ConditionType.CONTAINS, "incomeLevel")
                .and("FAMILY_OTHER_EXPEND", ConditionBuilder.ConditionType.CONTAINS, "familyOtherExpend")
                .and("POOR_TYPE", ConditionBuilder.ConditionType.CONTAINS, "poorType")
                .and("HELP_STEP", ConditionBuilder.ConditionType.CONTAINS, "helpStep")
                .and("POOR_SUPPLY", ConditionBuilder.ConditionType.CONTAINS, "poorSupply")
                .and("YEAR_POOR_FILE", ConditionBuilder.ConditionType.CONTAINS, "yearPoorFile")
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
                .mapping("YEAR_POOR_ID", "yearPoorIdSort")
                .mapping("ORG_ID", "orgIdSort")
                .mapping("ORG_NAME", "orgNameSort")
                .mapping("LOG_YEAR", "logYearSort")
                .mapping("USER_ID", "userIdSort")
                .mapping("FAMILY_POPULATION", "familyPopulationSort")
                .mapping("INCOME_ORIGIN", "incomeOriginSort")
                .mapping("ANNUAL_INCOME", "annualIncomeSort")
                .mapping("AVG_INCOME", "avgIncomeSort")
                .mapping("CAPITA_MONTHLY_INCOME", "capitaMonthlyIncomeSort")
                .mapping("DIFFICULTY_STANDARD", "difficultyStandardSort")
                .mapping("USER_IDENTITY", "userIdentitySort")
                .mapping("POSSESSION_MANAGE", "possessionManageSort")
                .mapping("HEALTH_INSURANCE", "healthInsuranceSort")
                .mapping("POOR_REASON", "poorReasonSort")
                .mapping("SICKEN_TYPE", "sickenTypeSort")
                .mapping("FAMILY_HIS_EXPEND", "familyHisExpendSort")
                .mapping("FAMILY_BASE_EXPEND", "familyBaseExpendSort")
                .mapping("INCOME_LEVEL", "incomeLevelSort")
                .mapping("FAMILY_OTHER_EXPEND", "familyOtherExpendSort")
                .mapping("POOR_TYPE", "poorTypeSort")
                .mapping("HELP_STEP", "helpStepSort")
                .mapping("POOR_SUPPLY", "poorSupplySort")
                .mapping("YEAR_POOR_FILE", "yearPoorFileSort")
                .mapping("CREATE_USER_ID", "createUserIdSort")
                .mapping("CREATE_USER_NAME", "createUserNameSort")
                .mapping("CREATE_TIME", "createTimeSort")
                .mapping("LAST_MODIFY_USER_ID", "lastModifyUserIdSort")
                .mapping("LAST_MODIFY_USER_NAME", "lastModifyUserNameSort")
                .mapping("LAST_MODIFY_TIME", "lastModifyTimeSort");
        // The result is whatever the builder produced; this class does not run the query itself.
        return sqlBuilder.build();
    }
}
