/*
 * Holds one record's values in ten private fields, each with a plain getter and setter, and
 * compares records by those values. equals, hashCode and toString read the fields through their
 * getters in one fixed order, D15ID first and D15UP4 last, so a new field has to be added to all
 * three. Two instances are equal when every field matches, with null matching only null, and
 * canEqual accepts the comparison. None of these methods consult state held by the Entity parent.
 */
package com.calrenor.pd.dj.domain.info.entity.d15.entity;

import com.calrenor.kduck.base.core.entity.Entity;

import java.util.Date;

/**
 * Description：党务工作者关联实体表 实体
 * 
 */

public class EntityD15 extends Entity<EntityD15>{

	private String D15ID;
    private String D01ID;
    /**
     *所属年月
     */
    private Date D15001;
    /**
     *党务工作者编号
     */
    private String D15002;
    /**
     *党务工作者姓名
     */
    private String D15003;
    /**
     *年度党务工作测评编号
     */
    private String D15004;
    /**
     *企业ID
     */
    private String D15UP1;
    /**
     *创建时间
     */
    private Date D15UP2;
    /**
     *创建用户
     */
    private String D15UP3;
    /**
     *更新时间
     */
    private Date D15UP4;

    public String getD15ID() {
		return D15ID;
	}
	public String getD01ID() {
			return D01ID;
		}
    public Date getD15001() {
        return D15001;
    }
    public String getD15002() {
        return D15002;
    }
    public String getD15003() {
        return D15003;
    }
    public String getD15004() {
        return D15004;
    }
    public String getD15UP1() {
        return D15UP1;
    }
    public Date getD15UP2() {
        return D15UP2;
    }
    public String getD15UP3() {
        return D15UP3;
    }
    public Date getD15UP4() {
        return D15UP4;
    }
    public void setD15ID(String D15ID) {
		this.D15ID = D15ID;
	}
	public void setD01ID(String D01ID) {
			this.D01ID = D01ID;
	}
    public void setD15001(Date D15001) {
        this.D15001 = D15001;
    }
    public void setD15002(String D15002) {
        this.D15002 = D15002;
    }
    public void setD15003(String D15003) {
        this.D15003 = D15003;
    }
    public void setD15004(String D15004) {
        this.D15004 = D15004;
    }
    public void setD15UP1(String D15UP1) {
        this.D15UP1 = D15UP1;
    }
    public void setD15UP2(Date D15UP2) {
        this.D15UP2 = D15UP2;
    }
    public void setD15UP3(String D15UP3) {
        this.D15UP3 = D15UP3;
    }
    public void setD15UP4(Date D15UP4) {
        this.D15UP4 = D15UP4;
    }

	/**
	 * Compares field by field and returns false at the first mismatch, so the work done depends on
	 * how early two records differ.
	 */
	@Override
	public boolean equals(final Object o) {
		if (o == this) return true;
		if (!(o instanceof EntityD15)) return false;
		final EntityD15 other = (EntityD15) o;
		// Asks the other object, not this one, whether it accepts the comparison; a subclass that
		// overrides canEqual to require its own type therefore makes equality fail from both
		// sides, which keeps equals symmetric.
		if (!other.canEqual(this)) return false;
		final Object this$D15ID = this.getD15ID();
		final Object other$D15ID = other.getD15ID();
		// A null field equals only a null field; otherwise the field's own equals decides, so two
		// different D15ID strings end the check here.
		if (this$D15ID == null ? other$D15ID != null : !this$D15ID.equals(other$D15ID)) return false;
		final Object this$D01ID = this.getD01ID();
		final Object other$D01ID = other.getD01ID();
		if (this$D01ID == null ? other$D01ID != null : !this$D01ID.equals(other$D01ID)) return false;
		final Object this$D15001 = this.getD15001();
		final Object other$D15001 = other.getD15001();
		if (this$D15001 == null ? other$D15001 != null : !this$D15001.equals(other$D15001)) return false;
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
		final Object this$D15UP2 = this.getD15UP2();
		final Object other$D15UP2 = other.getD15UP2();
		// Date fields compare by their millisecond value, so two dates one millisecond apart are
		// unequal.
		if (this$D15UP2 == null ? other$D15UP2 != null : !this$D15UP2.equals(other$D15UP2)) return false;
		final Object this$D15UP3 = this.getD15UP3();
		final Object other$D15UP3 = other.getD15UP3();
		if (this$D15UP3 == null ? other$D15UP3 != null : !this$D15UP3.equals(other$D15UP3)) return false;
		final Object this$D15UP4 = this.getD15UP4();
		final Object other$D15UP4 = other.getD15UP4();
		if (this$D15UP4 == null ? other$D15UP4 != null : !this$D15UP4.equals(other$D15UP4)) return false;
		return true;
	}

	/**
	 * Returns true for any EntityD15 or subclass instance; a subclass can narrow this to its own
	 * type so that plain instances are never equal to it.
	 */
	protected boolean canEqual(final Object other) {
		return other instanceof EntityD15;
	}

	@Override
	public int hashCode() {
		// Each field is folded in as result * 59 plus its hash, with 43 used for null; with all
		// fields null the first two steps give 1*59+43 = 102 and 102*59+43 = 6061, and later steps
		// wrap silently on int overflow.
		final int PRIME = 59;
		int result = 1;
		// Uses the same fields as equals, so equal instances always hash alike; changing any field
		// afterwards changes the hash.
		final Object $D15ID = this.getD15ID();
		result = result * PRIME + ($D15ID == null ? 43 : $D15ID.hashCode());
		final Object $D01ID = this.getD01ID();
		result = result * PRIME + ($D01ID == null ? 43 : $D01ID.hashCode());
		final Object $D15001 = this.getD15001();
		result = result * PRIME + ($D15001 == null ? 43 : $D15001.hashCode());
		final Object $D15002 = this.getD15002();
		result = result * PRIME + ($D15002 == null ? 43 : $D15002.hashCode());
		final Object $D15003 = this.getD15003();
		result = result * PRIME + ($D15003 == null ? 43 : $D15003.hashCode());
		final Object $D15004 = this.getD15004();
		result = result * PRIME + ($D15004 == null ? 43 : $D15004.hashCode());
		final Object $D15UP1 = this.getD15UP1();
		result = result * PRIME + ($D15UP1 == null ? 43 : $D15UP1.hashCode());
		final Object $D15UP2 = this.getD15UP2();
		result = result * PRIME + ($D15UP2 == null ? 43 : $D15UP2.hashCode());
		final Object $D15UP3 = this.getD15UP3();
		result = result * PRIME + ($D15UP3 == null ? 43 : $D15UP3.hashCode());
		final Object $D15UP4 = this.getD15UP4();
		result = result * PRIME + ($D15UP4 == null ? 43 : $D15UP4.hashCode());
		return result;
	}

	@Override
	public String toString() {
		// Null fields print as "null", and Date fields use Date.toString, which formats in the
		// JVM's default time zone.
		return "EntityD15(D15ID=" + this.getD15ID() + ", D01ID=" + this.getD01ID() + ", D15001=" + this.getD15001() + ", D15002=" + this.getD15002() + ", D15003=" + this.getD15003() + ", D15004=" + this.getD15004() + ", D15UP1=" + this.getD15UP1() + ", D15UP2=" + this.getD15UP2() + ", D15UP3=" + this.getD15UP3() + ", D15UP4=" + this.getD15UP4() + ")";
	}
}
