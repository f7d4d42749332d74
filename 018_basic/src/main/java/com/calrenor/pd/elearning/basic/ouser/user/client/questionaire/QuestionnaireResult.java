/*
 * Plain bean holding one questionnaire answer as read from the questionnaire service: which
 * questionnaire, whose answer, submit state, submit time and score.
 */
package com.calrenor.pd.elearning.basic.ouser.user.client.questionaire;

import java.util.Date;

/**
 * A user's answer to a questionnaire as the questionnaire service lists it.
 */
public class QuestionnaireResult {

	private String resultID;
	private String questionnaireID;
	private String userID;
	/**
	 * Integer, so it may be null; no values are checked here.
	 */
	private Integer submitState;
	private Date submitDate;
	/**
	 * The accessors are getGetScore and setGetScore after the field name, so bean-based JSON
	 * mapping uses getScore as the key.
	 */
	private Double getScore;

	public String getResultID() {
		return resultID;
	}

	public void setResultID(String resultID) {
		this.resultID = resultID;
	}

	public String getQuestionnaireID() {
		return questionnaireID;
	}

	public void setQuestionnaireID(String questionnaireID) {
		this.questionnaireID = questionnaireID;
	}

	public String getUserID() {
		return userID;
	}

	public void setUserID(String userID) {
		this.userID = userID;
	}

	public Integer getSubmitState() {
		return submitState;
	}

	public void setSubmitState(Integer submitState) {
		this.submitState = submitState;
	}

	public Date getSubmitDate() {
		return submitDate;
	}

	/**
	 * Stores the caller's Date object itself, so later changes to it show through.
	 */
	public void setSubmitDate(Date submitDate) {
		this.submitDate = submitDate;
	}

	public Double getGetScore() {
		return getScore;
	}

	public void setGetScore(Double getScore) {
		this.getScore = getScore;
	}

}
