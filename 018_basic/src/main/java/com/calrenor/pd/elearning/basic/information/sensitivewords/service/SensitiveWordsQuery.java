/*
 * Carries the search conditions for listing sensitive words as a Query typed to SensitiveWords,
 * the argument that listSensitiveWords in SensitiveWordsService takes.
 */
package com.calrenor.pd.elearning.basic.information.sensitivewords.service;

import com.calrenor.kcloud.core.service.Query;

/**
 * 敏感词查询: by id, and by words containing the searched text.
 */
public class SensitiveWordsQuery extends Query<SensitiveWords> {

    /**
     * The id to search for; this class does not check, trim or default it, so it stays null until
     * set.
     */
    private String searchSensitiveWordsID;

    private String searchSensitiveWords;

    public String getSearchSensitiveWordsID() {
        return searchSensitiveWordsID;
    }

    public void setSearchSensitiveWordsID(String searchSensitiveWordsID) {
        this.searchSensitiveWordsID = searchSensitiveWordsID;
    }

    public String getSearchSensitiveWords() {
        return searchSensitiveWords;
    }

    public void setSearchSensitiveWords(String searchSensitiveWords) {
        this.searchSensitiveWords = searchSensitiveWords;
    }

}
