/*
 * Builds the list query over the gj_year_poor_family entity. createQuery feeds the parameter map
 * to a SelectBuilder, adds filter conditions and sort mappings for each column, and returns the
 * result. queryCode names it. Unlike the other query classes here, this one has no audit or
 * time-range columns.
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
 * 家庭成员（GjYearPoorFamily）取数服务。
 */
@Component
public class GjYearPoorFamilyQuery implements QueryCreator {

    @Override
    public String queryCode() {
        return "listGjYearPoorFamily";
    }

    @Override
    public QuerySupport createQuery(Map<String, Object> paramMap, BeanDefDepository depository) {
        // The entity definition is fetched by table name, and paramMap supplies the value for
        // every key named in the conditions below.
        SelectBuilder sqlBuilder = new SelectBuilder(depository.getEntityDef("gj_year_poor_family"), paramMap);

        // Only the two ID columns offer both EQUALS and IN keys, such as yearPoorId and
        // yearPoorIds. MEMBER_AGE and ORDER_NUM use EQUALS, so age 30 matches only 30; there is no
        // range. Name, sex, ties, work unit and YEAR_INCOME use CONTAINS, so income is a contains
        // match, not a numeric comparison. Each column can be sorted through its Sort key, for
        // example memberAgeSort.
        sqlBuilder.where()
                .and("FAMILY_MEMBER_ID", ConditionBuilder.ConditionType.EQUALS, "familyMemberId")
                .and("FAMILY_MEMBER_ID", ConditionBuilder.ConditionType.IN, "familyMemberIds")
                .and("YEAR_POOR_ID", ConditionBuilder.ConditionType.EQUALS, "yearPoorId")
                .and("YEAR_POOR_ID", ConditionBuilder.ConditionType.IN, "yearPoorIds")
                .and("FAMILY_TIES", ConditionBuilder.ConditionType.CONTAINS, "familyTies")
                .and("MEMBER_NAME", ConditionBuilder.ConditionType.CONTAINS, "memberName")
                .and("MEMBER_SEX", ConditionBuilder.ConditionType.CONTAINS, "memberSex")
                .and("MEMBER_AGE", ConditionBuilder.ConditionType.EQUALS, "memberAge")
                .and("WORK_UNIT", ConditionBuilder.ConditionType.CONTAINS, "workUnit")
                .and("YEAR_INCOME", ConditionBuilder.ConditionType.CONTAINS, "yearIncome")
                .and("ORDER_NUM", ConditionBuilder.ConditionType.EQUALS, "orderNum")
                .orderByDynamic()
                .mapping("FAMILY_MEMBER_ID", "familyMemberIdSort")
                .mapping("YEAR_POOR_ID", "yearPoorIdSort")
                .mapping("FAMILY_TIES", "familyTiesSort")
                .mapping("MEMBER_NAME", "memberNameSort")
                .mapping("MEMBER_SEX", "memberSexSort")
                .mapping("MEMBER_AGE", "memberAgeSort")
                .mapping("WORK_UNIT", "workUnitSort")
                .mapping("YEAR_INCOME", "yearIncomeSort")
                .mapping("ORDER_NUM", "orderNumSort");

        // Building the query last ensures that every condition and mapping in the chain is
        // included.
        return sqlBuilder.build();
    }

}
