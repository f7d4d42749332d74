/*
 * Answers user, organisation and dictionary lookups by combining the platform's user,
 * organisation, role, position, change-record and dictionary services with hand-built queries over
 * entity definitions through DefaultService. Most methods build a query object or parameter map,
 * run it once and map the rows into DTOs or ValueMaps. getInfo and the single-user getUserOrg go
 * further: they take the first matching row and add parent-organisation, leader, term and group
 * details to it. listOrganizationUser first rewrites its incoming query through
 * buildPartyDutySearch and then copies it into the service query. The only state the methods share
 * is the injected services and the path separator field.
 */
package com.calrenor.pd.proxy.impl;

import com.calrenor.kduck.dao.ParamMap;
import com.calrenor.kduck.dao.definition.BeanEntityDef;
import com.calrenor.kduck.dao.sqlbuilder.ConditionBuilder;
import com.calrenor.kduck.dao.sqlbuilder.SelectBuilder;
import com.calrenor.kduck.dao.sqlbuilder.UpdateBuilder;
import com.calrenor.kduck.module.datadictionary.service.DictData;
import com.calrenor.kduck.module.datadictionary.service.DictDataItem;
import com.calrenor.kduck.module.datadictionary.service.DictDataItemService;
import com.calrenor.kduck.module.position.service.PositionUserService;
import com.calrenor.kduck.module.role.service.RoleUserService;
import com.calrenor.kduck.service.DefaultService;
import com.calrenor.kduck.service.Page;
import com.calrenor.kduck.service.ValueMap;
import com.calrenor.kduck.service.ValueMapList;
import com.calrenor.kduck.utils.BeanDefUtils;
import com.calrenor.kduck.web.exception.JsonException;
import com.calrenor.pd.base.ouser.api.constant.OrgCategory;
import com.calrenor.pd.dj.common.config.secretlevel.IgnoreSecretLevel;
import com.calrenor.pd.dj.common.module.orgchange.orgchange.service.OrgChange;
import com.calrenor.pd.dj.common.module.orgchange.orgchange.service.OrgChangeService;
import com.calrenor.pd.dj.common.module.orgchange.user.service.OrgChangeUser;
import com.calrenor.pd.dj.common.module.orgchange.user.service.OrgChangeUserService;
import com.calrenor.pd.dj.common.module.partyorg.service.OrganizationService;
import com.calrenor.pd.dj.common.module.partyorg.service.bean.OrgQuery;
import com.calrenor.pd.dj.common.module.partyorg.service.bean.Organization;
import com.calrenor.pd.dj.common.module.partyuser.constant.UserEnum;
import com.calrenor.pd.dj.common.module.partyuser.service.OrgUserQuery;
import com.calrenor.pd.dj.common.module.partyuser.service.OrganizationUserService;
import com.calrenor.pd.dj.common.module.partyuser.service.User;
import com.calrenor.pd.dj.common.module.partyuser.service.UserService;
import com.calrenor.pd.dj.common.util.DataUtilsNew;
import com.calrenor.pd.dj.domain.config.global.entity.ConfigGlobal;
import com.calrenor.pd.dj.domain.config.global.service.ConfigGlobalService;
import com.calrenor.pd.proxy.client.PdUserProxyService;
import com.calrenor.pd.proxy.client.dto.GetConfigGlobalResponse;
import com.calrenor.pd.proxy.client.dto.OrgQueryData;
import com.calrenor.pd.proxy.client.dto.OrganiztionDto;
import com.calrenor.pd.proxy.client.dto.OutGetListResponse;
import com.calrenor.pd.proxy.client.dto.UserDto;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;
import java.util.stream.Collectors;
import java.util.stream.Stream;

import org.apache.commons.lang3.StringUtils;
import org.springframework.beans.BeanUtils;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;
import org.springframework.util.CollectionUtils;

/**
 * Spring singleton, so every request shares these injected services and the path field, and no
 * method writes to any field.
 */
@Service
public class PdUserProxyServiceImpl implements PdUserProxyService {

