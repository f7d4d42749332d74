/*
 * Holds the filter values for querying user abroad-info records. Each field carries a @Condition
 * annotation that names a database column and a comparison type, so a field is tied to one column
 * and one operator. Text and code fields are compared with EQUALS, so free-text fields such as the
 * remark or organisation names match only whole values, not fragments. Each date column has a
 * Start field using GREATER_OR_EQUALS and an End field using LESS_OR_EQUALS, which together form
 * an inclusive range. Lombok's @Data generates the accessors, and the shared condition behaviour
 * comes from BaseCondition.
 */
package com.calrenor.pd.dj.domain.abroadInfo.condition;

import com.calrenor.kduck.base.core.condition.Condition;
import com.calrenor.kduck.base.core.entity.BaseCondition;
import com.calrenor.kduck.dao.sqlbuilder.ConditionBuilder.ConditionType;
import lombok.Data;

import java.util.Date;

/**
 * description: UserAbroadInfo
 */
@Data
public class UserAbroadInfoCondition extends BaseCondition {

    /**
     * 外出基础信息编号
     */
	@Condition(fieldName = "abroad_info_id", value = ConditionType.EQUALS)
    private String abroadInfoId;

    /**
     * 用户编号
     */
	@Condition(fieldName = "user_id", value = ConditionType.EQUALS)
    private String userId;

    /**
     * 党组织编号
     */
	@Condition(fieldName = "org_id", value = ConditionType.EQUALS)
    private String orgId;

    /**
     * 是否外出(1是、0 否)
     */
	@Condition(fieldName = "is_abroad", value = ConditionType.EQUALS)
    private String isAbroad;

    /**
     * 外出时间
     */
	@Condition(fieldName = "abroad_time", value = ConditionType.GREATER_OR_EQUALS)
	private Date abroadTimeStart;

	/**
	 * Upper bound for abroad_time, paired with abroadTimeStart on the same column. Both bounds are
	 * inclusive, so a record whose time equals either bound matches. The two fields are separate,
	 * so a caller can set only one of them to get an open-ended range.
	 */
	@Condition(fieldName = "abroad_time", value = ConditionType.LESS_OR_EQUALS)
	private Date abroadTimeEnd;

    /**
     * 去往那个国家
     */
	@Condition(fieldName = "go_country", value = ConditionType.EQUALS)
    private String goCountry;

    /**
     * 外出原因(0因公、1因私)
     */
	@Condition(fieldName = "abroad_reason", value = ConditionType.EQUALS)
    private String abroadReason;

    /**
     * 申请保留党籍时间
     */
	@Condition(fieldName = "apply_retain_relation_time", value = ConditionType.GREATER_OR_EQUALS)
	private Date applyRetainRelationTimeStart;

	/**
	 * Inclusive upper bound on apply_retain_relation_time; with applyRetainRelationTimeStart it
	 * limits the time the retention of membership was applied for.
	 */
	@Condition(fieldName = "apply_retain_relation_time", value = ConditionType.LESS_OR_EQUALS)
	private Date applyRetainRelationTimeEnd;

    /**
     * 关系处理方式
     */
	@Condition(fieldName = "relation_handle_way", value = ConditionType.EQUALS)
    private String relationHandleWay;

    /**
     * 外出备注
     */
	@Condition(fieldName = "abroad_remark", value = ConditionType.EQUALS)
    private String abroadRemark;

    /**
     * 转入前组织
     */
	@Condition(fieldName = "before_abroad_org_name", value = ConditionType.EQUALS)
    private String beforeAbroadOrgName;

    /**
     * 党费缴纳状态(1已缴纳、0 未缴纳)
     */
	@Condition(fieldName = "pay_pmd_status", value = ConditionType.EQUALS)
    private String payPmdStatus;

    /**
     * 返回时间
     */
	@Condition(fieldName = "return_time", value = ConditionType.GREATER_OR_EQUALS)
	private Date returnTimeStart;

	/**
	 * Inclusive upper bound on return_time. It works with returnTimeStart in the same way as the
	 * other date pairs. It filters on the actual return time, not the expected one held in
	 * abroad_ecesis_time.
	 */
	@Condition(fieldName = "return_time", value = ConditionType.LESS_OR_EQUALS)
	private Date returnTimeEnd;

