/*
 * Holds a signed-in user's details as a plain mutable bean: organisation, user and account ids,
 * names and a password value, WeChat ids, dates, a numeric state, scope maps, identity codes, lock
 * and login-count data, and zhengtoon binding fields. There is no logic, because each getter
 * returns its field and each setter replaces it. UserService.getLoginUserByUserCode returns this
 * type.
 */
package com.calrenor.pd.elearning.basic.ouser.user.service.user;

import java.util.Date;
import java.util.List;
import java.util.Map;

public class LoginUser {
    private String orgID;
    private String userID;
    private String accountID;
    private String userName;
    private String name;
    private String passwd;
    private String wxAppID;
    private String wxOpenID;
    private Date registDate;
    private Date activeDate;
    /**
     * A primitive int, so it reads 0 when never set, whereas loginNum is an Integer and reads null
     * until set.
     */
    private int state;
    /**
     * The list and its maps are stored and returned by reference, so a caller who changes them
     * after a set or get changes this object too.
     */
    private List<Map<String, String>> scopeMapList;
    /**
     * Stays null until set; like scopeMapList, the list is kept by reference and not copied.
     */
    private List<String> sysIdentityCodes;

    /**
     * Null until set; nothing in this class compares it with the current time.
     */
    private Date lockEndTime;
    private Integer loginNum;

    /**
     * 是否 zhengtoon 用户
     */
    private String zhengToon;

    /**
     * zhengtoon 编号
     */
    private String zhengtoonToonNo;

    /**
     * 用户编号
     */
    private String userCode;


    /**
     * Leaves every reference field null and state at 0.
     */
    public LoginUser(){ }

    /**
     * Sets only userID; every other field keeps its default value.
     */
    public LoginUser(String userID){
        this.userID = userID;
    }

    public String getOrgID() {
        return orgID;
    }

    public void setOrgID(String orgID) {
        this.orgID = orgID;
    }

    public String getUserID() {
        return userID;
    }

    public void setUserID(String userID) {
        this.userID = userID;
    }

    public String getAccountID() {
        return accountID;
    }

    public void setAccountID(String accountID) {
        this.accountID = accountID;
    }

    public String getUserName() {
        return userName;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }

    /**
     * Returns the value exactly as it was set, with no transformation in this class.
     */
    public String getPasswd() {
        return passwd;
    }

    public void setPasswd(String passwd) {
        this.passwd = passwd;
    }

    public String getWxAppID() {
        return wxAppID;
    }

    public void setWxAppID(String wxAppID) {
        this.wxAppID = wxAppID;
    }

    public String getWxOpenID() {
        return wxOpenID;
    }

    public void setWxOpenID(String wxOpenID) {
        this.wxOpenID = wxOpenID;
    }

    public Date getRegistDate() {
        return registDate;
    }

    public void setRegistDate(Date registDate) {
        this.registDate = registDate;
    }

    public Date getActiveDate() {
        return activeDate;
    }

    public void setActiveDate(Date activeDate) {
        this.activeDate = activeDate;
    }

    public int getState() {
        return state;
    }

    public void setState(int state) {
        this.state = state;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    /**
     * Returns the stored list itself, or null if it was never set.
     */
    public List<String> getSysIdentityCodes() {
        return sysIdentityCodes;
    }

    public void setSysIdentityCodes(List<String> sysIdentityCodes) {
        this.sysIdentityCodes = sysIdentityCodes;
    }

    public List<Map<String, String>> getScopeMapList() {
        return scopeMapList;
    }

    public void setScopeMapList(List<Map<String, String>> scopeMapList) {
        this.scopeMapList = scopeMapList;
    }

    public Date getLockEndTime() {
        return lockEndTime;
    }
    public void setLockEndTime(Date lockEndTime) {
        this.lockEndTime = lockEndTime;
    }
    public Integer getLoginNum() {
        return loginNum;
    }
    public void setLoginNum(Integer loginNum) {
        this.loginNum = loginNum;
    }

    /**
     * The flag is held as a String rather than a boolean, so readers compare text values, and it
     * is null when unset.
     */
    public String getZhengToon() {
        return zhengToon;
    }

    public void setZhengToon(String zhengToon) {
        this.zhengToon = zhengToon;
    }

    public String getZhengtoonToonNo() {
        return zhengtoonToonNo;
    }

    public void setZhengtoonToonNo(String zhengtoonToonNo) {
        this.zhengtoonToonNo = zhengtoonToonNo;
    }

    public String getUserCode() {
        return userCode;
    }

    public void setUserCode(String userCode) {
        this.userCode = userCode;
    }
}
