/*
 * Query filter holder of thirteen fields, each carrying a @Condition annotation that gives a
 * target field name and a ConditionType. D15ID, D01ID, D15002, D15003, D15004, D15UP1 and D15UP3
 * use EQUALS. Three Date pairs named Start and End each target one field (D15001, D15UP2 or
 * D15UP4), one side with GREATER_OR_EQUALS and the other with LESS_OR_EQUALS, forming an inclusive
 * lower and upper bound. Fields are plain mutable values with unchecked getters and setters.
 * equals, hashCode and toString cover all thirteen in declaration order.
 */
package com.calrenor.pd.dj.domain.info.entity.d15.condition;

import com.calrenor.kduck.base.core.condition.Condition;
import com.calrenor.kduck.base.core.entity.BaseCondition;
import com.calrenor.kduck.dao.sqlbuilder.ConditionBuilder;

import java.util.Date;

/**
 * 扶困申报信息 Condition层
 * */
public class EntityD15Condition extends BaseCondition {

	/**
	 * ID
	 */
	@Condition(fieldName = "D15ID", value = ConditionBuilder.ConditionType.EQUALS)
	private String D15ID;

	/**
	 * 扶困申报ID
	 */
	@Condition(fieldName = "D01ID", value = ConditionBuilder.ConditionType.EQUALS)
	private String D01ID;

	/**
	 * 更新时间Min
	 */
	@Condition(fieldName = "D15001", value = ConditionBuilder.ConditionType.GREATER_OR_EQUALS)
	private Date D15001Start;

	/**
	 * 更新时间Max
	 */
	@Condition(fieldName = "D15001", value = ConditionBuilder.ConditionType.LESS_OR_EQUALS)
	private Date D15001End;

	/**
	 * 审核人
	 */
	@Condition(fieldName = "D15002", value = ConditionBuilder.ConditionType.EQUALS)
	private String D15002;

	/**
	 * 审核状态
	 */
	@Condition(fieldName = "D15003", value = ConditionBuilder.ConditionType.EQUALS)
	private String D15003;

	/**
	 * 备注
	 */
	@Condition(fieldName = "D15004", value = ConditionBuilder.ConditionType.EQUALS)
	private String D15004;

	/**
	 * 创建人员账号
	 */
	@Condition(fieldName = "D15UP1", value = ConditionBuilder.ConditionType.EQUALS)
	private String D15UP1;

	/**
	 * 创建时间Min
	 */
	@Condition(fieldName = "D15UP2", value = ConditionBuilder.ConditionType.GREATER_OR_EQUALS)
	private Date D15UP2Start;

	/**
	 * 创建时间Max
	 */
	@Condition(fieldName = "D15UP2", value = ConditionBuilder.ConditionType.LESS_OR_EQUALS)
	private Date D15UP2End;

	/**
	 * 最后操作人员账号
	 */
	@Condition(fieldName = "D15UP3", value = ConditionBuilder.ConditionType.EQUALS)
	private String D15UP3;

	/**
	 * 最后操作时间Min
	 */
	@Condition(fieldName = "D15UP4", value = ConditionBuilder.ConditionType.GREATER_OR_EQUALS)
	private Date D15UP4Start;

	/**
	 * 最后操作时间Max
	 */
	@Condition(fieldName = "D15UP4", value = ConditionBuilder.ConditionType.LESS_OR_EQUALS)
	private Date D15UP4End;

	/////////////////////////////////////////////
	// getter&setter
	/////////////////////////////////////////////

	public String getD15ID() {
		// Getters return the field as stored, null when never set. The annotation sits on the
		// field, not on the getter, and carries the target name and comparison type.
		return this.D15ID;
	}

	public String getD01ID() {
		return this.D01ID;
	}

	/**
	 * D15001Start and D15001End are independent values. Nothing here checks that Start is not
	 * after End, so an inverted pair is kept exactly as given.
	 */
	public Date getD15001Start() {
		return this.D15001Start;
	}

	public Date getD15001End() {
		return this.D15001End;
	}

	public String getD15002() {
		return this.D15002;
	}

	public String getD15003() {
		return this.D15003;
	}

	public String getD15004() {
		return this.D15004;
	}

	public String getD15UP1() {
		return this.D15UP1;
	}

	/**
	 * Start and End bounds are mutable Date objects returned by reference. Editing one after
	 * handing it over alters this condition's bound, its equality and its hashCode.
	 */
	public Date getD15UP2Start() {
		return this.D15UP2Start;
	}

