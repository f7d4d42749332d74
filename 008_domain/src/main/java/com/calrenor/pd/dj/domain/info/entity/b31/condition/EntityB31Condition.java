/*
 * Carries a set of comparison values, one per field, where each field's @Condition annotation
 * pairs a field name string with a ConditionBuilder.ConditionType. Most fields hold a String
 * tagged EQUALS. The four Date fields instead form two ranges, one on B31UP2 and one on B31UP4,
 * each made of a start field and an end field naming the same column. A caller fills in values
 * through the setters and passes the object to code that reads the annotations, which is not this
 * class. equals, hashCode and toString all walk the same 34 getters in declaration order, and
 * canEqual keeps equals symmetric with subclasses.
 */
package com.calrenor.pd.dj.domain.info.entity.b31.condition;

import com.calrenor.kduck.base.core.condition.Condition;
import com.calrenor.kduck.base.core.entity.BaseCondition;
import com.calrenor.kduck.dao.sqlbuilder.ConditionBuilder;

import java.util.Date;

/**
 * Equality, hashing and the text form are defined only by the 34 fields declared in this class,
 * and nothing held by BaseCondition is consulted. A field added here must also be added to equals,
 * hashCode and toString, or two objects that differ only in that field will still compare equal
 * and print alike.
 */
public class EntityB31Condition extends BaseCondition {
    /**
     * fieldName is a plain string, not derived from the Java field, so renaming b31id leaves the
     * target name B31ID unchanged, and a misspelt fieldName still compiles without complaint.
     */
    @Condition(fieldName = "B31ID",value= ConditionBuilder.ConditionType.EQUALS)
    private String b31id;
    /**
     * b01id is the one field outside the b31 prefix, and it uses EQUALS on the name given in
     * fieldName, B01ID.
     */
    @Condition(fieldName = "B01ID",value= ConditionBuilder.ConditionType.EQUALS)
    private String b01id;
    /**
     * The fields b31001 to b31026 run in an unbroken numbered sequence, each tagged EQUALS on the
     * upper-case form of its own name, such as b31014 on B31014. None of them carries a range or
     * partial-match type.
     */
    @Condition(fieldName = "B31001",value= ConditionBuilder.ConditionType.EQUALS)
    private String b31001;
    @Condition(fieldName = "B31002",value= ConditionBuilder.ConditionType.EQUALS)
    private String b31002;
    @Condition(fieldName = "B31003",value= ConditionBuilder.ConditionType.EQUALS)
    private String b31003;
    @Condition(fieldName = "B31004",value= ConditionBuilder.ConditionType.EQUALS)
    private String b31004;
    @Condition(fieldName = "B31005",value= ConditionBuilder.ConditionType.EQUALS)
    private String b31005;
    @Condition(fieldName = "B31006",value= ConditionBuilder.ConditionType.EQUALS)
    private String b31006;
    @Condition(fieldName = "B31007",value= ConditionBuilder.ConditionType.EQUALS)
    private String b31007;
    @Condition(fieldName = "B31008",value= ConditionBuilder.ConditionType.EQUALS)
    private String b31008;
    @Condition(fieldName = "B31009",value= ConditionBuilder.ConditionType.EQUALS)
    private String b31009;
    @Condition(fieldName = "B31010",value= ConditionBuilder.ConditionType.EQUALS)
    private String b31010;
    @Condition(fieldName = "B31011",value= ConditionBuilder.ConditionType.EQUALS)
    private String b31011;
    @Condition(fieldName = "B31012",value= ConditionBuilder.ConditionType.EQUALS)
    private String b31012;
    @Condition(fieldName = "B31013",value= ConditionBuilder.ConditionType.EQUALS)
    private String b31013;
    @Condition(fieldName = "B31014",value= ConditionBuilder.ConditionType.EQUALS)
    private String b31014;
    @Condition(fieldName = "B31015",value= ConditionBuilder.ConditionType.EQUALS)
    private String b31015;
    @Condition(fieldName = "B31016",value= ConditionBuilder.ConditionType.EQUALS)
    private String b31016;
    @Condition(fieldName = "B31017",value= ConditionBuilder.ConditionType.EQUALS)
    private String b31017;
    @Condition(fieldName = "B31018",value= ConditionBuilder.ConditionType.EQUALS)
    private String b31018;
    @Condition(fieldName = "B31019",value= ConditionBuilder.ConditionType.EQUALS)
    private String b31019;
    @Condition(fieldName = "B31020",value= ConditionBuilder.ConditionType.EQUALS)
    private String b31020;
    @Condition(fieldName = "B31021",value= ConditionBuilder.ConditionType.EQUALS)
    private String b31021;
    @Condition(fieldName = "B31022",value= ConditionBuilder.ConditionType.EQUALS)
    private String b31022;
    @Condition(fieldName = "B31023",value= ConditionBuilder.ConditionType.EQUALS)
    private String b31023;
    @Condition(fieldName = "B31024",value= ConditionBuilder.ConditionType.EQUALS)
    private String b31024;
    @Condition(fieldName = "B31025",value= ConditionBuilder.ConditionType.EQUALS)
    private String b31025;
    @Condition(fieldName = "B31026",value= ConditionBuilder.ConditionType.EQUALS)
    private String b31026;
    /**
     * b31up1 and b31up3 are String fields tagged EQUALS, while their neighbours b31up2 and b31up4
     * are each split into a Date start field and a Date end field.
     */
    @Condition(fieldName = "B31UP1",value= ConditionBuilder.ConditionType.EQUALS)
    private String b31up1;
    /**
     * b31up2Start and b31up2End both name B31UP2. The start is tagged GREATER, not
     * GREATER_OR_EQUALS as b31up4Start is, so by the type names its lower bound is strict while
     * the end is inclusive. With start 1000 and end 2000 as millisecond times, a value of exactly
     * 1000 falls outside and a value of exactly 2000 falls inside.
     */
    @Condition(fieldName = "B31UP2",value= ConditionBuilder.ConditionType.GREATER)
    private Date b31up2Start;
    @Condition(fieldName = "B31UP2",value= ConditionBuilder.ConditionType.LESS_OR_EQUALS)
    private Date b31up2End;
    @Condition(fieldName = "B31UP3",value= ConditionBuilder.ConditionType.EQUALS)
    private String b31up3;
    /**
     * Both B31UP4 bounds include their endpoints, because the start is GREATER_OR_EQUALS and the
     * end is LESS_OR_EQUALS. With start 1000 and end 2000 as millisecond times, both 1000 and 2000
     * fall inside, so changing either type changes which edge values match.
     */
    @Condition(fieldName = "B31UP4",value= ConditionBuilder.ConditionType.GREATER_OR_EQUALS)
    private Date b31up4Start;
    @Condition(fieldName = "B31UP4",value= ConditionBuilder.ConditionType.LESS_OR_EQUALS)
    private Date b31up4End;


