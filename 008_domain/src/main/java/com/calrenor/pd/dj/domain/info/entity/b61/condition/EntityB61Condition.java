/*
 * Collects filter values for querying records by the fields B61ID, B01ID, B61001 onward, each
 * private field carrying a @Condition that names the stored field it filters and how it compares.
 * B61UP2 and B61UP4 are each split into a Start and an End field aimed at the same stored field,
 * Start by GREATER_OR_EQUALS and End by LESS_OR_EQUALS, which makes an inclusive range; every
 * other field compares by EQUALS. It extends BaseCondition, and its explicit accessors take the
 * place of those @Data would generate.
 */
package com.calrenor.pd.dj.domain.info.entity.b61.condition;

import com.calrenor.kduck.base.core.condition.Condition;
import com.calrenor.kduck.base.core.entity.BaseCondition;
import com.calrenor.kduck.dao.sqlbuilder.ConditionBuilder;
import lombok.Data;

import java.util.Date;

/**
 * 主题党日查询条件
 */
@Data
public class EntityB61Condition extends BaseCondition {

    public String getB61ID() {
        return B61ID;
    }

    public String getB01ID() {
        return B01ID;
    }

    public String getB61001() {
        return B61001;
    }

    public String getB61002() {
        return B61002;
    }

    public String getB61003() {
        return B61003;
    }

    public String getB61004() {
        return B61004;
    }

    public String getB61005() {
        return B61005;
    }

    public String getB61006() {
        return B61006;
    }

    public String getB61007() {
        return B61007;
    }

    public String getB61008() {
        return B61008;
    }

    /**
     * B61009 is a String, as is B61010, so a filter value for it is supplied as text and compared
     * by EQUALS, not as a numeric range.
     */
    public String getB61009() {
        return B61009;
    }

    public String getB61010() {
        return B61010;
    }

    public String getB61011() {
        return B61011;
    }

    public String getB61012() {
        return B61012;
    }

    public String getB61013() {
        return B61013;
    }

    public String getB61UP1() {
        return B61UP1;
    }

    public Date getB61UP2Start() {
        return B61UP2Start;
    }

    public Date getB61UP2End() {
        return B61UP2End;
    }

    public String getB61UP3() {
        return B61UP3;
    }

    /**
     * Lower bound for B61UP4, paired with getB61UP4End in the same way as the B61UP2 pair.
     */
    public Date getB61UP4Start() {
        return B61UP4Start;
    }

    public Date getB61UP4End() {
        return B61UP4End;
    }

    public void setB61ID(String B61ID) {
        this.B61ID = B61ID;
    }

    public void setB01ID(String B01ID) {
        this.B01ID = B01ID;
    }

    public void setB61001(String B61001) {
        this.B61001 = B61001;
    }

    public void setB61002(String B61002) {
        this.B61002 = B61002;
    }

    public void setB61003(String B61003) {
        this.B61003 = B61003;
    }

    public void setB61004(String B61004) {
        this.B61004 = B61004;
    }

    public void setB61005(String B61005) {
        this.B61005 = B61005;
    }

    public void setB61006(String B61006) {
        this.B61006 = B61006;
    }

    public void setB61007(String B61007) {
        this.B61007 = B61007;
    }

    public void setB61008(String B61008) {
        this.B61008 = B61008;
    }

    public void setB61009(String B61009) {
        this.B61009 = B61009;
    }

    public void setB61010(String B61010) {
        this.B61010 = B61010;
    }

    public void setB61011(String B61011) {
        this.B61011 = B61011;
    }

    public void setB61012(String B61012) {
        this.B61012 = B61012;
    }

    public void setB61013(String B61013) {
        this.B61013 = B61013;
    }

    public void setB61UP1(String B61UP1) {
        this.B61UP1 = B61UP1;
    }

    /**
     * Stores the caller's Date reference without copying it, so changing that Date afterwards also
     * changes this bound. Setting Start and End to the same instant admits only records whose
     * B61UP2 equals that instant, because both comparisons include equality; a Start later than
     * End leaves no value inside both bounds.
     */
    public void setB61UP2Start(Date B61UP2Start) {
        this.B61UP2Start = B61UP2Start;
    }

    public void setB61UP2End(Date B61UP2End) {
        this.B61UP2End = B61UP2End;
    }

