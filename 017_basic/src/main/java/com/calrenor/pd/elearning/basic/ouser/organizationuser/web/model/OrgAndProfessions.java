package com.calrenor.pd.elearning.basic.ouser.organizationuser.web.model;

/**
 * An organization with the position classes (职级) asked for within it.
 */
public class OrgAndProfessions {

	private String orgID;
	private String[] professions;

	public String getOrgID() {
		return orgID;
	}

	public void setOrgID(String orgID) {
		this.orgID = orgID;
	}

	public String[] getProfessions() {
		return professions;
	}

	public void setProfessions(String[] professions) {
		this.professions = professions;
	}

}