    /**
     * Getters return the stored field with no default, so an unset field reads as null. equals,
     * hashCode and toString read through these getters rather than the fields, so a subclass that
     * overrides one getter changes all three methods at once.
     */
    public String getB31id() {
		return this.b31id;
	}

    public String getB01id() {
		return this.b01id;
	}

    public String getB31001() {
		return this.b31001;
	}

    public String getB31002() {
		return this.b31002;
	}

    public String getB31003() {
		return this.b31003;
	}

    public String getB31004() {
		return this.b31004;
	}

    public String getB31005() {
		return this.b31005;
	}

    public String getB31006() {
		return this.b31006;
	}

    public String getB31007() {
		return this.b31007;
	}

    public String getB31008() {
		return this.b31008;
	}

    public String getB31009() {
		return this.b31009;
	}

    public String getB31010() {
		return this.b31010;
	}

    public String getB31011() {
		return this.b31011;
	}

    public String getB31012() {
		return this.b31012;
	}

    public String getB31013() {
		return this.b31013;
	}

    public String getB31014() {
		return this.b31014;
	}

    public String getB31015() {
		return this.b31015;
	}

    public String getB31016() {
		return this.b31016;
	}

    public String getB31017() {
		return this.b31017;
	}

    public String getB31018() {
		return this.b31018;
	}

    public String getB31019() {
		return this.b31019;
	}

    public String getB31020() {
		return this.b31020;
	}

    public String getB31021() {
		return this.b31021;
	}

    public String getB31022() {
		return this.b31022;
	}

    public String getB31023() {
		return this.b31023;
	}

