/*
 * Plain bean of one organization as the organization service lists it: id, code, name, scope code
 * and parent id, all strings. It has only the implicit no-argument constructor and setters, so it
 * is filled property by property, and any field the answer leaves out stays null.
 */
package com.calrenor.pd.elearning.basic.core.category.feignclient;

/**
 * An organization as the organization service lists it (listOrgByPage).
 */
public class OrgInfo {

	private String organizationId;
	private String organizationCode;
	private String organizationName;
	private String scopeCode;
	private String parentId;

	public String getOrganizationId() {
		return organizationId;
	}

	public void setOrganizationId(String organizationId) {
		this.organizationId = organizationId;
	}

	public String getOrganizationCode() {
		return organizationCode;
	}

	public void setOrganizationCode(String organizationCode) {
		this.organizationCode = organizationCode;
	}

	public String getOrganizationName() {
		return organizationName;
	}

	public void setOrganizationName(String organizationName) {
		this.organizationName = organizationName;
	}

	public String getScopeCode() {
		return scopeCode;
	}

	public void setScopeCode(String scopeCode) {
		this.scopeCode = scopeCode;
	}

	public String getParentId() {
		return parentId;
	}

	public void setParentId(String parentId) {
		this.parentId = parentId;
	}

}
