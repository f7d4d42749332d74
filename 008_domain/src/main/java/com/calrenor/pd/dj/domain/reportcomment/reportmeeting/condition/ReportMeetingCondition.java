/*
 * Query filter for report meetings, where each field is annotated to be matched by equality
 * against the column named in its fieldName.
 */
package com.calrenor.pd.dj.domain.reportcomment.reportmeeting.condition;

import com.calrenor.kduck.base.core.condition.Condition;
import com.calrenor.kduck.base.core.entity.BaseCondition;
import com.calrenor.kduck.dao.sqlbuilder.ConditionBuilder;
import lombok.Data;

@Data
public class ReportMeetingCondition extends BaseCondition {
    /**
     * fieldName holds the snake_case column name while the Java field is camelCase, so the two
     * must be kept in step with the table.
     */
    @Condition(value = ConditionBuilder.ConditionType.EQUALS, fieldName = "report_meeting_id")
    private String reportMeetingId;

    @Condition(value = ConditionBuilder.ConditionType.EQUALS, fieldName = "org_meeting_id")
    private String orgMeetingId;

    @Condition(value = ConditionBuilder.ConditionType.EQUALS, fieldName = "report_comment_id")
    private String reportCommentId;
}
