/*
 * Holds one record of nine values, six String and three Date fields, as a mutable bean with plain
 * getters and setters, and gives it value semantics. The equals, hashCode and toString methods all
 * read every field through its getter, in declared order. Equality is field by field and
 * null-safe, and the canEqual handshake keeps comparisons symmetric when subclasses are involved.
 * Because every field can be set, an instance's hash changes whenever any field does.
 */
package com.calrenor.pd.dj.domain.info.entity.c16b.entity;

import com.calrenor.kduck.base.core.entity.Entity;

import java.util.Date;

/**
 * None of the methods below call into Entity, so state held by the parent takes no part in
 * equality, hashing or printing.
 */
public class EntityC16b extends Entity<EntityC16b> {
    private String C16BID;

    private String C01ID;

    private String C16B001;

    private String C16B002;

    private Date C16B003;

    private String C16BUP1;

    private Date C16BUP2;

    private String C16BUP3;

    private Date C16BUP4;

    public String getC16BID() {
        return C16BID;
    }

    public String getC01ID() {
        return C01ID;
    }

    public String getC16B001() {
        return C16B001;
    }

    public String getC16B002() {
        return C16B002;
    }

    /**
     * Returns the stored Date reference itself, not a copy.
     */
    public Date getC16B003() {
        return C16B003;
    }

    public String getC16BUP1() {
        return C16BUP1;
    }

    public Date getC16BUP2() {
        return C16BUP2;
    }

    public String getC16BUP3() {
        return C16BUP3;
    }

    public Date getC16BUP4() {
        return C16BUP4;
    }

    public void setC16BID(final String C16BID) {
        this.C16BID = C16BID;
    }

    public void setC01ID(final String C01ID) {
        this.C01ID = C01ID;
    }

    public void setC16B001(final String C16B001) {
        this.C16B001 = C16B001;
    }

    public void setC16B002(final String C16B002) {
        this.C16B002 = C16B002;
    }

    /**
     * Stores the caller's Date reference as is, so mutating that Date object later also changes
     * this entity and its hash code.
     */
    public void setC16B003(final Date C16B003) {
        this.C16B003 = C16B003;
    }

    public void setC16BUP1(final String C16BUP1) {
        this.C16BUP1 = C16BUP1;
    }

    public void setC16BUP2(final Date C16BUP2) {
        this.C16BUP2 = C16BUP2;
    }

    public void setC16BUP3(final String C16BUP3) {
        this.C16BUP3 = C16BUP3;
    }

    public void setC16BUP4(final Date C16BUP4) {
        this.C16BUP4 = C16BUP4;
    }

    @Override
    public boolean equals(final Object o) {
        if (o == this) {
            return true;
        }
        if (!(o instanceof EntityC16b)) {
            return false;
        }
        final EntityC16b other = (EntityC16b) o;
        // The other object's canEqual is consulted rather than only instanceof, so a subclass that
        // narrows canEqual is not reported equal to a plain EntityC16b from either side.
        if (!other.canEqual(this)) {
            return false;
        }
        final Object this$C16BID = this.getC16BID();
        final Object other$C16BID = other.getC16BID();
        // Each labeled block is one null-safe field check. Breaking out means the pair matched,
        // either both null or equal, and comparison moves on. Falling through to return false
        // means exactly one value is null or the two differ.
        Label_0065:
        {
            if (this$C16BID == null) {
                if (other$C16BID == null) {
                    break Label_0065;
                }
            } else if (this$C16BID.equals(other$C16BID)) {
                break Label_0065;
            }
            return false;
        }
        final Object this$C01ID = this.getC01ID();
        final Object other$C01ID = other.getC01ID();
        Label_0102:
        {
            if (this$C01ID == null) {
                if (other$C01ID == null) {
                    break Label_0102;
                }
            } else if (this$C01ID.equals(other$C01ID)) {
                break Label_0102;
            }
            return false;
        }
        final Object this$C16B001 = this.getC16B001();
        final Object other$C16B001 = other.getC16B001();
        Label_0139:
        {
            if (this$C16B001 == null) {
                if (other$C16B001 == null) {
                    break Label_0139;
                }
            } else if (this$C16B001.equals(other$C16B001)) {
                break Label_0139;
            }
            return false;
        }
        final Object this$C16B002 = this.getC16B002();
        final Object other$C16B002 = other.getC16B002();
        Label_0176:
        {
            if (this$C16B002 == null) {
                if (other$C16B002 == null) {
                    break Label_0176;
                }
            } else if (this$C16B002.equals(other$C16B002)) {
                break Label_0176;
            }
            return false;
        }
        // Date.equals compares millisecond instants, so two distinct Date objects for the same
        // instant count as equal.
        final Object this$C16B003 = this.getC16B003();
        final Object other$C16B003 = other.getC16B003();
        Label_0213:
        {
            if (this$C16B003 == null) {
                if (other$C16B003 == null) {
                    break Label_0213;
                }
            } else if (this$C16B003.equals(other$C16B003)) {
                break Label_0213;
            }
            return false;
        }
        final Object this$C16BUP1 = this.getC16BUP1();
        final Object other$C16BUP1 = other.getC16BUP1();
        Label_0250:
        {
            if (this$C16BUP1 == null) {
                if (other$C16BUP1 == null) {
                    break Label_0250;
                }
            } else if (this$C16BUP1.equals(other$C16BUP1)) {
                break Label_0250;
            }
            return false;
        }
        final Object this$C16BUP2 = this.getC16BUP2();
        final Object other$C16BUP2 = other.getC16BUP2();
        Label_0287:
        {
            if (this$C16BUP2 == null) {
                if (other$C16BUP2 == null) {
                    break Label_0287;
                }
            } else if (this$C16BUP2.equals(other$C16BUP2)) {
                break Label_0287;
            }
            return false;
        }
        final Object this$C16BUP3 = this.getC16BUP3();
        final Object other$C16BUP3 = other.getC16BUP3();
        Label_0324:
        {
            if (this$C16BUP3 == null) {
                if (other$C16BUP3 == null) {
                    break Label_0324;
                }
            } else if (this$C16BUP3.equals(other$C16BUP3)) {
                break Label_0324;
            }
            return false;
        }
        // The last field returns the overall result directly instead of breaking, so reaching true
        // means all nine pairs matched.
        final Object this$C16BUP4 = this.getC16BUP4();
        final Object other$C16BUP4 = other.getC16BUP4();
        if (this$C16BUP4 == null) {
            if (other$C16BUP4 == null) {
                return true;
            }
        } else if (this$C16BUP4.equals(other$C16BUP4)) {
            return true;
        }
        return false;
    }

