/*
 * Query condition for comment users. Each field names the column it is compared with and the
 * comparison type: equality on ids, user name and is_party_member, a score_time range, and group
 * id equality or membership. Lombok generates the accessors, plus equals and hashCode that ignore
 * BaseCondition's fields.
 */
package com.calrenor.pd.dj.domain.reportcomment.commentuser.condition;

import com.calrenor.kduck.base.core.condition.Condition;
import com.calrenor.kduck.base.core.entity.BaseCondition;

import java.util.Date;

import lombok.Data;
import lombok.EqualsAndHashCode;

import static com.calrenor.kduck.dao.sqlbuilder.ConditionBuilder.ConditionType.EQUALS;
import static com.calrenor.kduck.dao.sqlbuilder.ConditionBuilder.ConditionType.GREATER_OR_EQUALS;
import static com.calrenor.kduck.dao.sqlbuilder.ConditionBuilder.ConditionType.IN;
import static com.calrenor.kduck.dao.sqlbuilder.ConditionBuilder.ConditionType.LESS_OR_EQUALS;

@Data
@EqualsAndHashCode(callSuper = false)
public class CommentUserCondition extends BaseCondition{

    @Condition(fieldName = "comment_user_id",value = EQUALS)
    private String commentUserId;
    @Condition(fieldName = "user_id",value = EQUALS)
    private String userId;
    @Condition(fieldName = "user_name",value = EQUALS)
    private String userName;
    @Condition(fieldName = "is_party_member",value = EQUALS)
    private Integer isPartyMember;
    /**
     * scoreTimeStart and scoreTimeEnd both target score_time, as inclusive lower and upper bounds
     * respectively.
     */
    @Condition(fieldName = "score_time",value = GREATER_OR_EQUALS)
    private Date scoreTimeStart;
    @Condition(fieldName = "score_time",value = LESS_OR_EQUALS)
    private Date scoreTimeEnd;
    @Condition(fieldName = "comment_group_id",value = EQUALS)
    private String commentGroupId;
    /**
     * Targets the same column as commentGroupId, but is matched against an array of group ids.
     */
    @Condition(fieldName = "comment_group_id",value = IN)
    private String[] commentGroupIds;

}
