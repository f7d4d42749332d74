/*
 * Query filter for c03b records. Each field's @Condition annotation binds it to a column name and
 * a ConditionBuilder comparison type, so one instance can carry several filters at once. Each date
 * column has a Start field and an End field that bound the same column from both sides. Lombok
 * @Data generates the getters and setters.
 */
package com.calrenor.pd.dj.domain.info.entity.c03b.condition;

import com.calrenor.kduck.base.core.condition.Condition;
import com.calrenor.kduck.base.core.entity.BaseCondition;
import com.calrenor.kduck.dao.sqlbuilder.ConditionBuilder;

import lombok.Data;

import java.util.Date;

@Data
public class EntityC03bCondition extends BaseCondition {

    @Condition(fieldName = "C03BID", value = ConditionBuilder.ConditionType.EQUALS)
    private String c03bid;  //预留字段id

    /**
     * Uses the same column as c03bid but matches with IN against an array, so several ids, for
     * example {"a","b"}, can be selected in one query.
     */
    @Condition(fieldName = "C03BID", value = ConditionBuilder.ConditionType.IN)
    private String[] c03bids;  //预留字段id

    @Condition(fieldName = "C01ID", value = ConditionBuilder.ConditionType.EQUALS)
    private String c01id;  //信息id

    @Condition(fieldName = "C03B001", value = ConditionBuilder.ConditionType.EQUALS)
    private String c03b001;

    @Condition(fieldName = "C03B002", value = ConditionBuilder.ConditionType.EQUALS)
    private String c03b002;  //预留字段2

    @Condition(fieldName = "C03B003", value = ConditionBuilder.ConditionType.EQUALS)
    private String c03b003;  //预留字段3


    /**
     * Start and End together form an inclusive range: a row whose C03B004 equals either bound
     * still matches.
     */
    @Condition(fieldName = "C03B004", value = ConditionBuilder.ConditionType.GREATER_OR_EQUALS)
    private Date c03b004Start;  //预留字段4

    @Condition(fieldName = "C03B004", value = ConditionBuilder.ConditionType.LESS_OR_EQUALS)
    private Date c03b004End;  //预留字段4

    @Condition(fieldName = "C03B005", value = ConditionBuilder.ConditionType.GREATER_OR_EQUALS)
    private Date c03b005Start;  //预留字段5

    @Condition(fieldName = "C03B005", value = ConditionBuilder.ConditionType.LESS_OR_EQUALS)
    private Date c03b005End;

    @Condition(fieldName = "C03B006", value = ConditionBuilder.ConditionType.EQUALS)
    private String c03b006;  //预留字段6

    @Condition(fieldName = "C03BUP1", value = ConditionBuilder.ConditionType.EQUALS)
    private String c03bup1;

    /**
     * Unlike the other Start fields, this one uses GREATER, so the lower bound is exclusive. A row
     * whose C03BUP2 equals c03bup2Start does not match, while the End bound stays inclusive.
     */
    @Condition(fieldName = "C03BUP2", value = ConditionBuilder.ConditionType.GREATER)
    private Date c03bup2Start;  //预留字段10

    @Condition(fieldName = "C03BUP2", value = ConditionBuilder.ConditionType.LESS_OR_EQUALS)
    private Date c03bup2End;  //预留字段10

    @Condition(fieldName = "C03BUP3", value = ConditionBuilder.ConditionType.EQUALS)
    private String c03bup3;  //预留字段11


    @Condition(fieldName = "C03BUP4", value = ConditionBuilder.ConditionType.GREATER_OR_EQUALS)
    private Date c03bup4Start;  //预留字段12

    @Condition(fieldName = "C03BUP4", value = ConditionBuilder.ConditionType.LESS_OR_EQUALS)
    private Date c03bup4End;  //预留字段12
}