    /**
     * Returns true for any EntityC16b or subclass instance; a subclass may override it to narrow
     * which objects it can equal.
     */
    protected boolean canEqual(final Object other) {
        return other instanceof EntityC16b;
    }

    @Override
    public int hashCode() {
        // Each field is folded in as result*59 plus that field's hash, with 43 used for null. With
        // all fields null, the first step gives 1*59+43 = 102 and the second gives 102*59+43 =
        // 6061. Overflow wraps silently in int arithmetic.
        final int PRIME = 59;
        // Equal objects get equal hashes because the same nine fields feed both equals and
        // hashCode. Changing a field after the entity is stored in a hash-based collection leaves
        // it in the wrong bucket.
        int result = 1;
        final Object $C16BID = this.getC16BID();
        result = result * PRIME + (($C16BID == null) ? 43 : $C16BID.hashCode());
        final Object $C01ID = this.getC01ID();
        result = result * PRIME + (($C01ID == null) ? 43 : $C01ID.hashCode());
        final Object $C16B001 = this.getC16B001();
        result = result * PRIME + (($C16B001 == null) ? 43 : $C16B001.hashCode());
        final Object $C16B002 = this.getC16B002();
        result = result * PRIME + (($C16B002 == null) ? 43 : $C16B002.hashCode());
        final Object $C16B003 = this.getC16B003();
        result = result * PRIME + (($C16B003 == null) ? 43 : $C16B003.hashCode());
        final Object $C16BUP1 = this.getC16BUP1();
        result = result * PRIME + (($C16BUP1 == null) ? 43 : $C16BUP1.hashCode());
        final Object $C16BUP2 = this.getC16BUP2();
        result = result * PRIME + (($C16BUP2 == null) ? 43 : $C16BUP2.hashCode());
        final Object $C16BUP3 = this.getC16BUP3();
        result = result * PRIME + (($C16BUP3 == null) ? 43 : $C16BUP3.hashCode());
        final Object $C16BUP4 = this.getC16BUP4();
        result = result * PRIME + (($C16BUP4 == null) ? 43 : $C16BUP4.hashCode());
        return result;
    }

    @Override
    public String toString() {
        // Prints every field by name, with null shown as the text null and Dates rendered through
        // Date.toString.
        return "EntityC16b(C16BID=" + this.getC16BID() + ", C01ID=" + this.getC01ID() + ", C16B001=" + this.getC16B001() + ", C16B002=" + this.getC16B002() + ", C16B003=" + this.getC16B003() + ", C16BUP1=" + this.getC16BUP1() + ", C16BUP2=" + this.getC16BUP2() + ", C16BUP3=" + this.getC16BUP3() + ", C16BUP4=" + this.getC16BUP4() + ")";
    }
}
