/*
 * Contract for organization-user operations used by OrgUserController; in OrgUserServiceImpl the
 * delete methods disable records and the update method closes and re-adds them rather than
 * removing rows.
 */
package com.calrenor.pd.elearning.basic.ouser.organizationuser.service;

import com.calrenor.pd.elearning.basic.ouser.organizationuser.web.model.OrgUserModel;

import java.util.List;

public interface OrgUserService {

    void addOrgUser(OrgUser organizationUser);

    OrgUser getOrgUser(String orgUserId);

    List<OrgUser> listOrgUser(OrgUserQuery query);

    void deleteOrgUserState(String[] orgUserIds);

    void deleteByUserIDs(String[] userIDs);

    void updateOrgUser(String[] orgUserId,String newOrgId);

    List<OrgUserModel> listOrgUserModel(OrgUserQuery query);

    List<OrgUserModel> listOrgModel(OrgUserQuery query);

    List<String> listUserID(OrgUserQuery query);

}
