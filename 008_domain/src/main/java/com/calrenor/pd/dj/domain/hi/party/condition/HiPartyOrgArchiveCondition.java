/*
 * Query condition for organization archive records that maps historyOrgId, orgId and
 * archiveContent to the history_org_id, org_id and archive_content columns, each matched by
 * equality.
 */
package com.calrenor.pd.dj.domain.hi.party.condition;

import com.calrenor.kduck.base.core.condition.Condition;
import com.calrenor.kduck.base.core.entity.BaseCondition;
import com.calrenor.kduck.dao.sqlbuilder.ConditionBuilder;

import lombok.Data;

/**
 * Lombok generates the getters and setters through which callers set the condition values.
 */
@Data
public class HiPartyOrgArchiveCondition extends BaseCondition {

    /**
     *历史组织id
     */
    @Condition(fieldName = "history_org_id", value = ConditionBuilder.ConditionType.EQUALS)
    private String historyOrgId;
    /**
     *组织id
     */
    @Condition(fieldName = "org_id", value = ConditionBuilder.ConditionType.EQUALS)
    private String orgId;
    /**
     *归档内容
     */
    @Condition(fieldName = "archive_content", value = ConditionBuilder.ConditionType.EQUALS)
    private String archiveContent;

}
