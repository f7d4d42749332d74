/*
 * Spring service that manages user identities on top of IdentityDao, using UserService to find the
 * users who still lack a given code. saveIdentity chooses insert or update from the id. A batch
 * grant queries users first, then inserts one enabled row per user returned. A batch removal lists
 * the matching identities and updates each to disabled, so no rows are deleted here.
 */
package com.calrenor.pd.elearning.basic.ouser.user.service.identity.service;

import com.calrenor.pd.elearning.basic.ouser.user.dao.identity.IdentityDao;
import com.calrenor.pd.elearning.basic.ouser.user.service.identity.Identity;
import com.calrenor.pd.elearning.basic.ouser.user.service.identity.IdentityQuery;
import com.calrenor.pd.elearning.basic.ouser.user.service.identity.IdentityService;
import com.calrenor.pd.elearning.basic.ouser.user.service.user.User;
import com.calrenor.pd.elearning.basic.ouser.user.service.user.UserQuery;
import com.calrenor.pd.elearning.basic.ouser.user.service.user.UserService;

import java.util.Date;
import java.util.List;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

@Service
public class IdentityServiceImpl implements IdentityService {

    @Autowired
    private IdentityDao identityDao;

    @Autowired
    private UserService userService;

    @Override
    public void saveIdentity(Identity identity) {
        // Example: an id of "" takes the insert branch and gets the current date and enabled true.
        // Any other id is updated as given, keeping whatever date and flag the caller set.
        if (identity.getSysIdentityId() != null && !identity.getSysIdentityId().isEmpty()) {
            identityDao.updateIdentity(identity);
        } else {
            identity.setCreateDate(new Date());
            identity.setIsEnable(Identity.IS_ENABLE_Y);
            identityDao.addIdentity(identity);
        }
    }

    @Override
    public void addIdentityBatch(List<Identity> identityList){
        identityDao.addIdentityBatch(identityList);
    }

    @Override
    public Identity getIdentity(String identityId) {
        return identityDao.getIdentity(identityId);
    }

    @Override
    public void addBathIdentity(String identityCode, String[] userIds) {
        //根据用户ID获得用户列表，去除存在相应身份的用户
        UserQuery<User> query = new UserQuery<>();
        query.setSearchIdentityCode(identityCode);
        query.setPageSize(-1);
        query.setSearchUserIds(userIds);
        query.setSearchNoIdentity("1"); //去除已拥有相同身份的用户
        // Only users returned here get a row. Ids with no matching user, and users the query
        // leaves out, are skipped, and an empty list inserts nothing.
        List<User> listUser = userService.listUser(query);
        for (User user : listUser) {
            Identity identity = new Identity();
            identity.setUserId(user.getUserId());
            identity.setSysIdentityCode(identityCode);
            identity.setCreateDate(new Date());
            identity.setIsEnable(Identity.IS_ENABLE_Y);
            identityDao.addIdentity(identity);
        }
    }

    @Override
    public void deleteBathIdentity(String identityCode, String[] userIds) {
        //根据用户ID获得相应身份的数据列表
        IdentityQuery query = new IdentityQuery();
        query.setSearchIdentityCode(identityCode);
        query.setPageSize(-1);
        query.setSearchUserIds(userIds);
        List<Identity> listIdentity = identityDao.listIdentity(query);
        // Each match is updated in place, keeping its id, code and date; if nothing matches,
        // nothing is written.
        for (Identity identity : listIdentity) {
            //修改IsEnable为false
            identity.setIsEnable(Identity.IS_ENABLE_N);
            identityDao.updateIdentity(identity);
        }
    }

    @Override
    public List<Identity> listIdentity(IdentityQuery identityQuery) {
        return identityDao.listIdentity(identityQuery);
    }

}