    @Autowired
    private PositionUserService positionUserService;
    @Autowired
    private UserService userService;
    @Autowired
    private RoleUserService roleUserService;
    @Autowired
    private DictDataItemService dictDataItemService;
    @Autowired
    private DefaultService defaultService;
    @Autowired
    private OrganizationUserService organizationUserService;
    @Autowired
    private OrgChangeUserService orgChangeUserService;
    @Autowired
    private ConfigGlobalService configGlobalService;
    @Autowired
    private OrganizationService organizationService;
    @Autowired
    private OrgChangeService orgChangeService;

    @Override
    public UserDto getUserById(String userId) {
        User user = userService.getUser(userId);
        return new UserDto(user);
    }

    /**
     * Returns users whose code is in userCodes, read from the v_party_member_pink view, keeping
     * only the active and deleted user states.
     */
    @Override
    public List<UserDto> listUserByUserCode(String[] userCodes) {
        BeanEntityDef mpDef = defaultService.getEntityDef("v_party_member_pink");
        SelectBuilder selectBuilder = new SelectBuilder(mpDef,
                ParamMap.create("userCodes", userCodes).set("userStates", new Integer[] {UserEnum.USER_STATE_ACTIVE.getValue(), UserEnum.USER_STATE_DELETE.getValue() })
                        .toMap());
        selectBuilder.where("USER_CODE", ConditionBuilder.ConditionType.IN, "userCodes").and("user_state", ConditionBuilder.ConditionType.IN, "userStates");
        return defaultService.listForBean(selectBuilder.build(), UserDto::new);
    }

    /**
     * Returns the first organisation row for the user among DANGZHIBU-category organisations,
     * counting official and temporary user types, or null when none exists; if the user is in
     * several, only the first row returned is used.
     */
    @Override
    public OrganiztionDto getUserOrg(String userId) {
        OrgUserQuery query = new OrgUserQuery();
        query.setUserId(userId);
        query.setOrgCategorys(new String[] { OrgCategory.BaseCategory.DANGZHIBU.getValue() });
        query.setUserTypes(new Integer[] { UserEnum.USER_TYPE_OFFICIAL.getValue(), UserEnum.USER_TYPE_TEMPORARY.getValue() });
        ValueMapList valueMapList = organizationUserService.listOrganizationUser(query, null);
        if (CollectionUtils.isEmpty(valueMapList)) {
            return null;
        }
        return valueMapList.get(0).convert(OrganiztionDto::new);
    }

    /**
     * Separator used by getInfo to cut the last segment off a full organisation path name.
     */
    private String path = "/";

