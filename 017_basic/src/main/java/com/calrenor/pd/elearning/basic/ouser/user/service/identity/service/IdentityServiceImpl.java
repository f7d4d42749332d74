/*
 * Manages users' identity records through an injected identity DAO, and uses the user service to
 * choose which users receive a new identity code. Every insert path sets the creation time and
 * sets the enabled flag to true before handing the record to the DAO, while updates pass the
 * caller's values through as they are. Removal is soft: matching records are set to disabled and
 * written back, and nothing is deleted. The DAO and the user service are shared Spring beans, and
 * no state is kept between calls.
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
import java.util.UUID;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

@Service
public class IdentityServiceImpl implements IdentityService {
    @Autowired
    private IdentityDao identityDao;
    @Autowired
    private UserService userService;

    @Override
    public void saveIdentity(Identity identity){
        // A null or empty id means the record is new, and any other id goes to update, so this
        // method cannot insert a record under an id the caller chose.
        if(identity.getSysIdentityId()!=null&&!identity.getSysIdentityId().isEmpty()) {
            this.identityDao.updateIdentity(identity);
        }else{
            // Only the insert branch stamps the date and enables the record; an update keeps
            // whatever createDate and isEnable the caller sent.
            identity.setCreateDate(new Date());
            identity.setIsEnable(true);
            this.identityDao.addIdentity(identity);
        }
    }

    @Override
    public void batchAddIdentity(List<Identity> identityList) {
        identityList.forEach((Identity identity) ->{
            // Every item gets a fresh random UUID, which overwrites any id it already had, and
            // then the whole list goes to the DAO in one call.
            identity.setSysIdentityId(UUID.randomUUID().toString());
            identity.setCreateDate(new Date());
            identity.setIsEnable(true);

        });
        this.identityDao.batchAddIdentity(identityList);
    }

    @Override
    public Identity getIdentity(String identityId){
        return identityDao.getIdentity(identityId);
    }

    /**
     * Builds a user query from the code, the given user ids, searchNoIdentity "1" and page size
     * -1, then inserts one enabled identity with this code for each user the query returns.
     */
    @Override
    public void addBathIdentity(String identityCode, String[] userIds) {
        UserQuery<User> query = new UserQuery<>();
        query.setSearchIdentityCode(identityCode);
        query.setPageSize(-1);
        query.setSearchUserIds(userIds);
        query.setSearchNoIdentity("1");
        List<User> listUser = userService.listUser(query);
        for(User user : listUser){
            // Unlike batchAddIdentity, no sysIdentityId is set here before addIdentity is called.
            Identity identity = new Identity();
            identity.setUserId(user.getUserId());
            identity.setSysIdentityCode(identityCode);
            identity.setCreateDate(new Date());
            identity.setIsEnable(true);
            this.identityDao.addIdentity(identity);
        }
    }

    /**
     * Finds identities matching the code and user ids with page size -1, then disables each one
     * with a separate update call; an empty result changes nothing.
     */
    @Override
    public void deleteBathIdentity(String identityCode, String[] userIds) {
        IdentityQuery query = new IdentityQuery();
        query.setSearchIdentityCode(identityCode);
        query.setPageSize(-1);
        query.setSearchUserIds(userIds);
        List<Identity> listIdentity = identityDao.listIdentity(query);
        for(Identity identity : listIdentity){
            identity.setIsEnable(false);
            identityDao.updateIdentity(identity);
        }
    }

    @Override
    public List<Identity> listIdentity(IdentityQuery query) {
        return identityDao.listIdentity(query);
    }
}
