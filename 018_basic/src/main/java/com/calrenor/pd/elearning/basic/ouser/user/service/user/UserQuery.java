/*
 * Carries filter, sort and paging criteria for user lookups, extending Query<T> so that T is the
 * row type the query runs for, as UserService uses it with User, OrgUserModel and AdminModel. It
 * is a plain holder: every field starts null, each setter stores its argument as given, and each
 * getter returns the stored value. Any meaning of a criterion therefore lives in the code that
 * reads it. UserService's listOrgUser and listRegisterUserExport take this type and also return
 * it.
 */
package com.calrenor.pd.elearning.basic.ouser.user.service.user;

import com.calrenor.kcloud.core.service.Query;

import java.util.Date;

/**
 * 用户查询条件
 */

public class UserQuery<T> extends Query<T> {
	/**
	 * String criteria that are never set stay null; nothing here trims them or turns an empty
	 * string into null, so an empty string and an absent value reach the reader as two different
	 * inputs.
	 */
	private String searchName;

	private String searchOrgId;

	/**
	 * Array criteria are held by reference, so a caller that changes its array after setting it
	 * also changes this query's criterion.
	 */
	private String[] searchNoUserIds;

	private String[] searchUserIds;

	private String searchIdentityCode;

	private String searchUserName;

	private String[] searchPositionClass;
	
	/**
	 * Numeric criteria are boxed Integer rather than int so they can stay null; unboxing one into
	 * an int while it is null throws NullPointerException.
	 */
	private Integer searchPClassType;

	private Integer searchAccountState;

	private String searchNoIdentity;

	private String[] searchGender;

	private String searchOrder;

	private String searchIdCard;

	private Integer searchHasChild;

	private String searchScopeCodelike;

	private String searchPosition;

	private String searchOrderByOrganNum;

	private String searchFullName;
	
	private String searchFullUserName;

	private String searchFullMobile;

	private String[] searchSyncCodes;
	
	private String searchNoClassID;

	/**
	 * Lacks the search prefix of the other fields but is stored and read through the same plain
	 * get and set pair.
	 */
	private Integer activeNum;	
	
	private String searchScopeCode;
	
	private Integer searchPositionClassType;
	
	private Integer searchHasOrgNameTree;
	
	private String searchPostInfoID;
	
	private Integer searchAllState;
	
	private String searchMobileNumber;
	
	/**
	 * The registration range is kept as two separate Date fields; neither setter looks at the
	 * other, so either bound can be set on its own or both left null.
	 */
	private Date searchRegistDateStart;
	
	private Date searchRegistDateEnd;

	private Integer searchCreateType;
	
	private String idCardFull;

	private Integer searchBindBjou;

	private String searchOrgName;

	private String searchEmail;

	private String[] searchOrgIds;

	/**
	 * The brackets follow the name here, which in Java gives the same String[] type as the other
	 * array fields.
	 */
	private String searchFullUserNames[];

	private Integer searchOrgIdsType;

	/**
	 * The accessor pairs below are not in field order; each pair reads and writes only the field
	 * its name matches.
	 */
	public String getSearchEmail() {
		return searchEmail;
	}

	public void setSearchEmail(String searchEmail) {
		this.searchEmail = searchEmail;
	}

	public Integer getSearchBindBjou() {
		return searchBindBjou;
	}

	public void setSearchBindBjou(Integer searchBindBjou) {
		this.searchBindBjou = searchBindBjou;
	}

	public Integer getSearchCreateType() {
		return searchCreateType;
	}

	public void setSearchCreateType(Integer searchCreateType) {
		this.searchCreateType = searchCreateType;
	}

	public String getSearchMobileNumber() {
		return searchMobileNumber;
	}

	public void setSearchMobileNumber(String searchMobileNumber) {
		this.searchMobileNumber = searchMobileNumber;
	}

	/**
	 * java.util.Date is mutable and is returned exactly as stored, so changing the returned object
	 * moves the bound held by this query.
	 */
	public Date getSearchRegistDateStart() {
		return searchRegistDateStart;
	}

	public void setSearchRegistDateStart(Date searchRegistDateStart) {
		this.searchRegistDateStart = searchRegistDateStart;
	}

	public Date getSearchRegistDateEnd() {
		return searchRegistDateEnd;
	}

	public void setSearchRegistDateEnd(Date searchRegistDateEnd) {
		this.searchRegistDateEnd = searchRegistDateEnd;
	}

	public Integer getSearchAllState() {
		return searchAllState;
	}

	public void setSearchAllState(Integer searchAllState) {
		this.searchAllState = searchAllState;
	}

	public String getSearchPostInfoID() {
		return searchPostInfoID;
	}

	public void setSearchPostInfoID(String searchPostInfoID) {
		this.searchPostInfoID = searchPostInfoID;
	}

	public Integer getSearchOrgIdsType() {
		return searchOrgIdsType;
	}

	public void setSearchOrgIdsType(Integer searchOrgIdsType) {
		this.searchOrgIdsType = searchOrgIdsType;
	}

	public Integer getSearchPClassType() {
		return searchPClassType;
	}

	public void setSearchPClassType(Integer searchPClassType) {
		this.searchPClassType = searchPClassType;
	}

	/**
	 * Returns the stored array itself rather than a copy, so writing into the result alters this
	 * query.
	 */
	public String[] getSearchOrgIds() {
		return searchOrgIds;
	}

	public void setSearchOrgIds(String[] searchOrgIds) {
		this.searchOrgIds = searchOrgIds;
	}

