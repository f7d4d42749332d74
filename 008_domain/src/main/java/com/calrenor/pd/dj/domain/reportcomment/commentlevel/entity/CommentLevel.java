package com.calrenor.pd.dj.domain.reportcomment.commentlevel.entity;

import com.calrenor.kduck.base.core.entity.Entity;
import lombok.Data;

import java.util.Date;

/**
 * 评语等级
 */
@Data
public class CommentLevel extends Entity<CommentLevel> {

    /**
     * 评语等级主键
     */
    private String commentLevelId;

    /**
     * 添加时间
     */
    private Date addTime;

    /**
     * 等级名称
     */
    private String levelName;

    /**
     * 最大分数
     */
    private Integer maxScore;

    /**
     * 最小分数
     */
    private Integer minScore;

    /**
     * 评语组主键
     */
    private String reportCommentId;

}
