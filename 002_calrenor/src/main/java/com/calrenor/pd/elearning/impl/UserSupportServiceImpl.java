/*
 * Lists users for a paged data query and fills in each user's department and unit from HR
 * organisation records. getDataList forces userType to 1 and builds a select over v_user,
 * left-joined with K_ORGANIZATION_USER on userId. It filters by state and a date window, then
 * groups and orders by user code. The query runs through the inherited list with the page, and
 * each row is wrapped as UserData. buildUserHrOrg then makes one batch HR lookup by user code and
 * copies orgPath and orgName onto the matching users.
 */
package com.calrenor.pd.elearning.impl;

import com.calrenor.kduck.dao.definition.BeanEntityDef;
import com.calrenor.kduck.dao.sqlbuilder.ConditionBuilder;
import com.calrenor.kduck.dao.sqlbuilder.SelectBuilder;
import com.calrenor.kduck.service.Page;
import com.calrenor.kduck.service.ValueMap;
import com.calrenor.kduck.service.ValueMapList;
import com.calrenor.kduck.utils.BeanDefUtils;
import com.calrenor.pd.dj.common.module.orgaffiliate.partyhruser.service.HrOrgUserService;
import com.calrenor.pd.elearning.DataSupportService;
import com.calrenor.pd.elearning.result.UserData;

import java.util.Arrays;
import java.util.Map;
import java.util.function.Function;
import java.util.stream.Collectors;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;
import org.springframework.util.StringUtils;

@Service
public class UserSupportServiceImpl extends AbsSupportService<UserData> implements DataSupportService<UserData> {

    @Autowired
    private HrOrgUserService hrOrgUserService;

    @Override
    protected UserData[] getDataList(Map<String, Object> params, Page page) {
        // This overwrites any userType the caller sent. Because put goes into the caller's own
        // map, the caller sees the value 1 afterwards.
        params.put("userType", 1);
        BeanEntityDef userEntity = super.getEntityDef("v_user");
        BeanEntityDef orgUserEntity = super.getEntityDef("K_ORGANIZATION_USER");
        SelectBuilder selectBuilder = new SelectBuilder(params);
        selectBuilder.bindFields("u", userEntity.getFieldList());
        // From the org-user link only orgId is selected, beside every field of the user view.
        selectBuilder.bindFields("ou", BeanDefUtils.includeField(orgUserEntity.getFieldList(), "orgId"));
        // The three date ranges are joined with OR inside one bracket, so the type and state
        // conditions hold for each. A user matches when its create_date, its last_modify_date or
        // the org link's modify_time falls within startDate..endDate.
        selectBuilder.from("u", userEntity).leftJoinOn("ou", orgUserEntity, "userId")
                .where().and("u.user_type", ConditionBuilder.ConditionType.EQUALS, "userType")
                .and("u.user_state", ConditionBuilder.ConditionType.EQUALS, "state")
                .groupBegin("u.create_date", ConditionBuilder.ConditionType.GREATER_OR_EQUALS, "startDate")
                .and("u.create_date", ConditionBuilder.ConditionType.LESS_OR_EQUALS, "endDate")
                .groupBegin(ConditionBuilder.LogicType.OR, "u.last_modify_date", ConditionBuilder.ConditionType.GREATER_OR_EQUALS, "startDate")
                .and("u.last_modify_date", ConditionBuilder.ConditionType.LESS_OR_EQUALS, "endDate")
                .groupEnd()
                .groupBegin(ConditionBuilder.LogicType.OR, "ou.modify_time", ConditionBuilder.ConditionType.GREATER_OR_EQUALS, "startDate")
                .and("ou.modify_time", ConditionBuilder.ConditionType.LESS_OR_EQUALS, "endDate").groupEnd()
                .groupEnd();

        // A user linked to several organisations yields one joined row per link, and grouping by
        // user_code collapses them to one row per code. Ordering by the same code keeps page
        // boundaries stable between calls.
        selectBuilder.get().groupBy("u.user_code")
                .orderBy().asc("u.user_code");
        UserData[] users = super.list(selectBuilder.build(), page).stream().map(UserData::new).toArray(UserData[]::new);
        buildUserHrOrg(users);
        return users;
    }

    private void buildUserHrOrg(UserData[] users) {
        // Users with a blank code are left out of the lookup, since they could never match an HR
        // record.
        String[] userCodes = Arrays.stream(users).filter(p -> StringUtils.hasText(p.getUserCode()))
                .map(UserData::getUserCode).toArray(String[]::new);
        // When no user has a code, the method returns without calling HR, and dept and unit stay
        // unset.
        if (userCodes == null || userCodes.length == 0) return;
        ValueMap params = new ValueMap();
        params.setValue("userCodes", userCodes);
        params.setValue("bindFields", new String[]{"userInfoId", "userCode", "userName", "orgPath", "orgName"});
        ValueMapList valueMaps = hrOrgUserService.listHrOrgUser(params, null);
        Map<String, ValueMap> hrUserMap = valueMaps.stream()
                .collect(Collectors.toMap(p -> p.getValueAsString("userCode"), Function.identity(), (k1, k2) -> k1));
        for (UserData userData : users) {
            ValueMap valueMap = hrUserMap.get(userData.getUserCode());
            // Users with no HR record keep whatever dept and unit they already had.
            if (valueMap == null) continue;
            userData.setDept(valueMap.getValueAsString("orgPath"));
            userData.setUnit(valueMap.getValueAsString("orgName"));
        }
    }
}
