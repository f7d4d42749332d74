/*
 * Holds filter values for querying C05 records. Each field's @Condition annotation pairs it with a
 * column name and a comparison type. The paired Start and End fields bound the C05UP2 and C05UP4
 * columns from both sides.
 */
package com.calrenor.pd.dj.domain.info.entity.c05.condition;

import com.calrenor.kduck.base.core.condition.Condition;
import com.calrenor.kduck.base.core.entity.BaseCondition;
import com.calrenor.kduck.dao.sqlbuilder.ConditionBuilder.ConditionType;
import lombok.Data;

import java.util.Date;

@Data
public class EntityC05Condition extends BaseCondition {

    @Condition(fieldName = "C05ID",value = ConditionType.EQUALS)
    private String c05id;

    /**
     * Array counterpart of c05id, for matching any of several ids at once with IN.
     */
    @Condition(fieldName = "C05ID",value = ConditionType.IN)
    private String[] c05ids;

    @Condition(fieldName = "C01ID",value = ConditionType.EQUALS)
    private String c01id;

    @Condition(fieldName = "C05001",value = ConditionType.EQUALS)
    private String c05001;

    @Condition(fieldName = "C05002",value = ConditionType.EQUALS)
    private String c05002;

    @Condition(fieldName = "C05003",value = ConditionType.EQUALS)
    private String c05003;

    @Condition(fieldName = "C05004",value = ConditionType.EQUALS)
    private String c05004;

    @Condition(fieldName = "C05UP1",value = ConditionType.EQUALS)
    private String c05up1;

    /**
     * The lower bound is strict, so a row whose C05UP2 equals this value is left out, while the
     * End bound below includes its own value.
     */
    @Condition(fieldName = "C05UP2",value = ConditionType.GREATER)
    private Date c05up2Start;
    @Condition(fieldName = "C05UP2",value = ConditionType.LESS_OR_EQUALS)
    private Date c05up2End;

    @Condition(fieldName = "C05UP3",value = ConditionType.EQUALS)
    private String c05up3;

    /**
     * Here both bounds include their value, unlike the C05UP2 range above.
     */
    @Condition(fieldName = "C05UP4",value = ConditionType.GREATER_OR_EQUALS)
    private Date c05up4Start;
    @Condition(fieldName = "C05UP4",value = ConditionType.LESS_OR_EQUALS)
    private Date c05up4End;


}
