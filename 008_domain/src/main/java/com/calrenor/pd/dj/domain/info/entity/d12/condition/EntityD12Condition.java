/*
 * Carries filter values for D12 records. Each field's @Condition pairs its value with a column
 * name and a ConditionType from the kduck SQL condition builder. Most fields ask for an exact
 * match. The Start/End pairs put a lower and an upper bound on one column. Apart from these
 * annotations it is a plain bean, with value-based equals, hashCode and toString over all fourteen
 * fields.
 */
package com.calrenor.pd.dj.domain.info.entity.d12.condition;

import com.calrenor.kduck.base.core.condition.Condition;
import com.calrenor.kduck.base.core.entity.BaseCondition;
import com.calrenor.kduck.dao.sqlbuilder.ConditionBuilder.ConditionType;

import java.util.Date;

/**
 * Every field starts as null; a caller sets the ones it wants to filter on.
 */
public class EntityD12Condition extends BaseCondition {

	/**
	 * Each fieldName is a plain string and must match the column name of the definition being
	 * queried; the compiler cannot catch a misspelt name.
	 */
	@Condition(fieldName = "D12ID", value = ConditionType.EQUALS)
	private String D12ID;

	@Condition(fieldName = "D01ID", value = ConditionType.EQUALS)
	private String D01ID;

	@Condition(fieldName = "D12001", value = ConditionType.EQUALS)
	private String D12001;

	@Condition(fieldName = "D12002", value = ConditionType.EQUALS)
	private String D12002;

	@Condition(fieldName = "D12003", value = ConditionType.EQUALS)
	private String D12003;

	@Condition(fieldName = "D12004", value = ConditionType.EQUALS)
	private String D12004;

	@Condition(fieldName = "D12005", value = ConditionType.EQUALS)
	private String D12005;

	/**
	 * The only numeric filter. It is a boxed Integer, so it can hold null, and it compares by
	 * exact value.
	 */
	@Condition(fieldName = "D12006", value = ConditionType.EQUALS)
	private Integer D12006;

	@Condition(fieldName = "D12UP1", value = ConditionType.EQUALS)
	private String D12UP1;

	/**
	 * The lower bound on D12UP2 is strict, so only instants after this one qualify. The lower
	 * bound on D12UP4 is inclusive.
	 */
	@Condition(fieldName = "D12UP2", value = ConditionType.GREATER)
	private Date D12UP2Start;

	/**
	 * Inclusive upper bound on the same D12UP2 column. With Start and End both set to an instant
	 * t, a row would need a value after t and at most t at once. No value meets both, so that pair
	 * matches nothing when both bounds apply.
	 */
	@Condition(fieldName = "D12UP2", value = ConditionType.LESS_OR_EQUALS)
	private Date D12UP2End;

	@Condition(fieldName = "D12UP3", value = ConditionType.EQUALS)
	private String D12UP3;

	/**
	 * Inclusive lower bound on D12UP4. Together with D12UP4End, setting both to an instant t keeps
	 * values equal to t.
	 */
	@Condition(fieldName = "D12UP4", value = ConditionType.GREATER_OR_EQUALS)
	private Date D12UP4Start;

	/**
	 * Inclusive upper bound on D12UP4; a value equal to this instant still qualifies.
	 */
	@Condition(fieldName = "D12UP4", value = ConditionType.LESS_OR_EQUALS)
	private Date D12UP4End;

	public String getD12ID() {
		return D12ID;
	}

	public String getD01ID() {
		return D01ID;
	}

	public String getD12001() {
		return D12001;
	}

	public String getD12002() {
		return D12002;
	}

	public String getD12003() {
		return D12003;
	}

	public String getD12004() {
		return D12004;
	}

	public String getD12005() {
		return D12005;
	}

	public Integer getD12006() {
		return D12006;
	}

	public String getD12UP1() {
		return D12UP1;
	}

	public Date getD12UP2Start() {
		return D12UP2Start;
	}

	public Date getD12UP2End() {
		return D12UP2End;
	}

	public String getD12UP3() {
		return D12UP3;
	}

	public Date getD12UP4Start() {
		return D12UP4Start;
	}

	public Date getD12UP4End() {
		return D12UP4End;
	}

	public void setD12ID(final String D12ID) {
		this.D12ID = D12ID;
	}

	public void setD01ID(final String D01ID) {
		this.D01ID = D01ID;
	}

