/*
 * Query filter for import records. Each annotated field maps to a predicate on the column named in
 * its annotation, using the comparison type given there.
 */
package com.calrenor.pd.dj.domain.info.gd.it.condition;

import com.calrenor.kduck.base.core.condition.Condition;
import com.calrenor.kduck.base.core.entity.BaseCondition;
import com.calrenor.kduck.dao.sqlbuilder.ConditionBuilder.ConditionType;
import lombok.Data;

import java.util.Date;

/**
 * <p>Description: [查询条件对象]</p >
 */
@Data
public class InfoGdImportCondition extends BaseCondition {
    @Condition(fieldName = "gd_import_id", value = ConditionType.EQUALS)
    private String gdImportId;

    @Condition(fieldName = "import_file_name", value = ConditionType.EQUALS)
    private String importFileName;

    @Condition(fieldName = "import_file_id", value = ConditionType.EQUALS)
    private String importFileId;

    /**
     * This field and startTimeEnd both target start_time and give an inclusive range. If both are
     * set to the same instant, only rows with exactly that start_time match.
     */
    @Condition(fieldName = "start_time", value = ConditionType.GREATER_OR_EQUALS)
    private Date startTimeStart;

    @Condition(fieldName = "start_time", value = ConditionType.LESS_OR_EQUALS)
    private Date startTimeEnd;

    /**
     * The same pair of inclusive bounds as for start_time, applied to end_time.
     */
    @Condition(fieldName = "end_time", value = ConditionType.GREATER_OR_EQUALS)
    private Date endTimeStart;

    @Condition(fieldName = "end_time", value = ConditionType.LESS_OR_EQUALS)
    private Date endTimeEnd;

    /**
     * Compared with EQUALS, so the value must match the stored state string exactly, for example
     * one of the InfoGdImport state constants.
     */
    @Condition(fieldName = "info_state", value = ConditionType.EQUALS)
    private String infoState;

    @Condition(fieldName = "import_result", value = ConditionType.EQUALS)
    private String importResult;

}