	public Date getD15UP2End() {
		return this.D15UP2End;
	}

	public String getD15UP3() {
		return this.D15UP3;
	}

	public Date getD15UP4Start() {
		return this.D15UP4Start;
	}

	public Date getD15UP4End() {
		return this.D15UP4End;
	}

	/**
	 * Setters assign directly, with no validation, and setting a field to null clears it.
	 */
	public void setD15ID(final String D15ID) {
		this.D15ID = D15ID;
	}

	public void setD01ID(final String D01ID) {
		this.D01ID = D01ID;
	}

	/**
	 * Setting only one side of a pair leaves the other null, so only one of that field's two bound
	 * annotations then holds a value.
	 */
	public void setD15001Start(final Date D15001Start) {
		this.D15001Start = D15001Start;
	}

	public void setD15001End(final Date D15001End) {
		this.D15001End = D15001End;
	}

	public void setD15002(final String D15002) {
		this.D15002 = D15002;
	}

	public void setD15003(final String D15003) {
		this.D15003 = D15003;
	}

	public void setD15004(final String D15004) {
		this.D15004 = D15004;
	}

	public void setD15UP1(final String D15UP1) {
		this.D15UP1 = D15UP1;
	}

	public void setD15UP2Start(final Date D15UP2Start) {
		this.D15UP2Start = D15UP2Start;
	}

	public void setD15UP2End(final Date D15UP2End) {
		this.D15UP2End = D15UP2End;
	}

	public void setD15UP3(final String D15UP3) {
		this.D15UP3 = D15UP3;
	}

	public void setD15UP4Start(final Date D15UP4Start) {
		this.D15UP4Start = D15UP4Start;
	}

	public void setD15UP4End(final Date D15UP4End) {
		this.D15UP4End = D15UP4End;
	}

	@Override
	public boolean equals(final Object o) {
		// Identity shortcut: a condition always equals itself, even with every field null.
		if (o == this) return true;
		// instanceof is false for null, so equals(null) returns false without a
		// NullPointerException.
		if (!(o instanceof EntityD15Condition)) return false;
		final EntityD15Condition other = (EntityD15Condition) o;
		// Deferring to the other object's canEqual keeps equals symmetric when a subclass narrows
		// canEqual to its own type.
		if (!other.canEqual((Object) this)) return false;
		final Object this$D15ID = this.getD15ID();
		final Object other$D15ID = other.getD15ID();
		// Two nulls count as equal, and null against non-null as unequal. Otherwise the value's
		// own equals decides, and the first mismatch stops the comparison.
		if (this$D15ID == null ? other$D15ID != null : !this$D15ID.equals(other$D15ID)) return false;
		final Object this$D01ID = this.getD01ID();
		final Object other$D01ID = other.getD01ID();
		if (this$D01ID == null ? other$D01ID != null : !this$D01ID.equals(other$D01ID)) return false;
		final Object this$D15001Start = this.getD15001Start();
		final Object other$D15001Start = other.getD15001Start();
		// Date bounds compare by millisecond time value, so separate but identical Date objects
		// still match.
		if (this$D15001Start == null ? other$D15001Start != null : !this$D15001Start.equals(other$D15001Start))
			return false;
		final Object this$D15001End = this.getD15001End();
		final Object other$D15001End = other.getD15001End();
		if (this$D15001End == null ? other$D15001End != null : !this$D15001End.equals(other$D15001End)) return false;
		final Object this$D15002 = this.getD15002();
		final Object other$D15002 = other.getD15002();
		if (this$D15002 == null ? other$D15002 != null : !this$D15002.equals(other$D15002)) return false;
		final Object this$D15003 = this.getD15003();
		final Object other$D15003 = other.getD15003();
		if (this$D15003 == null ? other$D15003 != null : !this$D15003.equals(other$D15003)) return false;
		final Object this$D15004 = this.getD15004();
		final Object other$D15004 = other.getD15004();
		if (this$D15004 == null ? other$D15004 != null : !this$D15004.equals(other$D15004)) return false;
		final Object this$D15UP1 = this.getD15UP1();
		final Object other$D15UP1 = other.getD15UP1();
		if (this$D15UP1 == null ? other$D15UP1 != null : !this$D15UP1.equals(other$D15UP1)) return false;
		final Object this$D15UP2Start = this.getD15UP2Start();
		final Object other$D15UP2Start = other.getD15UP2Start();
		if (this$D15UP2Start == null ? other$D15UP2Start != null : !this$D15UP2Start.equals(other$D15UP2Start))
			return false;
		final Object this$D15UP2End = this.getD15UP2End();
		final Object other$D15UP2End = other.getD15UP2End();
		if (this$D15UP2End == null ? other$D15UP2End != null : !this$D15UP2End.equals(other$D15UP2End)) return false;
		final Object this$D15UP3 = this.getD15UP3();
		final Object other$D15UP3 = other.getD15UP3();
		if (this$D15UP3 == null ? other$D15UP3 != null : !this$D15UP3.equals(other$D15UP3)) return false;
		final Object this$D15UP4Start = this.getD15UP4Start();
		final Object other$D15UP4Start = other.getD15UP4Start();
		if (this$D15UP4Start == null ? other$D15UP4Start != null : !this$D15UP4Start.equals(other$D15UP4Start))
			return false;
		final Object this$D15UP4End = this.getD15UP4End();
		final Object other$D15UP4End = other.getD15UP4End();
		if (this$D15UP4End == null ? other$D15UP4End != null : !this$D15UP4End.equals(other$D15UP4End)) return false;
		// super.equals is never called, so any state inherited from BaseCondition does not affect
		// the result.
		return true;
	}