	public String getSearchOrderByOrganNum() {
		return searchOrderByOrganNum;
	}

	public void setSearchOrderByOrganNum(String searchOrderByOrganNum) {
		this.searchOrderByOrganNum = searchOrderByOrganNum;
	}

	public String getSearchName() {
		return searchName;
	}

	public void setSearchName(String searchName) {
		this.searchName = searchName;
	}

	public String getSearchOrgId() {
		return searchOrgId;
	}

	public void setSearchOrgId(String searchOrgId) {
		this.searchOrgId = searchOrgId;
	}

	public String[] getSearchNoUserIds() {
		return searchNoUserIds;
	}

	public void setSearchNoUserIds(String[] searchNoUserIds) {
		this.searchNoUserIds = searchNoUserIds;
	}

	public String[] getSearchUserIds() {
		return searchUserIds;
	}

	public void setSearchUserIds(String[] searchUserIds) {
		this.searchUserIds = searchUserIds;
	}

	public String getSearchIdentityCode() {
		return searchIdentityCode;
	}

	public void setSearchIdentityCode(String searchIdentityCode) {
		this.searchIdentityCode = searchIdentityCode;
	}

	public String getSearchUserName() {
		return searchUserName;
	}

	public void setSearchUserName(String searchUserName) {
		this.searchUserName = searchUserName;
	}

	/**
	 * Null when never set, so a reader that unboxes it must handle that case.
	 */
	public Integer getSearchAccountState() {
		return searchAccountState;
	}

	public void setSearchAccountState(Integer searchAccountState) {
		this.searchAccountState = searchAccountState;
	}

	public String getSearchNoIdentity() {
		return searchNoIdentity;
	}

	public void setSearchNoIdentity(String searchNoIdentity) {
		this.searchNoIdentity = searchNoIdentity;
	}

	public String[] getSearchPositionClass() {
		return searchPositionClass;
	}

	public void setSearchPositionClass(String[] searchPositionClass) {
		this.searchPositionClass = searchPositionClass;
	}

	public String[] getSearchGender() {
		return searchGender;
	}

	public void setSearchGender(String[] searchGender) {
		this.searchGender = searchGender;
	}

	public String getSearchOrder() {
		return searchOrder;
	}

	public void setSearchOrder(String searchOrder) {
		this.searchOrder = searchOrder;
	}

	public String getSearchIdCard() {
		return searchIdCard;
	}

	public void setSearchIdCard(String searchIdCard) {
		this.searchIdCard = searchIdCard;
	}

	public Integer getActiveNum() {
		return activeNum;
	}

	public void setActiveNum(Integer activeNum) {
		this.activeNum = activeNum;
	}

	public Integer getSearchHasChild() {
		return searchHasChild;
	}

	public void setSearchHasChild(Integer searchHasChild) {
		this.searchHasChild = searchHasChild;
	}

	public String getSearchScopeCodelike() {
		return searchScopeCodelike;
	}

	public void setSearchScopeCodelike(String searchScopeCodelike) {
		this.searchScopeCodelike = searchScopeCodelike;
	}

	public String getSearchPosition() {
		return searchPosition;
	}

	public void setSearchPosition(String searchPosition) {
		this.searchPosition = searchPosition;
	}

	public String getSearchOrgName() {
		return searchOrgName;
	}

	public void setSearchOrgName(String searchOrgName) {
		this.searchOrgName = searchOrgName;
	}

	public String getSearchFullName() {
		return searchFullName;
	}

	public void setSearchFullName(String searchFullName) {
		this.searchFullName = searchFullName;
	}
	
	public String getSearchFullUserName() {
		return searchFullUserName;
	}

	public void setSearchFullUserName(String searchFullUserName) {
		this.searchFullUserName = searchFullUserName;
	}

	public String getSearchFullMobile() {
		return searchFullMobile;
	}

	public void setSearchFullMobile(String searchFullMobile) {
		this.searchFullMobile = searchFullMobile;
	}

	public String[] getSearchSyncCodes() {
		return searchSyncCodes;
	}

	public void setSearchSyncCodes(String[] searchSyncCodes) {
		this.searchSyncCodes = searchSyncCodes;
	}

	/**
	 * Reads the field declared with trailing brackets; callers see an ordinary String[].
	 */
	public String[] getSearchFullUserNames() {
		return searchFullUserNames;
	}

	public void setSearchFullUserNames(String[] searchFullUserNames) {
		this.searchFullUserNames = searchFullUserNames;
	}

	public String getSearchNoClassID() {
		return searchNoClassID;
	}

	public void setSearchNoClassID(String searchNoClassID) {
		this.searchNoClassID = searchNoClassID;
	}

	public String getSearchScopeCode() {
		return searchScopeCode;
	}

	public void setSearchScopeCode(String searchScopeCode) {
		this.searchScopeCode = searchScopeCode;
	}

	public Integer getSearchPositionClassType() {
		return searchPositionClassType;
	}

	public void setSearchPositionClassType(Integer searchPositionClassType) {
		this.searchPositionClassType = searchPositionClassType;
	}

	public Integer getSearchHasOrgNameTree() {
		return searchHasOrgNameTree;
	}

	public void setSearchHasOrgNameTree(Integer searchHasOrgNameTree) {
		this.searchHasOrgNameTree = searchHasOrgNameTree;
	}

	public String getIdCardFull() {
		return idCardFull;
	}

	/**
	 * Stores the value unchanged, as every setter in this class does; no setter converts or checks
	 * its input.
	 */
	public void setIdCardFull(String idCardFull) {
		this.idCardFull = idCardFull;
	}

}
