/*
 * Removes users and organizations through the query and SQL builder helpers inherited from
 * DefaultService. The public methods first read the affected users or organizations through the
 * query classes, then pass id lists to deleteUser or deleteOrg, which issue one DELETE per table
 * via executeUpdate. Deleting an organization is refused while it still has users, so users must
 * be cleared before organizations. deleteUser keeps four fixed user ids out of every user_id
 * delete.
 */
package com.calrenor.pd.dj.common.module.clearuserdata.web.service.impl;

import com.calrenor.kduck.dao.ParamMap;
import com.calrenor.kduck.dao.definition.BeanEntityDef;
import com.calrenor.kduck.dao.query.QuerySupport;
import com.calrenor.kduck.dao.sqlbuilder.ConditionBuilder;
import com.calrenor.kduck.dao.sqlbuilder.DeleteBuilder;
import com.calrenor.kduck.dao.sqlbuilder.SelectBuilder;
import com.calrenor.kduck.module.organization.service.Organization;
import com.calrenor.kduck.module.organization.service.OrganizationService;
import com.calrenor.kduck.service.DefaultService;
import com.calrenor.kduck.service.ValueMapList;
import com.calrenor.kduck.utils.BeanDefUtils;
import com.calrenor.pd.dj.common.module.clearuserdata.query.AccountDeleteQuery;
import com.calrenor.pd.dj.common.module.clearuserdata.query.OrgUserDeleteQuery;
import com.calrenor.pd.dj.common.module.clearuserdata.query.OrganizationDeleteQuery;
import com.calrenor.pd.dj.common.module.clearuserdata.web.service.ClearUserDataService;
import com.calrenor.pd.dj.common.module.partyuser.service.OrganizationUser;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.stream.Collectors;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;
import org.springframework.util.CollectionUtils;

@Service
public class ClearUserDataServiceImpl extends DefaultService implements ClearUserDataService {

    /**
     * Turns the orgId string into the Organization object that the org queries take as their
     * parameter.
     */
    @Autowired
    private OrganizationService organizationService;



    @Override
    public void deleteUserAll() {
        // Passes no user or account ids, so only the fixed exclusion list is a concrete value in
        // the map. How far the deletes reach depends on how the builders treat the null userIds
        // and accountIds parameters.
        deleteUser(null,null);
    }

    @Override
    public void deleteUserByOrgId(String orgId) {
        // A null or empty orgId leaves organization null, and the query runs with that null
        // parameter instead of a looked-up organization.
        Organization organization = null;
        if (orgId != null && !orgId.equals("")){
            organization = organizationService.getOrganization(orgId);
        }
        QuerySupport query = super.getQuery(OrgUserDeleteQuery.class, organization);
        List<OrganizationUser> organizationUsers = super.listForBean(query, OrganizationUser::new);
        // If the organization has no users this list is empty and the method returns without
        // deleting anything.
        List<String> userIds = organizationUsers.stream().map(OrganizationUser::getUserId).collect(Collectors.toList());
        if (!CollectionUtils.isEmpty(userIds)){
            // The organization's user ids are bound under the key notUserId for
            // AccountDeleteQuery. Each returned row's accountId is turned into a string, and a row
            // whose accountId is null would throw on toString.
            Map<String,Object> map = ParamMap.create("notUserId",userIds).toMap();
            QuerySupport querySupport = super.getQuery(AccountDeleteQuery.class, map);
            ValueMapList accountList = super.list(querySupport);
            List<Object> accountIds = new ArrayList<>();
            accountList.stream().forEach(data -> accountIds.add(data.get("accountId").toString()));
            deleteUser(userIds,accountIds);
        }
    }

