/*
 * Holds search criteria for rows keyed by C04ID, with each field's @Condition naming the column it
 * filters and the comparison to apply, and all criteria read from the same object. Start/End pairs
 * target one column twice, giving a lower and an upper bound on that column.
 */
package com.calrenor.pd.dj.domain.info.entity.c04.condition;

import com.calrenor.kduck.base.core.condition.Condition;
import com.calrenor.kduck.base.core.entity.BaseCondition;
import com.calrenor.kduck.dao.sqlbuilder.ConditionBuilder;
import com.calrenor.kduck.dao.sqlbuilder.ConditionBuilder.ConditionType;
import lombok.Data;

import java.util.Date;

@Data
public class EntityC04Condition extends BaseCondition {
	@Condition(fieldName = "C04ID", value = ConditionType.EQUALS)
	private String c04id;

    /**
     * Filters the same column as c04id, but matches any of several keys, e.g. {"A","B"} selects
     * rows whose C04ID is A or B.
     */
    @Condition(fieldName = "C04ID", value = ConditionBuilder.ConditionType.IN)
	private String[] c04ids;

	@Condition(fieldName = "C01ID", value = ConditionBuilder.ConditionType.EQUALS)
	private String c01id;

	@Condition(fieldName = "C04001", value = ConditionType.EQUALS)
	private String c04001;

	/**
	 * Together with c04002End this bounds C04002 on both sides, inclusive at each end, e.g. Start
	 * 1 March and End 31 March match dates from 1 March to 31 March.
	 */
	@Condition(value = ConditionType.GREATER_OR_EQUALS, fieldName = "C04002")
	private Date c04002Start;

	@Condition(value = ConditionType.LESS_OR_EQUALS, fieldName = "C04002")
	private Date c04002End;

	@Condition(fieldName = "C04003", value = ConditionType.EQUALS)
	private String c04003;

	@Condition(fieldName = "C04004", value = ConditionType.EQUALS)
	private String c04004;

	@Condition(fieldName = "C04005", value = ConditionBuilder.ConditionType.GREATER_OR_EQUALS)
	private Date c04005Start;

	@Condition(fieldName = "C04005", value = ConditionBuilder.ConditionType.LESS_OR_EQUALS)
	private Date c04005End;

	@Condition(fieldName = "C04006", value = ConditionBuilder.ConditionType.GREATER_OR_EQUALS)
	private Date c04006Start;

	@Condition(fieldName = "C04006", value = ConditionBuilder.ConditionType.LESS_OR_EQUALS)
	private Date c04006End;

	@Condition(fieldName = "C04007", value = ConditionBuilder.ConditionType.GREATER_OR_EQUALS)
	private Date c04007Start;

	@Condition(fieldName = "C04007", value = ConditionBuilder.ConditionType.LESS_OR_EQUALS)
	private Date c04007End;

	@Condition(fieldName = "C04008", value = ConditionType.EQUALS)
	private String c04008;

	@Condition(fieldName = "C04009", value = ConditionType.EQUALS)
	private String c04009;

	@Condition(fieldName = "C04010", value = ConditionType.EQUALS)
	private String c04010;

	@Condition(fieldName = "C04011", value = ConditionType.EQUALS)
	private String c04011;

	@Condition(fieldName = "C04UP1", value = ConditionType.EQUALS)
	private String c04up1;

	@Condition(fieldName = "C04UP2", value = ConditionBuilder.ConditionType.GREATER)
	private Date c04up2Start;

	@Condition(fieldName = "C04UP2", value = ConditionBuilder.ConditionType.LESS_OR_EQUALS)
	private Date c04up2End;

	@Condition(fieldName = "C04UP3", value = ConditionType.EQUALS)
	private String c04up3;

	/**
	 * Like the other Start/End pairs, c04up4Start and c04up4End are inclusive bounds on one
	 * column, C04UP4.
	 */
	@Condition(fieldName = "C04UP4", value = ConditionBuilder.ConditionType.GREATER_OR_EQUALS)
	private Date c04up4Start;

	@Condition(fieldName = "C04UP4", value = ConditionBuilder.ConditionType.LESS_OR_EQUALS)
	private Date c04up4End;

}
