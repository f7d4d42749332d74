package com.calrenor.pd.dj.domain.reportcomment.commentproject.repository.po;

import com.calrenor.kduck.service.ValueMap;

import java.util.Date;
import java.util.Map;

/**
 * Field values live in the inherited map under the key constants below, not in Java fields.
 * Changing a constant's string changes the key that both its getter and its setter use.
 */
public class CommentProjectPO extends ValueMap{

	public CommentProjectPO() {
		super();
	}

	/**
	 * 
	 * 创建一个<code>CommentProjectPO<code>，并将<code>valueMap</code>作为值
	 * 容器
	 *
	 * @param valueMap
	 */
	public CommentProjectPO(Map<String, Object> valueMap) {
		// The map passed in becomes the value container, so values already under these keys are
		// readable through the getters right away.
		super(valueMap);
	}

	/** 测评内容id **/
	public static final String COMMENT_PROJECT_ID = "commentProjectId";

	/** 测评内容 **/
	public static final String PROJECT_CONTENT = "projectContent";

	/** 分值 **/
	public static final String PROJECT_SCORE = "projectScore";

	/** 添加时间 **/
	public static final String ADD_TIME = "addTime";

	/** 测评分组id **/
	public static final String REPORT_COMMENT_ID = "reportCommentId";

	/**
	 * 获取 添加时间
	 * @return addTime
	 */
	public Date getAddTime(){
		return  super.getValueAsDate(ADD_TIME);
	}
	/**
	 * 获取 测评内容id
	 * @return commentProjectId
	 */
	public String getCommentProjectId(){
		return  super.getValueAsString(COMMENT_PROJECT_ID);
	}
	/**
	 * 获取 测评内容
	 * @return projectContent
	 */
	public String getProjectContent(){
		return  super.getValueAsString(PROJECT_CONTENT);
	}
	/**
	 * 获取 分值
	 * @return projectScore
	 */
	public Double getProjectScore(){
		// The score is read back as a Double, matching the Double that setProjectScore stores
		// under the same key.
		return  super.getValueAsDouble(PROJECT_SCORE);
	}
	/**
	 * 获取 测评分组id
	 * @return reportCommentId
	 */
	public String getReportCommentId(){
		return  super.getValueAsString(REPORT_COMMENT_ID);
	}

	/**
	 * 将 添加时间添加到 ValueMap中
	 * @param addTime
	 */
	public void setAddTime(Date addTime){
		super.setValue(ADD_TIME, addTime);
	}

	/**
	 * 将 测评内容id添加到 ValueMap中
	 * @param commentProjectId
	 */
	public void setCommentProjectId(String commentProjectId){
		super.setValue(COMMENT_PROJECT_ID, commentProjectId);
	}

	/**
	 * 将 测评内容添加到 ValueMap中
	 * @param projectContent
	 */
	public void setProjectContent(String projectContent){
		super.setValue(PROJECT_CONTENT, projectContent);
	}

	/**
	 * 将 分值添加到 ValueMap中
	 * @param projectScore
	 */
	public void setProjectScore(Double projectScore){
		super.setValue(PROJECT_SCORE, projectScore);
	}

	/**
	 * 将 测评分组id添加到 ValueMap中
	 * @param reportCommentId
	 */
	public void setReportCommentId(String reportCommentId){
		super.setValue(REPORT_COMMENT_ID, reportCommentId);
	}
}