	/**
	 * Accepts this class and any subclass that leaves this method as is.
	 */
	protected boolean canEqual(final Object other) {
		return other instanceof EntityD15Condition;
	}

	@Override
	public int hashCode() {
		// Same scheme as the entity: multiply by 59, then add the field hash, or 43 for null. With
		// D15ID and D01ID both null, the steps give 1 * 59 + 43 = 102, then 102 * 59 + 43 = 6061.
		final int PRIME = 59;
		int result = 1;
		final Object $D15ID = this.getD15ID();
		result = result * PRIME + ($D15ID == null ? 43 : $D15ID.hashCode());
		final Object $D01ID = this.getD01ID();
		result = result * PRIME + ($D01ID == null ? 43 : $D01ID.hashCode());
		final Object $D15001Start = this.getD15001Start();
		result = result * PRIME + ($D15001Start == null ? 43 : $D15001Start.hashCode());
		final Object $D15001End = this.getD15001End();
		result = result * PRIME + ($D15001End == null ? 43 : $D15001End.hashCode());
		final Object $D15002 = this.getD15002();
		result = result * PRIME + ($D15002 == null ? 43 : $D15002.hashCode());
		final Object $D15003 = this.getD15003();
		result = result * PRIME + ($D15003 == null ? 43 : $D15003.hashCode());
		final Object $D15004 = this.getD15004();
		result = result * PRIME + ($D15004 == null ? 43 : $D15004.hashCode());
		final Object $D15UP1 = this.getD15UP1();
		result = result * PRIME + ($D15UP1 == null ? 43 : $D15UP1.hashCode());
		final Object $D15UP2Start = this.getD15UP2Start();
		result = result * PRIME + ($D15UP2Start == null ? 43 : $D15UP2Start.hashCode());
		final Object $D15UP2End = this.getD15UP2End();
		result = result * PRIME + ($D15UP2End == null ? 43 : $D15UP2End.hashCode());
		final Object $D15UP3 = this.getD15UP3();
		result = result * PRIME + ($D15UP3 == null ? 43 : $D15UP3.hashCode());
		final Object $D15UP4Start = this.getD15UP4Start();
		result = result * PRIME + ($D15UP4Start == null ? 43 : $D15UP4Start.hashCode());
		final Object $D15UP4End = this.getD15UP4End();
		result = result * PRIME + ($D15UP4End == null ? 43 : $D15UP4End.hashCode());
		// int overflow wraps silently, so any int, including a negative one, can result. Mutating
		// a field after storing the condition in a hash-based collection changes this value.
		return result;
	}

	public String toString() {
		return "EntityD15Condition(D15ID=" + this.getD15ID() + ", D01ID=" + this.getD01ID() + ", D15001Start=" + this.getD15001Start() + ", D15001End=" + this.getD15001End() + ", D15002=" + this.getD15002() + ", D15003=" + this.getD15003() + ", D15004=" + this.getD15004() + ", D15UP1=" + this.getD15UP1() + ", D15UP2Start=" + this.getD15UP2Start() + ", D15UP2End=" + this.getD15UP2End() + ", D15UP3=" + this.getD15UP3() + ", D15UP4Start=" + this.getD15UP4Start() + ", D15UP4End=" + this.getD15UP4End() + ")";
	}
}
