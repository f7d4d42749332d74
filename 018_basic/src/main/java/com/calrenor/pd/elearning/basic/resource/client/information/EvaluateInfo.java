/*
 * Holds one object's average evaluation, the ID of the rated object and its mean score; both
 * fields are boxed and may be null.
 */
package com.calrenor.pd.elearning.basic.resource.client.information;

public class EvaluateInfo {
	/**
	 * 关联的对象ID
	 */
	private String sourceID;
	/**
	 * 平均分数
	 */
	private Double score;

	public String getSourceID() {
		return sourceID;
	}

	public void setSourceID(String sourceID) {
		this.sourceID = sourceID;
	}

	public Double getScore() {
		return score;
	}

	public void setScore(Double score) {
		this.score = score;
	}

}
