/*
 * Holds the search filters for leader-issued plan receive results, where each field carries a
 * @Condition naming a database column and the comparison to apply: EQUALS, IN, CONTAINS or an
 * inclusive bound. Lombok supplies getters, setters, equals, hashCode, toString, both constructors
 * and a builder, so callers can set just the filters they need. Several columns are covered twice,
 * once by a single value and once by an array, and the two time columns each get start and end
 * fields forming a range.
 */
package com.calrenor.pd.dj.domain.pmdplan.entity;

import com.calrenor.kduck.dao.sqlbuilder.ConditionBuilder;
import com.calrenor.pd.dj.domain.core.annotation.condition.Condition;
import com.calrenor.pd.dj.domain.core.entity.BaseCondition;
import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.Data;
import lombok.EqualsAndHashCode;
import lombok.NoArgsConstructor;
import lombok.ToString;

import java.util.Date;

/**
 * 领导下发结果查询条件类 <br>
 *
 */
@NoArgsConstructor
@AllArgsConstructor
@Data
@EqualsAndHashCode
@ToString
@Builder
public class PmdPlanReceiveCondition extends BaseCondition{

    //领导下发结果id(管理)
    @Condition(fieldName = "PLAN_RECEIVE_ID", value = ConditionBuilder.ConditionType.EQUALS)
    private String planReceiveId;
    
    /**
     * Array counterpart of planReceiveId on the same column, using IN, so one id or a set of ids
     * can be given.
     */
    @Condition(fieldName = "PLAN_RECEIVE_ID", value = ConditionBuilder.ConditionType.IN)
    private String[] planReceiveIds;

    //上级组织id(管理)
    @Condition(fieldName = "PARENT_ORG_ID", value = ConditionBuilder.ConditionType.EQUALS)
    private String parentOrgId;
    
    /**
     * Same single-versus-set pattern for PARENT_ORG_ID.
     */
    @Condition(fieldName = "PARENT_ORG_ID", value = ConditionBuilder.ConditionType.IN)
    private String[] parentOrgIds;

    //接收人组织id(管理)
    @Condition(fieldName = "RECEIVE_ORG_ID", value = ConditionBuilder.ConditionType.EQUALS)
    private String receiveOrgId;
    
    /**
     * IN variant for RECEIVE_ORG_ID, beside the single receiveOrgId field above.
     */
    @Condition(fieldName = "RECEIVE_ORG_ID", value = ConditionBuilder.ConditionType.IN)
    private String[] receiveOrgIds;

    //接收人组织名称(管理)
    @Condition(fieldName = "RECEIVE_ORG_NAME", value = ConditionBuilder.ConditionType.CONTAINS)
    private String receiveOrgName;

    //接受人组织全路径(管理)
    @Condition(fieldName = "RECEIVE_DATA_PATH", value = ConditionBuilder.ConditionType.CONTAINS)
    private String receiveDataPath;

    //发行配额(管理)
    @Condition(fieldName = "DISTRIBUTION_QUOTA", value = ConditionBuilder.ConditionType.CONTAINS)
    private String distributionQuota;

    //创建登记人(管理)
    @Condition(fieldName = "CREATE_USER", value = ConditionBuilder.ConditionType.CONTAINS)
    private String createUser;

    //创建登记时间(管理)
    @Condition(fieldName = "CREATE_TIME", value = ConditionBuilder.ConditionType.GREATER_OR_EQUALS)
    private Date createTimeStart;

    /**
     * Upper bound paired with createTimeStart; both bounds are inclusive, so setting start and end
     * to the same instant still matches a record created exactly then.
     */
    @Condition(fieldName = "CREATE_TIME", value = ConditionBuilder.ConditionType.LESS_OR_EQUALS)
    private Date createTimeEnd;

    //最后修改人(管理)
    @Condition(fieldName = "LAST_MODIFY_USER", value = ConditionBuilder.ConditionType.CONTAINS)
    private String lastModifyUser;

    //最后修改时间(管理)
    @Condition(fieldName = "LAST_MODIFY_TIME", value = ConditionBuilder.ConditionType.GREATER_OR_EQUALS)
    private Date lastModifyTimeStart;

    /**
     * Inclusive upper bound for LAST_MODIFY_TIME, closing the range opened by lastModifyTimeStart.
     */
    @Condition(fieldName = "LAST_MODIFY_TIME", value = ConditionBuilder.ConditionType.LESS_OR_EQUALS)
    private Date lastModifyTimeEnd;
    
    //工作安排id(管理)
    @Condition(fieldName = "PLAN_ID", value = ConditionBuilder.ConditionType.EQUALS)
    private String planId;
    
    /**
     * IN variant for PLAN_ID alongside the single planId field.
     */
    @Condition(fieldName = "PLAN_ID", value = ConditionBuilder.ConditionType.IN)
    private String[] planIds;

}
