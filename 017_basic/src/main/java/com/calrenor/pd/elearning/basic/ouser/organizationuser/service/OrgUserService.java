/*
 * Declares the operations that link users to organizations: adding links singly or in batches,
 * fetching and listing them, disabling them, moving users to another organization, and resolving
 * user IDs from a query.
 */
package com.calrenor.pd.elearning.basic.ouser.organizationuser.service;

import com.calrenor.pd.elearning.basic.ouser.organizationuser.web.model.OrgUserModel;

import java.util.List;

public interface OrgUserService {

    void addOrgUser(OrgUser orgUser);

    void batchAddOrgUser(List<OrgUser> orgUserList);

    OrgUser getOrgUser(String orgUserId);

    List<OrgUser> listOrgUser(OrgUserQuery query);

    /**
     * Takes link IDs. deleteByUserIDs takes user IDs instead.
     */
    void deleteOrgUserState(String[] orgUserIds);

    void deleteByUserIDs(String[] userIDs);

    void updateOrgUser(String[] userIds, String newOrgId);

    List<OrgUserModel> listOrgUserModel(OrgUserQuery query);

    List<OrgUserModel> listOrgModel(OrgUserQuery query);

    List<String> listUserID(OrgUserQuery query);

    void deleteOrgUser(String userId, String orgId);
}
