/*
 * Keeps the user-to-organization links through a DAO, with a remote client for filtering by
 * profession and the user service for removing users. The two disable methods never remove rows:
 * they mark matching links not enabled and stamp an invalid date. A move closes each old link with
 * state 3 and inserts a copy under the new organization. Lookups by profession parse a JSON string
 * of organization/profession pairs, collect each organization's users from the DAO, and send the
 * pairs that name professions to the remote client in one call. deleteOrgUser calls the DAO's
 * delete and then removes the user when no links remain.
 */
package com.calrenor.pd.elearning.basic.ouser.organizationuser.service.impl;

import com.calrenor.pd.elearning.basic.ouser.organizationuser.client.ouser.OrgUserFeignClient;
import com.calrenor.pd.elearning.basic.ouser.organizationuser.client.ouser.UserModel;
import com.calrenor.pd.elearning.basic.ouser.organizationuser.dao.OrgUserDao;
import com.calrenor.pd.elearning.basic.ouser.organizationuser.service.OrgUser;
import com.calrenor.pd.elearning.basic.ouser.organizationuser.service.OrgUserQuery;
import com.calrenor.pd.elearning.basic.ouser.organizationuser.service.OrgUserService;
import com.calrenor.pd.elearning.basic.ouser.organizationuser.web.model.OrgAndProfessions;
import com.calrenor.pd.elearning.basic.ouser.organizationuser.web.model.OrgUserModel;
import com.calrenor.pd.elearning.basic.ouser.organizationuser.web.model.UserAndProfessions;
import com.calrenor.pd.elearning.basic.ouser.user.service.user.UserService;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Date;
import java.util.Iterator;
import java.util.List;
import java.util.UUID;
import java.util.stream.Collectors;

import net.sf.json.JSONArray;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.context.annotation.Lazy;
import org.springframework.stereotype.Service;
import org.springframework.util.Assert;

@Service
public class OrgUserServiceImpl implements OrgUserService {
    private Log logger = LogFactory.getLog(getClass());
    @Autowired
    private OrgUserDao orgUserDao;
    @Autowired
    private OrgUserFeignClient orgUserFeignClient;
    /**
     * Injected through a lazy proxy, so the user service bean is resolved on first use rather than
     * when this bean is created.
     */
    @Lazy
    @Autowired
    private UserService userService;

    /**
     * Sets the creation date, state 1 and enabled before the insert. No ID is generated here, so
     * the caller must set the organization-user ID, unlike in batchAddOrgUser.
     */
    @Override
    public void addOrgUser(OrgUser orgUser) {
        orgUser.setCreateDate(new Date());
        orgUser.setState(1);
        orgUser.setIsEnable(true);
        orgUserDao.addOrgUser(orgUser);
    }

    @Override
    public void batchAddOrgUser(List<OrgUser> orgUserList) {
        // Each entry gets a new random UUID, replacing any ID the caller set, plus the same
        // defaults as addOrgUser. All entries are then inserted in one DAO call.
        orgUserList.forEach(orgUser -> {
            orgUser.setOrganizationUserId(UUID.randomUUID().toString());
            orgUser.setCreateDate(new Date());
            orgUser.setState(1);
            orgUser.setIsEnable(true);
        });
        orgUserDao.batchAddOrgUser(orgUserList);
    }

    @Override
    public OrgUser getOrgUser(String orgUserId) {
        return orgUserDao.getOrgUser(orgUserId);
    }

    @Override
    public List<OrgUser> listOrgUser(OrgUserQuery query) {
        return orgUserDao.listOrgUser(query);
    }

    /**
     * Marks every link of the given users disabled with an invalid date, writing them back with
     * one update per record. A null array fails the assertion with IllegalArgumentException.
     */
    @Override
    public void deleteByUserIDs(String[] userIDs) {
        Assert.notNull(userIDs, "userIDs 参数不能为空");
        OrgUserQuery query = new OrgUserQuery();
        query.setSearchUserIds(userIDs);
        List<OrgUser> listOrgUser = orgUserDao.listOrgUser(query);
        for (OrgUser orgUser : listOrgUser) {
            orgUser.setIsEnable(false);
            orgUser.setInvalidDate(new Date());
            orgUserDao.updateOrgUser(orgUser);
        }
    }

    @Override
    public void deleteOrgUserState(String[] orgUserIds) {
        // Unlike deleteByUserIDs, a null or empty array only writes a log line and updates
        // nothing.
        if (orgUserIds != null && orgUserIds.length > 0) {
            OrgUserQuery query = new OrgUserQuery();
            query.setSearchOrgUserIds(orgUserIds);
            List<OrgUser> listOrgUser = orgUserDao.listOrgUser(query);
            for (OrgUser orgUser : listOrgUser) {
                orgUser.setIsEnable(false);
                orgUser.setInvalidDate(new Date());
                orgUserDao.updateOrgUser(orgUser);
            }
        } else {
            logger.info("No KeyId!");
        }
    }