    /**
     * Lists the user's organisation rows for user type 1 and enriches only the first row with
     * parent details, both leaders and term dates, then returns the whole list.
     */
    @Override
    public ValueMapList getInfo(String userId) {
        OrgUserQuery orgUserQuery = new OrgUserQuery();
        orgUserQuery.setUserId(userId);
        orgUserQuery.setUserType(1);
        // 查询人员组织信息时忽略密级限制
        IgnoreSecretLevel.ignoreStart();
        // The finally block pairs ignoreEnd with the ignoreStart above, so the exemption is
        // switched off even when a lookup throws.
        try {
            ValueMapList valueMaps = organizationUserService.listOrganizationUser(orgUserQuery, null);
            // Codes from dictionary KZ27A whose name contains 书记 but not 副书记; if the dictionary is
            // empty, the list stays empty and neither leader lookup below can match anyone.
            List<DictDataItem> kz27A = DataUtilsNew.getDictDataItemList("KZ27A");
            List<String> shuJiItemCode = new ArrayList<>();
            if (!CollectionUtils.isEmpty(kz27A)) {
                shuJiItemCode
                        .addAll(kz27A.stream().filter(value -> value.getItemName().contains("书记") && !value.getItemName().contains("副书记")).map(DictDataItem::getItemCode)
                                .collect(Collectors.toList()));
            }
            if (!CollectionUtils.isEmpty(valueMaps)) {
                // The callback stores the full path name as allName and, only when it contains the
                // separator, everything before the last one as parentAllName; for example "A/B/C"
                // gives parentAllName "A/B", while "A" gets no parentAllName.
                organizationService.buildDataPathName(valueMaps, valueMap1 -> valueMap1.getValueAsString("dataPath"), (valueMap1, s) -> {
                    valueMap1.put("allName", s);
                    if (s.indexOf(path) != -1) {
                        valueMap1.put("parentAllName", s.substring(0, s.lastIndexOf(path)));
                    }
                });
                // Only this first row receives the extra keys; any other rows come back with just
                // allName and parentAllName.
                ValueMap valueMap = valueMaps.get(0);
                String parentId = valueMap.getValueAsString("parentId");
                if (StringUtils.isNotEmpty(parentId)) {
                    Organization organization = organizationService.getOrganization(parentId);
                    // 上级部门领导及联系方式
                    if (organization != null) {
                        valueMap.put("upShortName", organization.getShortName());
                        valueMap.put("territoriesOrgName", organization.getOrgName());
                        List<OrgChangeUser> orgChangeUsers = orgChangeUserService.listByOrgId(organization.getOrgId());
                        if (!CollectionUtils.isEmpty(orgChangeUsers)) {
                            // Keeps change-record users whose party position is one of the codes
                            // selected above; the first match is taken as the parent
                            // organisation's leader.
                            List<OrgChangeUser> parentOrgUser = orgChangeUsers.stream()
                                    .filter(value -> StringUtils.isNotEmpty(value.getPartyPosition()) && shuJiItemCode.contains(value.getPartyPosition()))
                                    .collect(Collectors.toList());
                            if (!CollectionUtils.isEmpty(parentOrgUser)) {
                                OrgChangeUser orgChangeUser = parentOrgUser.get(0);
                                String parentShuJiId = orgChangeUser.getUserId();
                                // A leader whose user record cannot be loaded is skipped silently,
                                // leaving upOrgLeader and upOrgLeaderPhone unset.
                                User user = userService.getUser(parentShuJiId);
                                if (user != null) {
                                    valueMap.put("upOrgLeader", user.getUserName());
                                    valueMap.put("upOrgLeaderPhone", user.getPhone());
                                }
                            }
                        }
                    }
                }

                // 班子领导及联系方式
                String orgId = valueMap.getValueAsString("orgId");
                // Repeats the same first-matching-position rule on the user's own organisation,
                // storing the result under partyOrgLeader keys.
                List<OrgChangeUser> orgChangeUsers = orgChangeUserService.listByOrgId(orgId);
                if (!CollectionUtils.isEmpty(orgChangeUsers)) {
                    List<OrgChangeUser> parentOrgUser = orgChangeUsers.stream()
                            .filter(value -> StringUtils.isNotEmpty(value.getPartyPosition()) && shuJiItemCode.contains(value.getPartyPosition()))
                            .collect(Collectors.toList());
                    if (!CollectionUtils.isEmpty(parentOrgUser)) {
                        OrgChangeUser orgChangeUser = parentOrgUser.get(0);
                        String parentShuJiId = orgChangeUser.getUserId();
                        User user = userService.getUser(parentShuJiId);
                        if (user != null) {
                            valueMap.put("partyOrgLeader", user.getUserName());
                            valueMap.put("partyOrgLeaderPhone", user.getPhone());
                        }
                    }
                }

                // 上次换届、下一次换届
                OrgChange orgChangeInfo = orgChangeService.getOrgChangeInfo(orgId);
                // nextChangeTime takes the record's end date and lastChangeTime its generate date;
                // both are left unset when the organisation has no change record.
                if (orgChangeInfo != null) {
                    valueMap.put("nextChangeTime", orgChangeInfo.getEndDate());
                    valueMap.put("lastChangeTime", orgChangeInfo.getGenerateDate());
                }

            }
            return valueMaps;
        } finally {
            IgnoreSecretLevel.ignoreEnd();
        }
    }

