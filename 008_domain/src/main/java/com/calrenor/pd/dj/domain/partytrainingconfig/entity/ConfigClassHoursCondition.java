/*
 * Filter for class-hour configuration rows. Each field carries its column and comparison through
 * the domain Condition annotation, and the builder lets callers set only what they need.
 */
package com.calrenor.pd.dj.domain.partytrainingconfig.entity;

import com.calrenor.kduck.dao.sqlbuilder.ConditionBuilder;
import com.calrenor.pd.dj.domain.core.annotation.condition.Condition;
import com.calrenor.pd.dj.domain.core.entity.BaseCondition;
import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.Data;
import lombok.NoArgsConstructor;

@Data
@Builder
@NoArgsConstructor
@AllArgsConstructor
public class ConfigClassHoursCondition extends BaseCondition {

    /**
     * CONTAINS makes this a substring match on the id, so "12" matches ids "120" and "512". The
     * classHoursIds array below gives exact IN membership.
     */
    @Condition(fieldName = "CLASS_HOURS_ID", value = ConditionBuilder.ConditionType.CONTAINS)
    private String classHoursId;

    @Condition(fieldName = "CLASS_HOURS_ID", value = ConditionBuilder.ConditionType.IN)
    private String[] classHoursIds;

    /**
     * The same substring matching applies to the index configuration id; indexConfigIds performs
     * exact IN matching.
     */
    @Condition(fieldName = "INDEX_CONFIG_ID", value = ConditionBuilder.ConditionType.CONTAINS)
    private String indexConfigId;

    @Condition(fieldName = "INDEX_CONFIG_ID", value = ConditionBuilder.ConditionType.IN)
    private String[] indexConfigIds;

    /**
     * The type filters and the benchmark filter require an exact match.
     */
    @Condition(fieldName = "CONFIG_TYPE", value = ConditionBuilder.ConditionType.EQUALS)
    private String configType;

    @Condition(fieldName = "ORG_TYPE", value = ConditionBuilder.ConditionType.EQUALS)
    private String orgType;

    @Condition(fieldName = "BENCHMARK_ID", value = ConditionBuilder.ConditionType.EQUALS)
    private String benchmarkId;
}