    /**
     * Moves users to newOrgId by closing each of their current links and opening a replacement.
     * When no link matches or newOrgId is null or empty, nothing changes beyond a log line.
     */
    @Override
    public void updateOrgUser(String[] userIds, String newOrgId) {
        OrgUserQuery query = new OrgUserQuery();
        query.setSearchUserIds(userIds);
        List<OrgUser> listOrgUser = listOrgUser(query); //原组织架构
        if (listOrgUser.isEmpty() || newOrgId==null || newOrgId.isEmpty()) {
            logger.info("orguser is not exist,or newOrgId is null!!!");
        } else {
            for(OrgUser orgUser:listOrgUser){
                // The original state is saved so the new record can get it back after the old
                // record is marked 3.
                Integer state = orgUser.getState();
                orgUser.setInvalidDate(new Date());
                orgUser.setState(3);  //状态为调动
                orgUser.setIsEnable(false);
                // The same object is reused for the insert below, so this update must run before
                // its fields are overwritten.
                orgUserDao.updateOrgUser(orgUser);        //本次调动结束
                //重置本次调动需要传的数据
                orgUser.setCreateDate(new Date());
                orgUser.setInvalidDate(null);
                orgUser.setOrganizationId(newOrgId);
                orgUser.setState(state);      //状态改回原有状态
                orgUser.setIsEnable(true);
                // A fresh ID makes the insert a separate row. For example, a user in org A with
                // state 1 ends with (A, state 3, disabled) and (newOrgId, state 1, enabled). A
                // user with two links gets two new rows, both under newOrgId.
                orgUser.setOrganizationUserId(UUID.randomUUID().toString());
                orgUserDao.addOrgUser(orgUser);
            }
        }
    }

    @Override
    public List<OrgUserModel> listOrgUserModel(OrgUserQuery query) {
        return orgUserDao.listOrgUserModel(query);
    }

    @Override
    public List<OrgUserModel> listOrgModel(OrgUserQuery query) {
        return orgUserDao.listOrgModel(query);
    }

    /**
     * Without orgProfessions, returns what the DAO selects for a null organization ID. With it,
     * builds the result one organization at a time.
     */
    @Override
    public List<String> listUserID(OrgUserQuery query) {
        String orgProfessions = query.getOrgProfessions();
        if (orgProfessions != null && !orgProfessions.isEmpty()) {
            List<String> users = new ArrayList<String>();
            List<UserAndProfessions> uap = new ArrayList<>();
            List<OrgAndProfessions> orgAndProfessions = handleStr(orgProfessions);
            orgAndProfessions.stream().forEach(item -> {
                String[] professions = item.getProfessions();
                // One DAO query is made per organization in the parsed list.
                List<String> userIDs = orgUserDao.selectUserIDsByOrgID(item.getOrgID());   // 查询机构下的用户
                // Organizations that name professions are held back for the single remote call.
                // Those that name none add all of their users directly.
                if (professions != null && professions.length != 0) {
                    // 有岗位信息
                    if (userIDs != null && !userIDs.isEmpty()) {
                        String[] array = userIDs.stream().toArray(String[]::new);   // 集合转数组
                        UserAndProfessions e = new UserAndProfessions();
                        e.setUserIDs(array);
                        e.setProfessions(professions);
                        uap.add(e);
                    }
                } else {
                    // 无岗位信息
                    users.addAll(userIDs);
                }
            });
            // 根据用户和岗位查询用户
            if (!uap.isEmpty()) {
                // All held-back user/profession pairs are serialized into one JSON array string,
                // so the remote filter runs once however many organizations were given.
                JSONArray fromObject = JSONArray.fromObject(uap);
                List<UserModel> data = orgUserFeignClient.listByUserAndProfessions(fromObject.toString()).getData();
                if (data != null && !data.isEmpty()) {
                    List<String> ids = data.stream().map(UserModel::getUserId).collect(Collectors.toList());
                    users.addAll(ids);
                }
            }
            // The list can hold duplicates. A user in two organizations, or one added by both
            // paths, appears once for each time it was added.
            return users;
        }
        return orgUserDao.selectUserIDsByOrgID(null);
    }

    @Override
    public void deleteOrgUser(String userId, String orgId) {
        // The delete must run before the lookup below. Otherwise the lookup would still find the
        // link being removed and the user would never be deleted.
        orgUserDao.deleteOrgUser(userId, orgId);

        // 组织架构数为0，删除用户
        OrgUserQuery query = new OrgUserQuery();
        query.setSearchUserIds(new String[]{userId});
        List<OrgUser> orgUserList = orgUserDao.listOrgUser(query);
        // If the user has no links left, the user record itself is deleted through the user
        // service.
        if (orgUserList.isEmpty()) {
            userService.deleteUser(new String[]{userId});
        }
    }

    /**
     * Turns a JSON array string into OrgAndProfessions beans with json-lib's toCollection, then
     * copies them into a typed list.
     */
    private List<OrgAndProfessions> handleStr(String str) {
        JSONArray jArray = JSONArray.fromObject(str);
        Collection collection = JSONArray.toCollection(jArray, OrgAndProfessions.class);
        List<OrgAndProfessions> list = new ArrayList<OrgAndProfessions>();
        Iterator it = collection.iterator();
        while (it.hasNext()) {
            OrgAndProfessions user = (OrgAndProfessions) it.next();
            list.add(user);
        }
        return list;
    }
}