    /**
     * Lists active items of a dictionary as code and title pairs, sorted by order number
     * ascending; an unknown dictCode throws before any item query runs.
     */
    @Override
    public List<OutGetListResponse> outGetList(String dictCode, String itemCode, Boolean merge) throws JsonException {
        ValueMap paramMap = ParamMap.create("orderNumSort", "ASC").toMapBean(ValueMap::new);
        DictData dictData = defaultService.getForBean("K_DICT_DATA", "dictCode", dictCode, DictData::new);
        if (dictData == null) {
            throw new JsonException("dictCode不存在");
        }
        // When itemCode is given, only that item's direct children are listed, because its id
        // becomes the parentId filter; an itemCode not found in this dictionary throws.
        if (!org.springframework.util.StringUtils.isEmpty(itemCode)) {
            // The item is looked up by itemCode within the dictionary of dictCode.
            SelectBuilder itemBuilder = new SelectBuilder(defaultService.getEntityDef("K_DICT_DATA_ITEM"), ParamMap.create("itemCode", itemCode).set("dictDataId", dictData.getDictDataId()).toMap());
            itemBuilder.where("ITEM_CODE", ConditionBuilder.ConditionType.EQUALS, "itemCode").and("DICT_DATA_ID", ConditionBuilder.ConditionType.EQUALS, "dictDataId");
            List<DictDataItem> dictDataItems = defaultService.listForBean(itemBuilder.build(), DictDataItem::new);
            DictDataItem dictDataItem = CollectionUtils.isEmpty(dictDataItems) ? null : dictDataItems.get(0);
            if (dictDataItem == null) {
                throw new JsonException("itemCode不存在");
            }
            paramMap.put("parentId", dictDataItem.getDictItemId());
        }
        paramMap.put("dictDataId", dictData.getDictDataId());
        paramMap.put("state", DictDataItem.StateEnum.ACTIVE.getValue());
        // Passing a null Page lists every matching item; merge null is treated as false, and merge
        // true turns item "Alpha" with code "01" into the title "Alpha(01)".
        return dictDataItemService.listDictDataItem(paramMap, (Page)null).convertList(DictDataItem::new).stream().map((dictDataItemx) -> {
            String title = dictDataItemx.getItemName();
            if (merge != null && merge) {
                title = dictDataItemx.getItemName() + "(" + dictDataItemx.getItemCode() + ")";
            }

            return new OutGetListResponse(dictDataItemx.getItemCode(), title);
        }).collect(Collectors.toList());
    }

    @Override
    public ValueMap byUserIdPink(String userId) {
        return userService.getUserInfoPink(userId);
    }

    /**
     * Copies four settings from the single global configuration into the response DTO.
     */
    @Override
    public GetConfigGlobalResponse getConfigGlobal() {
        ConfigGlobal configGlobal = configGlobalService.get();
        return new GetConfigGlobalResponse(configGlobal.getOtherSearch(), configGlobal.getOtherDutyType(), configGlobal.getZbDutyType(), configGlobal.getZbUserOrder());
    }

    /**
     * buildPartyDutySearch and the userState default both change data before copyProperties, so
     * they must run first; otherwise the user-id filter and the state would not reach the service
     * query. Only properties with matching names on both types are copied.
     */
    @Override
    public ValueMapList listOrganizationUser(OrgQueryData data, Page page) {
        buildPartyDutySearch(data);
        if (data.getUserState() == null) {
            data.setUserState(UserEnum.USER_STATE_ACTIVE.getValue());
        }
        OrgUserQuery orgUserQuery = new OrgUserQuery();
        BeanUtils.copyProperties(data, orgUserQuery);
        ValueMapList userListInfo = organizationUserService.listOrganizationUser(orgUserQuery, page);
        if (userListInfo != null) {
            return userListInfo;
        }
        return null;
    }

