package com.calrenor.pd.dj.domain.reportcomment.commentproject.entity;

import com.calrenor.kduck.base.core.entity.Entity;
import lombok.Data;

import java.util.Date;

/**
 * 点评项目实体
 */
@Data
public class CommentProject extends Entity<CommentProject> {
	/** 点评项目标识 */
	private String commentProjectId;
	/** 点评项目 */
	private String projectContent;
	/** 项目分数 */
	private Double projectScore;
	/** 添加时间 */
	private Date addTime;
	/** 上报点评标识 */
	private String reportCommentId;
}