    /**
     * 返回状态（1 是 已返回  0 否未返回）
     */
	@Condition(fieldName = "return_status", value = ConditionType.EQUALS)
    private String returnStatus;

    /**
     * 预计返回时间
     */
	@Condition(fieldName = "abroad_ecesis_time", value = ConditionType.GREATER_OR_EQUALS)
	private Date abroadEcesisTimeStart;

	/**
	 * Inclusive upper bound on abroad_ecesis_time, the expected return time. Setting the Start and
	 * End fields to the same instant matches only records with exactly that value.
	 */
	@Condition(fieldName = "abroad_ecesis_time", value = ConditionType.LESS_OR_EQUALS)
	private Date abroadEcesisTimeEnd;

    /**
     * 党员恢复党籍状态（1已恢复 0未恢复）
     */
	@Condition(fieldName = "recover_life_status", value = ConditionType.EQUALS)
    private String recoverLifeStatus;

    /**
     * 转出地党组织恢复党籍时间
     */
	@Condition(fieldName = "ratify_recover_life_time", value = ConditionType.GREATER_OR_EQUALS)
	private Date ratifyRecoverLifeTimeStart;

	/**
	 * Inclusive upper bound on ratify_recover_life_time, paired with ratifyRecoverLifeTimeStart
	 * above.
	 */
	@Condition(fieldName = "ratify_recover_life_time", value = ConditionType.LESS_OR_EQUALS)
	private Date ratifyRecoverLifeTimeEnd;

    /**
     * 转出地党组织恢复党籍名称
     */
	@Condition(fieldName = "ratify_recover_life_name", value = ConditionType.EQUALS)
    private String ratifyRecoverLifeName;

    /**
     * 由转出地党组织恢复党籍名称
     */
	@Condition(fieldName = "recover_life_belong_name", value = ConditionType.EQUALS)
    private String recoverLifeBelongName;

    /**
     * 创建时间
     */
	@Condition(fieldName = "create_time", value = ConditionType.GREATER_OR_EQUALS)
	private Date createTimeStart;

	/**
	 * Inclusive upper bound on create_time, pairing with createTimeStart to select records created
	 * within a window.
	 */
	@Condition(fieldName = "create_time", value = ConditionType.LESS_OR_EQUALS)
	private Date createTimeEnd;

    /**
     * 创建人
     */
	@Condition(fieldName = "create_user_id", value = ConditionType.EQUALS)
    private String createUserId;

    /**
     * 创建人(冗余)
     */
	@Condition(fieldName = "create_user_name", value = ConditionType.EQUALS)
    private String createUserName;

    /**
     * 创建人所属党组织编号
     */
	@Condition(fieldName = "create_org_id", value = ConditionType.EQUALS)
    private String createOrgId;

    /**
     * 创建人所属党组织名称
     */
	@Condition(fieldName = "create_org_name", value = ConditionType.EQUALS)
    private String createOrgName;

    /**
     * 最后修改时间
     */
	@Condition(fieldName = "last_modify_time", value = ConditionType.GREATER_OR_EQUALS)
	private Date lastModifyTimeStart;

	/**
	 * Inclusive upper bound on last_modify_time; with lastModifyTimeStart it selects records last
	 * changed within a window.
	 */
	@Condition(fieldName = "last_modify_time", value = ConditionType.LESS_OR_EQUALS)
	private Date lastModifyTimeEnd;

    /**
     * 最后修改人
     */
	@Condition(fieldName = "last_modify_user_id", value = ConditionType.EQUALS)
    private String lastModifyUserId;

    /**
     * 最后修改人（冗余）
     */
	@Condition(fieldName = "last_modify_user_name", value = ConditionType.EQUALS)
    private String lastModifyUserName;

    /**
     * 最后修改人所属党组织编号
     */
	@Condition(fieldName = "last_modify_org_id", value = ConditionType.EQUALS)
    private String lastModifyOrgId;

    /**
     * 最后修改人所属党组织名称
     */
	@Condition(fieldName = "last_modify_org_name", value = ConditionType.EQUALS)
    private String lastModifyOrgName;

}
