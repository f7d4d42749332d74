/*
 * Query condition for links between contact points and meetings; each field's annotation maps it
 * to a column and an equality test.
 */
package com.calrenor.pd.dj.domain.contactpoint.pointmeeting.condition;

import com.calrenor.kduck.base.core.condition.Condition;
import com.calrenor.kduck.base.core.entity.BaseCondition;
import com.calrenor.kduck.dao.sqlbuilder.ConditionBuilder;

import lombok.Data;

@Data
public class ContactPointMeetingCondition extends BaseCondition {
    @Condition(fieldName = "point_meeting_id", value = ConditionBuilder.ConditionType.EQUALS)
    private String pointMeetingId;

    @Condition(fieldName = "meeting_id", value = ConditionBuilder.ConditionType.EQUALS)
    private String   meetingId;

    /**
     * A boxed Integer rather than an int, so this criterion can hold null when no meeting type is
     * given.
     */
    @Condition(fieldName = "meeting_type", value = ConditionBuilder.ConditionType.EQUALS)
    private Integer     meetingType;

    @Condition(fieldName = "point_id", value = ConditionBuilder.ConditionType.EQUALS)
    private String  pointId;

}
