/*
 * Holds the code, message and list of QuestionnaireResult from the questionnaire service's answer;
 * no field is checked, and data is null until set.
 */
package com.calrenor.pd.elearning.basic.ouser.user.client.questionaire;

import java.util.List;

/**
 * The answer of getQuestionnaireResult.
 */
public class QuestionnaireResultModel {

	private String code;
	private String message;
	private List<QuestionnaireResult> data;

	public String getCode() {
		return code;
	}

	public void setCode(String code) {
		this.code = code;
	}

	public String getMessage() {
		return message;
	}

	public void setMessage(String message) {
		this.message = message;
	}

	public List<QuestionnaireResult> getData() {
		return data;
	}

	public void setData(List<QuestionnaireResult> data) {
		this.data = data;
	}

}