    /**
     * Turns the duty filters on the incoming query into an explicit userIds list. When a filter
     * finds nobody, a single fresh random UUID is set instead, so the id filter is not left empty
     * and is not expected to match any stored user.
     */
    private void buildPartyDutySearch(OrgQueryData query) {
        // isCurrentDuty equal to 1 restricts the result to users listed in change records of the
        // organisation named by parentId.
        if (query.getIsCurrentDuty() != null && query.getIsCurrentDuty() == 1) {
            List<OrgChangeUser> orgChangeUserList = orgChangeUserService.listByOrgId(query.getParentId());
            if (orgChangeUserList.isEmpty()) {
                query.setUserIds(new ArrayList<>(Arrays.asList(UUID.randomUUID().toString())));
            } else {
                query.setUserIds(new ArrayList<>(Arrays.asList(orgChangeUserList.stream()
                        .map(OrgChangeUser::getUserId).toArray(String[]::new))));
            }
        }
        // A non-empty partyDuty list is applied second and replaces, rather than narrows, any
        // userIds set by the current-duty branch above; the positions are looked up with an empty
        // second argument.
        if (query.getPartyDuty() != null && query.getPartyDuty().size() > 0) {
            String[] partyDuty = query.getPartyDuty().toArray(new String[0]);
            List<OrgChangeUser> orgChangeUsers = orgChangeUserService.listByPartyPosition(partyDuty, new String[]{});
            if (orgChangeUsers.isEmpty()) {
                query.setUserIds(new ArrayList<>(Arrays.asList(UUID.randomUUID().toString())));
            } else {
                query.setUserIds(new ArrayList<>(Arrays.asList(orgChangeUsers.stream()
                        .map(OrgChangeUser::getUserId).toArray(String[]::new))));
            }
        }
    }


    /**
     * Lists official users across the organisation and, through the CONTAIN drill type, its
     * contained DANGZHIBU-category organisations, paged by page and converted to UserDto.
     */
    @Override
    public List<UserDto> listOrgUsers(String orgId,Page page) {
        OrgUserQuery query = new OrgUserQuery();
        query.setParentId(orgId);
        query.setDrillType(OrgQuery.DrillTypeEnum.CONTAIN.getValue());
        query.setOrgCategorys(new String[]{OrgCategory.BaseCategory.DANGZHIBU.getValue()});
        query.setUserType(UserEnum.USER_TYPE_OFFICIAL.getValue());
        ValueMapList valueMapList = organizationUserService.listOrganizationUser(query, page);
        return valueMapList.convertList(UserDto.class);
    }

    /**
     * Gives "manager" when the user is found by existExistInPosition with a null first argument or
     * passes isBuildInRole, and "user" when the user exists and is in the active state. It returns
     * null for an empty id, a missing user or any other state. The checks run in this order, so a
     * position or role match returns before the user record is loaded.
     */
    @Override
    public ValueMap getUserIdentity(String userId) {
        ValueMap valueMap = new ValueMap();
        if (StringUtils.isNotEmpty(userId)) {
            boolean inPosition = positionUserService.existInPosition(null, userId);
            if (inPosition) {
                valueMap.setValue("objectType", "manager");
                return valueMap;
            } else {
                boolean buildInRole = isBuildInRole(userId, new String[] {"dangyuan"});
                if (buildInRole) {
                    valueMap.setValue("objectType", "manager");
                    return valueMap;
                } else {
                    User user = userService.getUser(userId);
                    if (user!=null&&UserEnum.USER_STATE_ACTIVE.getValue() == user.getUserState()) {
                        valueMap.setValue("objectType", "user");
                        return valueMap;
                    } else {
                        return null;
                    }
                }
            }
        }
        return null;
    }

    /**
     * Returns true when the user holds at least one role whose code is not in roleCodes; for
     * {"dangyuan"}, a user holding only that role gets false, and a user holding that role plus
     * any other gets true.
     */
    private boolean isBuildInRole(String userId, String[] roleCodes) {
        BeanEntityDef roleUserEntity = defaultService.getEntityDef("k_role_user");
        BeanEntityDef roleEntity = defaultService.getEntityDef("k_role");

        // 查询除roleCodes之外的角色
        SelectBuilder builder = new SelectBuilder(roleUserEntity,
                ParamMap.create().set("roleCodes", roleCodes).set("userId", userId).toMap());
        builder.bindFields("r", BeanDefUtils.includeField(roleEntity.getFieldList(), new String[]{"roleName"}));
        builder.bindFields("ru", roleUserEntity.getFieldList());
        // The inner join on roleId drops role links whose role row is missing, so such links never
        // count.
        builder.from("ru", roleUserEntity).innerJoinOn("r", roleEntity, "roleId")
                .where().and("r.role_code", ConditionBuilder.ConditionType.NOT_IN, "roleCodes")
                .and("ru.user_id", ConditionBuilder.ConditionType.EQUALS, "userId");

        return defaultService.exist(builder.build());
    }

