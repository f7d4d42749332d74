/*
 * Declares the MyBatis mapper for users. It covers create, update and fetch, login lookups by user
 * name, code, safe mobile or WeChat IDs, organization and admin views, single sign-on records,
 * external account binding, real-name marking, sync listing and batch insert. Queries are passed
 * under the key query.
 */
package com.calrenor.pd.elearning.basic.ouser.user.dao.user;

import com.calrenor.pd.elearning.basic.ouser.user.service.user.LoginUser;
import com.calrenor.pd.elearning.basic.ouser.user.service.user.SsoLogin;
import com.calrenor.pd.elearning.basic.ouser.user.service.user.User;
import com.calrenor.pd.elearning.basic.ouser.user.service.user.UserQuery;
import com.calrenor.pd.elearning.basic.ouser.user.web.model.AdminModel;
import com.calrenor.pd.elearning.basic.ouser.user.web.model.OrgUserModel;

import java.util.HashMap;
import java.util.List;

import org.apache.ibatis.annotations.Mapper;
import org.apache.ibatis.annotations.Param;

@Mapper
public interface UserDao {
    void addUser(User user);

    void updateUser(User user);

    User getUser(String userId);

    List<User> getUserByCode(@Param(value = "userCodes") String[] codes);

    OrgUserModel getOrgUser(String organizationId);

    /**
     * The type argument of UserQuery matches the row type each statement returns, such as User
     * here and OrgUserModel or AdminModel below.
     */
    List<User> listUser(@Param("query") UserQuery<User> query);

    List<OrgUserModel> listOrgUser(@Param("query") UserQuery<OrgUserModel> query);

    LoginUser getLoginUserByUserName(@Param(value = "userName") String userName);

    LoginUser getLoginUserByUserCode(@Param(value = "userCode") String userCode);

    LoginUser getLoginUserBySafeMobile(@Param(value = "mobile") String mobile);

    List<OrgUserModel> listOrg(@Param("orgCode") String code);

    List<AdminModel> listAdminUser(@Param("query") UserQuery<AdminModel> query);

    String getOrgScopeCode(@Param(value = "orgId") String orgId);

    List<OrgUserModel> listUserOrg(@Param("query") UserQuery<OrgUserModel> query);

    List<OrgUserModel> listUserOrgAll(@Param("query") UserQuery<OrgUserModel> query);

    List<OrgUserModel> listUserOrgByTrainUser(@Param("query") UserQuery<OrgUserModel> query);

    List<String> listMobileNumber(List<String> usernames);

    void updateUserPhone(User user);

    List<HashMap<Integer, String>> listOrgNameByTreeValue(List<String> stringList);

    /**
     * Looks a user up by the WeChat app ID and open ID pair. getUserByWxUnionId uses the union ID
     * alone.
     */
    LoginUser getUserByWxOpenid(@Param(value = "wxAppid") String wxAppid,
                                @Param(value = "wxOpenid") String openid);

    LoginUser getUserByWxUnionId(@Param(value = "wxUnionId") String wxUnionId);

    void saveSsoLoginOa(SsoLogin ssoLogin);

    void updateSsoLoginOa(SsoLogin ssoLogin);

    SsoLogin findSsoLoginOa(String ssoLoginId);

    LoginUser getBjouUser(@Param(value = "userName") String userName);

    LoginUser getZhengtoonUser(@Param(value = "uniqueId") String uniqueId);

    void bindZhengtoonUser(@Param(value = "uniqueId") String uniqueId, @Param(value = "userID") String userID);

    void realNameAuth(@Param(value = "userID") String userID, @Param(value = "toonNo") String toonNo);

    /**
     * infoUpdateTime is passed as a String, so its format must match what the statement compares
     * it against.
     */
    List<User> getSyncUserList(@Param(value = "infoUpdateTime") String infoUpdateTime);

    /**
     * Inserts all given users in one statement, bound as userList.
     */
    void batchAddUser(@Param(value = "userList") List<User> userList);
}
