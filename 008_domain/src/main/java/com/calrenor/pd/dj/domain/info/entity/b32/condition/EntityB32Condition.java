/*
 * Carries optional query filters for B32 records, one field per filter. Each field's @Condition
 * annotation names a column and a ConditionBuilder comparison: equality for most, while B32008,
 * B32UP2 and B32UP4 each get a Start field bound with GREATER_OR_EQUALS and an End field bound
 * with LESS_OR_EQUALS, so the two can frame an inclusive range on one column. Callers fill the
 * filters through setters, and equals, hashCode and toString all walk the same eighteen fields in
 * declaration order.
 */
package com.calrenor.pd.dj.domain.info.entity.b32.condition;

import com.calrenor.kduck.base.core.condition.Condition;
import com.calrenor.kduck.base.core.entity.BaseCondition;
import com.calrenor.kduck.dao.sqlbuilder.ConditionBuilder.ConditionType;

import java.util.Date;

/**
 * Extends BaseCondition with these column filters; the equality and hashing below cover only the
 * fields declared in this class.
 */
public class EntityB32Condition extends BaseCondition {
    /**
     * 关联详细信息主键
     */
    @Condition(fieldName = "B32ID", value = ConditionType.EQUALS)
    private  String B32ID;
    /**
     * 关联基本信息主键
     */
    @Condition(fieldName = "B01ID", value = ConditionType.EQUALS)
    private  String B01ID;
    /**
     * 历年选票排名
     */
    @Condition(fieldName = "B32001", value = ConditionType.EQUALS)
    private  Integer B32001;
    /**
     * 历年选票票数
     */
    @Condition(fieldName = "B32002", value = ConditionType.EQUALS)
    private  String  B32002;
    /**
     * 投票年份
     */
    @Condition(fieldName = "B32003", value = ConditionType.EQUALS)
    private  String  B32003;
    /**
     * 出资金额（元）
     */
    @Condition(fieldName = "B32004", value = ConditionType.EQUALS)
    private  Integer B32004;
    /**
     * 参与方式：
     1：直接投资
     2：委托投资
     3：资助投资
     */
    @Condition(fieldName = "B32005", value = ConditionType.EQUALS)
    private  Integer B32005;
    /**
     * 结对政协委员
     */
    @Condition(fieldName = "B32006", value = ConditionType.EQUALS)
    private  String  B32006;
    /**
     * 所在党委界别
     */
    @Condition(fieldName = "B32007", value = ConditionType.EQUALS)
    private  String  B32007;
    /**
     * 开始时间
     */
    @Condition(fieldName = "B32008", value = ConditionType.GREATER_OR_EQUALS)
    private  Date B32008Start;

    /**
     * Upper bound paired with B32008Start; both name column B32008, one with LESS_OR_EQUALS and
     * one with GREATER_OR_EQUALS, so a value equal to either bound counts as inside the range.
     */
    @Condition(fieldName = "B32008", value = ConditionType.LESS_OR_EQUALS)
    private  Date B32008End;
    /**
     * 成立方式
     */
    @Condition(fieldName = "B32009", value = ConditionType.EQUALS)
    private  String  B32009;
    /**
     * 预留字段1
     */
    @Condition(fieldName = "B32UP1", value = ConditionType.EQUALS)
    private  String  B32UP1;
    /**
     * 预留字段2
     */
    @Condition(fieldName = "B32UP2", value = ConditionType.GREATER_OR_EQUALS)
    private  Date B32UP2Start;

    /**
     * Same inclusive Start/End pattern as B32008, applied to column B32UP2; B32UP2Start holds the
     * lower bound and this field the upper bound.
     */
    @Condition(fieldName = "B32UP2", value = ConditionType.LESS_OR_EQUALS)
    private  Date B32UP2End;
    /**
     * 预留字段3
     */
    @Condition(fieldName = "B32UP3", value = ConditionType.EQUALS)
    private  String  B32UP3;
    /**
     * 预留字段4
     */
    @Condition(fieldName = "B32UP4", value = ConditionType.GREATER_OR_EQUALS)
    private  Date B32UP4Start;

