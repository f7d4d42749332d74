/*
 * Data holder for one sensitive word row: id, the word text, a descriptive text, an enable flag,
 * the creating user and date, and a delete date. It holds no logic, and SensitiveWordsDao reads
 * and writes it. The enable flag and deleteDate together mark a deleted word, as the class comment
 * notes.
 */
package com.calrenor.pd.elearning.basic.information.sensitivewords.service;

import java.util.Date;

/**
 * 敏感词 (table BASIC_SENSITIVE_WORDS); a deleted word stays with isEnable "0" and its deleteDate.
 */
public class SensitiveWords {

    private String sensitiveWordsID;

    /**
     * The word text itself, stored as one string.
     */
    private String sensitiveWords;

    private String sensitiveInfo;

    /**
     * A String, not a boolean, so it is compared as text such as "0".
     */
    private String isEnable;

    private String createUser;

    /**
     * The same Date object that was set is stored and returned, not copied.
     */
    private Date createDate;

    /**
     * Set through the delete path together with the disabled flag. A word that has not been
     * deleted simply has no value here.
     */
    private Date deleteDate;

    public String getSensitiveWordsID() {
        return sensitiveWordsID;
    }

    public void setSensitiveWordsID(String sensitiveWordsID) {
        this.sensitiveWordsID = sensitiveWordsID;
    }

    public String getSensitiveWords() {
        return sensitiveWords;
    }

    public void setSensitiveWords(String sensitiveWords) {
        this.sensitiveWords = sensitiveWords;
    }

    public String getSensitiveInfo() {
        return sensitiveInfo;
    }

    public void setSensitiveInfo(String sensitiveInfo) {
        this.sensitiveInfo = sensitiveInfo;
    }

    public String getIsEnable() {
        return isEnable;
    }

    public void setIsEnable(String isEnable) {
        this.isEnable = isEnable;
    }

    public String getCreateUser() {
        return createUser;
    }

    public void setCreateUser(String createUser) {
        this.createUser = createUser;
    }

    public Date getCreateDate() {
        return createDate;
    }

    public void setCreateDate(Date createDate) {
        this.createDate = createDate;
    }

    public Date getDeleteDate() {
        return deleteDate;
    }

    public void setDeleteDate(Date deleteDate) {
        this.deleteDate = deleteDate;
    }

}