    public String getB31024() {
		return this.b31024;
	}

    public String getB31025() {
		return this.b31025;
	}

    public String getB31026() {
		return this.b31026;
	}

    /**
     * b31up1 and b31up3 come back as immutable Strings, while the up2 and up4 getters return
     * mutable Date objects.
     */
    public String getB31up1() {
		return this.b31up1;
	}

    /**
     * Returns the stored Date object itself. Calling setTime on it changes this condition,
     * including its hashCode, which matters if the condition already sits in a hash-based
     * collection.
     */
    public Date getB31up2Start() {
		return this.b31up2Start;
	}

    public Date getB31up2End() {
		return this.b31up2End;
	}

    public String getB31up3() {
		return this.b31up3;
	}

    public Date getB31up4Start() {
		return this.b31up4Start;
	}

    public Date getB31up4End() {
		return this.b31up4End;
	}

    /**
     * Setters store the argument as given, with no null check, trimming or format check, and any
     * earlier value is simply replaced.
     */
    public void setB31id(final String b31id) {
		this.b31id = b31id;
	}

    public void setB01id(final String b01id) {
		this.b01id = b01id;
	}

    public void setB31001(final String b31001) {
		this.b31001 = b31001;
	}

    public void setB31002(final String b31002) {
		this.b31002 = b31002;
	}

    public void setB31003(final String b31003) {
		this.b31003 = b31003;
	}

    public void setB31004(final String b31004) {
		this.b31004 = b31004;
	}

    public void setB31005(final String b31005) {
		this.b31005 = b31005;
	}

    public void setB31006(final String b31006) {
		this.b31006 = b31006;
	}

    public void setB31007(final String b31007) {
		this.b31007 = b31007;
	}

    public void setB31008(final String b31008) {
		this.b31008 = b31008;
	}

    public void setB31009(final String b31009) {
		this.b31009 = b31009;
	}

    public void setB31010(final String b31010) {
		this.b31010 = b31010;
	}

    public void setB31011(final String b31011) {
		this.b31011 = b31011;
	}

    public void setB31012(final String b31012) {
		this.b31012 = b31012;
	}

    public void setB31013(final String b31013) {
		this.b31013 = b31013;
	}

    public void setB31014(final String b31014) {
		this.b31014 = b31014;
	}

    public void setB31015(final String b31015) {
		this.b31015 = b31015;
	}

    public void setB31016(final String b31016) {
		this.b31016 = b31016;
	}

    public void setB31017(final String b31017) {
		this.b31017 = b31017;
	}

    public void setB31018(final String b31018) {
		this.b31018 = b31018;
	}

    public void setB31019(final String b31019) {
		this.b31019 = b31019;
	}

    public void setB31020(final String b31020) {
		this.b31020 = b31020;
	}

    public void setB31021(final String b31021) {
		this.b31021 = b31021;
	}

    public void setB31022(final String b31022) {
		this.b31022 = b31022;
	}

    public void setB31023(final String b31023) {
		this.b31023 = b31023;
	}

    public void setB31024(final String b31024) {
		this.b31024 = b31024;
	}

    public void setB31025(final String b31025) {
		this.b31025 = b31025;
	}

    public void setB31026(final String b31026) {
		this.b31026 = b31026;
	}

    public void setB31up1(final String b31up1) {
		this.b31up1 = b31up1;
	}

    /**
     * Nothing checks that the start comes before b31up2End, so a start later than the end is kept
     * as is. The Date is kept by reference, so later changes the caller makes to that object show
     * through here.
     */
    public void setB31up2Start(final Date b31up2Start) {
		this.b31up2Start = b31up2Start;
	}

    /**
     * Any Date or null is accepted, and a null end is stored like a null start. This class does
     * not decide what an open-ended range means.
     */
    public void setB31up2End(final Date b31up2End) {
		this.b31up2End = b31up2End;
	}

    public void setB31up3(final String b31up3) {
		this.b31up3 = b31up3;
	}

    /**
     * Each B31UP4 bound is stored on its own, so setting the start neither requires nor touches
     * b31up4End.
     */
    public void setB31up4Start(final Date b31up4Start) {
		this.b31up4Start = b31up4Start;
	}

