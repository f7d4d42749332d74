/*
 * Search filter for teacher lists, passed to TeacherService.listTeacher, listTeacherExport and
 * listTeacherByUserID. It only holds values: no getter or setter checks, copies or combines them.
 * Which fields take effect, and how a null is treated, is decided by the code that reads the
 * query. Like ContactsQuery it stays generic in T, whereas IdentityQuery fixes its type to
 * Identity.
 */
package com.calrenor.pd.elearning.basic.ouser.user.service.teacher;

import com.calrenor.kcloud.core.service.Query;

public class TeacherQuery<T> extends Query<T> {

    /**
     * Separate from searchFullTeacherName; each has its own setter, and neither sets the other.
     */
    private String searchName;

    // 擅长
    private String searchTeachingExpertise;

    // 职业
    private String searchProfession;

    // 性别
    private Integer searchGender;

    /**
     * Boxed Integer like the other numeric filters, so each can be left null.
     * TeacherService.updateTeacherState takes a state of the same type.
     */
    private Integer searchState;

    // 来源
    private Integer searchTeacherOrigin;

    // 单位
    private String searchCompany;

    // 排序方式
    private Integer searchOrder;


    /**
     * The include list here and the exclude list below are independent fields; setting both at
     * once is not checked here.
     */
    private String[] searchTeacherIDs;


    private String[] searchNoTeacherIDs;

    /**
     * The single user id and the user-id array are separate fields. Array setters store the
     * reference as passed, so later changes the caller makes to that array show through.
     */
    private String searchUserID;

    private String searchFullTeacherName;

    private String[] searchUserIDs;

    private Integer searchIsCollection;

    //身份类型
    private  Integer searchRoleType;

    /**
     * Mobile number and position class are Strings, while gender, state, origin, order, collection
     * and role type are Integers.
     */
    private String searchMobileNumber;

    //级别
    private String searchPositionClass;

    /**
     * The only field without the search prefix; its bean property methods are getIdCardFull and
     * setIdCardFull.
     */
    private String  idCardFull;

    /**
     * A single excluded id, unlike searchNoTeacherIDs, which takes an array.
     */
    private String searchNotColumnId;

    public String getSearchNotColumnId() {
        return searchNotColumnId;
    }

    public void setSearchNotColumnId(String searchNotColumnId) {
        this.searchNotColumnId = searchNotColumnId;
    }

    public String getIdCardFull() {
        return idCardFull;
    }

    public void setIdCardFull(String idCardFull) {
        this.idCardFull = idCardFull;
    }

    public String getSearchMobileNumber() {
        return searchMobileNumber;
    }

    public void setSearchMobileNumber(String searchMobileNumber) {
        this.searchMobileNumber = searchMobileNumber;
    }

    public String getSearchPositionClass() {
        return searchPositionClass;
    }

    public void setSearchPositionClass(String searchPositionClass) {
        this.searchPositionClass = searchPositionClass;
    }

    public Integer getSearchRoleType() {
        return searchRoleType;
    }

    public void setSearchRoleType(Integer searchRoleType) {
        this.searchRoleType = searchRoleType;
    }

    public String[] getSearchUserIDs() {
        return searchUserIDs;
    }

    public void setSearchUserIDs(String[] searchUserIDs) {
        this.searchUserIDs = searchUserIDs;
    }

    public String getSearchFullTeacherName() {
        return searchFullTeacherName;
    }

    public void setSearchFullTeacherName(String searchFullTeacherName) {
        this.searchFullTeacherName = searchFullTeacherName;
    }

    public String getSearchUserID() {
        return searchUserID;
    }

    public void setSearchUserID(String searchUserID) {
        this.searchUserID = searchUserID;
    }

    public String[] getSearchTeacherIDs() {
        return searchTeacherIDs;
    }

    public void setSearchTeacherIDs(String[] searchTeacherIDs) {
        this.searchTeacherIDs = searchTeacherIDs;
    }

    public String[] getSearchNoTeacherIDs() {
        return searchNoTeacherIDs;
    }

    public void setSearchNoTeacherIDs(String[] searchNoTeacherIDs) {
        this.searchNoTeacherIDs = searchNoTeacherIDs;
    }

    public String getSearchName() {
        return searchName;
    }

    public void setSearchName(String searchName) {
        this.searchName = searchName;
    }

    public String getSearchTeachingExpertise() {
        return searchTeachingExpertise;
    }

    public void setSearchTeachingExpertise(String searchTeachingExpertise) {
        this.searchTeachingExpertise = searchTeachingExpertise;
    }

    public String getSearchProfession() {
        return searchProfession;
    }

    public void setSearchProfession(String searchProfession) {
        this.searchProfession = searchProfession;
    }

    public Integer getSearchGender() {
        return searchGender;
    }

    public void setSearchGender(Integer searchGender) {
        this.searchGender = searchGender;
    }

    public Integer getSearchState() {
        return searchState;
    }

    public void setSearchState(Integer searchState) {
        this.searchState = searchState;
    }

    public Integer getSearchTeacherOrigin() {
        return searchTeacherOrigin;
    }

    public void setSearchTeacherOrigin(Integer searchTeacherOrigin) {
        this.searchTeacherOrigin = searchTeacherOrigin;
    }

    public String getSearchCompany() {
        return searchCompany;
    }

    public void setSearchCompany(String searchCompany) {
        this.searchCompany = searchCompany;
    }

    public Integer getSearchOrder() {
        return searchOrder;
    }

    public void setSearchOrder(Integer searchOrder) {
        this.searchOrder = searchOrder;
    }

    public Integer getSearchIsCollection() {
        return searchIsCollection;
    }

    public void setSearchIsCollection(Integer searchIsCollection) {
        this.searchIsCollection = searchIsCollection;
    }

}