	public void setD12001(final String D12001) {
		this.D12001 = D12001;
	}

	public void setD12002(final String D12002) {
		this.D12002 = D12002;
	}

	public void setD12003(final String D12003) {
		this.D12003 = D12003;
	}

	public void setD12004(final String D12004) {
		this.D12004 = D12004;
	}

	public void setD12005(final String D12005) {
		this.D12005 = D12005;
	}

	public void setD12006(final Integer D12006) {
		this.D12006 = D12006;
	}

	public void setD12UP1(final String D12UP1) {
		this.D12UP1 = D12UP1;
	}

	/**
	 * No check that Start comes before End; an inverted pair is stored as given.
	 */
	public void setD12UP2Start(final Date D12UP2Start) {
		this.D12UP2Start = D12UP2Start;
	}

	public void setD12UP2End(final Date D12UP2End) {
		this.D12UP2End = D12UP2End;
	}

	public void setD12UP3(final String D12UP3) {
		this.D12UP3 = D12UP3;
	}

	public void setD12UP4Start(final Date D12UP4Start) {
		this.D12UP4Start = D12UP4Start;
	}

	public void setD12UP4End(final Date D12UP4End) {
		this.D12UP4End = D12UP4End;
	}

	/**
	 * Equal only when all fourteen values match pairwise, with null matching only null; the Dates
	 * compare by millisecond instant. Nothing inherited from BaseCondition is compared, so two
	 * conditions that differ only in inherited state count as equal.
	 */
	@Override
	public boolean equals(final Object o) {
		if (o == this) return true;
		if (!(o instanceof EntityD12Condition)) return false;
		final EntityD12Condition other = (EntityD12Condition) o;
		// Checking the other side's canEqual keeps equality symmetric when a subclass narrows what
		// it accepts.
		if (!other.canEqual((Object) this)) return false;
		final Object this$D12ID = this.getD12ID();
		final Object other$D12ID = other.getD12ID();
		if (this$D12ID == null ? other$D12ID != null : !this$D12ID.equals(other$D12ID)) return false;
		final Object this$D01ID = this.getD01ID();
		final Object other$D01ID = other.getD01ID();
		if (this$D01ID == null ? other$D01ID != null : !this$D01ID.equals(other$D01ID)) return false;
		final Object this$D12001 = this.getD12001();
		final Object other$D12001 = other.getD12001();
		if (this$D12001 == null ? other$D12001 != null : !this$D12001.equals(other$D12001)) return false;
		final Object this$D12002 = this.getD12002();
		final Object other$D12002 = other.getD12002();
		if (this$D12002 == null ? other$D12002 != null : !this$D12002.equals(other$D12002)) return false;
		final Object this$D12003 = this.getD12003();
		final Object other$D12003 = other.getD12003();
		if (this$D12003 == null ? other$D12003 != null : !this$D12003.equals(other$D12003)) return false;
		final Object this$D12004 = this.getD12004();
		final Object other$D12004 = other.getD12004();
		if (this$D12004 == null ? other$D12004 != null : !this$D12004.equals(other$D12004)) return false;
		final Object this$D12005 = this.getD12005();
		final Object other$D12005 = other.getD12005();
		if (this$D12005 == null ? other$D12005 != null : !this$D12005.equals(other$D12005)) return false;
		final Object this$D12006 = this.getD12006();
		final Object other$D12006 = other.getD12006();
		if (this$D12006 == null ? other$D12006 != null : !this$D12006.equals(other$D12006)) return false;
		final Object this$D12UP1 = this.getD12UP1();
		final Object other$D12UP1 = other.getD12UP1();
		if (this$D12UP1 == null ? other$D12UP1 != null : !this$D12UP1.equals(other$D12UP1)) return false;
		final Object this$D12UP2Start = this.getD12UP2Start();
		final Object other$D12UP2Start = other.getD12UP2Start();
		if (this$D12UP2Start == null ? other$D12UP2Start != null : !this$D12UP2Start.equals(other$D12UP2Start))
			return false;
		final Object this$D12UP2End = this.getD12UP2End();
		final Object other$D12UP2End = other.getD12UP2End();
		if (this$D12UP2End == null ? other$D12UP2End != null : !this$D12UP2End.equals(other$D12UP2End)) return false;
		final Object this$D12UP3 = this.getD12UP3();
		final Object other$D12UP3 = other.getD12UP3();
		if (this$D12UP3 == null ? other$D12UP3 != null : !this$D12UP3.equals(other$D12UP3)) return false;
		final Object this$D12UP4Start = this.getD12UP4Start();
		final Object other$D12UP4Start = other.getD12UP4Start();
		if (this$D12UP4Start == null ? other$D12UP4Start != null : !this$D12UP4Start.equals(other$D12UP4Start))
			return false;
		final Object this$D12UP4End = this.getD12UP4End();
		final Object other$D12UP4End = other.getD12UP4End();
		if (this$D12UP4End == null ? other$D12UP4End != null : !this$D12UP4End.equals(other$D12UP4End)) return false;
		return true;
	}

