package com.calrenor.pd.elearning.basic.ouser.user.web.model;

/**
 * User ids with the position classes (职级) asked for among them (listByUserAndProfessions).
 */
public class UserAndProfessions {

	private String[] userIDs;
	private String[] professions;

	public String[] getUserIDs() {
		return userIDs;
	}

	public void setUserIDs(String[] userIDs) {
		this.userIDs = userIDs;
	}

	public String[] getProfessions() {
		return professions;
	}

	public void setProfessions(String[] professions) {
		this.professions = professions;
	}

}