    /**
     * Upper bound for column B32UP4, completing the third Start/End pair; its partner B32UP4Start
     * holds the lower bound with GREATER_OR_EQUALS.
     */
    @Condition(fieldName = "B32UP4", value = ConditionType.LESS_OR_EQUALS)
    private  Date B32UP4End;
    /**
     * Creates a condition with every filter declared here left null; set only the filters a query
     * needs.
     */
    public EntityB32Condition(){
    }
    /**
     * Getters return the stored references directly; equals, hashCode and toString read fields
     * only through them, so overriding a getter in a subclass changes those results too.
     */
    public String getB32ID(){
        return this.B32ID;
    }
    public String getB01ID(){
        return this.B01ID;
    }
    public Integer getB32001(){
        return this.B32001;
    }
    public String getB32002(){
        return this.B32002;
    }
    public String getB32003(){
        return this.B32003;
    }
    public Integer getB32004(){
        return this.B32004;
    }
    public Integer getB32005(){
        return this.B32005;
    }
    public String getB32006(){
        return this.B32006;
    }
    public String getB32007(){
        return this.B32007;
    }
    public Date getB32008Start(){
        return this.B32008Start;
    }
    public Date getB32008End(){
        return this.B32008End;
    }
    public String getB32009(){
        return this.B32009;
    }
    public String getB32UP1(){
        return this.B32UP1;
    }
    public Date getB32UP2Start(){
        return this.B32UP2Start;
    }
    public Date getB32UP2End(){
        return this.B32UP2End;
    }
    public String getB32UP3(){
        return this.B32UP3;
    }
    public Date getB32UP4Start(){
        return this.B32UP4Start;
    }
    public Date getB32UP4End(){
        return this.B32UP4End;
    }
    /**
     * Setters store the argument as given with no validation, so passing null puts a filter back
     * to null and a Start later than its End is accepted as is.
     */
    public void setB32ID(String  B32ID){
        this.B32ID=B32ID;
    }
    public void setB01ID(String  B01ID){
        this.B01ID=B01ID;
    }
    public void setB32001(Integer  B32001){
        this.B32001=B32001;
    }
    public void setB32002(String   B32002){
        this.B32002=B32002;
    }
    public void setB32003(String   B32003){
        this.B32003=B32003;
    }
    public void setB32004(Integer  B32004){
        this.B32004=B32004;
    }
    public void setB32005(Integer  B32005){
        this.B32005=B32005;
    }
    public void setB32006(String   B32006){
        this.B32006=B32006;
    }
    public void setB32007(String   B32007){
        this.B32007=B32007;
    }
    /**
     * Date is mutable and the reference is kept without a copy, so changing the passed Date
     * afterwards also changes this bound.
     */
    public void setB32008Start(Date  B32008Start){
        this.B32008Start=B32008Start;
    }
    public void setB32008End(Date  B32008End){
        this.B32008End=B32008End;
    }
    public void setB32009(String   B32009){
        this.B32009=B32009;
    }
    public void setB32UP1(String   B32UP1){
        this.B32UP1=B32UP1;
    }
    public void setB32UP2Start(Date  B32UP2Start){
        this.B32UP2Start=B32UP2Start;
    }
    public void setB32UP2End(Date  B32UP2End){
        this.B32UP2End=B32UP2End;
    }
    public void setB32UP3(String   B32UP3){
        this.B32UP3=B32UP3;
    }
    public void setB32UP4Start(Date  B32UP4Start){
        this.B32UP4Start=B32UP4Start;
    }
    public void setB32UP4End(Date  B32UP4End){
        this.B32UP4End=B32UP4End;
    }
    /**
     * Field-by-field equality over all eighteen filters: returns early on the same reference,
     * rejects anything not an EntityB32Condition, then compares each pair null-safely, so two
     * nulls match and a null never matches a non-null value.
     */
    public boolean equals(final Object o) {
        if (o == this) return true;
        if (!(o instanceof EntityB32Condition)) return false;
        final EntityB32Condition other = (EntityB32Condition) o;
        // Asks the other object to accept this type too; if a subclass overrides canEqual to
        // require its own type, it and a plain EntityB32Condition stay unequal in both directions,
        // keeping equals symmetric.
        if (!other.canEqual(this)) return false;
        final Object this$B32ID = this.getB32ID();
        final Object other$B32ID = other.getB32ID();
        // Null-safe check: if this side is null the other must be null too, otherwise the value's
        // own equals decides.
        if (this$B32ID == null ? other$B32ID != null : !this$B32ID.equals(other$B32ID)) return false;
        final Object this$B01ID = this.getB01ID();
        final Object other$B01ID = other.getB01ID();
        if (this$B01ID == null ? other$B01ID != null : !this$B01ID.equals(other$B01ID)) return false;
        final Object this$B32001 = this.getB32001();
        final Object other$B32001 = other.getB32001();
        if (this$B32001 == null ? other$B32001 != null : !this$B32001.equals(other$B32001)) return false;
        final Object this$B32002 = this.getB32002();
        final Object other$B32002 = other.getB32002();
        if (this$B32002 == null ? other$B32002 != null : !this$B32002.equals(other$B32002)) return false;
        final Object this$B32003 = this.getB32003();
        final Object other$B32003 = other.getB32003();
        if (this$B32003 == null ? other$B32003 != null : !this$B32003.equals(other$B32003)) return false;
        final Object this$B32004 = this.getB32004();
        final Object other$B32004 = other.getB32004();
        if (this$B32004 == null ? other$B32004 != null : !this$B32004.equals(other$B32004)) return false;
        final Object this$B32005 = this.getB32005();
        final Object other$B32005 = other.getB32005();
        if (this$B32005 == null ? other$B32005 != null : !this$B32005.equals(other$B32005)) return false;
        final Object this$B32006 = this.getB32006();
        final Object other$B32006 = other.getB32006();
        if (this$B32006 == null ? other$B32006 != null : !this$B32006.equals(other$B32006)) return false;
        final Object this$B32007 = this.getB32007();
        final Object other$B32007 = other.getB32007();
        if (this$B32007 == null ? other$B32007 != null : !this$B32007.equals(other$B32007)) return false;
        // Date.equals compares millisecond values, so two distinct Date objects for the same
        // instant count as equal here.
        final Object this$B32008Start = this.getB32008Start();
        final Object other$B32008Start = other.getB32008Start();
        if (this$B32008Start == null ? other$B32008Start != null : !this$B32008Start.equals(other$B32008Start))
            return false;
        final Object this$B32008End = this.getB32008End();
        final Object other$B32008End = other.getB32008End();
        if (this$B32008End == null ? other$B32008End != null : !this$B32008End.equals(other$B32008End)) return false;
        final Object this$B32009 = this.getB32009();
        final Object other$B32009 = other.getB32009();
        if (this$B32009 == null ? other$B32009 != null : !this$B32009.equals(other$B32009)) return false;
        final Object this$B32UP1 = this.getB32UP1();
        final Object other$B32UP1 = other.getB32UP1();
        if (this$B32UP1 == null ? other$B32UP1 != null : !this$B32UP1.equals(other$B32UP1)) return false;
        final Object this$B32UP2Start = this.getB32UP2Start();
        final Object other$B32UP2Start = other.getB32UP2Start();
        if (this$B32UP2Start == null ? other$B32UP2Start != null : !this$B32UP2Start.equals(other$B32UP2Start))
            return false;
        final Object this$B32UP2End = this.getB32UP2End();
        final Object other$B32UP2End = other.getB32UP2End();
        if (this$B32UP2End == null ? other$B32UP2End != null : !this$B32UP2End.equals(other$B32UP2End)) return false;
        final Object this$B32UP3 = this.getB32UP3();
        final Object other$B32UP3 = other.getB32UP3();
        if (this$B32UP3 == null ? other$B32UP3 != null : !this$B32UP3.equals(other$B32UP3)) return false;
        final Object this$B32UP4Start = this.getB32UP4Start();
        final Object other$B32UP4Start = other.getB32UP4Start();
        if (this$B32UP4Start == null ? other$B32UP4Start != null : !this$B32UP4Start.equals(other$B32UP4Start))
            return false;
        final Object this$B32UP4End = this.getB32UP4End();
        final Object other$B32UP4End = other.getB32UP4End();
        if (this$B32UP4End == null ? other$B32UP4End != null : !this$B32UP4End.equals(other$B32UP4End)) return false;
        // Reached only when every one of the eighteen fields matched.
        return true;
    }