	/**
	 * Hook used by equals; a subclass with extra state can override it to accept only its own
	 * type.
	 */
	protected boolean canEqual(final Object other) {
		return other instanceof EntityD12Condition;
	}

	/**
	 * Folds each value in as result*59 plus its hash, using 43 for null, in declaration order. For
	 * example, with D12ID = "a" (hash 97) and D01ID null, the first steps give 1*59+97 = 156, then
	 * 156*59+43 = 9247. The int arithmetic wraps silently on overflow. The result follows mutable
	 * fields, so it changes whenever a setter is called.
	 */
	@Override
	public int hashCode() {
		final int PRIME = 59;
		int result = 1;
		final Object $D12ID = this.getD12ID();
		result = result * PRIME + ($D12ID == null ? 43 : $D12ID.hashCode());
		final Object $D01ID = this.getD01ID();
		result = result * PRIME + ($D01ID == null ? 43 : $D01ID.hashCode());
		final Object $D12001 = this.getD12001();
		result = result * PRIME + ($D12001 == null ? 43 : $D12001.hashCode());
		final Object $D12002 = this.getD12002();
		result = result * PRIME + ($D12002 == null ? 43 : $D12002.hashCode());
		final Object $D12003 = this.getD12003();
		result = result * PRIME + ($D12003 == null ? 43 : $D12003.hashCode());
		final Object $D12004 = this.getD12004();
		result = result * PRIME + ($D12004 == null ? 43 : $D12004.hashCode());
		final Object $D12005 = this.getD12005();
		result = result * PRIME + ($D12005 == null ? 43 : $D12005.hashCode());
		final Object $D12006 = this.getD12006();
		result = result * PRIME + ($D12006 == null ? 43 : $D12006.hashCode());
		final Object $D12UP1 = this.getD12UP1();
		result = result * PRIME + ($D12UP1 == null ? 43 : $D12UP1.hashCode());
		final Object $D12UP2Start = this.getD12UP2Start();
		result = result * PRIME + ($D12UP2Start == null ? 43 : $D12UP2Start.hashCode());
		final Object $D12UP2End = this.getD12UP2End();
		result = result * PRIME + ($D12UP2End == null ? 43 : $D12UP2End.hashCode());
		final Object $D12UP3 = this.getD12UP3();
		result = result * PRIME + ($D12UP3 == null ? 43 : $D12UP3.hashCode());
		final Object $D12UP4Start = this.getD12UP4Start();
		result = result * PRIME + ($D12UP4Start == null ? 43 : $D12UP4Start.hashCode());
		final Object $D12UP4End = this.getD12UP4End();
		result = result * PRIME + ($D12UP4End == null ? 43 : $D12UP4End.hashCode());
		return result;
	}

	/**
	 * Lists every field in the same order that equals and hashCode use. Null values print as
	 * "null" and Dates in Date.toString form.
	 */
	@Override
	public String toString() {
		return "EntityD12Condition(D12ID=" + this.getD12ID() + ", D01ID=" + this.getD01ID() + ", D12001=" + this.getD12001() + ", D12002=" + this.getD12002() + ", D12003=" + this.getD12003() + ", D12004=" + this.getD12004() + ", D12005=" + this.getD12005() + ", D12006=" + this.getD12006() + ", D12UP1=" + this.getD12UP1() + ", D12UP2Start=" + this.getD12UP2Start() + ", D12UP2End=" + this.getD12UP2End() + ", D12UP3=" + this.getD12UP3() + ", D12UP4Start=" + this.getD12UP4Start() + ", D12UP4End=" + this.getD12UP4End() + ")";
	}
}
