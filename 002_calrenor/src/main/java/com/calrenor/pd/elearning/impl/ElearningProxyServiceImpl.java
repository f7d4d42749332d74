/*
 * Implements the elearning proxy interface. Authority calls go straight to
 * AuthorityMenuProxyService, and the two paged data calls go to the DataSupportService for users
 * or for organizations. The remaining calls query the v_user and v_position_user views through the
 * SQL builder, then return the user ids or send a message to them.
 */
package com.calrenor.pd.elearning.impl;

import com.calrenor.kduck.dao.ParamMap;
import com.calrenor.kduck.dao.definition.BeanEntityDef;
import com.calrenor.kduck.dao.sqlbuilder.ConditionBuilder;
import com.calrenor.kduck.dao.sqlbuilder.SelectBuilder;
import com.calrenor.kduck.module.message.sender.MessageSenderFactoryBean;
import com.calrenor.kduck.service.DefaultService;
import com.calrenor.kduck.service.ValueMapList;
import com.calrenor.pd.elearning.AuthorityMenuProxyService;
import com.calrenor.pd.elearning.DataQuery;
import com.calrenor.pd.elearning.DataSupportService;
import com.calrenor.pd.elearning.ElearningProxyService;
import com.calrenor.pd.elearning.MessageSendRequest;
import com.calrenor.pd.elearning.ProxyMenu;
import com.calrenor.pd.elearning.ProxyOrganization;
import com.calrenor.pd.elearning.ProxyPosition;
import com.calrenor.pd.elearning.result.OrgData;
import com.calrenor.pd.elearning.result.UserData;

import java.util.Map;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;
import org.springframework.util.CollectionUtils;

@Service
public class ElearningProxyServiceImpl extends DefaultService implements ElearningProxyService {
    @Autowired
    private AuthorityMenuProxyService authorityMenuProxyService;
    /**
     * Spring resolves each of these two fields by its generic type argument, so the UserData and
     * OrgData implementations are told apart without a qualifier.
     */
    @Autowired
    private DataSupportService<UserData> dataSupportService;
    @Autowired
    private DataSupportService<OrgData> orgSupportService;
    @Autowired
    private MessageSenderFactoryBean messageSenderFactoryBean;

    @Override
    public ProxyOrganization[] listAuthorityOrg(String userId) {
        return authorityMenuProxyService.getAuthorityOrgs(userId);
    }

    @Override
    public ProxyMenu[] getAuthorityMenus(String orgId, String userId) {
        return authorityMenuProxyService.getAuthorityMenus(orgId, userId);
    }

    @Override
    public ProxyPosition[] getProxyPosition(String orgId, String userId) {
        return authorityMenuProxyService.getProxyPosition(orgId, userId);
    }

    @Override
    public DataQuery<UserData> listUserData(DataQuery dataQuery) {
        return dataSupportService.listData(dataQuery);
    }

    @Override
    public DataQuery<OrgData> listOrgData(DataQuery dataQuery) {
        return orgSupportService.listData(dataQuery);
    }

    @Override
    public void sendMessage(MessageSendRequest messageSendRequest) {
        BeanEntityDef userEntity = super.getEntityDef("v_user");
        // User codes are translated to user ids first, because sendMessage receives the userId
        // column of the matching v_user rows.
        SelectBuilder selectBuilder = new SelectBuilder(userEntity, ParamMap.create("userCodes", messageSendRequest.getUserCodes()).toMap());
        selectBuilder.where().and("user_code", ConditionBuilder.ConditionType.IN, "userCodes");
        ValueMapList list = super.list(selectBuilder.build());
        // When no code matches a user, no message is sent and no error is raised.
        if (!list.isEmpty())
            messageSenderFactoryBean.sendMessage(messageSendRequest.getMsgCode(), list.stream().map(item -> item.getValueAsString("userId")).toArray(String[]::new), messageSendRequest.getParamMap(), true);
    }

    @Override
    public String[] getPositionUsers(String[] positionNames, String orgId) {
        // Returns the userId of every v_position_user row whose position_name is in positionNames
        // and whose org_id equals orgId. Each row gives one id, with no de-duplication here.
        BeanEntityDef positionUserEntity = super.getEntityDef("v_position_user");
        final Map<String, Object> params = ParamMap.create().set("positionName", positionNames).set("orgId", orgId).toMap();
        SelectBuilder selectBuilder = new SelectBuilder(positionUserEntity, params);
        selectBuilder.where().and("position_name", ConditionBuilder.ConditionType.IN, "positionName")
                .and("org_id", ConditionBuilder.ConditionType.EQUALS, "orgId");
        final ValueMapList list = super.list(selectBuilder.build());
        // No matching rows gives an empty array, not null.
        if (CollectionUtils.isEmpty(list)) {
            return new String[]{};
        }
        return list.stream().map(p -> p.getValueAsString("userId")).toArray(String[]::new);
    }

    @Override
    public String[] listPositionUserIds(String[] benchmarkIds, String orgId) {
        // Same lookup as getPositionUsers, but it matches benchmark_id instead of position_name.
        BeanEntityDef entityDef = super.getEntityDef("v_position_user");
        final Map<String, Object> params = ParamMap.create("benchmarkId", benchmarkIds)
                .set("orgId", orgId).toMap();
        SelectBuilder selectBuilder = new SelectBuilder(entityDef, params);
        selectBuilder.where().and("benchmark_id", ConditionBuilder.ConditionType.IN, "benchmarkId")
                .and("org_id", ConditionBuilder.ConditionType.EQUALS, "orgId");
        final ValueMapList list = super.list(selectBuilder.build());
        if (CollectionUtils.isEmpty(list)) {
            return new String[]{};
        }
        return list.stream().map(p -> p.getValueAsString("userId")).toArray(String[]::new);
    }
}