    /**
     * Returns true for this class and any subclass; equals calls it on the other object, not on
     * this one.
     */
    protected boolean canEqual(final Object other) {
        return other instanceof EntityB32Condition;
    }

    /**
     * Combines the same eighteen fields as equals so equal conditions hash alike: result starts at
     * 1 and each field adds result times 59 plus the field's hash, or 43 for null. With B32ID and
     * B01ID both null the first two steps give 1*59+43 = 102 and then 102*59+43 = 6061; int
     * overflow in later steps wraps silently and still yields a stable value.
     */
    public int hashCode() {
        final int PRIME = 59;
        int result = 1;
        final Object $B32ID = this.getB32ID();
        result = result * PRIME + ($B32ID == null ? 43 : $B32ID.hashCode());
        final Object $B01ID = this.getB01ID();
        result = result * PRIME + ($B01ID == null ? 43 : $B01ID.hashCode());
        final Object $B32001 = this.getB32001();
        result = result * PRIME + ($B32001 == null ? 43 : $B32001.hashCode());
        final Object $B32002 = this.getB32002();
        result = result * PRIME + ($B32002 == null ? 43 : $B32002.hashCode());
        final Object $B32003 = this.getB32003();
        result = result * PRIME + ($B32003 == null ? 43 : $B32003.hashCode());
        final Object $B32004 = this.getB32004();
        result = result * PRIME + ($B32004 == null ? 43 : $B32004.hashCode());
        final Object $B32005 = this.getB32005();
        result = result * PRIME + ($B32005 == null ? 43 : $B32005.hashCode());
        final Object $B32006 = this.getB32006();
        result = result * PRIME + ($B32006 == null ? 43 : $B32006.hashCode());
        final Object $B32007 = this.getB32007();
        result = result * PRIME + ($B32007 == null ? 43 : $B32007.hashCode());
        final Object $B32008Start = this.getB32008Start();
        // Date.hashCode derives from its millisecond value, matching the Date.equals check above.
        result = result * PRIME + ($B32008Start == null ? 43 : $B32008Start.hashCode());
        final Object $B32008End = this.getB32008End();
        result = result * PRIME + ($B32008End == null ? 43 : $B32008End.hashCode());
        final Object $B32009 = this.getB32009();
        result = result * PRIME + ($B32009 == null ? 43 : $B32009.hashCode());
        final Object $B32UP1 = this.getB32UP1();
        result = result * PRIME + ($B32UP1 == null ? 43 : $B32UP1.hashCode());
        final Object $B32UP2Start = this.getB32UP2Start();
        result = result * PRIME + ($B32UP2Start == null ? 43 : $B32UP2Start.hashCode());
        final Object $B32UP2End = this.getB32UP2End();
        result = result * PRIME + ($B32UP2End == null ? 43 : $B32UP2End.hashCode());
        final Object $B32UP3 = this.getB32UP3();
        result = result * PRIME + ($B32UP3 == null ? 43 : $B32UP3.hashCode());
        final Object $B32UP4Start = this.getB32UP4Start();
        result = result * PRIME + ($B32UP4Start == null ? 43 : $B32UP4Start.hashCode());
        final Object $B32UP4End = this.getB32UP4End();
        result = result * PRIME + ($B32UP4End == null ? 43 : $B32UP4End.hashCode());
        // Field order matters: the same values placed in different fields produce a different
        // hash.
        return result;
    }

    /**
     * Builds a one-line dump of all eighteen fields in declaration order; string concatenation
     * prints unset fields as null, so a fresh instance yields B32ID=null, B01ID=null and so on.
     */
    public String toString() {
        return "EntityB32Condition(B32ID=" + this.getB32ID() + ", B01ID=" + this.getB01ID() + ", B32001=" + this.getB32001() + ", B32002=" + this.getB32002() + ", B32003=" + this.getB32003() + ", B32004=" + this.getB32004() + ", B32005=" + this.getB32005() + ", B32006=" + this.getB32006() + ", B32007=" + this.getB32007() + ", B32008Start=" + this.getB32008Start() + ", B32008End=" + this.getB32008End() + ", B32009=" + this.getB32009() + ", B32UP1=" + this.getB32UP1() + ", B32UP2Start=" + this.getB32UP2Start() + ", B32UP2End=" + this.getB32UP2End() + ", B32UP3=" + this.getB32UP3() + ", B32UP4Start=" + this.getB32UP4Start() + ", B32UP4End=" + this.getB32UP4End() + ")";
    }
}
