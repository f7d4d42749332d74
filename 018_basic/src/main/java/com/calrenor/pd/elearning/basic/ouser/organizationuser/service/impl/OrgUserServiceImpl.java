/*
 * Implements organization-user operations on OrgUserDao without deleting rows: removals mark
 * records disabled with an invalid date, and moves close the old record and insert a copy under
 * the new organization. listUserID combines per-organization mapper lookups with one remote call
 * through OrgUserFeignClient. Writes fetch matches with listOrgUser first and then update them one
 * by one.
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

import java.util.ArrayList;
import java.util.Collection;
import java.util.Date;
import java.util.Iterator;
import java.util.List;
import java.util.stream.Collectors;

import net.sf.json.JSONArray;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;
import org.springframework.beans.factory.annotation.Autowired;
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
	 * New records start with state 1, enabled, and the current time as creation date, overwriting
	 * whatever the caller set.
	 */
	@Override
	public void addOrgUser(OrgUser orgUser) {
		orgUser.setCreateDate(new Date());
		orgUser.setState(1);
		orgUser.setIsEnable(true);
		orgUserDao.addOrgUser(orgUser);
	}

	@Override
	public OrgUser getOrgUser(String orgUserId) {
		return orgUserDao.getOrgUser(orgUserId);
	}

	@Override
	public List<OrgUser> listOrgUser(OrgUserQuery query) {
		return orgUserDao.listOrgUser(query);
	}


	@Override
    public void deleteByUserIDs(String[] userIDs) {
        // A null array fails here with IllegalArgumentException, unlike deleteOrgUserState, which
        // only logs.
        Assert.notNull(userIDs,"userIDs 参数不能为空");
        OrgUserQuery query = new OrgUserQuery();
        query.setSearchUserIds(userIDs);
        List<OrgUser> listOrgUser = orgUserDao.listOrgUser(query);
        for (OrgUser user : listOrgUser) {
            user.setIsEnable(false);
            user.setInvalidDate(new Date());
            orgUserDao.updateOrgUser(user);
        }
    }

    @Override
	public void deleteOrgUserState(String[] orgUserIds) {
        
        // Null or empty input only logs and returns, so this path never sends the mapper a query
        // without an id filter.
        if (orgUserIds==null || orgUserIds.length<=0) {
            logger.info("No KeyId!");
        }else {
            
            OrgUserQuery query = new OrgUserQuery();
            query.setSearchOrgUserIds(orgUserIds);
            List<OrgUser> listOrgUser = orgUserDao.listOrgUser(query);
            for (OrgUser user : listOrgUser) {
                user.setIsEnable(false);
                user.setInvalidDate(new Date());
                orgUserDao.updateOrgUser(user);
            }
        }
	}

	/**
	 * Moves each matched record by writing it twice: the old row is closed (state 3, disabled,
	 * invalid date now), then the same object is inserted with the new organization, a fresh
	 * creation date, no invalid date and its saved state. For example, a state-1 record ends as a
	 * closed state-3 row in the old organization plus an enabled state-1 row in newOrgId.
	 */
	@Override
	public void updateOrgUser(String[] orgUserId,String newOrgId) {
		//通过机构用户id查询机构用户
		OrgUserQuery query = new OrgUserQuery();
		query.setSearchOrgUserIds(orgUserId);
		List<OrgUser> listOrgUser = listOrgUser(query);
		// No match, or a null or empty newOrgId, leaves all records untouched.
		if(listOrgUser.isEmpty()||newOrgId==null||newOrgId.isEmpty()){
			logger.info("orguser is not exist,or newOrgId is null!!!");
		}else{
			for(OrgUser orgUser : listOrgUser){
				//保存原机构用户的状态
				Integer state = orgUser.getState();
				//给原机构用户设置状态为3将撤消时间改变成当前时间
				orgUser.setInvalidDate(new Date());
				orgUser.setState(3);
				orgUser.setIsEnable(false);
				orgUserDao.updateOrgUser(orgUser);
				//在机构用户表中添加新的数据
				orgUser.setCreateDate(new Date());
				orgUser.setInvalidDate(null);
				orgUser.setOrganizationId(newOrgId);
				// Restores the state saved before the close, because the object was set to 3 for
				// that write.
				orgUser.setState(state);
				orgUser.setIsEnable(true);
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
	 * Organizations with no professions contribute all their users directly; the users of each
	 * other organization are packed with its professions into one UserAndProfessions entry, and
	 * all entries go in a single remote call. For example, org A without professions and org B
	 * with profession p1 yield all of A's users followed by those of B's users that the remote
	 * service matches to p1. Ids are not deduplicated.
	 */
	@Override
	public List<String> listUserID(OrgUserQuery query) {
		String orgProfessions = query.getOrgProfessions();
		if(orgProfessions==null||orgProfessions.isEmpty()){
			// Without criteria the mapper gets a null org id, and its statement decides the
			// result.
			return orgUserDao.selectUserIDsByOrgID(null);
		}
		List<String> users = new ArrayList<String>();
		//存参数
		List<UserAndProfessions> uap = new ArrayList<UserAndProfessions>();
		List<OrgAndProfessions> orgAndProfessions = handleStr(orgProfessions);
		orgAndProfessions.stream().forEach((OrgAndProfessions item) -> {
			//根据orgID去机构用户表中查询User用户
			String[] professions = item.getProfessions();
			List<String> userIDs = orgUserDao.selectUserIDsByOrgID(item.getOrgID());
			//如果职级为空直接将机构中所有用户存入总用户
			if(professions == null || professions.length==0){
				users.addAll(userIDs);
			}else if(userIDs != null && !userIDs.isEmpty()){
				//将机构用户和职级作为查询参数保存
				String[] array = (String[]) userIDs.stream().toArray(String[]::new);
				UserAndProfessions e = new UserAndProfessions();
				e.setUserIDs(array);
				e.setProfessions(professions);
				uap.add(e);
			}
		});
		//调OUser方法，查询用户职级关系，得到符合User
		if(!uap.isEmpty()){
			// json-lib serializes the entries into the JSON array text sent as userProfessions.
			JSONArray fromObject = JSONArray.fromObject(uap);
			List<UserModel> data = orgUserFeignClient.listByUserAndProfessions(fromObject.toString()).getData();
			if(data!=null && !data.isEmpty()){
				List<String> ids = data.stream().map(UserModel::getUserId).collect(Collectors.toList());
				users.addAll(ids);
			}
		}

		return users;
	}



	/**
	 * Parses JSON array text into OrgAndProfessions beans via json-lib, copying the untyped
	 * collection into a typed list.
	 */
	private List<OrgAndProfessions> handleStr(String str) {
		JSONArray jArray = JSONArray.fromObject(str);
		Collection collection = JSONArray.toCollection(jArray, OrgAndProfessions.class);
		List<OrgAndProfessions> list= new ArrayList<OrgAndProfessions>();
		for (Iterator iterator = collection.iterator(); iterator.hasNext();) {
			OrgAndProfessions user = (OrgAndProfessions) iterator.next();
			list.add(user);
		}
		return list;
	}

}
