/*
 * A plain bean of one user's identity, personal data, organization and position, as passed on to
 * statistics. It offers a no-argument constructor for frameworks and an all-fields constructor for
 * building a value in one call. Neither constructor checks its arguments.
 */
package com.calrenor.pd.elearning.basic.ouser.user.web.model;

import java.util.Date;

/**
 * The user data the user events (DataEvent "user") hand on to statistics.
 */
public class OrgUserStaModel {

	private String userId;
	private String name;
	private Integer gender;
	private Date birthday;
	private String organizationId;
	private String organizationName;
	private String position;
	private String positionClass;

	public OrgUserStaModel() {
	}

	/**
	 * Arguments are assigned by position. Several of them are adjacent Strings, so swapping two of
	 * them compiles silently.
	 */
	public OrgUserStaModel(String userId, String name, Integer gender, Date birthday, String organizationId,
			String organizationName, String position, String positionClass) {
		this.userId = userId;
		this.name = name;
		this.gender = gender;
		this.birthday = birthday;
		this.organizationId = organizationId;
		this.organizationName = organizationName;
		this.position = position;
		this.positionClass = positionClass;
	}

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

	public Integer getGender() {
		return gender;
	}

	public void setGender(Integer gender) {
		this.gender = gender;
	}

	/**
	 * Returns the stored Date itself. Both the constructor and the setter keep the caller's Date
	 * object without copying it.
	 */
	public Date getBirthday() {
		return birthday;
	}

	public void setBirthday(Date birthday) {
		this.birthday = birthday;
	}

	public String getOrganizationId() {
		return organizationId;
	}

	public void setOrganizationId(String organizationId) {
		this.organizationId = organizationId;
	}

	public String getOrganizationName() {
		return organizationName;
	}

	public void setOrganizationName(String organizationName) {
		this.organizationName = organizationName;
	}

	public String getPosition() {
		return position;
	}

	public void setPosition(String position) {
		this.position = position;
	}

	public String getPositionClass() {
		return positionClass;
	}

	public void setPositionClass(String positionClass) {
		this.positionClass = positionClass;
	}

}
