/*
 * Query condition for transfer configuration organization records, built on BaseCondition. Each
 * field is tied by @Condition to a column and compared with EQUALS. Lombok @Data generates the
 * getters and setters.
 */
package com.calrenor.pd.dj.domain.transfer.condition;

import com.calrenor.kduck.base.core.condition.Condition;
import com.calrenor.kduck.base.core.entity.BaseCondition;
import com.calrenor.kduck.dao.sqlbuilder.ConditionBuilder;
import lombok.Data;

@Data
public class TransferConfigOrgCondition extends BaseCondition {

    @Condition(fieldName = "config_org_id", value = ConditionBuilder.ConditionType.EQUALS)
    private String configOrgId;

    /**
     * The three approval flags are Integer columns matched by equality, not booleans.
     */
    @Condition(fieldName = "approval_inner", value = ConditionBuilder.ConditionType.EQUALS)
    private Integer approvalInner;

    @Condition(fieldName = "approval_in", value = ConditionBuilder.ConditionType.EQUALS)
    private Integer approvalIn;

    @Condition(fieldName = "approval_out", value = ConditionBuilder.ConditionType.EQUALS)
    private Integer approvalOut;

    @Condition(fieldName = "org_id", value = ConditionBuilder.ConditionType.EQUALS)
    private String orgId;

    @Condition(fieldName = "config_id", value = ConditionBuilder.ConditionType.EQUALS)
    private String configId;

}