    /**
    * @Description：根据人员编码批量修改人员政治面貌
    */
    @Override
    public ValueMap updatePolity(String[] userCode, String polityCode) {
        // A null from existUserCode means none of the codes exist; the input codes are then echoed
        // back under userCode and nothing is updated.
        List<String> existUserCode = existUserCode(userCode);
        if (existUserCode == null) {
            return ParamMap.create("userCode", userCode).toMapBean(ValueMap::new);
        }
        // Only codes that exist are updated and unknown ones are skipped silently; for input {A,
        // B} with only A stored, A gets the new political value and an empty map is returned.
        UpdateBuilder builder = new UpdateBuilder(defaultService.getEntityDef("K_USER"), ParamMap.create("userCodes", existUserCode).set("political", polityCode).toMap());
        builder.where().and("USER_CODE", ConditionBuilder.ConditionType.IN, "userCodes");
        defaultService.executeUpdate(builder.build());
        return new ValueMap();
    }

    /**
    * @Description：查询本组织内的正式党员和预备党员
    * @param orgId: 组织ID
    */
    @Override
    public ValueMapList thisOrgUserList(String orgId) {
        ValueMap param = new ValueMap();
        param.put("orgId", orgId);
        // Keeps members whose archive state is official member or ready, matching the two states
        // named in the Javadoc.
        int[] partyArchiveState = {UserEnum.PARTY_ARCHIVE_STATE_OFFICIALMEMBER.getValue(),UserEnum.PARTY_ARCHIVE_STATE_READY.getValue()};
        param.put("partyArchiveState", partyArchiveState);
        param.put("orgCategoryNots", OrgCategory.BaseCategory.DANGXIAOZU.getDefaultOrgCategoryCode());
        SelectBuilder builder = new SelectBuilder(param);
        // Joins organisation, organisation-user link and v_party_member rows; the inner joins drop
        // link rows with no member view row, and the NOT_IN filter excludes the default DANGXIAOZU
        // category code. Each row carries orgId, orgName, userCode and infoIntegrityPercent.
        builder.bindFields("ko", BeanDefUtils.includeField(defaultService.getFieldDefList("K_ORGANIZATION"), new String[]{"orgId", "orgName"})).bindFields("ou", BeanDefUtils.includeField(defaultService.getFieldDefList("K_ORGANIZATION_USER"), new String[]{"userCode"})).bindFields("ku", BeanDefUtils.includeField(defaultService.getFieldDefList("v_party_member"), new String[]{"infoIntegrityPercent"})).from("ko", defaultService.getEntityDef("K_ORGANIZATION")).innerJoinOn("ou", defaultService.getEntityDef("K_ORGANIZATION_USER"), "orgId").innerJoinOn("ku", defaultService.getEntityDef("v_party_member"), "userId").where().and("ko.ORG_ID", ConditionBuilder.ConditionType.EQUALS, "orgId").and("ko.ORG_CATEGORY_CODE", ConditionBuilder.ConditionType.NOT_IN, "orgCategoryNots").and("ku.PARTY_ARCHIVE_STATE", ConditionBuilder.ConditionType.IN, "partyArchiveState");
        return defaultService.list(builder.build());
    }

