/*
 * Filter for the statistics rows. Each field is annotated with the column it maps to and the
 * comparison used on it. Lombok's builder lets callers set only the filters they need.
 */
package com.calrenor.pd.dj.domain.generalstatistics.entity;

import com.calrenor.kduck.dao.sqlbuilder.ConditionBuilder;
import com.calrenor.pd.dj.domain.core.annotation.condition.Condition;
import com.calrenor.pd.dj.domain.core.entity.BaseCondition;
import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.Data;
import lombok.NoArgsConstructor;

/**
 * 绩效考核统计表查询条件
 */
@Data
@AllArgsConstructor
@NoArgsConstructor
@Builder
public class TyGeneralStatisticsCondition extends BaseCondition {

    /**
     * Exact match on one id; generalStatisticsIds below targets the same column with IN, so both
     * can be set together.
     */
    @Condition(value = ConditionBuilder.ConditionType.EQUALS, fieldName = "GENERAL_STATISTICS_ID")
    private String generalStatisticsId;

    /**
     * An IN filter; each array element is one accepted id value.
     */
    @Condition(value = ConditionBuilder.ConditionType.IN, fieldName = "GENERAL_STATISTICS_ID")
    private String[] generalStatisticsIds;

    @Condition(value = ConditionBuilder.ConditionType.EQUALS, fieldName = "ORG_ID")
    private String orgId;

    /**
     * CONTAINS gives a substring match on the organization name, unlike the exact ORG_ID match
     * above.
     */
    @Condition(value = ConditionBuilder.ConditionType.CONTAINS, fieldName = "ORG_NAME")
    private String orgName;

    /** 组织路径（含下级） */
    @Condition(value = ConditionBuilder.ConditionType.BEGIN_WITH, fieldName = "DATA_PATH")
    private String dataPath;

    @Condition(value = ConditionBuilder.ConditionType.EQUALS, fieldName = "USER_ID")
    private String userId;

    /**
     * A substring match on the user name, paired with the exact USER_ID filter above.
     */
    @Condition(value = ConditionBuilder.ConditionType.CONTAINS, fieldName = "USER_NAME")
    private String userName;

    /**
     * The state and the year must match exactly.
     */
    @Condition(value = ConditionBuilder.ConditionType.EQUALS, fieldName = "CHECK_STATE")
    private Integer checkState;

    @Condition(value = ConditionBuilder.ConditionType.EQUALS, fieldName = "STATISTICS_YEAR")
    private Integer statisticsYear;
}