    /**
     * An end before b31up4Start is not rejected, and the pair is stored exactly as given.
     */
    public void setB31up4End(final Date b31up4End) {
		this.b31up4End = b31up4End;
	}

    /**
     * Two instances are equal when the other object is an EntityB31Condition, its canEqual accepts
     * this one, and all 34 fields match pairwise in declaration order. The first mismatch returns
     * false at once, so later getters are not called.
     */
    @Override
    public boolean equals(final Object o) {
        // The same reference returns true at once without reading any field.
        if (o == this) {
            return true;
        }
        // This also rejects null, since null instanceof any type is false, so the field checks
        // never run on a null argument.
        if (!(o instanceof EntityB31Condition)) {
            return false;
        }
        final EntityB31Condition other = (EntityB31Condition) o;
        // Calling other.canEqual(this), not this.canEqual(other), lets a subclass that narrows
        // canEqual refuse a plain EntityB31Condition from either side. That keeps a.equals(b) and
        // b.equals(a) in agreement.
        if (!other.canEqual((Object) this)) {
            return false;
        }
        final Object thisB31id = this.getB31id();
        final Object otherB31id = other.getB31id();
        // Each labelled block is a null-safe comparison: break skips the return false when both
        // values are null or when this value equals the other. Every other case falls through to
        // return false. For this b31id "X" and other null, "X".equals(null) is false; for this
        // null and other "X", the inner null test fails. Both cases return false.
        checkB31id: {
            if (thisB31id == null) {
                if (otherB31id == null) {
                    break checkB31id;
                }
            }
            else if (thisB31id.equals(otherB31id)) {
                break checkB31id;
            }
            return false;
        }
        final Object thisB01id = this.getB01id();
        final Object otherB01id = other.getB01id();
        // b01id is compared right after b31id. The order of these blocks only decides which getter
        // calls are skipped after a mismatch, not the result.
        checkB01id: {
            if (thisB01id == null) {
                if (otherB01id == null) {
                    break checkB01id;
                }
            }
            else if (thisB01id.equals(otherB01id)) {
                break checkB01id;
            }
            return false;
        }
        final Object thisB31001 = this.getB31001();
        final Object otherB31001 = other.getB31001();
        checkB31001: {
            if (thisB31001 == null) {
                if (otherB31001 == null) {
                    break checkB31001;
                }
            }
            else if (thisB31001.equals(otherB31001)) {
                break checkB31001;
            }
            return false;
        }
        final Object thisB31002 = this.getB31002();
        final Object otherB31002 = other.getB31002();
        checkB31002: {
            if (thisB31002 == null) {
                if (otherB31002 == null) {
                    break checkB31002;
                }
            }
            else if (thisB31002.equals(otherB31002)) {
                break checkB31002;
            }
            return false;
        }
        final Object thisB31003 = this.getB31003();
        final Object otherB31003 = other.getB31003();
        checkB31003: {
            if (thisB31003 == null) {
                if (otherB31003 == null) {
                    break checkB31003;
                }
            }
            else if (thisB31003.equals(otherB31003)) {
                break checkB31003;
            }
            return false;
        }
        final Object thisB31004 = this.getB31004();
        final Object otherB31004 = other.getB31004();
        checkB31004: {
            if (thisB31004 == null) {
                if (otherB31004 == null) {
                    break checkB31004;
                }
            }
            else if (thisB31004.equals(otherB31004)) {
                break checkB31004;
            }
            return false;
        }
        final Object thisB31005 = this.getB31005();
        final Object otherB31005 = other.getB31005();
        checkB31005: {
            if (thisB31005 == null) {
                if (otherB31005 == null) {
                    break checkB31005;
                }
            }
            else if (thisB31005.equals(otherB31005)) {
                break checkB31005;
            }
            return false;
        }
        final Object thisB31006 = this.getB31006();
        final Object otherB31006 = other.getB31006();
        checkB31006: {
            if (thisB31006 == null) {
                if (otherB31006 == null) {
                    break checkB31006;
                }
            }
            else if (thisB31006.equals(otherB31006)) {
                break checkB31006;
            }
            return false;
        }
        final Object thisB31007 = this.getB31007();
        final Object otherB31007 = other.getB31007();
        checkB31007: {
            if (thisB31007 == null) {
                if (otherB31007 == null) {
                    break checkB31007;
                }
            }
            else if (thisB31007.equals(otherB31007)) {
                break checkB31007;
            }
            return false;
        }
        final Object thisB31008 = this.getB31008();
        final Object otherB31008 = other.getB31008();
        checkB31008: {
            if (thisB31008 == null) {
                if (otherB31008 == null) {
                    break checkB31008;
                }
            }
            else if (thisB31008.equals(otherB31008)) {
                break checkB31008;
            }
            return false;
        }
        final Object thisB31009 = this.getB31009();
        final Object otherB31009 = other.getB31009();
        checkB31009: {
            if (thisB31009 == null) {
                if (otherB31009 == null) {
                    break checkB31009;
                }
            }
            else if (thisB31009.equals(otherB31009)) {
                break checkB31009;
            }
            return false;
        }
        final Object thisB31010 = this.getB31010();
        final Object otherB31010 = other.getB31010();
        checkB31010: {
            if (thisB31010 == null) {
                if (otherB31010 == null) {
                    break checkB31010;
                }
            }
            else if (thisB31010.equals(otherB31010)) {
                break checkB31010;
            }
            return false;
        }
        final Object thisB31011 = this.getB31011();
        final Object otherB31011 = other.getB31011();
        checkB31011: {
            if (thisB31011 == null) {
                if (otherB31011 == null) {
                    break checkB31011;
                }
            }
            else if (thisB31011.equals(otherB31011)) {
                break checkB31011;
            }
            return false;
        }
        final Object thisB31012 = this.getB31012();
        final Object otherB31012 = other.getB31012();
        checkB31012: {
            if (thisB31012 == null) {
                if (otherB31012 == null) {
                    break checkB31012;
                }
            }
            else if (thisB31012.equals(otherB31012)) {
                break checkB31012;
            }
            return false;
        }
        final Object thisB31013 = this.getB31013();
        final Object otherB31013 = other.getB31013();
        checkB31013: {
            if (thisB31013 == null) {
                if (otherB31013 == null) {
                    break checkB31013;
                }
            }
            else if (thisB31013.equals(otherB31013)) {
                break checkB31013;
            }
            return false;
        }
        final Object thisB31014 = this.getB31014();
        final Object otherB31014 = other.getB31014();
        checkB31014: {
            if (thisB31014 == null) {
                if (otherB31014 == null) {
                    break checkB31014;
                }
            }
            else if (thisB31014.equals(otherB31014)) {
                break checkB31014;
            }
            return false;
        }
        final Object thisB31015 = this.getB31015();
        final Object otherB31015 = other.getB31015();
        checkB31015: {
            if (thisB31015 == null) {
                if (otherB31015 == null) {
                    break checkB31015;
                }
            }
            else if (thisB31015.equals(otherB31015)) {
                break checkB31015;
            }
            return false;
        }
        final Object thisB31016 = this.getB31016();
        final Object otherB31016 = other.getB31016();
        checkB31016: {
            if (thisB31016 == null) {
                if (otherB31016 == null) {
                    break checkB31016;
                }
            }
            else if (thisB31016.equals(otherB31016)) {
                break checkB31016;
            }
            return false;
        }
        final Object thisB31017 = this.getB31017();
        final Object otherB31017 = other.getB31017();
        checkB31017: {
            if (thisB31017 == null) {
                if (otherB31017 == null) {
                    break checkB31017;
                }
            }
            else if (thisB31017.equals(otherB31017)) {
                break checkB31017;
            }
            return false;
        }
        final Object thisB31018 = this.getB31018();
        final Object otherB31018 = other.getB31018();
        checkB31018: {
            if (thisB31018 == null) {
                if (otherB31018 == null) {
                    break checkB31018;
                }
            }
            else if (thisB31018.equals(otherB31018)) {
                break checkB31018;
            }
            return false;
        }
        final Object thisB31019 = this.getB31019();
        final Object otherB31019 = other.getB31019();
        checkB31019: {
            if (thisB31019 == null) {
                if (otherB31019 == null) {
                    break checkB31019;
                }
            }
            else if (thisB31019.equals(otherB31019)) {
                break checkB31019;
            }
            return false;
        }
        final Object thisB31020 = this.getB31020();
        final Object otherB31020 = other.getB31020();
        checkB31020: {
            if (thisB31020 == null) {
                if (otherB31020 == null) {
                    break checkB31020;
                }
            }
            else if (thisB31020.equals(otherB31020)) {
                break checkB31020;
            }
            return false;
        }
        final Object thisB31021 = this.getB31021();
        final Object otherB31021 = other.getB31021();
        checkB31021: {
            if (thisB31021 == null) {
                if (otherB31021 == null) {
                    break checkB31021;
                }
            }
            else if (thisB31021.equals(otherB31021)) {
                break checkB31021;
            }
            return false;
        }
        final Object thisB31022 = this.getB31022();
        final Object otherB31022 = other.getB31022();
        checkB31022: {
            if (thisB31022 == null) {
                if (otherB31022 == null) {
                    break checkB31022;
                }
            }
            else if (thisB31022.equals(otherB31022)) {
                break checkB31022;
            }
            return false;
        }
        final Object thisB31023 = this.getB31023();
        final Object otherB31023 = other.getB31023();
        checkB31023: {
            if (thisB31023 == null) {
                if (otherB31023 == null) {
                    break checkB31023;
                }
            }
            else if (thisB31023.equals(otherB31023)) {
                break checkB31023;
            }
            return false;
        }
        final Object thisB31024 = this.getB31024();
        final Object otherB31024 = other.getB31024();
        checkB31024: {
            if (thisB31024 == null) {
                if (otherB31024 == null) {
                    break checkB31024;
                }
            }
            else if (thisB31024.equals(otherB31024)) {
                break checkB31024;
            }
            return false;
        }
        final Object thisB31025 = this.getB31025();
        final Object otherB31025 = other.getB31025();
        checkB31025: {
            if (thisB31025 == null) {
                if (otherB31025 == null) {
                    break checkB31025;
                }
            }
            else if (thisB31025.equals(otherB31025)) {
                break checkB31025;
            }
            return false;
        }
        final Object thisB31026 = this.getB31026();
        final Object otherB31026 = other.getB31026();
        checkB31026: {
            if (thisB31026 == null) {
                if (otherB31026 == null) {
                    break checkB31026;
                }
            }
            else if (thisB31026.equals(otherB31026)) {
                break checkB31026;
            }
            return false;
        }
        // The remaining String fields compare by content through String.equals, so letter case and
        // surrounding spaces count: "a" and "A " differ.
        final Object thisB31up1 = this.getB31up1();
        final Object otherB31up1 = other.getB31up1();
        checkB31up1: {
            if (thisB31up1 == null) {
                if (otherB31up1 == null) {
                    break checkB31up1;
                }
            }
            else if (thisB31up1.equals(otherB31up1)) {
                break checkB31up1;
            }
            return false;
        }
        // Date values compare through Date.equals, which looks at the millisecond time, so two
        // distinct Date objects holding the same instant match.
        final Object thisB31up2Start = this.getB31up2Start();
        final Object otherB31up2Start = other.getB31up2Start();
        checkB31up2Start: {
            if (thisB31up2Start == null) {
                if (otherB31up2Start == null) {
                    break checkB31up2Start;
                }
            }
            else if (thisB31up2Start.equals(otherB31up2Start)) {
                break checkB31up2Start;
            }
            return false;
        }
        final Object thisB31up2End = this.getB31up2End();
        final Object otherB31up2End = other.getB31up2End();
        checkB31up2End: {
            if (thisB31up2End == null) {
                if (otherB31up2End == null) {
                    break checkB31up2End;
                }
            }
            else if (thisB31up2End.equals(otherB31up2End)) {
                break checkB31up2End;
            }
            return false;
        }
        final Object thisB31up3 = this.getB31up3();
        final Object otherB31up3 = other.getB31up3();
        checkB31up3: {
            if (thisB31up3 == null) {
                if (otherB31up3 == null) {
                    break checkB31up3;
                }
            }
            else if (thisB31up3.equals(otherB31up3)) {
                break checkB31up3;
            }
            return false;
        }
        final Object thisB31up4Start = this.getB31up4Start();
        final Object otherB31up4Start = other.getB31up4Start();
        checkB31up4Start: {
            if (thisB31up4Start == null) {
                if (otherB31up4Start == null) {
                    break checkB31up4Start;
                }
            }
            else if (thisB31up4Start.equals(otherB31up4Start)) {
                break checkB31up4Start;
            }
            return false;
        }
        final Object thisB31up4End = this.getB31up4End();
        final Object otherB31up4End = other.getB31up4End();
        checkB31up4End: {
            if (thisB31up4End == null) {
                if (otherB31up4End == null) {
                    break checkB31up4End;
                }
            }
            else if (thisB31up4End.equals(otherB31up4End)) {
                break checkB31up4End;
            }
            return false;
        }
        // This is reached only after every one of the 34 blocks broke out without returning false.
        return true;
    }

