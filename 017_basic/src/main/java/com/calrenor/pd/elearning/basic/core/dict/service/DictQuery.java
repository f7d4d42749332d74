/*
 * Carries the filter criteria for dictionary lookups on top of the shared Query type, which also
 * holds paging and the result list. The controller fills it from request parameters or builds it
 * by hand, then passes it to the dictionary service.
 */
package com.calrenor.pd.elearning.basic.core.dict.service;

import com.calrenor.kcloud.core.service.Query;

public class DictQuery extends Query<Dict> {

    private String queryDictName;

    private String queryDictCode;

    /**
     * The controller sets this to a new or edited dictionary's code when it checks whether that
     * code is already taken.
     */
    private String queryDictCodeEquals;

    private String queryDictTypeID;

    public String getQueryDictTypeID() {
        return queryDictTypeID;
    }

    public void setQueryDictTypeID(String queryDictTypeID) {
        this.queryDictTypeID = queryDictTypeID;
    }

    public String getQueryDictName() {
        return queryDictName;
    }

    public void setQueryDictName(String queryDictName) {
        this.queryDictName = queryDictName;
    }

    public String getQueryDictCode() {
        return queryDictCode;
    }

    public void setQueryDictCode(String queryDictCode) {
        this.queryDictCode = queryDictCode;
    }

    public String getQueryDictCodeEquals() {
        return queryDictCodeEquals;
    }

    public void setQueryDictCodeEquals(String queryDictCodeEquals) {
        this.queryDictCodeEquals = queryDictCodeEquals;
    }
}