    @Override
    public Integer deleteByOrgId(String orgId) {
        Organization organization = null;
        if (orgId != null && !orgId.equals("")){
            organization = organizationService.getOrganization(orgId);
        }
        QuerySupport query = super.getQuery(OrgUserDeleteQuery.class, organization);
        List<OrganizationUser> organizationUsers = super.listForBean(query, OrganizationUser::new);
        List<String> userIds = organizationUsers.stream().map(OrganizationUser::getUserId).collect(Collectors.toList());
        // Any user still attached to the organization blocks the delete: -1 is returned before any
        // organization, position or position link is touched.
        if (!CollectionUtils.isEmpty(userIds)){
            return -1;
        }else {
            // With no users left, OrganizationDeleteQuery supplies the organizations to remove,
            // mapped to their org ids for deleteOrg.
            QuerySupport querySupport = super.getQuery(OrganizationDeleteQuery.class, organization);
            List<Organization> Organizations =  super.listForBean(querySupport,Organization::new);
            List<String> orgIds = Organizations.stream().map(Organization::getOrgId).collect(Collectors.toList());
            deleteOrg(orgIds);
        }
        return 0;
    }

    /**
     * Deletes the position-user links, then the positions, then the organizations for the given
     * org ids, keeping anything tied to org_id "-1". The links go first because their delete finds
     * positions through subselects on k_position. If positions were removed earlier, those
     * subselects would come back empty and the links would remain.
     */
    private void deleteOrg(List<String> orgIds) {
        Map<String, Object> map = ParamMap.create("orgIds", orgIds).set("parent", "-1").toMap();
        BeanEntityDef position = super.getEntityDef("k_position");
        BeanEntityDef positionUser = super.getEntityDef("k_position_user");
        BeanEntityDef organization = super.getEntityDef("k_organization");
        // Position ids whose org_id is "-1"; links to these positions survive even when "-1" is
        // among orgIds.
        SelectBuilder notBuilder = new SelectBuilder(position, map);
        notBuilder.bindFields("", BeanDefUtils.includeField(position.getFieldList(), "positionId"));
        notBuilder.where().and("org_id", ConditionBuilder.ConditionType.IN, "parent");
        // Position ids owned by the organizations being removed.
        SelectBuilder inBuilder = new SelectBuilder(position, map);
        inBuilder.bindFields("", BeanDefUtils.includeField(position.getFieldList(), "positionId"));
        inBuilder.where().and("org_id", ConditionBuilder.ConditionType.IN, "orgIds");
        DeleteBuilder deleteBuilder = new DeleteBuilder(positionUser, map);
        deleteBuilder.where().and("position_id", ConditionBuilder.ConditionType.NOT_IN, notBuilder.build())
                .and("position_id", ConditionBuilder.ConditionType.IN, inBuilder.build());
        super.executeUpdate(deleteBuilder.build());

        // Positions and organizations use the same pair of conditions, so an org id of "-1" in the
        // list is skipped at both levels.
        DeleteBuilder positionBuilder = new DeleteBuilder(position, map);
        positionBuilder.where().and("org_id", ConditionBuilder.ConditionType.NOT_EQUALS, "parent").and("org_id", ConditionBuilder.ConditionType.IN, "orgIds");
        super.executeUpdate(positionBuilder.build());

        DeleteBuilder organizationBuilder = new DeleteBuilder(organization, map);
        organizationBuilder.where().and("org_id", ConditionBuilder.ConditionType.NOT_EQUALS, "parent").and("org_id", ConditionBuilder.ConditionType.IN, "orgIds");
        super.executeUpdate(organizationBuilder.build());
    }

