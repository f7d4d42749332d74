/*
 * Filter for ToolLog queries. Each field is tied by @Condition to a column and a comparison:
 * equality for ids, states, counts and messages, and a lower and an upper bound for each of the
 * four timestamp columns.
 */
package com.calrenor.pd.dj.common.module.dataimport.log.service.condition;

import com.calrenor.kduck.base.core.condition.Condition;
import com.calrenor.kduck.base.core.entity.BaseCondition;
import com.calrenor.kduck.dao.sqlbuilder.ConditionBuilder.ConditionType;
import lombok.Data;

import java.util.Date;

@Data
public class ToolLogCondition extends BaseCondition {

    @Condition(fieldName = "log_id", value = ConditionType.EQUALS)
    private String logId;

    @Condition(fieldName = "object_type", value = ConditionType.EQUALS)
    private String objectType;

    /**
     * Both fields map to the same column with >= and <=, so setting a day's 00:00 and 23:59:59
     * selects that day's inspections.
     */
    @Condition(fieldName = "inspection_start_time", value = ConditionType.GREATER_OR_EQUALS)
    private Date inspectionStartTimeStart;
    @Condition(fieldName = "inspection_start_time", value = ConditionType.LESS_OR_EQUALS)
    private Date inspectionStartTimeEnd;

    @Condition(fieldName = "inspection_end_time", value = ConditionType.GREATER_OR_EQUALS)
    private Date inspectionEndTimeStart;
    @Condition(fieldName = "inspection_end_time", value = ConditionType.LESS_OR_EQUALS)
    private Date inspectionEndTimeEnd;

    /**
     * These match the integers DataAbsImportService writes: 2 at the start, then 1 without errors
     * and 0 with errors.
     */
    @Condition(fieldName = "inspection_result", value = ConditionType.EQUALS)
    private Integer inspectionResult;

    @Condition(fieldName = "inspection_succeed_number", value = ConditionType.EQUALS)
    private Integer inspectionSucceedNumber;

    /**
     * Equality needs the full stored text, which is the error list's toString form, such as "[a,
     * b]".
     */
    @Condition(fieldName = "inspection_message", value = ConditionType.EQUALS)
    private String inspectionMessage;

    @Condition(fieldName = "inspection_token", value = ConditionType.EQUALS)
    private String inspectionToken;

    @Condition(fieldName = "import_start_time", value = ConditionType.GREATER_OR_EQUALS)
    private Date importStartTimeStart;
    @Condition(fieldName = "import_start_time", value = ConditionType.LESS_OR_EQUALS)
    private Date importStartTimeEnd;

    @Condition(fieldName = "import_end_time", value = ConditionType.GREATER_OR_EQUALS)
    private Date importEndTimeStart;
    @Condition(fieldName = "import_end_time", value = ConditionType.LESS_OR_EQUALS)
    private Date importEndTimeEnd;

    @Condition(fieldName = "import_state", value = ConditionType.EQUALS)
    private Integer importState;

    @Condition(fieldName = "import_message", value = ConditionType.EQUALS)
    private String importMessage;

    @Condition(fieldName = "import_number", value = ConditionType.EQUALS)
    private Integer importNumber;

}
