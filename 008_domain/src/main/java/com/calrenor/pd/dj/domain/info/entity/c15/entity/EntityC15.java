/*
 * Holds one record as fifteen mutable properties: a String key, the String c01id link, seven
 * labelled company fields, four unlabelled UP fields, an issuing-organisation string and an
 * Integer sort number. Each property is read and written through a plain getter and setter.
 * Equality, hashing and the text form are all built from the same fifteen getters in declaration
 * order. Two instances that report the same value in every property are therefore equal and hash
 * alike.
 */
package com.calrenor.pd.dj.domain.info.entity.c15.entity;

import com.calrenor.kduck.base.core.entity.Entity;

import java.util.Date;

/**
 * 农牧渔业/林业/采矿业实体
 */
public class EntityC15 extends Entity<EntityC15>{

    /**
     * Like every other field, the key takes part in equals and hashCode. Changing it, or any other
     * property, after the object has gone into a HashSet or a HashMap key leaves the object filed
     * under its old hash.
     */
    private String c15id;
    //所属经济实体
    private String c01id;
    //企（事）业名称
    private String c15001;
    //企（事）业类别
    private String c15002;
    //开工时间
    private Date c15003;
    //停工时间
    private Date c15004;
    //营业（服务）地址
    private String c15005;
    //营业执照
    private String c15006;
    //办公电话
    private String c15007;
    /**
     * The four UP fields carry no label. UP1 and UP3 hold text and UP2 and UP4 hold dates, and all
     * four are compared, hashed and printed exactly like the labelled fields.
     */
    private String c15UP1;
    private Date c15UP2;
    private String c15UP3;
    private Date c15UP4;
    //发文机构
    private String c15008;
    //排序号
    private Integer c15009;

    public String getC15id() {
        return c15id;
    }

    public String getC01id() {
        return c01id;
    }

    public String getC15001() {
        return c15001;
    }

    public String getC15002() {
        return c15002;
    }

    /**
     * Returns the stored Date object itself, not a copy. A caller that calls setTime on the result
     * changes this entity, including its equality and hash code.
     */
    public Date getC15003() {
        return c15003;
    }

    public Date getC15004() {
        return c15004;
    }

    public String getC15005() {
        return c15005;
    }

    public String getC15006() {
        return c15006;
    }

    public String getC15007() {
        return c15007;
    }

    public String getC15UP1() {
        return c15UP1;
    }

    public Date getC15UP2() {
        return c15UP2;
    }

    public String getC15UP3() {
        return c15UP3;
    }

    public Date getC15UP4() {
        return c15UP4;
    }

    public String getC15008() {
        return c15008;
    }

    public Integer getC15009() {
        return c15009;
    }

    /**
     * Setters assign the value as given, with no checks: null, empty strings and stop dates
     * earlier than start dates are all accepted.
     */
    public void setC15id(String c15id) {
        this.c15id = c15id;
    }

    public void setC01id(String c01id) {
        this.c01id = c01id;
    }

    public void setC15001(String c15001) {
        this.c15001 = c15001;
    }

    public void setC15002(String c15002) {
        this.c15002 = c15002;
    }

    /**
     * Keeps the caller's Date reference, so later changes the caller makes to that Date show up in
     * this entity.
     */
    public void setC15003(Date c15003) {
        this.c15003 = c15003;
    }

    public void setC15004(Date c15004) {
        this.c15004 = c15004;
    }

    public void setC15005(String c15005) {
        this.c15005 = c15005;
    }

    public void setC15006(String c15006) {
        this.c15006 = c15006;
    }

    public void setC15007(String c15007) {
        this.c15007 = c15007;
    }

    public void setC15UP1(String c15UP1) {
        this.c15UP1 = c15UP1;
    }

    public void setC15UP2(Date c15UP2) {
        this.c15UP2 = c15UP2;
    }

    public void setC15UP3(String c15UP3) {
        this.c15UP3 = c15UP3;
    }

