package com.calrenor.pd.dj.domain.reportcomment.commentlevel.condition;

import com.calrenor.kduck.base.core.condition.Condition;
import com.calrenor.kduck.base.core.entity.BaseCondition;
import com.calrenor.kduck.dao.sqlbuilder.ConditionBuilder;
import lombok.Data;

import java.util.Date;

/**
 * 评语等级
 */
@Data
public class CommentLevelCondition extends BaseCondition {

    /**
     * 查询条件 - commentLevelId：评语等级主键
     */
    @Condition(fieldName = "comment_level_id", value = ConditionBuilder.ConditionType.EQUALS)
    private String commentLevelId;

    /**
     * 查询条件 - addTimeStart：添加时间-起始范围
     */
    @Condition(fieldName = "add_time", value = ConditionBuilder.ConditionType.GREATER_OR_EQUALS)
    private Date addTimeStart;

    /**
     * 查询条件 - addTimeEnd：添加时间-截至范围
     */
    @Condition(fieldName = "add_time", value = ConditionBuilder.ConditionType.LESS_OR_EQUALS)
    private Date addTimeEnd;

    /**
     * 查询条件 - levelName：等级名称
     */
    @Condition(fieldName = "level_name", value = ConditionBuilder.ConditionType.EQUALS)
    private String levelName;

    /**
     * 查询条件 - maxScore：最大分数
     */
    @Condition(fieldName = "max_score", value = ConditionBuilder.ConditionType.EQUALS)
    private Integer maxScore;

    /**
     * 查询条件 - minScore：最小分数
     */
    @Condition(fieldName = "min_score", value = ConditionBuilder.ConditionType.EQUALS)
    private Integer minScore;

    /**
     * 查询条件 - reportCommentId：评语组主键
     */
    @Condition(fieldName = "report_comment_id", value = ConditionBuilder.ConditionType.EQUALS)
    private String reportCommentId;
}
