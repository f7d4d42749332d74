/*
 * Query condition for comment results. Each field carries the column it is compared with and
 * whether the comparison is equality or set membership. Lombok generates the accessors, plus
 * equals and hashCode that ignore BaseCondition's fields.
 */
package com.calrenor.pd.dj.domain.reportcomment.commentresult.condition;

import com.calrenor.kduck.base.core.condition.Condition;
import com.calrenor.kduck.base.core.entity.BaseCondition;
import com.calrenor.kduck.dao.sqlbuilder.ConditionBuilder;

import lombok.Data;
import lombok.EqualsAndHashCode;

@Data
@EqualsAndHashCode(callSuper = false)
public class CommentResultCondition extends BaseCondition {

    @Condition(fieldName = "comment_result_id", value = ConditionBuilder.ConditionType.EQUALS)
    private String commentResultId;
    @Condition(fieldName = "score", value = ConditionBuilder.ConditionType.EQUALS)
    private Double score;
    @Condition(fieldName = "report_user_id", value = ConditionBuilder.ConditionType.EQUALS)
    private String reportUserId;
    /**
     * Targets the same column as reportUserId, but is matched against an array of user ids rather
     * than one.
     */
    @Condition(fieldName = "report_user_id", value = ConditionBuilder.ConditionType.IN)
    private String[] reportUserIds;
    @Condition(fieldName = "comment_project_id", value = ConditionBuilder.ConditionType.EQUALS)
    private String commentProjectId;

}