    public void setC15UP4(Date c15UP4) {
        this.c15UP4 = c15UP4;
    }

    public void setC15008(String c15008) {
        this.c15008 = c15008;
    }

    public void setC15009(Integer c15009) {
        this.c15009 = c15009;
    }

    /**
     * Returns true at once for the same reference and rejects anything that is not an EntityC15.
     * It then asks the other object's canEqual and compares the fifteen properties one by one,
     * returning false at the first pair that differs.
     */
    @Override
    public boolean equals(Object o) {
        if (o == this) return true;
        if (!(o instanceof EntityC15)) return false;
        EntityC15 other = (EntityC15) o;
        // Calling canEqual on the other object keeps equals symmetric. If a subclass overrides
        // canEqual to accept only its own type, both a.equals(b) and b.equals(a) come out false.
        if (!other.canEqual((Object) this)) return false;
        Object this$c15id = this.getC15id();
        Object other$c15id = other.getC15id();
        // This is the null-safe comparison pattern repeated below. Two nulls match, a null against
        // a value does not, and otherwise String.equals decides by content.
        if (this$c15id == null ? other$c15id != null : !this$c15id.equals(other$c15id)) return false;
        Object this$c01id = this.getC01id();
        Object other$c01id = other.getC01id();
        if (this$c01id == null ? other$c01id != null : !this$c01id.equals(other$c01id)) return false;
        Object this$c15001 = this.getC15001();
        Object other$c15001 = other.getC15001();
        if (this$c15001 == null ? other$c15001 != null : !this$c15001.equals(other$c15001)) return false;
        Object this$c15002 = this.getC15002();
        Object other$c15002 = other.getC15002();
        if (this$c15002 == null ? other$c15002 != null : !this$c15002.equals(other$c15002)) return false;
        Object this$c15003 = this.getC15003();
        Object other$c15003 = other.getC15003();
        // Date.equals compares the millisecond values from getTime, so two distinct Date objects
        // for the same instant count as equal.
        if (this$c15003 == null ? other$c15003 != null : !this$c15003.equals(other$c15003)) return false;
        Object this$c15004 = this.getC15004();
        Object other$c15004 = other.getC15004();
        if (this$c15004 == null ? other$c15004 != null : !this$c15004.equals(other$c15004)) return false;
        Object this$c15005 = this.getC15005();
        Object other$c15005 = other.getC15005();
        if (this$c15005 == null ? other$c15005 != null : !this$c15005.equals(other$c15005)) return false;
        Object this$c15006 = this.getC15006();
        Object other$c15006 = other.getC15006();
        if (this$c15006 == null ? other$c15006 != null : !this$c15006.equals(other$c15006)) return false;
        Object this$c15007 = this.getC15007();
        Object other$c15007 = other.getC15007();
        if (this$c15007 == null ? other$c15007 != null : !this$c15007.equals(other$c15007)) return false;
        Object this$c15UP1 = this.getC15UP1();
        Object other$c15UP1 = other.getC15UP1();
        if (this$c15UP1 == null ? other$c15UP1 != null : !this$c15UP1.equals(other$c15UP1)) return false;
        Object this$c15UP2 = this.getC15UP2();
        Object other$c15UP2 = other.getC15UP2();
        if (this$c15UP2 == null ? other$c15UP2 != null : !this$c15UP2.equals(other$c15UP2)) return false;
        Object this$c15UP3 = this.getC15UP3();
        Object other$c15UP3 = other.getC15UP3();
        if (this$c15UP3 == null ? other$c15UP3 != null : !this$c15UP3.equals(other$c15UP3)) return false;
        Object this$c15UP4 = this.getC15UP4();
        Object other$c15UP4 = other.getC15UP4();
        if (this$c15UP4 == null ? other$c15UP4 != null : !this$c15UP4.equals(other$c15UP4)) return false;
        Object this$c15008 = this.getC15008();
        Object other$c15008 = other.getC15008();
        if (this$c15008 == null ? other$c15008 != null : !this$c15008.equals(other$c15008)) return false;
        Object this$c15009 = this.getC15009();
        Object other$c15009 = other.getC15009();
        // Integer values are compared with equals, not ==, so sort numbers such as 1000 match even
        // when boxed into separate Integer objects.
        if (this$c15009 == null ? other$c15009 != null : !this$c15009.equals(other$c15009)) return false;
        return true;
    }

