/*
 * Describes a filter over records in the B51 columns. Each field carries a Condition annotation
 * that pairs it with a column name and a ConditionBuilder comparison type, and the query layer
 * builds its criteria from these. Callers fill only the fields they want to filter on through the
 * Lombok setters, then pass the object on as a BaseCondition. Most fields are equality matches.
 * The B51UP2 and B51UP4 columns each get a pair of Date fields forming a range, and the two ranges
 * use different boundary rules.
 */
package com.calrenor.pd.dj.domain.info.entity.b51.condition;

import com.calrenor.kduck.base.core.condition.Condition;
import com.calrenor.kduck.base.core.entity.BaseCondition;
import com.calrenor.kduck.dao.sqlbuilder.ConditionBuilder;
import lombok.Data;

import java.util.Date;

/**
 * Lombok generates getters, setters, equals, hashCode and toString from the fields below. Because
 * callSuper is not set, equals and hashCode compare only the fields declared in this class and
 * ignore state inherited from BaseCondition.
 */
@Data

public class EntityB51Condition extends BaseCondition {

    /**
     * Equality match on B51ID. The field name is kept exactly as the column name, so the generated
     * accessors are getB51ID and setB51ID.
     */
    @Condition(fieldName = "B51ID", value = ConditionBuilder.ConditionType.EQUALS)
    private String B51ID;

    /**
     * Equality match on B01ID, the only column here that does not carry the B51 prefix.
     */
    @Condition(fieldName = "B01ID", value = ConditionBuilder.ConditionType.EQUALS)
    private String B01ID;

    /**
     * Integer rather than String, so the value bound to the equality comparison is numeric, as
     * with B51002, B51037 and B51043.
     */
    @Condition(fieldName = "B51001", value = ConditionBuilder.ConditionType.EQUALS)
    private Integer B51001;

    @Condition(fieldName = "B51002", value = ConditionBuilder.ConditionType.EQUALS)
    private Integer B51002;

    /**
     * From here through B51045, each String field maps one-to-one to the column of the same name
     * with an EQUALS comparison. A further column follows the same pattern, with fieldName set to
     * the column name.
     */
    @Condition(fieldName = "B51003", value = ConditionBuilder.ConditionType.EQUALS)
    private String B51003;

    @Condition(fieldName = "B51004", value = ConditionBuilder.ConditionType.EQUALS)
    private String B51004;

    @Condition(fieldName = "B51005", value = ConditionBuilder.ConditionType.EQUALS)
    private String B51005;

    @Condition(fieldName = "B51006", value = ConditionBuilder.ConditionType.EQUALS)
    private String B51006;

    @Condition(fieldName = "B51007", value = ConditionBuilder.ConditionType.EQUALS)
    private String B51007;

    @Condition(fieldName = "B51008", value = ConditionBuilder.ConditionType.EQUALS)
    private String B51008;

    @Condition(fieldName = "B51009", value = ConditionBuilder.ConditionType.EQUALS)
    private String B51009;

    @Condition(fieldName = "B51010", value = ConditionBuilder.ConditionType.EQUALS)
    private String B51010;

    @Condition(fieldName = "B51011", value = ConditionBuilder.ConditionType.EQUALS)
    private String B51011;

    @Condition(fieldName = "B51012", value = ConditionBuilder.ConditionType.EQUALS)
    private String B51012;

    @Condition(fieldName = "B51013", value = ConditionBuilder.ConditionType.EQUALS)
    private String B51013;

    @Condition(fieldName = "B51014", value = ConditionBuilder.ConditionType.EQUALS)
    private String B51014;

    @Condition(fieldName = "B51015", value = ConditionBuilder.ConditionType.EQUALS)
    private String B51015;

    @Condition(fieldName = "B51016", value = ConditionBuilder.ConditionType.EQUALS)
    private String B51016;

    @Condition(fieldName = "B51017", value = ConditionBuilder.ConditionType.EQUALS)
    private String B51017;

    @Condition(fieldName = "B51018", value = ConditionBuilder.ConditionType.EQUALS)
    private String B51018;

    @Condition(fieldName = "B51019", value = ConditionBuilder.ConditionType.EQUALS)
    private String B51019;

    @Condition(fieldName = "B51020", value = ConditionBuilder.ConditionType.EQUALS)
    private String B51020;

    @Condition(fieldName = "B51021", value = ConditionBuilder.ConditionType.EQUALS)
    private String B51021;

    @Condition(fieldName = "B51022", value = ConditionBuilder.ConditionType.EQUALS)
    private String B51022;

