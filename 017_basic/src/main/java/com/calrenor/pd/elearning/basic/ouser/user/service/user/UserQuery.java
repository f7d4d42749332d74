/*
 * Carries the search filters for user, organisation and position lookups, and inherits setPageSize
 * and the other paging members from Query. Each filter is a nullable field with a plain getter and
 * setter, and none of them validates or sets a default, so an unset filter stays null. Array
 * filters are stored and returned by reference, not copied. IdentityServiceImpl.addBathIdentity
 * shows one use: it sets the identity code, user ids, searchNoIdentity and page size -1, then
 * passes the query to UserService.listUser. T goes straight to Query; UserService uses it with
 * User, OrgUserModel and AdminModel.
 */
package com.calrenor.pd.elearning.basic.ouser.user.service.user;

import com.calrenor.kcloud.core.service.Query;

import java.util.Date;

/**
 * 包括用户、组织、专业查询
 */
public class UserQuery<T> extends Query<T> {

    /**
     * Null until set, like every filter here; the class sets no defaults.
     */
    private String searchName;

    /**
     * 组织id
     */
    private String searchOrgId;

    /**
     * 组织id列表
     */
    private String[] searchOrgIds;
    /**
     * An Integer that goes with the searchOrgIds array; null and 0 stay distinct because it is
     * boxed.
     */
    private Integer searchOrgIdsType;

    private String searchOrgName;

    /**
     * An exclusion list that pairs with searchUserIds below; both can be set on the same query.
     */
    private String[] searchNoUserIds;

    /**
     * IdentityServiceImpl.addBathIdentity passes its userIds array here unchanged, so an empty or
     * null array arrives exactly as given.
     */
    private String[] searchUserIds;

    /**
     * Set to the identity code in addBathIdentity, together with searchNoIdentity.
     */
    private String searchIdentityCode;

    private String searchUserName;

    private String[] searchPositionClass;
    /**
     * Pairs with searchPositionClass; searchPositionClassType further down is a separate Integer
     * field, so setting one does not set the other.
     */
    private Integer searchPClassType;
    /**
     * 账号状态
     */
    private Integer searchAccountState;

    /**
     * A String rather than a flag type; the only value set in this document is "1", from
     * addBathIdentity.
     */
    private String searchNoIdentity;

    private String[] searchGender;

    private String searchOrder;

    private String searchIdCard;

    /**
     * Boxed Integer, so "not set" (null) differs from 0.
     */
    private Integer searchHasChild;

    /**
     * Separate from searchScopeCode below; the two fields are independent, and setting one leaves
     * the other null.
     */
    private String searchScopeCodelike;

    private String searchPosition;

    private String searchOrderByOrganNum;

    private String searchFullName;

    private String searchFullUserName;

    /**
     * Array form of searchFullUserName; the two are independent fields.
     */
    private String[] searchFullUserNames;

    private String searchFullMobile;

    /**
     * Stored by reference like the other array filters.
     */
    private String[] searchSyncCodes;

    private String searchNoClassID;

    /**
     * 开通数量
     */
    private Integer activeNum;
    /**
     * 范围内的组织用户
     */
    private String searchScopeCode;

    private Integer searchPositionClassType;

    private Integer searchHasOrgNameTree;

    private String searchPostInfoID;

    //账号状态
    private Integer searchAllState;
    //手机号码
    private String searchMobileNumber;
    //注册日期大于
    private Date searchRegistDateStart;
    //注册日期小于
    private Date searchRegistDateEnd;
    /**
     * 创建类型
     */
    private Integer searchCreateType;
    /**
     * 完整身份证号码
     */
    private String idCardFull;
    //绑定状态
    private Integer searchBindBjou;
    private String searchEmail;

    /**
     * 所属模块
     */
    private String searchBelongModule;

    /**
     * 用户编号
     */
    private String[] searchUserCodes;

    /**
     * Accessors are not in field order; searchUserCodes is declared last but its getter comes
     * first.
     */
    public String[] getSearchUserCodes() {
        return searchUserCodes;
    }

    /**
     * Keeps the caller's array itself, so later edits to that array change this query.
     */
    public void setSearchUserCodes(String[] searchUserCodes) {
        this.searchUserCodes = searchUserCodes;
    }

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
     * Returns the stored Date object itself, so changing it changes this query.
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
    /**
     * Getter for the type that goes with the searchOrgIds array.
     */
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

    public String[] getSearchOrgIds() {
        return searchOrgIds;
    }

    /**
     * Stores the array reference as given, null included.
     */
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

    /**
     * Called by addBathIdentity with the service's userIds argument.
     */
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

    public Integer getSearchAccountState() {
        return searchAccountState;
    }

    public void setSearchAccountState(Integer searchAccountState) {
        this.searchAccountState = searchAccountState;
    }

    public String getSearchNoIdentity() {
        return searchNoIdentity;
    }

    /**
     * addBathIdentity passes "1" here; any other string is stored the same way.
     */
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

    /**
     * A boxed Integer that stays null until it is set.
     */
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


    /**
     * Returns the stored array itself, not a copy.
     */
    public String[] getSearchSyncCodes() {
        return searchSyncCodes;
    }

    public void setSearchSyncCodes(String[] searchSyncCodes) {
        this.searchSyncCodes = searchSyncCodes;
    }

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

    /**
     * Getter name mirrors the unprefixed field idCardFull.
     */
    public String getIdCardFull() {
        return idCardFull;
    }

    public void setIdCardFull(String idCardFull) {
        this.idCardFull = idCardFull;
    }

    public String getSearchBelongModule() {
        return searchBelongModule;
    }

    /**
     * Last accessor; it stores the module string as given.
     */
    public void setSearchBelongModule(String searchBelongModule) {
        this.searchBelongModule = searchBelongModule;
    }
}
