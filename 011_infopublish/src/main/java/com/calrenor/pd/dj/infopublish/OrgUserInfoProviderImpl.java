/*
 * Builds the current user's OrgUserInfo in one query: the user comes from UserHolder, and the
 * organization is read by joining the user's K_ORGANIZATION_USER row to K_ORGANIZATION on orgId,
 * with only orgId and orgName selected.
 */
package com.calrenor.pd.dj.infopublish;

import com.calrenor.kduck.dao.ParamMap;
import com.calrenor.kduck.dao.definition.BeanEntityDef;
import com.calrenor.kduck.dao.sqlbuilder.ConditionBuilder;
import com.calrenor.kduck.dao.sqlbuilder.SelectBuilder;
import com.calrenor.kduck.module.user.UserHolder;
import com.calrenor.kduck.module.user.service.User;
import com.calrenor.kduck.service.DefaultService;
import com.calrenor.kduck.service.ValueMap;
import com.calrenor.kduck.utils.BeanDefUtils;

import org.springframework.stereotype.Service;

/**
 * The signed-in user (UserHolder) with the organization K_ORGANIZATION_USER places the user in;
 * a user in no organization has no org id and name.
 */
@Service
public class OrgUserInfoProviderImpl extends DefaultService implements OrgUserInfoProvider {

    @Override
    public OrgUserInfo getUserInfo() {
        User user = UserHolder.getUser();
        if (user == null) {
            // Without a signed-in user there is no id to query by, so the call fails here instead
            // of returning an empty OrgUserInfo.
            throw new IllegalStateException("当前没有登录用户");
        }
        BeanEntityDef orgUserDef = super.getEntityDef("K_ORGANIZATION_USER");
        BeanEntityDef orgDef = super.getEntityDef("K_ORGANIZATION");
        // The map supplies the named parameter "userId" that the where clause below binds.
        SelectBuilder selectBuilder = new SelectBuilder(ParamMap.create("userId", user.getUserId()).toMap());
        selectBuilder.bindFields("o", BeanDefUtils.includeField(orgDef.getFieldList(), "orgId", "orgName"));
        selectBuilder.from("ou", orgUserDef).innerJoinOn("o", orgDef, "orgId");
        selectBuilder.where().and("ou.USER_ID", ConditionBuilder.ConditionType.EQUALS, "userId", true);
        ValueMap org = super.get(selectBuilder.build());
        // When no organization row is found, org is null and both org fields stay null.
        // InfoPublishConfig then adds no authorization condition for that user.
        return new OrgUserInfo(user.getUserId(), user.getUserName(),
                org == null ? null : org.getValueAsString("orgId"), org == null ? null : org.getValueAsString("orgName"));
    }
}
