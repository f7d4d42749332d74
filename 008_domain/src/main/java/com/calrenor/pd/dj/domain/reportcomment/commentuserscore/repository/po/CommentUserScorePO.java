/*
 * Holds one comment user score record as a key-value map rather than as typed fields. Every getter
 * and setter reads or writes the entry under one of the string constants, so those constants are
 * the only link between the typed accessors and the stored map. Getters convert the stored value
 * through the ValueMap typed read helpers, while setters store whatever object they are given.
 */
package com.calrenor.pd.dj.domain.reportcomment.commentuserscore.repository.po;

import com.calrenor.kduck.service.ValueMap;

import java.util.Map;

/**
 * 评论用户综合得分打分表持久对象<br>
 * 对应表：COMMENT_USER_SCORE[评论用户综合得分打分表]
*/

public class CommentUserScorePO extends ValueMap {
	
	/**
	 * 综合得分ID
	*/
	public static final String COMMENT_USER_SCORE_ID = "commentUserScoreId";
	/**
	 * 分数
	*/
	public static final String SCORE = "score";
	/**
	 * 得分状态
	*/
	public static final String SCORE_STATE = "scoreState";
	/**
	 * 评论项目ID
	*/
	public static final String COMMENT_PROJECT_ID = "commentProjectId";
	/**
	 * 评论用户ID
	*/
	public static final String COMMENT_USER_ID = "commentUserId";
	/**
	 * 报告用户ID
	*/
	public static final String REPORT_USER_ID = "reportUserId";


	/**
	 * Creates an empty record; each getter's result then depends on what its typed read helper
	 * returns for a key that was never set.
	 */
	public CommentUserScorePO() {}

	/**
	 * Wraps an existing map, whose keys must match the constant strings (for example
	 * "commentProjectId") for the getters to find their values.
	 */
	public CommentUserScorePO(Map<String, Object> map) {
		super(map);
	}
	
	/**
	 * 获取评论项目ID
	 * @return String
	*/
	public String getCommentProjectId() {
		return super.getValueAsString(COMMENT_PROJECT_ID);
	}
	
	/**
	 * 获取评论用户ID
	 * @return String
	*/
	public String getCommentUserId() {
		return super.getValueAsString(COMMENT_USER_ID);
	}
	
	/**
	 * 获取综合得分ID
	 * @return String
	*/
	public String getCommentUserScoreId() {
		return super.getValueAsString(COMMENT_USER_SCORE_ID);
	}
	
	/**
	 * 获取报告用户ID
	 * @return String
	*/
	public String getReportUserId() {
		return super.getValueAsString(REPORT_USER_ID);
	}
	
	/**
	 * 获取分数
	 * @return Double
	*/
	public Double getScore() {
		// The score is read as a Double through the map's double conversion rather than by casting
		// the stored object.
		return super.getValueAsDouble(SCORE);
	}
	
	/**
	 * 获取得分状态
	 * @return Integer
	*/
	public Integer getScoreState() {
		// The score state is read through integer conversion in the same way as the score.
		return super.getValueAsInteger(SCORE_STATE);
	}
	
	/**
	 * 设置评论项目ID
	 * @param commentProjectId
	*/
	public void setCommentProjectId(String commentProjectId) {
		super.setValue(COMMENT_PROJECT_ID, commentProjectId);
	}
	
	/**
	 * 设置评论用户ID
	 * @param commentUserId
	*/
	public void setCommentUserId(String commentUserId) {
		super.setValue(COMMENT_USER_ID, commentUserId);
	}
	
	/**
	 * 设置综合得分ID
	 * @param commentUserScoreId
	*/
	public void setCommentUserScoreId(String commentUserScoreId) {
		super.setValue(COMMENT_USER_SCORE_ID, commentUserScoreId);
	}
	
	/**
	 * 设置报告用户ID
	 * @param reportUserId
	*/
	public void setReportUserId(String reportUserId) {
		super.setValue(REPORT_USER_ID, reportUserId);
	}
	
	/**
	 * 设置分数
	 * @param score
	*/
	public void setScore(Double score) {
		// Stores the score under the "score" key, which is where getScore reads it back.
		super.setValue(SCORE, score);
	}
	
	/**
	 * 设置得分状态
	 * @param scoreState
	*/
	public void setScoreState(Integer scoreState) {
		super.setValue(SCORE_STATE, scoreState);
	}
	
}
