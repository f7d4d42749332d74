package com.calrenor.pd.elearning.basic.ouser.user.web.model;

/**
 * A role of a user, as the role service lists it.
 */
public class RoleUserModel {

	private String userId;
	private String roleId;
	private String roleName;

	public String getUserId() {
		return userId;
	}

	public void setUserId(String userId) {
		this.userId = userId;
	}

	public String getRoleId() {
		return roleId;
	}

	public void setRoleId(String roleId) {
		this.roleId = roleId;
	}

	public String getRoleName() {
		return roleName;
	}

	public void setRoleName(String roleName) {
		this.roleName = roleName;
	}

}
