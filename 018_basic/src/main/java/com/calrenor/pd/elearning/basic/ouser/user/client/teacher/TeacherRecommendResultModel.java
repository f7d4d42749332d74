/*
 * Holds the code, message and recommended teachers from the answer, with the web layer's
 * TeacherModel as the element type; nothing here checks the code before data is read.
 */
package com.calrenor.pd.elearning.basic.ouser.user.client.teacher;

import com.calrenor.pd.elearning.basic.ouser.user.web.model.TeacherModel;
import java.util.List;

/**
 * The answer of the teacher recommendations list: the recommended teachers.
 */
public class TeacherRecommendResultModel {

	private String code;
	private String message;
	private List<TeacherModel> data;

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

	public List<TeacherModel> getData() {
		return data;
	}

	public void setData(List<TeacherModel> data) {
		this.data = data;
	}

}
