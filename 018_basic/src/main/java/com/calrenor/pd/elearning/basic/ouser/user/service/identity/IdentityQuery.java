/*
 * Filter for listing Identity rows by one identity code and a set of user ids. deleteBathIdentity
 * fills both fields and sets page size to -1 alongside them.
 */
package com.calrenor.pd.elearning.basic.ouser.user.service.identity;

import com.calrenor.kcloud.core.service.Query;

public class IdentityQuery extends Query<Identity> {

    /** 身份代码 */
    private String searchIdentityCode;

    /** 用户ids */
    private String[] searchUserIds;

    public String getSearchIdentityCode() {
        return searchIdentityCode;
    }

    public void setSearchIdentityCode(String searchIdentityCode) {
        this.searchIdentityCode = searchIdentityCode;
    }

    public String[] getSearchUserIds() {
        return searchUserIds;
    }

    public void setSearchUserIds(String[] searchUserIds) {
        this.searchUserIds = searchUserIds;
    }
}
