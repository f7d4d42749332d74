package com.calrenor.pd.elearning.basic.ouser.organizationuser.client.ouser;

/**
 * A user as the user service lists him.
 */
public class UserModel {

	private String userId;
	private String name;

	public String getUserId() {
		return userId;
	}

	public void setUserId(String userId) {
		this.userId = userId;
	}

	public String getName() {
		return name;
	}

	public void setName(String name) {
		this.name = name;
	}

}
