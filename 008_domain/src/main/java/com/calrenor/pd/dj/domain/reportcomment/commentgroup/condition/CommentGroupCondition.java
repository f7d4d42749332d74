/*
 * Holds the query filters for comment groups. Each field names the column it filters and the
 * comparison used on it. addTimeStart and addTimeEnd bound add_time inclusively on both sides.
 * reportCommentId and reportCommentIds both filter report_comment_id, one by equality and one as
 * an IN list.
 */
package com.calrenor.pd.dj.domain.reportcomment.commentgroup.condition;

import com.calrenor.kduck.base.core.condition.Condition;
import com.calrenor.kduck.base.core.entity.BaseCondition;
import com.calrenor.kduck.dao.sqlbuilder.ConditionBuilder;
import lombok.Data;

import java.util.Date;

@Data
public class CommentGroupCondition extends BaseCondition {

    @Condition(fieldName = "comment_group_id", value = ConditionBuilder.ConditionType.EQUALS)
    private String commentGroupId;

    @Condition(fieldName = "weight", value = ConditionBuilder.ConditionType.EQUALS)
    private Integer weight;

    @Condition(fieldName = "group_name", value = ConditionBuilder.ConditionType.EQUALS)
    private String groupName;

    /**
     * addTimeStart and addTimeEnd target the same column, so setting both gives an inclusive
     * add_time range.
     */
    @Condition(fieldName = "add_time", value = ConditionBuilder.ConditionType.GREATER_OR_EQUALS)
    private Date addTimeStart;

    @Condition(fieldName = "add_time", value = ConditionBuilder.ConditionType.LESS_OR_EQUALS)
    private Date addTimeEnd;

    @Condition(fieldName = "report_comment_id", value = ConditionBuilder.ConditionType.EQUALS)
    private String reportCommentId;

    /**
     * Uses the same column as reportCommentId but matches any of several ids.
     */
    @Condition(fieldName = "report_comment_id", value = ConditionBuilder.ConditionType.IN)
    private String[] reportCommentIds;

}
