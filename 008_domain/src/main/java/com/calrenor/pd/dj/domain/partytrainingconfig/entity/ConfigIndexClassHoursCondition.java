/*
 * Holds optional filter values for querying records by INDEX_CONFIG_ID, CONFIG_ID, INDEX_TYPE and
 * SERIAL_NUMBER. Each field declares its column and match type through @Condition, so a caller
 * sets only the fields it wants to filter on. Both id columns accept either a single CONTAINS
 * value or an IN list, and the integer columns match by equality.
 */
package com.calrenor.pd.dj.domain.partytrainingconfig.entity;

import com.calrenor.kduck.dao.sqlbuilder.ConditionBuilder;
import com.calrenor.pd.dj.domain.core.annotation.condition.Condition;
import com.calrenor.pd.dj.domain.core.entity.BaseCondition;
import lombok.Builder;
import lombok.Data;

@Data
@Builder
public class ConfigIndexClassHoursCondition extends BaseCondition {

    /**
     * This field and the array below both target INDEX_CONFIG_ID under different match types, and
     * they are separate fields, so both can be set at once.
     */
    @Condition(fieldName = "INDEX_CONFIG_ID", value = ConditionBuilder.ConditionType.CONTAINS)
    private String indexConfigId;

    @Condition(fieldName = "INDEX_CONFIG_ID", value = ConditionBuilder.ConditionType.IN)
    private String[] indexConfigIds;

    @Condition(fieldName = "CONFIG_ID", value = ConditionBuilder.ConditionType.CONTAINS)
    private String configId;

    @Condition(fieldName = "CONFIG_ID", value = ConditionBuilder.ConditionType.IN)
    private String[] configIds;

    @Condition(fieldName = "INDEX_TYPE", value = ConditionBuilder.ConditionType.EQUALS)
    private Integer indexType;
    @Condition(fieldName = "SERIAL_NUMBER", value = ConditionBuilder.ConditionType.EQUALS)
    private Integer serialNumber;

    public ConfigIndexClassHoursCondition() {
    }

    /**
     * The builder passes values in field declaration order, so these parameters must keep the
     * fields' order and types; swapping indexConfigId and configId here would still compile but
     * silently exchange the two String values.
     */
    public ConfigIndexClassHoursCondition(String indexConfigId, String[] indexConfigIds, String configId, String[] configIds, Integer indexType, Integer serialNumber) {
        this.indexConfigId = indexConfigId;
        this.indexConfigIds = indexConfigIds;
        this.configId = configId;
        this.configIds = configIds;
        this.indexType = indexType;
        this.serialNumber = serialNumber;
    }

    public String getIndexConfigId() {
        return indexConfigId;
    }

    public String[] getIndexConfigIds() {
        return indexConfigIds;
    }

    public String getConfigId() {
        return configId;
    }

    public String[] getConfigIds() {
        return configIds;
    }

    public Integer getIndexType() {
        return indexType;
    }

    public Integer getSerialNumber() {
        return serialNumber;
    }

    public void setIndexConfigId(String indexConfigId) {
        this.indexConfigId = indexConfigId;
    }

    public void setIndexConfigIds(String[] indexConfigIds) {
        this.indexConfigIds = indexConfigIds;
    }

    public void setConfigId(String configId) {
        this.configId = configId;
    }

    public void setConfigIds(String[] configIds) {
        this.configIds = configIds;
    }

    public void setIndexType(Integer indexType) {
        this.indexType = indexType;
    }

    public void setSerialNumber(Integer serialNumber) {
        this.serialNumber = serialNumber;
    }
}
