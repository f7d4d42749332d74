/*
 * Query condition for archive records: each annotated field names a column and asks for an
 * exact-match (EQUALS) filter on that column.
 */
package com.calrenor.pd.dj.domain.hi.user.condition;

import com.calrenor.kduck.base.core.condition.Condition;
import com.calrenor.kduck.base.core.entity.BaseCondition;
import com.calrenor.kduck.dao.sqlbuilder.ConditionBuilder;
import lombok.Data;

@Data
public class HiPartyUserArchiveCondition extends BaseCondition {


    @Condition(fieldName = "history_party_user_id", value = ConditionBuilder.ConditionType.EQUALS)
    private String historyPartyUserId;

    @Condition(fieldName = "user_id", value = ConditionBuilder.ConditionType.EQUALS)
    private String userId;

    /**
     * archiveContent uses EQUALS as well, so a filter on it matches only rows whose whole content
     * equals the given string.
     */
    @Condition(fieldName = "archive_content", value = ConditionBuilder.ConditionType.EQUALS)
    private String archiveContent;



}
