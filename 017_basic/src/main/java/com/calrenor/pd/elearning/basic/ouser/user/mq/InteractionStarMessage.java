/*
 * Message body for user or teacher changes: a model code plus the changed users and teachers.
 * InteractionStarMessageSender serializes it to JSON with Jackson.
 */
package com.calrenor.pd.elearning.basic.ouser.user.mq;

import com.calrenor.pd.elearning.basic.ouser.user.service.teacher.Teacher;
import com.calrenor.pd.elearning.basic.ouser.user.service.user.User;

import java.util.List;

/**
 * A change of users or teachers sent to the interaction services: the model code (e.g. "user-add")
 * and the changed rows.
 */
public class InteractionStarMessage {

	private String modelCode;
	private List<User> userList;
	private List<Teacher> teacherList;

	/**
	 * The no-arg constructor and setters let Jackson create and fill an instance when reading the
	 * JSON back.
	 */
	public InteractionStarMessage() {
	}

	/**
	 * Stores the given lists without copying, so later changes to them show up in the message.
	 * Either list may be null.
	 */
	public InteractionStarMessage(String modelCode, List<User> userList, List<Teacher> teacherList) {
		this.modelCode = modelCode;
		this.userList = userList;
		this.teacherList = teacherList;
	}

	public String getModelCode() {
		return modelCode;
	}

	public void setModelCode(String modelCode) {
		this.modelCode = modelCode;
	}

	public List<User> getUserList() {
		return userList;
	}

	public void setUserList(List<User> userList) {
		this.userList = userList;
	}

	public List<Teacher> getTeacherList() {
		return teacherList;
	}

	public void setTeacherList(List<Teacher> teacherList) {
		this.teacherList = teacherList;
	}
}
