/*
 * Query filter for contacts that adds a single user id and an array of user ids to the fields
 * inherited from Query, which carries at least the page size.
 */
package com.calrenor.pd.elearning.basic.ouser.user.service.contacts;

import com.calrenor.kcloud.core.service.Query;

public class ContactsQuery<T> extends Query<T> {
    private String searchUserId;

    private String[] searchUserIds;

    public String getSearchUserId() {
        return searchUserId;
    }

    public void setSearchUserId(String searchUserId) {
        this.searchUserId = searchUserId;
    }

    public String[] getSearchUserIds() {
        return searchUserIds;
    }

    public void setSearchUserIds(String[] searchUserIds) {
        this.searchUserIds = searchUserIds;
    }
}