    /**
     * Returns true for any EntityB31Condition, subclass instances included. equals calls it on the
     * other argument, so a subclass that overrides it to accept only its own type becomes unequal
     * to base instances in both directions.
     */
    protected boolean canEqual(final Object other) {
        return other instanceof EntityB31Condition;
    }

    @Override
    public int hashCode() {
        // Combines all 34 fields in the same order that equals compares them, so equal objects get
        // equal hashes. Each step multiplies the running result by 59 and adds the field's hash,
        // or 43 for null. With every field null, the first two steps give 1*59+43 = 102, then
        // 102*59+43 = 6061. int multiplication wraps silently on overflow, so after a few fields
        // the value looks arbitrary but stays deterministic.
        final int PRIME = 59;
        int result = 1;
        final Object b31idValue = this.getB31id();
        // For b31id "A", whose String hash is 65, the first step gives 1*59+65 = 124. A null b01id
        // then gives 124*59+43 = 7359. Because every later step scales by 59 again, the same value
        // placed in a different field changes the result differently.
        result = result * PRIME + ((b31idValue == null) ? 43 : b31idValue.hashCode());
        final Object b01idValue = this.getB01id();
        result = result * PRIME + ((b01idValue == null) ? 43 : b01idValue.hashCode());
        final Object b31001Value = this.getB31001();
        result = result * PRIME + ((b31001Value == null) ? 43 : b31001Value.hashCode());
        final Object b31002Value = this.getB31002();
        result = result * PRIME + ((b31002Value == null) ? 43 : b31002Value.hashCode());
        final Object b31003Value = this.getB31003();
        result = result * PRIME + ((b31003Value == null) ? 43 : b31003Value.hashCode());
        final Object b31004Value = this.getB31004();
        result = result * PRIME + ((b31004Value == null) ? 43 : b31004Value.hashCode());
        final Object b31005Value = this.getB31005();
        result = result * PRIME + ((b31005Value == null) ? 43 : b31005Value.hashCode());
        final Object b31006Value = this.getB31006();
        result = result * PRIME + ((b31006Value == null) ? 43 : b31006Value.hashCode());
        final Object b31007Value = this.getB31007();
        result = result * PRIME + ((b31007Value == null) ? 43 : b31007Value.hashCode());
        final Object b31008Value = this.getB31008();
        result = result * PRIME + ((b31008Value == null) ? 43 : b31008Value.hashCode());
        final Object b31009Value = this.getB31009();
        result = result * PRIME + ((b31009Value == null) ? 43 : b31009Value.hashCode());
        final Object b31010Value = this.getB31010();
        result = result * PRIME + ((b31010Value == null) ? 43 : b31010Value.hashCode());
        final Object b31011Value = this.getB31011();
        result = result * PRIME + ((b31011Value == null) ? 43 : b31011Value.hashCode());
        final Object b31012Value = this.getB31012();
        result = result * PRIME + ((b31012Value == null) ? 43 : b31012Value.hashCode());
        final Object b31013Value = this.getB31013();
        result = result * PRIME + ((b31013Value == null) ? 43 : b31013Value.hashCode());
        final Object b31014Value = this.getB31014();
        result = result * PRIME + ((b31014Value == null) ? 43 : b31014Value.hashCode());
        final Object b31015Value = this.getB31015();
        result = result * PRIME + ((b31015Value == null) ? 43 : b31015Value.hashCode());
        final Object b31016Value = this.getB31016();
        result = result * PRIME + ((b31016Value == null) ? 43 : b31016Value.hashCode());
        final Object b31017Value = this.getB31017();
        result = result * PRIME + ((b31017Value == null) ? 43 : b31017Value.hashCode());
        final Object b31018Value = this.getB31018();
        result = result * PRIME + ((b31018Value == null) ? 43 : b31018Value.hashCode());
        final Object b31019Value = this.getB31019();
        result = result * PRIME + ((b31019Value == null) ? 43 : b31019Value.hashCode());
        final Object b31020Value = this.getB31020();
        result = result * PRIME + ((b31020Value == null) ? 43 : b31020Value.hashCode());
        final Object b31021Value = this.getB31021();
        result = result * PRIME + ((b31021Value == null) ? 43 : b31021Value.hashCode());
        final Object b31022Value = this.getB31022();
        result = result * PRIME + ((b31022Value == null) ? 43 : b31022Value.hashCode());
        final Object b31023Value = this.getB31023();
        result = result * PRIME + ((b31023Value == null) ? 43 : b31023Value.hashCode());
        final Object b31024Value = this.getB31024();
        result = result * PRIME + ((b31024Value == null) ? 43 : b31024Value.hashCode());
        final Object b31025Value = this.getB31025();
        result = result * PRIME + ((b31025Value == null) ? 43 : b31025Value.hashCode());
        final Object b31026Value = this.getB31026();
        result = result * PRIME + ((b31026Value == null) ? 43 : b31026Value.hashCode());
        final Object b31up1Value = this.getB31up1();
        result = result * PRIME + ((b31up1Value == null) ? 43 : b31up1Value.hashCode());
        // A Date's hash derives from its millisecond time, so two Dates that are equal under
        // equals add the same amount here.
        final Object b31up2StartValue = this.getB31up2Start();
        result = result * PRIME + ((b31up2StartValue == null) ? 43 : b31up2StartValue.hashCode());
        final Object b31up2EndValue = this.getB31up2End();
        result = result * PRIME + ((b31up2EndValue == null) ? 43 : b31up2EndValue.hashCode());
        final Object b31up3Value = this.getB31up3();
        result = result * PRIME + ((b31up3Value == null) ? 43 : b31up3Value.hashCode());
        final Object b31up4StartValue = this.getB31up4Start();
        result = result * PRIME + ((b31up4StartValue == null) ? 43 : b31up4StartValue.hashCode());
        final Object b31up4EndValue = this.getB31up4End();
        // The last field in declaration order enters last, so its hash is added once and never
        // multiplied by 59, unlike every earlier field.
        result = result * PRIME + ((b31up4EndValue == null) ? 43 : b31up4EndValue.hashCode());
        return result;
    }

