/*
 * Persistence object for a comment level, held as a key-value map through ValueMap rather than as
 * fields. Each getter reads its value under one of the key constants and converts it with the
 * matching getValueAs method. Each setter stores the given value under the same key, so a value
 * written by setCommentLevelId is read back by getCommentLevelId. Keys are the camelCase names,
 * not column names.
 */
package com.calrenor.pd.dj.domain.reportcomment.commentlevel.repository.po;

import com.calrenor.kduck.service.ValueMap;

import java.util.Date;
import java.util.Map;

/**
 * 点评等级持久化对象
 */
public class CommentLevelPO extends ValueMap{

	/** 添加时间 */
	public final static String ADD_TIME = "addTime";
	/** 点评等级标识 */
	public final static String COMMENT_LEVEL_ID = "commentLevelId";
	/** 等级名称 */
	public final static String LEVEL_NAME = "levelName";
	/** 最大分数 */
	public final static String MAX_SCORE = "maxScore";
	/** 最小分数 */
	public final static String MIN_SCORE = "minScore";
	/** 上报点评标识 */
	public final static String REPORT_COMMENT_ID = "reportCommentId";

	public CommentLevelPO() {}

	/**
	 * Builds the object over an existing map of values, which is passed to ValueMap; its keys must
	 * match the constants above for the getters to find them.
	 */
	public CommentLevelPO(Map<String, Object> map) {
		super(map);
	}

	public Date getAddTime() {
		return super.getValueAsDate(ADD_TIME);
	}

	public String getCommentLevelId() {
		return super.getValueAsString(COMMENT_LEVEL_ID);
	}

	public String getLevelName() {
		return super.getValueAsString(LEVEL_NAME);
	}

	public Integer getMaxScore() {
		return super.getValueAsInteger(MAX_SCORE);
	}

	public Integer getMinScore() {
		return super.getValueAsInteger(MIN_SCORE);
	}

	public String getReportCommentId() {
		return super.getValueAsString(REPORT_COMMENT_ID);
	}

	public void setAddTime(Date addTime) {
		super.setValue(ADD_TIME, addTime);
	}

	public void setCommentLevelId(String commentLevelId) {
		super.setValue(COMMENT_LEVEL_ID, commentLevelId);
	}

	public void setLevelName(String levelName) {
		super.setValue(LEVEL_NAME, levelName);
	}

	public void setMaxScore(Integer maxScore) {
		super.setValue(MAX_SCORE, maxScore);
	}

	public void setMinScore(Integer minScore) {
		super.setValue(MIN_SCORE, minScore);
	}

	public void setReportCommentId(String reportCommentId) {
		super.setValue(REPORT_COMMENT_ID, reportCommentId);
	}
}
