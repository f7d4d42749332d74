package com.calrenor.pd.dj.domain.reportcomment.commentuserscore.entity;

import com.calrenor.kduck.base.core.entity.Entity;

import lombok.Data;

/**
 * 评论用户综合得分打分表实体<br>
 * 对应表：COMMENT_USER_SCORE[COMMENT_USER_SCORE]
*/
@Data
public class CommentUserScore extends Entity<CommentUserScore> {
	// 综合得分ID
	private String commentUserScoreId;
	
	// 分数
	private Double score;
	
	// 得分状态
	private Integer scoreState;
	
	// 评论项目ID
	private String commentProjectId;
	
	// 评论用户ID
	private String commentUserId;
	
	// 报告用户ID
	private String reportUserId;
	
}
