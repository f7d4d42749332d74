/*
 * Query for the audit log list that adds a user-name search value to Query, which also carries the
 * result list back to the caller.
 */
package com.calrenor.pd.elearning.basic.core.logger.service;

import com.calrenor.kcloud.core.service.Query;

public class LoggerQuery<T> extends Query<T> {

    private String searchUserName;

    public String getSearchUserName() {
        return searchUserName;
    }

    public void setSearchUserName(String searchUserName) {
        this.searchUserName = searchUserName;
    }
}
