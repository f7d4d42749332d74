/*
 * Filter for party-member leaving records, using the kduck Condition annotation. Each field names
 * a hi_party_user column and its comparison, and the two out_time bounds form an inclusive range.
 */
package com.calrenor.pd.dj.domain.hi.user.condition;

import com.calrenor.kduck.base.core.condition.Condition;
import com.calrenor.kduck.base.core.entity.BaseCondition;
import com.calrenor.kduck.dao.sqlbuilder.ConditionBuilder;
import lombok.Data;

import java.util.Date;

@Data
public class HiPartyUserCondition extends BaseCondition {

    @Condition(fieldName = "history_party_user_id", value = ConditionBuilder.ConditionType.EQUALS)
    private String historyPartyUserId;

    @Condition(fieldName = "user_id", value = ConditionBuilder.ConditionType.EQUALS)
    private String userId;

    /**
     * CONTAINS makes this a substring match on the stored name.
     */
    @Condition(fieldName = "user_name", value = ConditionBuilder.ConditionType.CONTAINS)
    private String userName;

    @Condition(fieldName = "org_id", value = ConditionBuilder.ConditionType.EQUALS)
    private String orgId;

    @Condition(fieldName = "out_category", value = ConditionBuilder.ConditionType.EQUALS)
    private String outCategory;

    @Condition(fieldName = "out_type", value = ConditionBuilder.ConditionType.EQUALS)
    private String outType;

    /**
     * Both bounds are inclusive and on the same column, so setting only one gives an open-ended
     * range. An end bound at 00:00 of the last day leaves out later times that day, while
     * getDayMaxDate covers the whole day.
     */
    @Condition(fieldName = "out_time", value = ConditionBuilder.ConditionType.GREATER_OR_EQUALS)
    private Date outTimeStart;

    @Condition(fieldName = "out_time", value = ConditionBuilder.ConditionType.LESS_OR_EQUALS)
    private Date outTimeEnd;
}
