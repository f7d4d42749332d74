/*
 * Holds filter values for querying delegate number records: each field's annotation names the
 * column it constrains and how it is compared, and Lombok's @Data generates the accessors. Date
 * fields come in Start/End pairs on one column, so setting both gives an inclusive range on that
 * column.
 */
package com.calrenor.pd.dj.domain.delegate.condition;

import com.calrenor.kduck.base.core.condition.Condition;
import com.calrenor.kduck.base.core.entity.BaseCondition;
import com.calrenor.kduck.dao.sqlbuilder.ConditionBuilder.ConditionType;
import lombok.Data;

import java.util.Date;

/**
 * 条件对象 PartyDelegateNumCondition
 */
@Data
public class PartyDelegateNumCondition extends BaseCondition {
    /**
     * Exact match on delegate_num_id; every field without a Start or End suffix likewise uses
     * EQUALS on its own column.
     */
    @Condition(fieldName = "delegate_num_id", value = ConditionType.EQUALS)
    private String delegateNumId;

    @Condition(fieldName = "org_id", value = ConditionType.EQUALS)
    private String orgId;

    @Condition(fieldName = "sequence_number", value = ConditionType.EQUALS)
    private Integer sequenceNumber;

    /**
     * Inclusive lower bound on start_date; startDateEnd below is the inclusive upper bound on the
     * same column.
     */
    @Condition(fieldName = "start_date", value = ConditionType.GREATER_OR_EQUALS)
    private Date startDateStart;

    @Condition(fieldName = "start_date", value = ConditionType.LESS_OR_EQUALS)
    private Date startDateEnd;

    @Condition(fieldName = "term_of_office", value = ConditionType.EQUALS)
    private Integer termOfOffice;

    /**
     * end_date uses the same inclusive Start/End pairing as start_date.
     */
    @Condition(fieldName = "end_date", value = ConditionType.GREATER_OR_EQUALS)
    private Date endDateStart;

    @Condition(fieldName = "end_date", value = ConditionType.LESS_OR_EQUALS)
    private Date endDateEnd;

    /**
     * Compared by exact Integer value against is_current.
     */
    @Condition(fieldName = "is_current", value = ConditionType.EQUALS)
    private Integer isCurrent;

    @Condition(fieldName = "delegate_category", value = ConditionType.EQUALS)
    private String delegateCategory;

    @Condition(fieldName = "online_num", value = ConditionType.EQUALS)
    private Integer onlineNum;

    @Condition(fieldName = "offline_num", value = ConditionType.EQUALS)
    private Integer offlineNum;

    @Condition(fieldName = "create_user_id", value = ConditionType.EQUALS)
    private String createUserId;

    /**
     * create_time and last_modify_time are bounded inclusively like the date ranges above.
     */
    @Condition(fieldName = "create_time", value = ConditionType.GREATER_OR_EQUALS)
    private Date createTimeStart;

    @Condition(fieldName = "create_time", value = ConditionType.LESS_OR_EQUALS)
    private Date createTimeEnd;

    @Condition(fieldName = "last_modify_user_id", value = ConditionType.EQUALS)
    private String lastModifyUserId;

    @Condition(fieldName = "last_modify_time", value = ConditionType.GREATER_OR_EQUALS)
    private Date lastModifyTimeStart;

    @Condition(fieldName = "last_modify_time", value = ConditionType.LESS_OR_EQUALS)
    private Date lastModifyTimeEnd;


}