    @Condition(fieldName = "B51023", value = ConditionBuilder.ConditionType.EQUALS)
    private String B51023;

    @Condition(fieldName = "B51024", value = ConditionBuilder.ConditionType.EQUALS)
    private String B51024;

    @Condition(fieldName = "B51025", value = ConditionBuilder.ConditionType.EQUALS)
    private String B51025;

    @Condition(fieldName = "B51026", value = ConditionBuilder.ConditionType.EQUALS)
    private String B51026;

    @Condition(fieldName = "B51027", value = ConditionBuilder.ConditionType.EQUALS)
    private String B51027;

    @Condition(fieldName = "B51028", value = ConditionBuilder.ConditionType.EQUALS)
    private String B51028;

    @Condition(fieldName = "B51029", value = ConditionBuilder.ConditionType.EQUALS)
    private String B51029;

    @Condition(fieldName = "B51030", value = ConditionBuilder.ConditionType.EQUALS)
    private String B51030;

    @Condition(fieldName = "B51031", value = ConditionBuilder.ConditionType.EQUALS)
    private String B51031;

    @Condition(fieldName = "B51032", value = ConditionBuilder.ConditionType.EQUALS)
    private String B51032;

    @Condition(fieldName = "B51033", value = ConditionBuilder.ConditionType.EQUALS)
    private String B51033;

    @Condition(fieldName = "B51034", value = ConditionBuilder.ConditionType.EQUALS)
    private String B51034;

    @Condition(fieldName = "B51035", value = ConditionBuilder.ConditionType.EQUALS)
    private String B51035;

    @Condition(fieldName = "B51036", value = ConditionBuilder.ConditionType.EQUALS)
    private String B51036;

    @Condition(fieldName = "B51037", value = ConditionBuilder.ConditionType.EQUALS)
    private Integer B51037;

    @Condition(fieldName = "B51038", value = ConditionBuilder.ConditionType.EQUALS)
    private String B51038;

    @Condition(fieldName = "B51039", value = ConditionBuilder.ConditionType.EQUALS)
    private String B51039;

    @Condition(fieldName = "B51040", value = ConditionBuilder.ConditionType.EQUALS)
    private String B51040;

    @Condition(fieldName = "B51041", value = ConditionBuilder.ConditionType.EQUALS)
    private String B51041;

    @Condition(fieldName = "B51042", value = ConditionBuilder.ConditionType.EQUALS)
    private String B51042;

    @Condition(fieldName = "B51043", value = ConditionBuilder.ConditionType.EQUALS)
    private Integer B51043;

    @Condition(fieldName = "B51044", value = ConditionBuilder.ConditionType.EQUALS)
    private String B51044;

    @Condition(fieldName = "B51045", value = ConditionBuilder.ConditionType.EQUALS)
    private String B51045;

    /**
     * B51UP1 and B51UP3 are matched by equality, while B51UP2 and B51UP4 next to them are filtered
     * as Date ranges.
     */
    @Condition(fieldName = "B51UP1", value = ConditionBuilder.ConditionType.EQUALS)
    private String B51UP1;

    /**
     * The lower bound for B51UP2 uses GREATER, so it is exclusive: with a start of 10:00, a row
     * whose B51UP2 is exactly 10:00 does not match.
     */
    @Condition(fieldName = "B51UP2", value = ConditionBuilder.ConditionType.GREATER)
    private Date B51UP2Start;

    /**
     * The upper bound for B51UP2 is inclusive, so with the start field the range is (start, end].
     * Both fields target the same column.
     */
    @Condition(fieldName = "B51UP2", value = ConditionBuilder.ConditionType.LESS_OR_EQUALS)
    private Date B51UP2End;

    @Condition(fieldName = "B51UP3", value = ConditionBuilder.ConditionType.EQUALS)
    private String B51UP3;

    /**
     * Unlike B51UP2Start, this lower bound is GREATER_OR_EQUALS, so B51UP4 ranges include the
     * start instant: a start of 10:00 matches a row stamped 10:00.
     */
    @Condition(fieldName = "B51UP4", value = ConditionBuilder.ConditionType.GREATER_OR_EQUALS)
    private Date B51UP4Start;

    /**
     * Inclusive upper bound, so the B51UP4 range is [start, end]: an end of 18:00 keeps rows
     * stamped exactly 18:00.
     */
    @Condition(fieldName = "B51UP4", value = ConditionBuilder.ConditionType.LESS_OR_EQUALS)
    private Date B51UP4End;

}
