/*
 * Reads and writes user extension records in the K_USER_EXTEND entity through the inherited
 * DefaultService helpers, keyed by userId, and finds the org-change posts a user holds.
 * getPartyPositionByUserId works in two steps: it asks OrgChangeUserService for the user's link
 * rows and collects their link ids, then passes them to getOrgChangeLink. That method joins
 * ORG_CHANGE_LINK to ORG_CHANGE and keeps only changes that are current and active. The class
 * keeps no state of its own beyond the injected services.
 */
package com.calrenor.pd.dj.common.module.userextend.service.impl;

import com.calrenor.kduck.dao.ParamMap;
import com.calrenor.kduck.dao.definition.BeanEntityDef;
import com.calrenor.kduck.dao.sqlbuilder.SelectBuilder;
import com.calrenor.kduck.service.DefaultService;
import com.calrenor.kduck.utils.BeanDefUtils;
import com.calrenor.pd.dj.common.module.orgchange.link.service.OrgChangeLink;
import com.calrenor.pd.dj.common.module.orgchange.link.service.OrgChangeLinkService;
import com.calrenor.pd.dj.common.module.orgchange.user.service.OrgChangeUser;
import com.calrenor.pd.dj.common.module.orgchange.user.service.OrgChangeUserService;
import com.calrenor.pd.dj.common.module.userextend.service.UserExtend;
import com.calrenor.pd.dj.common.module.userextend.service.UserExtendService;

import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.stream.Collectors;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;
import org.springframework.util.CollectionUtils;

import static com.calrenor.kduck.dao.sqlbuilder.ConditionBuilder.ConditionType.EQUALS;
import static com.calrenor.kduck.dao.sqlbuilder.ConditionBuilder.ConditionType.IN;

/**
 * 描述 用户扩展信息实现类
 *
 */
@Service("userExtendService")
public class UserExtendServiceImpl extends DefaultService implements UserExtendService{

	@Autowired
	private OrgChangeLinkService orgChangeLinkService;
	@Autowired
	private OrgChangeUserService orgChangeUserService;

	@Override
	public void addUserExtend(UserExtend userExtend){
		super.add("K_USER_EXTEND", userExtend);
	}

	@Override
	public void updateUserExtend(UserExtend userExtend){
		super.update("K_USER_EXTEND", userExtend);
	}

	@Override
	public void deleteUserExtend(String[] userIds){
		// Deletes by the userId field, so each entry in userIds removes the extension row of that
		// user.
		super.delete("K_USER_EXTEND", "userId", userIds);
	}

	@Override
	public UserExtend getUserExtend(String userId){
		return super.getForBean("K_USER_EXTEND", "userId", userId, UserExtend::new);
	}

	@Override
	public List<UserExtend> listUserExtend(UserExtend userExtend){
		BeanEntityDef userExtendEntity = super.getEntityDef("K_USER_EXTEND");
		SelectBuilder builder = new SelectBuilder(userExtendEntity, userExtend);
		// Both conditions take their values from the userExtend bean passed in: "userId" supplies
		// a single match and "userIds" a set.
		builder.where().and("USER_ID", EQUALS, "userId")
				.and("USER_ID", IN, "userIds");
		return super.listForBean(builder.build(), UserExtend::new);
	}

	@Override
	public List<OrgChangeLink> getPartyPositionByUserId(String userId) {

		List<OrgChangeUser> orgChangeUsers = orgChangeUserService.listByUserIds(new String[]{userId});//根据用户查询关联表数据
		// A null or empty result returns early, so getOrgChangeLink never runs with an empty id
		// list.
		if(!CollectionUtils.isEmpty(orgChangeUsers)){
			List<String> linkIds = orgChangeUsers.stream().map(item -> item.getLinkId()).collect(Collectors.toList());
			return getOrgChangeLink(linkIds);
		}

		// Collections.EMPTY_LIST is a shared immutable list, so a caller that adds to the result
		// gets UnsupportedOperationException.
		return Collections.EMPTY_LIST;
	}

	/**
	 * 描述 : 根据关联id获取当前有效的换届职务信息
	 **/
	private List<OrgChangeLink> getOrgChangeLink(List<String> linkIds) {
		BeanEntityDef changeLinkDef = super.getEntityDef("ORG_CHANGE_LINK");
		BeanEntityDef orgChangeDef = super.getEntityDef("ORG_CHANGE");
		// The same ACTIVE_STATE_ACTIVE constant fills both isCurrent and activeState, so a change
		// is kept only when both of its columns hold that value.
		Map<String, Object> map = ParamMap.create("linkIds", linkIds).set("isCurrent",
				OrgChangeLink.ACTIVE_STATE_ACTIVE).set("activeState", OrgChangeLink.ACTIVE_STATE_ACTIVE).toMap();
		SelectBuilder sqlBuilder = new SelectBuilder(map);
		sqlBuilder.bindFields("t", BeanDefUtils.excludeField(changeLinkDef.getFieldList()));
		sqlBuilder.bindFields("a", BeanDefUtils.includeField(orgChangeDef.getFieldList()));
		// Link rows are aliased t and org changes a, joined on orgChangeId. Because the where
		// clause tests columns of a, a link with no matching ORG_CHANGE row is dropped despite the
		// left join.
		sqlBuilder.from("t", changeLinkDef).leftJoinOn("a", orgChangeDef,"orgChangeId");
		sqlBuilder.where().and("t.LINK_ID", IN, "linkIds").and("a.is_current",EQUALS, "isCurrent")
				.and("a.ACTIVE_STATE", EQUALS, "activeState");
		return super.listForBean(sqlBuilder.build() , OrgChangeLink::new);
	}
}