    /**
    * @Description：查询组织及其下级组织中指定政治面貌的人员
    * @param orgId:组织Id
    * @param politicals:政治面貌
    */
    @Override
    public ValueMapList orgPartyList(String orgId,String[] politicals) {
        ValueMap param = new ValueMap();
        param.put("orgId", orgId);
        param.put("politicals", politicals);
        param.put("partyArchiveStates", new Integer[]{UserEnum.PARTY_ARCHIVE_STATE_OFFICIALMEMBER.getValue(),UserEnum.PARTY_ARCHIVE_STATE_READY.getValue()});
        param.put("orgCategoryNots", OrgCategory.BaseCategory.DANGXIAOZU.getDefaultOrgCategoryCode());
        SelectBuilder builder = new SelectBuilder(param);
        // Unlike thisOrgUserList, the CONTAINS match on data_path reaches every organisation whose
        // path includes orgId, so sub-organisations are counted too. Rows are further limited to
        // the given political values and to the two archive states.
        builder.bindFields("ko", BeanDefUtils.includeField(defaultService.getFieldDefList("K_ORGANIZATION"), new String[]{"orgId", "orgName","dataPath"})).bindFields("ou", BeanDefUtils.includeField(defaultService.getFieldDefList("K_ORGANIZATION_USER"), new String[]{"userCode"})).bindFields("ku", BeanDefUtils.includeField(defaultService.getFieldDefList("v_party_member"), new String[]{"infoIntegrityPercent"})).from("ko", defaultService.getEntityDef("K_ORGANIZATION")).innerJoinOn("ou", defaultService.getEntityDef("K_ORGANIZATION_USER"), "orgId").innerJoinOn("ku", defaultService.getEntityDef("v_party_member"), "userId").where().and("ko.data_path", ConditionBuilder.ConditionType.CONTAINS, "orgId").and("ko.ORG_CATEGORY_CODE", ConditionBuilder.ConditionType.NOT_IN, "orgCategoryNots").and("ku.political", ConditionBuilder.ConditionType.IN, "politicals").and("ku.PARTY_ARCHIVE_STATE", ConditionBuilder.ConditionType.IN, "partyArchiveStates");
        return defaultService.list(builder.build());
    }

    /**
     * Runs one orgPartyList query per id and stores its row count. orgIds must be non-null; a
     * repeated id is queried again and overwrites its earlier count.
     */
    @Override
    public Map<String, Integer> orgUserNum(String[] orgIds,String[] politicals) {
        Map<String, Integer> result = new HashMap<>();
        for (String orgId: orgIds) {
            ValueMapList valueMaps = orgPartyList(orgId, politicals);
            result.put(orgId, valueMaps.size());
        }
        return result;
    }

    /**
    * @Description：根据人员编码查询已存在的人员编码
    */
    private List<String> existUserCode(String[] userCode) {
        SelectBuilder builder = new SelectBuilder(defaultService.getEntityDef("K_USER"), ParamMap.create("userCodes", userCode).toMap());
        builder.where().and("USER_CODE", ConditionBuilder.ConditionType.IN, "userCodes");
        // Returns the codes actually found, or null rather than an empty list when none exist,
        // which updatePolity relies on.
        List<User> userList = defaultService.listForBean(builder.build(), User::new);
        if (CollectionUtils.isEmpty(userList)) {
            return null;
        }
        return userList.stream().map(User::getUserCode).collect(Collectors.toList());
    }

    /**
     * Wraps the three values as a one-entry parms list for the batch overload and reads back this
     * user's entry. If no pay-place link matched, the entry is returned without the group or
     * on-site keys.
     */
    @Override
    public ValueMap getUserOrg(String userId, String payPlace, String hrOrgId) {
        ValueMap parm = new ValueMap();
        parm.setValue("userId",userId);
        parm.setValue("payPlace",payPlace);
        parm.setValue("hrOrgId",hrOrgId);
        ValueMap map = new ValueMap();
        map.setValue("parms", Stream.of(parm).collect(Collectors.toList()));
        ValueMap userOrg = this.getUserOrg(map);
        ValueMap valueMap = userOrg.getValueAsValueMap(userId);
        if(!CollectionUtils.isEmpty(valueMap)){
            String dataPath = valueMap.getValueAsString("dataPath");
            if(StringUtils.isNotEmpty(dataPath)){
                // A data path such as "/A/B/C" splits into "", "A", "B", "C": the second segment A
                // is loaded as the group root and the third, B, as a candidate on-site
                // organisation.
                String[] split = dataPath.split("/");
                if(split.length>1 && StringUtils.isNotEmpty(split[1])){
                    Organization root = organizationService.getOrganization(split[1]);
                    valueMap.setValue("groupOrgId",root.getOrgId());
                    valueMap.setValue("groupOrgName",root.getOrgName());
                    valueMap.setValue("groupDataPath",root.getDataPath());
                }

                if(split.length>2 && StringUtils.isNotEmpty(split[2])){
                    Organization down = organizationService.getOrganization(split[2]);
                    // The on-site keys are set only when that third-level organisation has the
                    // DW_61 category code; for any other category they are left unset.
                    if(OrgCategory.OrgCategoryEnum.DW_61.getCode().equals(down.getOrgCategoryCode())){
                        valueMap.setValue("onSiteOrgId",down.getOrgId());
                        valueMap.setValue("onSiteOrgName",down.getOrgName());
                        valueMap.setValue("onSiteDataPath",down.getDataPath());
                    }
                }
            }
        }
        return valueMap;
    }