    @Override
    public String toString() {
        // Lists all 34 fields in declaration order as name=value pairs. Null prints as null, and
        // String values appear without quotes, so an empty string shows as nothing between = and
        // the comma. Dates print through Date.toString, which uses the JVM's default time zone, so
        // the same condition can print differently on two machines.
        return "EntityB31Condition(b31id=" + this.getB31id() + ", b01id=" + this.getB01id() + ", b31001=" + this.getB31001() + ", b31002=" + this.getB31002() + ", b31003=" + this.getB31003() + ", b31004=" + this.getB31004() + ", b31005=" + this.getB31005() + ", b31006=" + this.getB31006() + ", b31007=" + this.getB31007() + ", b31008=" + this.getB31008() + ", b31009=" + this.getB31009() + ", b31010=" + this.getB31010() + ", b31011=" + this.getB31011() + ", b31012=" + this.getB31012() + ", b31013=" + this.getB31013() + ", b31014=" + this.getB31014() + ", b31015=" + this.getB31015() + ", b31016=" + this.getB31016() + ", b31017=" + this.getB31017() + ", b31018=" + this.getB31018() + ", b31019=" + this.getB31019() + ", b31020=" + this.getB31020() + ", b31021=" + this.getB31021() + ", b31022=" + this.getB31022() + ", b31023=" + this.getB31023() + ", b31024=" + this.getB31024() + ", b31025=" + this.getB31025() + ", b31026=" + this.getB31026() + ", b31up1=" + this.getB31up1() + ", b31up2Start=" + this.getB31up2Start() + ", b31up2End=" + this.getB31up2End() + ", b31up3=" + this.getB31up3() + ", b31up4Start=" + this.getB31up4Start() + ", b31up4End=" + this.getB31up4End() + ")";
    }
}