    public void setB61UP3(String B61UP3) {
        this.B61UP3 = B61UP3;
    }

    /**
     * Same reference and range rules as setB61UP2Start, applied to B61UP4.
     */
    public void setB61UP4Start(Date B61UP4Start) {
        this.B61UP4Start = B61UP4Start;
    }

    public void setB61UP4End(Date B61UP4End) {
        this.B61UP4End = B61UP4End;
    }

    /**
     * 代办ID
     */
    @Condition(fieldName = "B61ID", value = ConditionBuilder.ConditionType.EQUALS)
    private String B61ID;
    /**
     * 组织ID
     */
    @Condition(fieldName = "B01ID", value = ConditionBuilder.ConditionType.EQUALS)
    private String B01ID;
    /**
     * 会议主题
     */
    @Condition(fieldName = "B61001", value = ConditionBuilder.ConditionType.EQUALS)
    private String B61001;
    /**
     * 会议时间
     */
    @Condition(fieldName = "B61002", value = ConditionBuilder.ConditionType.EQUALS)
    private String B61002;
    /**
     * 会议地点
     */
    @Condition(fieldName = "B61003", value = ConditionBuilder.ConditionType.EQUALS)
    private String B61003;
    /**
     * 主持人
     */
    @Condition(fieldName = "B61004", value = ConditionBuilder.ConditionType.EQUALS)
    private String B61004;
    /**
     * 主持人岗位
     */
    @Condition(fieldName = "B61005", value = ConditionBuilder.ConditionType.EQUALS)
    private String B61005;
    /**
     * 主讲人
     */
    @Condition(fieldName = "B61006", value = ConditionBuilder.ConditionType.EQUALS)
    private String B61006;
    /**
     * 主讲人岗位
     */
    @Condition(fieldName = "B61007", value = ConditionBuilder.ConditionType.EQUALS)
    private String B61007;
    /**
     * 记录人
     */
    @Condition(fieldName = "B61008", value = ConditionBuilder.ConditionType.EQUALS)
    private String B61008;
    /**
     * 应到人数
     */
    @Condition(fieldName = "B61009", value = ConditionBuilder.ConditionType.EQUALS)
    private String B61009;
    /**
     * 实到人数
     */
    @Condition(fieldName = "B61010", value = ConditionBuilder.ConditionType.EQUALS)
    private String B61010;
    /**
     * 缺席人员
     */
    @Condition(fieldName = "B61011", value = ConditionBuilder.ConditionType.EQUALS)
    private String B61011;
    /**
     * 参会支委成员
     */
    @Condition(fieldName = "B61012", value = ConditionBuilder.ConditionType.EQUALS)
    private String B61012;
    /**
     * 其他参会人员
     */
    @Condition(fieldName = "B61013", value = ConditionBuilder.ConditionType.EQUALS)
    private String B61013;
    /**
     * 备用字段1
     */
    @Condition(fieldName = "B61UP1", value = ConditionBuilder.ConditionType.EQUALS)
    private String B61UP1;
    /**
     * 备用字段2(日期时间)
     */
    @Condition(fieldName = "B61UP2", value = ConditionBuilder.ConditionType.GREATER_OR_EQUALS)
    private Date B61UP2Start;

    /**
     * Uses the same fieldName B61UP2 as B61UP2Start and differs only in comparison type, so the
     * two fields together form the inclusive range; renaming the stored field means changing both
     * annotations.
     */
    @Condition(fieldName = "B61UP2", value = ConditionBuilder.ConditionType.LESS_OR_EQUALS)
    private Date B61UP2End;
    /**
     * 备用字段3
     */
    @Condition(fieldName = "B61UP3", value = ConditionBuilder.ConditionType.EQUALS)
    private String B61UP3;
    /**
     * 备用字段4(日期时间)
     */
    @Condition(fieldName = "B61UP4", value = ConditionBuilder.ConditionType.GREATER_OR_EQUALS)
    private Date B61UP4Start;

    /**
     * Inclusive upper bound on B61UP4, sharing its fieldName with B61UP4Start; both annotations
     * must name the same stored field for the pair to act as one range.
     */
    @Condition(fieldName = "B61UP4", value = ConditionBuilder.ConditionType.LESS_OR_EQUALS)
    private Date B61UP4End;
}
