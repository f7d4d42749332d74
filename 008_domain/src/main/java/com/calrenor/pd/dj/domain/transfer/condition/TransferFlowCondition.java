/*
 * Query condition for transfer flow records: each field maps by @Condition to a column with EQUALS
 * matching, and Lombok @Data generates its accessors.
 */
package com.calrenor.pd.dj.domain.transfer.condition;

import com.calrenor.kduck.base.core.condition.Condition;
import com.calrenor.kduck.base.core.entity.BaseCondition;
import com.calrenor.kduck.dao.sqlbuilder.ConditionBuilder;
import lombok.Data;

@Data
public class TransferFlowCondition extends BaseCondition {

    @Condition(fieldName = "flow_id", value = ConditionBuilder.ConditionType.EQUALS)
    private String flowId;

    @Condition(fieldName = "org_id", value = ConditionBuilder.ConditionType.EQUALS)
    private String orgId;

    @Condition(fieldName = "org_name", value = ConditionBuilder.ConditionType.EQUALS)
    private String orgName;

    /**
     * orderNum is matched exactly, so this condition cannot express a range of order numbers.
     */
    @Condition(fieldName = "order_num", value = ConditionBuilder.ConditionType.EQUALS)
    private Integer orderNum;

    @Condition(fieldName = "transfer_basic_id", value = ConditionBuilder.ConditionType.EQUALS)
    private String transferBasicId;

}
