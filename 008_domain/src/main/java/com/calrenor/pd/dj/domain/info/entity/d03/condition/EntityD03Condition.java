/*
 * Carries filter values for querying records on the columns D03ID, D01ID, C01ID, D03001 to D03014
 * and D03up1 to D03up4. Each field's @Condition annotation names a column and the comparison type
 * to pair with it. Some columns are mapped by two fields, either an equality plus an IN list or a
 * lower and an upper bound that together make a range.
 */
package com.calrenor.pd.dj.domain.info.entity.d03.condition;

import com.calrenor.kduck.base.core.condition.Condition;
import com.calrenor.kduck.base.core.entity.BaseCondition;
import com.calrenor.kduck.dao.sqlbuilder.ConditionBuilder.ConditionType;
import lombok.Data;

import java.util.Date;

@Data
public class EntityD03Condition extends BaseCondition {
    @Condition(fieldName = "D03ID", value = ConditionType.EQUALS)
    private String d03id;
    /**
     * Maps the same D03ID column as d03id, but with IN, so an array of ids can be matched.
     */
    @Condition(fieldName = "D03ID", value = ConditionType.IN)
    private String[] d03ids;

    @Condition(fieldName = "D01ID", value = ConditionType.EQUALS)
    private String d01id;
    @Condition(fieldName = "C01ID", value = ConditionType.EQUALS)
    private String c01id;

    @Condition(fieldName = "D03001", value = ConditionType.EQUALS)
    private String d03001;
    @Condition(fieldName = "D03002", value = ConditionType.EQUALS)
    private String d03002;
    @Condition(fieldName = "D03003", value = ConditionType.EQUALS)
    private String d03003;
    /**
     * This Start/End pair bounds D03004 inclusively on both ends, so a value equal to either bound
     * matches.
     */
    @Condition(fieldName = "D03004", value = ConditionType.GREATER_OR_EQUALS)
    private Date d03004Start;
    @Condition(fieldName = "D03004", value = ConditionType.LESS_OR_EQUALS)
    private Date d03004End;
    @Condition(fieldName = "D03005", value = ConditionType.EQUALS)
    private String d03005;
    @Condition(fieldName = "D03006", value = ConditionType.EQUALS)
    private String d03006;
    @Condition(fieldName = "D03007", value = ConditionType.EQUALS)
    private String d03007;
    @Condition(fieldName = "D03008", value = ConditionType.GREATER_OR_EQUALS)
    private Date d03008Start;
    @Condition(fieldName = "D03008", value = ConditionType.LESS_OR_EQUALS)
    private Date d03008End;
    @Condition(fieldName = "D03009", value = ConditionType.GREATER_OR_EQUALS)
    private Date d03009Start;
    @Condition(fieldName = "D03009", value = ConditionType.LESS_OR_EQUALS)
    private Date d03009End;
    /**
     * Integer, unlike the String fields, so D03010 is compared as a number.
     */
    @Condition(fieldName = "D03010", value = ConditionType.EQUALS)
    private Integer d03010;
    @Condition(fieldName = "D03011", value = ConditionType.EQUALS)
    private String d03011;
    @Condition(fieldName = "D03012", value = ConditionType.EQUALS)
    private String d03012;
    @Condition(fieldName = "D03013", value = ConditionType.EQUALS)
    private String d03013;
    @Condition(fieldName = "D03014", value = ConditionType.EQUALS)
    private String d03014;
    @Condition(fieldName = "D03up1", value = ConditionType.EQUALS)
    private String d03up1;
    /**
     * Unlike the other ranges, this lower bound uses GREATER, so a value equal to d03up2Start does
     * not match, while d03up2End stays inclusive.
     */
    @Condition(fieldName = "D03up2", value = ConditionType.GREATER)
    private Date d03up2Start;
    @Condition(fieldName = "D03up2", value = ConditionType.LESS_OR_EQUALS)
    private Date d03up2End;
    @Condition(fieldName = "D03up3", value = ConditionType.EQUALS)
    private String d03up3;
    @Condition(fieldName = "D03up4", value = ConditionType.GREATER_OR_EQUALS)
    private Date d03up4Start;
    @Condition(fieldName = "D03up4", value = ConditionType.LESS_OR_EQUALS)
    private Date d03up4End;

}
