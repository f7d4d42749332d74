/*
 * Holds one record of eight values, six Strings and two Dates, as a mutable bean built on the
 * framework's Entity base. Callers fill it through the setters. equals, hashCode and toString read
 * every field through the getters in the same fixed order, so a new field stays consistent only if
 * it is added to all three.
 */
package com.calrenor.pd.dj.domain.info.entity.d11.entity;

import com.calrenor.kduck.base.core.entity.Entity;

import java.util.Date;

/**
 * Setters store the given references as they are, so a Date passed in stays shared with the
 * caller, and later changes to it show through the getters.
 */
public class EntityD11 extends Entity<EntityD11> {

	/**
	 * Every field starts as null and may stay null; nothing in this class checks or fills values.
	 */
	private String D11ID;
	private String D01ID;
	private String D11001;
	private String D11002;
	private String D11UP1;
	private Date D11UP2;
	private String D11UP3;
	private Date D11UP4;

	public String getD11ID() {
		return D11ID;
	}

	public String getD01ID() {
		return D01ID;
	}

	public String getD11001() {
		return D11001;
	}

	public String getD11002() {
		return D11002;
	}

	public String getD11UP1() {
		return D11UP1;
	}

	public Date getD11UP2() {
		return D11UP2;
	}

	public String getD11UP3() {
		return D11UP3;
	}

	public Date getD11UP4() {
		return D11UP4;
	}

	public void setD11ID(final String D11ID) {
		this.D11ID = D11ID;
	}

	public void setD01ID(final String D01ID) {
		this.D01ID = D01ID;
	}

	public void setD11001(final String D11001) {
		this.D11001 = D11001;
	}

	public void setD11002(final String D11002) {
		this.D11002 = D11002;
	}

	public void setD11UP1(final String D11UP1) {
		this.D11UP1 = D11UP1;
	}

	public void setD11UP2(final Date D11UP2) {
		this.D11UP2 = D11UP2;
	}

	public void setD11UP3(final String D11UP3) {
		this.D11UP3 = D11UP3;
	}

	public void setD11UP4(final Date D11UP4) {
		this.D11UP4 = D11UP4;
	}

	/**
	 * Equal only when all eight values match pairwise, with null matching only null; Dates compare
	 * by their millisecond instant. Fields held by the Entity base class are not compared.
	 */
	@Override
	public boolean equals(final Object o) {
		if (o == this) return true;
		if (!(o instanceof EntityD11)) return false;
		final EntityD11 other = (EntityD11) o;
		// Also asks the other object's canEqual, so a subclass that narrows canEqual is refused in
		// both directions rather than only one.
		if (!other.canEqual((Object) this)) return false;
		final Object this$D11ID = this.getD11ID();
		final Object other$D11ID = other.getD11ID();
		if (this$D11ID == null ? other$D11ID != null : !this$D11ID.equals(other$D11ID)) return false;
		final Object this$D01ID = this.getD01ID();
		final Object other$D01ID = other.getD01ID();
		if (this$D01ID == null ? other$D01ID != null : !this$D01ID.equals(other$D01ID)) return false;
		final Object this$D11001 = this.getD11001();
		final Object other$D11001 = other.getD11001();
		if (this$D11001 == null ? other$D11001 != null : !this$D11001.equals(other$D11001)) return false;
		final Object this$D11002 = this.getD11002();
		final Object other$D11002 = other.getD11002();
		if (this$D11002 == null ? other$D11002 != null : !this$D11002.equals(other$D11002)) return false;
		final Object this$D11UP1 = this.getD11UP1();
		final Object other$D11UP1 = other.getD11UP1();
		if (this$D11UP1 == null ? other$D11UP1 != null : !this$D11UP1.equals(other$D11UP1)) return false;
		final Object this$D11UP2 = this.getD11UP2();
		final Object other$D11UP2 = other.getD11UP2();
		if (this$D11UP2 == null ? other$D11UP2 != null : !this$D11UP2.equals(other$D11UP2)) return false;
		final Object this$D11UP3 = this.getD11UP3();
		final Object other$D11UP3 = other.getD11UP3();
		if (this$D11UP3 == null ? other$D11UP3 != null : !this$D11UP3.equals(other$D11UP3)) return false;
		final Object this$D11UP4 = this.getD11UP4();
		final Object other$D11UP4 = other.getD11UP4();
		if (this$D11UP4 == null ? other$D11UP4 != null : !this$D11UP4.equals(other$D11UP4)) return false;
		return true;
	}

	/**
	 * Hook used by equals; a subclass that adds state can override it to accept only its own type.
	 */
	protected boolean canEqual(final Object other) {
		return other instanceof EntityD11;
	}

	/**
	 * Folds each value in as result*59 plus its hash, using 43 for null. With D11ID and D01ID both
	 * null, the first two steps give 1*59+43 = 102, then 102*59+43 = 6061. The int arithmetic
	 * wraps on overflow, and because the hash follows mutable fields, changing one while the
	 * entity sits in a hash-based collection leaves it unreachable there.
	 */
	@Override
	public int hashCode() {
		final int PRIME = 59;
		int result = 1;
		final Object $D11ID = this.getD11ID();
		result = result * PRIME + ($D11ID == null ? 43 : $D11ID.hashCode());
		final Object $D01ID = this.getD01ID();
		result = result * PRIME + ($D01ID == null ? 43 : $D01ID.hashCode());
		final Object $D11001 = this.getD11001();
		result = result * PRIME + ($D11001 == null ? 43 : $D11001.hashCode());
		final Object $D11002 = this.getD11002();
		result = result * PRIME + ($D11002 == null ? 43 : $D11002.hashCode());
		final Object $D11UP1 = this.getD11UP1();
		result = result * PRIME + ($D11UP1 == null ? 43 : $D11UP1.hashCode());
		final Object $D11UP2 = this.getD11UP2();
		result = result * PRIME + ($D11UP2 == null ? 43 : $D11UP2.hashCode());
		final Object $D11UP3 = this.getD11UP3();
		result = result * PRIME + ($D11UP3 == null ? 43 : $D11UP3.hashCode());
		final Object $D11UP4 = this.getD11UP4();
		result = result * PRIME + ($D11UP4 == null ? 43 : $D11UP4.hashCode());
		return result;
	}

	@Override
	public String toString() {
		return "EntityD11(D11ID=" + this.getD11ID() + ", D01ID=" + this.getD01ID() + ", D11001=" + this.getD11001() + ", D11002=" + this.getD11002() + ", D11UP1=" + this.getD11UP1() + ", D11UP2=" + this.getD11UP2() + ", D11UP3=" + this.getD11UP3() + ", D11UP4=" + this.getD11UP4() + ")";
	}
}
