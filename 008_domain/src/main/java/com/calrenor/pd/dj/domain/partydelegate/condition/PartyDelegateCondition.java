/*
 * Holds the filters for querying party delegate records, one field for each filterable property.
 * The Date fields come in Start/End pairs, and both fields of a pair are annotated with the same
 * column name. The Start field compares with GREATER_OR_EQUALS and the End field with
 * LESS_OR_EQUALS, so a filled pair bounds that column on both sides, inclusive. The annotations
 * are read through the framework's Condition and ConditionBuilder types, together with the
 * inherited BaseCondition.
 */
package com.calrenor.pd.dj.domain.partydelegate.condition;

import com.calrenor.kduck.base.core.condition.Condition;
import com.calrenor.kduck.base.core.entity.BaseCondition;
import com.calrenor.kduck.dao.sqlbuilder.ConditionBuilder;
import lombok.Data;

import java.util.Date;

/**
 * Lombok generates the getters and setters that callers use to fill the filter. For example,
 * setting createTimeStart and createTimeEnd to the same two instants yields create_time >= the
 * first and create_time <= the second. createOrgDataPath alone uses BEGIN_WITH, so it matches rows
 * whose create_org_data_path starts with the given value rather than equals it.
 */
@Data
public class PartyDelegateCondition extends BaseCondition {
	/**
	 * 代表编码
	 */
	private String delegateId;

	/**
	 * 党员id
	 */
	private String userId;

	/**
	 * 岗位
	 */
	private String partyPosition;

	/**
	 * 代表类别
	 */
	private String delegateCategory;

	/**
	 * 代表类型
	 */
	private String delegateType;

	/**
	 * 所在基层组织名称
	 */
	private String orgName;

	/**
	 * 补充组织名称
	 */
	private String orgNameSupply;

	/**
	 * 届次名称
	 */
	private String sequenceNumber;

	/**
	 * 任期届数
	 */
	private Integer sequenceCycle;

	/**
	 * 届次开始时间(届次开始时间)
	 */
	@Condition(fieldName = "sequence_start_time",value = ConditionBuilder.ConditionType.GREATER_OR_EQUALS)
	private Date sequenceStartTimeStart;

	/**
	 * 届次开始时间(届次开始时间)
	 */
	@Condition(fieldName = "sequence_start_time",value = ConditionBuilder.ConditionType.LESS_OR_EQUALS)
	private Date sequenceStartTimeEnd;

	/**
	 * 届次结束时间(届次结束时间)
	 */
	@Condition(fieldName = "sequence_end_time",value = ConditionBuilder.ConditionType.GREATER_OR_EQUALS)
	private Date sequenceEndTimeStart;

	/**
	 * 届次结束时间(届次结束时间)
	 */
	@Condition(fieldName = "sequence_end_time",value = ConditionBuilder.ConditionType.LESS_OR_EQUALS)
	private Date sequenceEndTimeEnd;

	/**
	 * 赞成票数
	 */
	private Integer approveTicket;

	/**
	 * 反对票数
	 */
	private Integer opposeTicket;

	/**
	 * 弃权票数
	 */
	private Integer abstainTicket;

	/**
	 * 多岗位序号
	 */
	private Integer multiPositionSeq;

	/**
	 * 身份变化原因
	 */
	private String identityChangeReason;

	/**
	 * 终止资格原因
	 */
	private String endQualifierReason;

	/**
	 * 终止资格时间
	 */
	@Condition(fieldName = "end_qualifier_time",value = ConditionBuilder.ConditionType.GREATER_OR_EQUALS)
	private Date endQualifierTimeStart;

	/**
	 * 终止资格时间
	 */
	@Condition(fieldName = "end_qualifier_time",value = ConditionBuilder.ConditionType.LESS_OR_EQUALS)
	private Date endQualifierTimeEnd;

	/**
	 * 任职状态
	 */
	private String jobStatus;

	/**
	 * 显示序号
	 */
	private Integer orderNum;

	/**
	 * 创建人id
	 */
	private String createUserId;

	/**
	 * 创建时间
	 */
	@Condition(fieldName = "create_time",value = ConditionBuilder.ConditionType.GREATER_OR_EQUALS)
	private Date createTimeStart;

	/**
	 * 创建时间
	 */
	@Condition(fieldName = "create_time",value = ConditionBuilder.ConditionType.LESS_OR_EQUALS)
	private Date createTimeEnd;

	/**
	 * 更新人id
	 */
	private String lastModifyUserId;

	/**
	 * 更新时间
	 */
	@Condition(fieldName = "last_modify_time",value = ConditionBuilder.ConditionType.GREATER_OR_EQUALS)
	private Date lastModifyTimeStart;

	/**
	 * 更新时间
	 */
	@Condition(fieldName = "last_modify_time",value = ConditionBuilder.ConditionType.LESS_OR_EQUALS)
	private Date lastModifyTimeEnd;

	/**
	 * 创建组织的数据路径
	 */
	@Condition(fieldName = "create_org_data_path",value = ConditionBuilder.ConditionType.BEGIN_WITH)
	private String createOrgDataPath;

}