    /**
     * Deletes credential, account and user-linked rows for the given ids. Each user_id delete runs
     * against user_id not in the excluded set and in userIds. k_user is removed last, after every
     * other table keyed by user_id.
     */
    private void deleteUser(List<String> userIds,List<Object> accountIds) {
        //不包含的用户id
        Map<String,Object> map = ParamMap.create("notUserId", new String[] { "10000", "10001", "10002", "1347199232813039616" }).toMap();
        map.put("userIds",userIds);
        map.put("accountIds",accountIds);

        BeanEntityDef accountCredential = super.getEntityDef("account_credential");
        // AccountDeleteQuery reads this whole map. Its accountIds become notAccountIds, the
        // credentials to keep, and when it returns nothing the credential delete is skipped
        // entirely.
        QuerySupport query = super.getQuery(AccountDeleteQuery.class, map);
        ValueMapList list = super.list(query);
        List<Object> stringList = new ArrayList<>();
        list.stream().forEach(data -> stringList.add(data.get("accountId").toString()));
        if (!CollectionUtils.isEmpty(stringList)){
            map.put("notAccountIds",stringList);
            // A credential is deleted only when its account_id is among the caller's accountIds
            // and not among the query's results.
            DeleteBuilder deleteBuilder = new DeleteBuilder(accountCredential, map);
            deleteBuilder.where().and("account_id", ConditionBuilder.ConditionType.NOT_IN, "notAccountIds")
                    .and("account_id", ConditionBuilder.ConditionType.IN, "accountIds");
            super.executeUpdate(deleteBuilder.build());
        }

        BeanEntityDef account = super.getEntityDef("account");
        // This and each following delete rebuild the same two user_id conditions against the
        // shared map, so a new table needs its own copy of this block.
        DeleteBuilder accountDelete = new DeleteBuilder(account, map);
        accountDelete.where().and("user_id", ConditionBuilder.ConditionType.NOT_IN, "notUserId")
                .and("user_id", ConditionBuilder.ConditionType.IN, "userIds");
        super.executeUpdate(accountDelete.build());

        BeanEntityDef organizationUser = super.getEntityDef("k_organization_user");
        DeleteBuilder organizationUserDelete = new DeleteBuilder(organizationUser, map);
        organizationUserDelete.where().and("user_id", ConditionBuilder.ConditionType.NOT_IN, "notUserId")
                .and("user_id", ConditionBuilder.ConditionType.IN, "userIds");
        super.executeUpdate(organizationUserDelete.build());

        BeanEntityDef positionUser = super.getEntityDef("k_position_user");
        DeleteBuilder positionUserDelete = new DeleteBuilder(positionUser, map);
        positionUserDelete.where().and("user_id", ConditionBuilder.ConditionType.NOT_IN, "notUserId")
                .and("user_id", ConditionBuilder.ConditionType.IN, "userIds");
        super.executeUpdate(positionUserDelete.build());

        BeanEntityDef roleUser = super.getEntityDef("k_role_user");
        DeleteBuilder roleUserDelete = new DeleteBuilder(roleUser, map);
        roleUserDelete.where().and("user_id", ConditionBuilder.ConditionType.NOT_IN, "notUserId")
                .and("user_id", ConditionBuilder.ConditionType.IN, "userIds");
        super.executeUpdate(roleUserDelete.build());

        BeanEntityDef orgAccountPw = super.getEntityDef("org_account_pw");
        DeleteBuilder orgAccountPwDelete = new DeleteBuilder(orgAccountPw, map);
        orgAccountPwDelete.where().and("user_id", ConditionBuilder.ConditionType.NOT_IN, "notUserId")
                .and("user_id", ConditionBuilder.ConditionType.IN, "userIds");
        super.executeUpdate(orgAccountPwDelete.build());

        BeanEntityDef partyMember = super.getEntityDef("k_party_member");
        DeleteBuilder partyMemberDelete = new DeleteBuilder(partyMember, map);
        partyMemberDelete.where().and("user_id", ConditionBuilder.ConditionType.NOT_IN, "notUserId")
                .and("user_id", ConditionBuilder.ConditionType.IN, "userIds");
        super.executeUpdate(partyMemberDelete.build());

        BeanEntityDef pmdUser = super.getEntityDef("pmd_user");
        DeleteBuilder pmdUserDelete = new DeleteBuilder(pmdUser, map);
        pmdUserDelete.where().and("user_id", ConditionBuilder.ConditionType.NOT_IN, "notUserId")
                .and("user_id", ConditionBuilder.ConditionType.IN, "userIds");
        super.executeUpdate(pmdUserDelete.build());

        // The user row itself goes last, once every other table keyed by user_id has been cleared
        // for these ids.
        BeanEntityDef user = super.getEntityDef("k_user");
        DeleteBuilder userDelete = new DeleteBuilder(user, map);
        userDelete.where().and("user_id", ConditionBuilder.ConditionType.NOT_IN, "notUserId")
                .and("user_id", ConditionBuilder.ConditionType.IN, "userIds");
        super.executeUpdate(userDelete.build());
    }
}