    /**
     * Batch form: for each entry in parms it finds the pay-place link row matching both its
     * hrOrgId and its payPlace and maps its userId to that row's orgId, orgName and dataPath.
     * Users with no match are mapped to null. An empty parms list gives an empty map.
     */
    @Override
    public ValueMap getUserOrg(ValueMap value) {
        List<ValueMap> parms = value.getValueAsValueMapList("parms").convertList(ValueMap::new);
        if(CollectionUtils.isEmpty(parms)){
            return new ValueMap();
        }
        ValueMap reslut = new ValueMap();
        // The query filters both columns by IN over all entries, so it can return cross pairs;
        // entries (H1, P1) and (H2, P2) may also fetch a row (H1, P2). The per-entry match below
        // discards such rows.
        Map<String , Object> parm = ParamMap.create("hrOrgIds",parms.stream().map(x->x.getValueAsString("hrOrgId")).toArray(String[]::new))
                    .set("bPayPlaces",parms.stream().map(x->x.getValueAsString("payPlace")).toArray(String[]::new))
                    .toMap();
        BeanEntityDef payPlaceLink = defaultService.getEntityDef("PAY_PLACE_LINK");
        BeanEntityDef org = defaultService.getEntityDef("K_ORGANIZATION");
        SelectBuilder builder = new SelectBuilder(parm);
        builder.bindFields("ppl", payPlaceLink.getFieldList());
        builder.bindFields("org", BeanDefUtils.includeField(org.getFieldList(), new String[]{"orgId", "orgName", "dataPath"}));
        // A left join keeps link rows with no organisation; such a row can still match an entry
        // and then yields null org fields.
        builder.from("ppl", payPlaceLink).leftJoinOn("org", org, "orgId");
        builder.where("ppl.HR_ORG_ID",ConditionBuilder.ConditionType.IN,"hrOrgIds").
                                and("ppl.B_PAY_PLACE",ConditionBuilder.ConditionType.IN,"bPayPlaces");
        List<ValueMap> list = defaultService.listForBean(builder.build(), ValueMap::new);
        // Rows are grouped by hrOrgId so that each entry scans only the rows for its own HR
        // organisation.
        Map<String, List<ValueMap>> listMap = list.stream().collect(Collectors.groupingBy(x->x.getValueAsString("hrOrgId")));
        parms.forEach(x->{
            // Putting null first guarantees every requested userId appears as a key even without a
            // match; if a userId repeats, the later entry's result overwrites the earlier one.
            reslut.put(x.getValueAsString("userId"),null);
            ValueMap valueMap = null;
            List<ValueMap> hrOrgId = listMap.get(x.getValueAsString("hrOrgId"));
            // An entry with an empty payPlace never matches and keeps its null value; otherwise
            // the first row in its group whose bPayPlace equals the payPlace is used.
            if(!CollectionUtils.isEmpty(hrOrgId) && StringUtils.isNotEmpty(x.getValueAsString("payPlace"))){
                valueMap = hrOrgId.stream().filter(y -> x.getValueAsString("payPlace").equals(y.getValueAsString("bPayPlace"))).findFirst().orElse(null);
            }
            if(!CollectionUtils.isEmpty(valueMap)){
                ValueMap map = new ValueMap();
                map.put("orgId",valueMap.getValueAsString("orgId"));
                map.put("orgName",valueMap.getValueAsString("orgName"));
                map.put("dataPath",valueMap.getValueAsString("dataPath"));
                reslut.put(x.getValueAsString("userId"),map);
            }
        });
        return reslut;
    }
}
