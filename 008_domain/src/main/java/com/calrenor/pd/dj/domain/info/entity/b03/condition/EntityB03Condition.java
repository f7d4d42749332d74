/*
 * Carries query filters: each field's @Condition names a column and a ConditionBuilder comparison
 * type. Every Date field comes in a Start/End pair that bounds one column from both sides. One
 * String array matches several ids at once. Lombok @Data generates the accessors.
 */
package com.calrenor.pd.dj.domain.info.entity.b03.condition;

import com.calrenor.kduck.base.core.condition.Condition;
import com.calrenor.kduck.base.core.entity.BaseCondition;
import lombok.Data;

import java.util.Date;

import static com.calrenor.kduck.dao.sqlbuilder.ConditionBuilder.ConditionType.*;

@Data
public class EntityB03Condition extends BaseCondition {

    /**字段 活动ID
     */
    @Condition(fieldName="B03ID",value = EQUALS)
    private String B03ID;

    /**
     * Shares column B03ID with the field above but uses IN, so an array such as {"a","b"} matches
     * either value rather than one exact id.
     */
    @Condition(fieldName="B03ID",value = IN)
    private String[] B03IDs;

    /**字段 组织来源
     */
    @Condition(fieldName="B01ID",value = EQUALS)
    private String B01ID;

    @Condition(fieldName="C01ID",value = EQUALS)
    private String C01ID;

    /**字段 活动等级
     */
    @Condition(fieldName="B03001",value = EQUALS)
    private String B03001;
    /**字段 活动类型
     */
    @Condition(fieldName="B03002",value = EQUALS)
    private String B03002;
    /**字段 主要场所
     */
    @Condition(fieldName="B03003",value = EQUALS)
    private String B03003;
    /**字段 活动地址
     */
    @Condition(fieldName="B03004",value = EQUALS)
    private String B03004;
    /**字段 开展时间
     */
    @Condition(fieldName="B03005",value = GREATER_OR_EQUALS)
    private Date B03005Start;
    /**
     * Inclusive upper bound for B03005; if Start and End hold the same date, only rows equal to
     * that date fall inside the range.
     */
    @Condition(fieldName="B03005",value = LESS_OR_EQUALS)
    private Date B03005End;
    /**字段 活动主体
     */
    @Condition(fieldName="B03006",value = EQUALS)
    private String B03006;
    /**字段 主要负责人
     */
    @Condition(fieldName="B03007",value = EQUALS)
    private String B03007;
    /**
     * Inclusive lower bound on B03008, paired with B03008End below.
     */
    @Condition(fieldName="B03008",value = GREATER_OR_EQUALS)
    private Date B03008Start;
    @Condition(fieldName="B03008",value = LESS_OR_EQUALS)
    private Date B03008End;
    /**
     * Inclusive lower bound on B03009; both ends use the OR_EQUALS forms.
     */
    @Condition(fieldName="B03009",value = GREATER_OR_EQUALS)
    private Date B03009Start;
    @Condition(fieldName="B03009",value = LESS_OR_EQUALS)
    private Date B03009End;
    /**字段 经费金额(元)
     */
    @Condition(fieldName="B03010",value = EQUALS)
    private String B03010;
    /**字段 党员人数
     */
    @Condition(fieldName="B03011",value = EQUALS)
    private Integer B03011;
    /**字段 参加人数
     */
    @Condition(fieldName="B03031",value = EQUALS)
    private Integer B03031;
    /**字段 服务群众情况：党员群众满意度
     */
    @Condition(fieldName="B03032",value = EQUALS)
    private String B03032;
    /**字段 后续计划
     */
    @Condition(fieldName="B03033",value = EQUALS)
    private String B03033;
    /**字段 授课老师
     */
    @Condition(fieldName="B03UP1",value = EQUALS)
    private String B03UP1;
    /**字段 课程安排
     */
    @Condition(fieldName="B03UP2",value = GREATER)
    private Date B03UP2Start;
    /**
     * The lower bound above uses GREATER rather than GREATER_OR_EQUALS, so a row whose B03UP2
     * equals B03UP2Start is left out while one equal to B03UP2End is kept.
     */
    @Condition(fieldName="B03UP2",value = LESS_OR_EQUALS)
    private Date B03UP2End;
    /**字段 活动费用承担人
     */
    @Condition(fieldName="B03UP3",value = EQUALS)
    private String B03UP3;
    /**字段 创建时间
     */
    @Condition(fieldName="B03UP4",value = GREATER_OR_EQUALS)
    private Date B03UP4Start;
    /**
     * Inclusive upper bound on B03UP4; together with B03UP4Start it forms a closed range.
     */
    @Condition(fieldName="B03UP4",value = LESS_OR_EQUALS)
    private Date B03UP4End;

}