    /**
     * Accepts any EntityC15, subclasses included; equals consults this method on the other object
     * before comparing any field.
     */
    protected boolean canEqual(Object other) {
        return other instanceof EntityC15;
    }

    /**
     * Folds each property into result as result * 59 plus its hash, with 43 standing for null,
     * over the same fields and in the same order as equals, so equal objects hash alike. With
     * c15id and c01id both null, the first two steps give 1*59+43 = 102, then 102*59+43 = 6061.
     * Overflow in later steps wraps silently under int arithmetic.
     */
    @Override
    public int hashCode() {
        final int PRIME = 59;
        int result = 1;
        Object $c15id = this.getC15id();
        result = result * PRIME + ($c15id == null ? 43 : $c15id.hashCode());
        Object $c01id = this.getC01id();
        result = result * PRIME + ($c01id == null ? 43 : $c01id.hashCode());
        Object $c15001 = this.getC15001();
        result = result * PRIME + ($c15001 == null ? 43 : $c15001.hashCode());
        Object $c15002 = this.getC15002();
        result = result * PRIME + ($c15002 == null ? 43 : $c15002.hashCode());
        Object $c15003 = this.getC15003();
        result = result * PRIME + ($c15003 == null ? 43 : $c15003.hashCode());
        Object $c15004 = this.getC15004();
        result = result * PRIME + ($c15004 == null ? 43 : $c15004.hashCode());
        Object $c15005 = this.getC15005();
        result = result * PRIME + ($c15005 == null ? 43 : $c15005.hashCode());
        Object $c15006 = this.getC15006();
        result = result * PRIME + ($c15006 == null ? 43 : $c15006.hashCode());
        Object $c15007 = this.getC15007();
        result = result * PRIME + ($c15007 == null ? 43 : $c15007.hashCode());
        Object $c15UP1 = this.getC15UP1();
        result = result * PRIME + ($c15UP1 == null ? 43 : $c15UP1.hashCode());
        Object $c15UP2 = this.getC15UP2();
        result = result * PRIME + ($c15UP2 == null ? 43 : $c15UP2.hashCode());
        Object $c15UP3 = this.getC15UP3();
        result = result * PRIME + ($c15UP3 == null ? 43 : $c15UP3.hashCode());
        Object $c15UP4 = this.getC15UP4();
        result = result * PRIME + ($c15UP4 == null ? 43 : $c15UP4.hashCode());
        Object $c15008 = this.getC15008();
        result = result * PRIME + ($c15008 == null ? 43 : $c15008.hashCode());
        Object $c15009 = this.getC15009();
        result = result * PRIME + ($c15009 == null ? 43 : $c15009.hashCode());
        return result;
    }

    @Override
    public String toString() {
        // Built by string concatenation, so null properties appear as the word null and Date
        // values print through Date.toString in the JVM default time zone.
        return "EntityC15(c15id=" + this.getC15id() + ", c01id=" + this.getC01id() + ", c15001=" + this.getC15001() + ", c15002=" + this.getC15002() + ", c15003=" + this.getC15003() + ", c15004=" + this.getC15004() + ", c15005=" + this.getC15005() + ", c15006=" + this.getC15006() + ", c15007=" + this.getC15007() + ", c15UP1=" + this.getC15UP1() + ", c15UP2=" + this.getC15UP2() + ", c15UP3=" + this.getC15UP3() + ", c15UP4=" + this.getC15UP4() + ", c15008=" + this.getC15008() + ", c15009=" + this.getC15009() + ")";
    }
}
