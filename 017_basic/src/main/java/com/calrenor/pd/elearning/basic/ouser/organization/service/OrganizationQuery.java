/*
 * Filter holder for organization list queries. It extends Query<Organization> and is passed to
 * OrganizationDao.listOrganization as the query parameter. Single-value fields narrow by name,
 * code, parent, scope code, type, external org id or module. The array fields carry IN and NOT IN
 * sets for ids, codes, scope codes and full names. Every getter returns the stored array itself,
 * not a copy, so changing an array after setting it changes the query. Unset fields stay null,
 * since none has a default.
 */
package com.calrenor.pd.elearning.basic.ouser.organization.service;

import com.calrenor.kcloud.core.service.Query;

/**
 * 组织（机构）管理-管理组织（机构）查询组件
 */
public class OrganizationQuery extends Query<Organization>{

	private String searchOrgName;
	private String[] searchOrgFullNames; //全称
	private String searchParentId;
	/**
	 * A String rather than a Boolean, so its accepted values are not fixed by this class.
	 */
	private String searchHasChild;
	/**
	 * Exact single scope code. It is separate from searchScopeCodeLike and the searchScopeCodes
	 * array, and all three can be set at once.
	 */
	private String searchScopeCode;
	private String searchOrgCode;
	/**
	 * Single full name, separate from the searchOrgFullNames array; the two can be set together.
	 */
	private String searchOrgFullName;
	private String searchScopeCodeLike;
	private String[] searchOrgIDs; //IN查询
	/**
	 * Compared against Organization.organizationType, whose values are ORGANIZATION_TYPE_DW (1)
	 * and ORGANIZATION_TYPE_BM (2). Null leaves the type unset.
	 */
	private Integer searchOrganizationType;

	/**
	 * Exclusion counterpart of searchOrgIDs. An id can appear in both arrays, and this class does
	 * not check for overlap.
	 */
	private String[] searchNoOrgIDs; //NOT IN查询
	private String[] searchNoOrgScopeCodes; //NOT IN查询
	/**
	 * Inclusion set paired with searchNoOrgScopeCodes, following the same IN and NOT IN split as
	 * the id arrays.
	 */
	private String[] searchScopeCodes;

	/**
	 * Inclusion set of organization codes, paired with the exclusion set searchNoOrgCodes.
	 */
	private String[] searchOrgCodes;
	private String[] searchNoOrgCodes;

	/**
	 * Matches Organization.boeOrgId and belongModule one value at a time.
	 * OrganizationDao.getOrgByBoeOrgIdAndBelongModule takes an array of ids instead.
	 */
	private String searchBoeOrgId;
	private String searchBelongModule;

	public String[] getSearchNoOrgCodes() {
		return searchNoOrgCodes;
	}

	public void setSearchNoOrgCodes(String[] searchNoOrgCodes) {
		this.searchNoOrgCodes = searchNoOrgCodes;
	}

	public String[] getSearchOrgCodes() {
		// Returns the same array instance that was set, so callers mutating it also change this
		// query.
		return searchOrgCodes;
	}

	public void setSearchOrgCodes(String[] searchOrgCodes) {
		this.searchOrgCodes = searchOrgCodes;
	}

	public String[] getSearchOrgFullNames() {
		return searchOrgFullNames;
	}

	public void setSearchOrgFullNames(String[] searchOrgFullNames) {
		this.searchOrgFullNames = searchOrgFullNames;
	}

	public String[] getSearchScopeCodes() {
		return searchScopeCodes;
	}

	public void setSearchScopeCodes(String[] searchScopeCodes) {
		this.searchScopeCodes = searchScopeCodes;
	}

	public String[] getSearchNoOrgScopeCodes() {
		return searchNoOrgScopeCodes;
	}

	public void setSearchNoOrgScopeCodes(String[] searchNoOrgScopeCodes) {
		this.searchNoOrgScopeCodes = searchNoOrgScopeCodes;
	}

	public String[] getSearchNoOrgIDs() {
		return searchNoOrgIDs;
	}

	public void setSearchNoOrgIDs(String[] searchNoOrgIDs) {
		this.searchNoOrgIDs = searchNoOrgIDs;
	}

	public String getSearchOrgName() {
		return searchOrgName;
	}

	public void setSearchOrgName(String searchOrgName) {
		this.searchOrgName = searchOrgName;
	}

	public String getSearchParentId() {
		return searchParentId;
	}


	public void setSearchParentId(String searchParentId) {
		this.searchParentId = searchParentId;
	}

	public String getSearchHasChild() {
		return searchHasChild;
	}


	public void setSearchHasChild(String searchHasChild) {
		this.searchHasChild = searchHasChild;
	}


	public String getSearchScopeCode() {
		return searchScopeCode;
	}


	public void setSearchScopeCode(String searchScopeCode) {
		this.searchScopeCode = searchScopeCode;
	}

	public String getSearchOrgCode() {
		return searchOrgCode;
	}

	public void setSearchOrgCode(String searchOrgCode) {
		this.searchOrgCode = searchOrgCode;
	}

	public String getSearchOrgFullName() {
		return searchOrgFullName;
	}

	public void setSearchOrgFullName(String searchOrgFullName) {
		this.searchOrgFullName = searchOrgFullName;
	}

	public String getSearchScopeCodeLike() {
		return searchScopeCodeLike;
	}

	public void setSearchScopeCodeLike(String searchScopeCodeLike) {
		this.searchScopeCodeLike = searchScopeCodeLike;
	}

	public String[] getSearchOrgIDs() {
		return searchOrgIDs;
	}

	public void setSearchOrgIDs(String[] searchOrgIDs) {
		this.searchOrgIDs = searchOrgIDs;
	}

	public Integer getSearchOrganizationType() {
		return searchOrganizationType;
	}

	public void setSearchOrganizationType(Integer searchOrganizationType) {
		this.searchOrganizationType = searchOrganizationType;
	}

	public String getSearchBoeOrgId() {
		return searchBoeOrgId;
	}

	public void setSearchBoeOrgId(String searchBoeOrgId) {
		this.searchBoeOrgId = searchBoeOrgId;
	}

	public String getSearchBelongModule() {
		return searchBelongModule;
	}

	public void setSearchBelongModule(String searchBelongModule) {
		this.searchBelongModule = searchBelongModule;
	}
}
