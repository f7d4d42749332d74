/*
 * Stores and reads assessment systems together with their levels, target orgs, indexes and items,
 * per-org review results and per-org item rows. Creating or editing a system writes the system
 * row, then rebuilds its level and org child rows from the submitted lists. Setting up a system
 * takes three calls in order: initAccessIndex returns the item POs, initIndexOrg returns the
 * review result POs, and initAssOrgItem takes both lists to write one item row per pair.
 * saveAccessResult and backTo move a target org along its review chain. They update the result
 * rows, which are ranked by orderNum, and the submit status on the target org row. All storage
 * goes through the inherited DefaultService calls, keyed by entity name strings.
 */
package com.calrenor.pd.dj.domain.ass.service.impl;

import com.calrenor.kduck.dao.ParamMap;
import com.calrenor.kduck.dao.definition.BeanEntityDef;
import com.calrenor.kduck.dao.sqlbuilder.ConditionBuilder;
import com.calrenor.kduck.dao.sqlbuilder.SelectBuilder;
import com.calrenor.kduck.dao.sqlbuilder.SelectConditionBuilder;
import com.calrenor.kduck.dao.sqlbuilder.UpdateBuilder;
import com.calrenor.kduck.service.DefaultService;
import com.calrenor.kduck.service.Page;
import com.calrenor.kduck.service.ValueMap;
import com.calrenor.pd.dj.domain.ass.entity.instance.AssAccessIndex;
import com.calrenor.pd.dj.domain.ass.entity.instance.AssAccessLevel;
import com.calrenor.pd.dj.domain.ass.entity.instance.AssAccessOrg;
import com.calrenor.pd.dj.domain.ass.entity.instance.AssIndexItem;
import com.calrenor.pd.dj.domain.ass.entity.instance.AssIndexOrg;
import com.calrenor.pd.dj.domain.ass.entity.instance.AssIndexOrgResult;
import com.calrenor.pd.dj.domain.ass.entity.instance.AssOrgItem;
import com.calrenor.pd.dj.domain.ass.entity.instance.AssSystemAccess;
import com.calrenor.pd.dj.domain.ass.entity.instance.condition.AssAccessOrgCondition;
import com.calrenor.pd.dj.domain.ass.entity.instance.condition.AssIndexItemCondition;
import com.calrenor.pd.dj.domain.ass.entity.instance.condition.AssIndexOrgResultCondition;
import com.calrenor.pd.dj.domain.ass.entity.instance.condition.AssOrgItemCondition;
import com.calrenor.pd.dj.domain.ass.entity.instance.condition.SystemAccessCondition;
import com.calrenor.pd.dj.domain.ass.entity.valueobject.AccessOrgState;
import com.calrenor.pd.dj.domain.ass.entity.valueobject.AccessState;
import com.calrenor.pd.dj.domain.ass.entity.valueobject.OrgAssResult;
import com.calrenor.pd.dj.domain.ass.repository.po.instance.AssAccessIndexPO;
import com.calrenor.pd.dj.domain.ass.repository.po.instance.AssAccessLevelPO;
import com.calrenor.pd.dj.domain.ass.repository.po.instance.AssAccessOrgPO;
import com.calrenor.pd.dj.domain.ass.repository.po.instance.AssIndexItemPO;
import com.calrenor.pd.dj.domain.ass.repository.po.instance.AssIndexOrgPO;
import com.calrenor.pd.dj.domain.ass.repository.po.instance.AssIndexOrgResultPO;
import com.calrenor.pd.dj.domain.ass.repository.po.instance.AssOrgItemPO;
import com.calrenor.pd.dj.domain.ass.repository.po.instance.AssSystemAccessPO;
import com.calrenor.pd.dj.domain.ass.service.AssInstanceDomainService;
import com.calrenor.pd.dj.domain.core.valueobject.Creator;
import com.calrenor.pd.dj.domain.core.valueobject.Modifier;
import com.calrenor.pd.dj.domain.core.valueobject.Organization;
import com.google.common.collect.Lists;
import com.google.common.collect.Maps;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.function.Function;
import java.util.stream.Collectors;

import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;
import org.springframework.util.CollectionUtils;
import org.springframework.util.StringUtils;

/**
 * Spring service bean with no fields of its own. Each method works only from its arguments and the
 * rows it reads through the inherited DefaultService calls, using entity names such as
 * ass_system_access and ass_index_org_result.
 */
@Service
public class AssInstanceDomainServiceImpl extends DefaultService implements AssInstanceDomainService {
    /**
     * 创建考核系统
     * @param systemAccess 考核系统
     * @param creator 操作人
     */
    @Override
    @Transactional(rollbackFor = Exception.class)
    public void saveSystemAccess(AssSystemAccess systemAccess, Creator creator) {
        // add returns the generated key of the new system row. Both the child rows and the id
        // copied back onto the caller's object depend on it, so callers can read the new id after
        // this method returns.
        Serializable systemAccessId = super.add("ass_system_access", systemAccess.create(creator)
                .toPO(AssSystemAccessPO::new));
        systemAccess.setSystemAccessId(systemAccessId.toString());
        // Children are written in the same transaction, so an exception from either batch insert
        // also rolls back the system row, given rollbackFor = Exception.class.
        saveSystemAccessChildren(systemAccessId, systemAccess);
    }

    /**
     * 编辑考核系统
     * @param systemAccessId 考核系统id
     * @param systemAccess 考核系统
     * @param modifier 操作人
     */
    @Override
    @Transactional(rollbackFor = Exception.class)
    public void modifySystemAccess(String systemAccessId, AssSystemAccess systemAccess, Modifier modifier) {
        // The id argument overrides any id in the submitted body, so the update below always
        // targets the row named by systemAccessId.
        systemAccess.setSystemAccessId(systemAccessId);
        systemAccess.modify(modifier);
        super.update("ass_system_access", systemAccess.toPO(AssSystemAccessPO::new));

        // Child rows are replaced rather than merged. Existing levels and orgs are deleted, then
        // re-inserted from the submitted lists, so levels are renumbered from 1 and any old org
        // row field not carried by the submitted objects is gone.
        super.delete("ass_access_level", "systemAccessId", new String[]{systemAccessId});
        super.delete("ass_access_org", "systemAccessId", new String[]{systemAccessId});
        saveSystemAccessChildren(systemAccessId, systemAccess);
    }

    /**
     * 删除考核系统
     * @param systemAccessIds 考核系统id
     * @param modifier 操作人
     */
    @Override
    public void deleteSystemAccess(String[] systemAccessIds, Modifier modifier) {
        // No rows are deleted here. A single UPDATE sets activeState to 2 and stamps the modify
        // time and user on every id in the array.
        BeanEntityDef systemAccessDef = super.getEntityDef("ass_system_access");
        Map<String, Object> paramMap = ParamMap.create("activeState", Integer.valueOf(2))
                .set("lastModifyTime", new Date())
                .set("lastModifyUserId", modifier.getModifyUserId())
                .set("systemAccessIds", systemAccessIds)
                .toMap();
        UpdateBuilder builder = new UpdateBuilder(systemAccessDef, paramMap);
        // The IN condition binds the column to the array stored under the systemAccessIds
        // parameter key, so one statement covers all ids.
        builder.where("system_access_id", ConditionBuilder.ConditionType.IN, "systemAccessIds");
        super.executeUpdate(builder.build());
    }

    /**
     * 查询考核系统
     * @param systemAccessId 考核系统id
     * @return 考核系统
     */
    @Override
    public AssSystemAccess getSystemAccess(String systemAccessId) {
        // Loads the system row, then runs two more queries for its child levels and orgs, both
        // keyed by the id read from the loaded row.
        AssSystemAccessPO po = super.getForBean("ass_system_access", systemAccessId, AssSystemAccessPO::new);
        AssSystemAccess assSystemAccess = new AssSystemAccess().valueOf(po);
        SelectBuilder accessLevelBuilder = new SelectBuilder(super.getEntityDef("ass_access_level"),
                ParamMap.create("systemAccessId", assSystemAccess.getSystemAccessId()).toMapBean(ValueMap::new));
        // Levels come back by ORDER_NUM. saveSystemAccessChildren numbers them 1..n in list order,
        // so this returns them in the order they were submitted.
        accessLevelBuilder.where("SYSTEM_ACCESS_ID", ConditionBuilder.ConditionType.EQUALS, "systemAccessId")
                .orderBy().asc("ORDER_NUM");
        List<AssAccessLevel> accessLevelList =
                super.listForBean(accessLevelBuilder.build(), AssAccessLevelPO::new).stream()
                        .map(levelPO -> new AssAccessLevel().valueOf(levelPO)).collect(Collectors.toList());

        // The org query has no ORDER BY, so the order of the org list is whatever the database
        // returns.
        SelectBuilder accessOrgBuilder = new SelectBuilder(super.getEntityDef("ass_access_org"),
                ParamMap.create("systemAccessId", assSystemAccess.getSystemAccessId()).toMapBean(ValueMap::new));
        accessOrgBuilder.where("SYSTEM_ACCESS_ID", ConditionBuilder.ConditionType.EQUALS, "systemAccessId");
        List<AssAccessOrg> accessOrgList =
                super.listForBean(accessOrgBuilder.build(), AssAccessOrgPO::new).stream()
                        .map(orgPO -> new AssAccessOrg().valueOf(orgPO)).collect(Collectors.toList());
        // The child lists replace whatever valueOf left on the object, so the result always
        // carries the freshly queried levels and orgs.
        assSystemAccess.setAccessLevelList(accessLevelList);
        assSystemAccess.setAccessOrgList(accessOrgList);
        return assSystemAccess;
    }

    /**
     * 根据systemAccessId查询考核层级
     * @param systemAccessId 考核系统id
     * @return 考核等级
     */
    @Override
    public List<AssAccessLevel> getAssAccessLevel(String systemAccessId) {
        // Same level query as in getSystemAccess but without loading the system row. It yields one
        // AssAccessLevel per returned row, ordered by ORDER_NUM.
        SelectBuilder accessLevelBuilder = new SelectBuilder(super.getEntityDef("ass_access_level"),
                ParamMap.create("systemAccessId", systemAccessId).toMapBean(ValueMap::new));
        accessLevelBuilder.where("SYSTEM_ACCESS_ID", ConditionBuilder.ConditionType.EQUALS, "systemAccessId")
                .orderBy().asc("ORDER_NUM");
        List<AssAccessLevel> accessLevelList =
                super.listForBean(accessLevelBuilder.build(), AssAccessLevelPO::new).stream()
                        .map(levelPO -> new AssAccessLevel().valueOf(levelPO)).collect(Collectors.toList());
        return accessLevelList;
    }

    /**
     * 查询考核系统列表
     * @param accessCondition 查询条件
     * @param page 分页
     * @return 考核系统列表
     */
    @Override
    public List<AssSystemAccess> listSystemAccess(SystemAccessCondition accessCondition, Page page) {
        // The condition object builds the SELECT itself. It is given the system, index org and
        // organization entity definitions, so the filters it applies can reach those tables.
        SelectBuilder builder = accessCondition.selectBuilder(super.getEntityDef("ass_system_access"),
                super.getEntityDef("ass_index_org"), super.getEntityDef("k_organization"));
        SelectConditionBuilder selectConditionBuilder = builder.get();
        // Newest systems first. The LinkedHashMap below keeps this order, and the returned list
        // keeps it too.
        selectConditionBuilder.orderBy().desc("create_time");
        // The merge function throws IllegalStateException when two entries share a system access
        // id. Any rows the joins repeat must therefore be removed by distinct() first.
        Map<String, AssSystemAccess> accessMap = super.listForBean(builder.build(), page, AssSystemAccessPO::new).stream()
                .map(po -> new AssSystemAccess().valueOf(po)).distinct().collect(Collectors.toMap(acc -> acc.getSystemAccessId(), acc -> acc,
                        (a, b) -> { throw new IllegalStateException("Duplicate key " + a.getSystemAccessId()); }, LinkedHashMap::new));
        // With an empty page the org query is skipped, so it never runs an IN over an empty id
        // array.
        if (!CollectionUtils.isEmpty(accessMap)) {
            // One query loads the orgs for every system on the page. Rows sorted by score
            // descending, then submit time descending, are appended in that order to each system's
            // org list.
            SelectBuilder assAccessOrgBuilder = new SelectBuilder(super.getEntityDef("ass_access_org"),
                    ParamMap.create("systemAccessIds", accessMap.keySet().toArray(new String[0])).toMapBean(ValueMap::new));
            assAccessOrgBuilder.where("SYSTEM_ACCESS_ID", ConditionBuilder.ConditionType.IN, "systemAccessIds")
                    .orderBy().desc("RESULT_SCORE").desc("SUBMIT_TIME");
            super.listForBean(assAccessOrgBuilder.build(), AssAccessOrgPO::new).stream()
                    .map(orgPO -> new AssAccessOrg().valueOf(orgPO))
                    .forEach(accessOrg -> accessMap.get(accessOrg.getSystemAccessId()).addAssAccessOrg(accessOrg));
        }
        // Values come out in insertion order, which is the create_time descending order of the
        // page.
        return new ArrayList<>(accessMap.values());
    }

    /**
     * 初始化考核系统指标信息
     * @param accessIndexList 指标数据
     * @param resetIndexId 是否重新生成id
     * @return 指标项
     */
    @Override
    @Transactional(rollbackFor = Exception.class)
    public List<AssIndexItemPO> initAccessIndex(List<AssAccessIndex> accessIndexList, boolean resetIndexId) {
        // 原指标id 与 新指标id 的对应关系
        Map<String, String> indexIdMap = new HashMap<>(accessIndexList.size());
        // The whole old-to-new id map is built before any index is rewritten, so a child listed
        // before its parent still resolves. Example with reset: A(parent null) and B(parent A) map
        // to A→101 and B→102, and B's parent becomes 101.
        accessIndexList.forEach(accessIndex -> {
            if (resetIndexId) {
                // Each index gets a freshly generated id. Without reset, the else branch maps
                // every id to itself so the second loop can run unchanged.
                indexIdMap.put(accessIndex.getIndexId(), super.generateIdValue().toString());
            } else {
                indexIdMap.put(accessIndex.getIndexId(), accessIndex.getIndexId());
            }
        });
        // indexPOS ends up with exactly one entry per index. indexItemPOS gathers the items of
        // every index into one flat list.
        List<AssAccessIndexPO> indexPOS = new ArrayList<>(accessIndexList.size());
        List<AssIndexItemPO> indexItemPOS = new ArrayList<>(16);
        for (AssAccessIndex index : accessIndexList) {
            // The caller's AssAccessIndex objects are mutated in place. A parent id that matches
            // no index in the list resolves to null, which is what roots get.
            index.setIndexId(indexIdMap.get(index.getIndexId()));
            index.setParentId(indexIdMap.get(index.getParentId()));
            // The PO is taken after both id rewrites, so the stored parentId points at the new id
            // of the parent.
            indexPOS.add(index.toPO(AssAccessIndexPO::new));
            // 添加事项
            if (!CollectionUtils.isEmpty(index.getItems())) {
                List<AssIndexItemPO> itemPOS = index.getItems().stream()
                        .map(item -> {
                            // Item ids are always freshly generated, whatever resetIndexId is.
                            // Each item takes the already remapped id of its index.
                            item.setItemId(super.generateIdValue().toString());
                            item.setIndexId(index.getIndexId());
                            return item.toPO(AssIndexItemPO::new);
                        }).collect(Collectors.toList());
                indexItemPOS.addAll(itemPOS);
            }
        }
        // Each batch insert is skipped when its list is empty. An index list with no items inserts
        // only indexes.
        if (!CollectionUtils.isEmpty(indexPOS)) {
            super.batchAdd("ass_access_index", indexPOS.toArray(new AssAccessIndexPO[0]), false);
        }
        if (!CollectionUtils.isEmpty(indexItemPOS)) {
            super.batchAdd("ass_index_item", indexItemPOS.toArray(new AssIndexItemPO[0]), false);
        }
        // Returns the item POs with their new ids; initAssOrgItem takes this list as its first
        // argument.
        return indexItemPOS;
    }

    /**
     * 初始化考核组织信息及其审核信息
     * @param systemAccessId 考核系统id
     * @param accessSystem 考核系统
     * @param organizations 组织信息
     * @return 考核组织审核信息
     */
    @Override
    @Transactional(rollbackFor = Exception.class)
    public List<AssIndexOrgResultPO> initIndexOrg(String systemAccessId, AssSystemAccess accessSystem, List<Organization> organizations) {
        // The caller's AssAccessOrg objects are mutated here: indexOrgId is set on each, then
        // written back at the end.
        List<AssAccessOrg> accessOrgList = accessSystem.getAccessOrgList();
        //考核组织 与 考核组织上级组织信息
        Map<String, List<Organization>> accessOrgIndexOrg = new LinkedHashMap<>();
        //考核组织id 与 (组织id -> 考核组织树id)
        Map<String, Map<String, String>> indexOrgIdMapAll = Maps.newHashMap();
        //获取每个考核组织的上级组织信息
        for (AssAccessOrg accessOrg : accessOrgList) {
            // For each target org, a fresh id is generated for every organization in the list, so
            // the same org has a different indexOrgId under each target. Example: 3 targets × 50
            // orgs generate 150 ids, used or not.
            Map<String, String> indexOrgIdMap = new HashMap<>();
            for (Organization organization : organizations) {
                indexOrgIdMap.put(organization.getOrgId(), super.generateIdValue().toString());
            }
            String orgId = accessOrg.getOrgId();
            List<Organization> parentLists = new ArrayList<>();
            // Collects the target org and its ancestors, nearest first, by walking parent ids
            // through the given organization list.
            buildParentOrganizations(parentLists, orgId, organizations);
            // 只保留党委和党支部
            List<Organization> parentList = parentLists.stream().filter(list -> "党委".equals(list.getOrgType()) || "党支部".equals(list.getOrgType())).collect(Collectors.toList());
            // Keyed by accessOrgId in a LinkedHashMap, so the loops below follow the order of
            // accessOrgList.
            accessOrgIndexOrg.put(accessOrg.getAccessOrgId(), parentList);
            // The target org's indexOrgId comes from its own target's id map, which is the id used
            // for its org in the rows built below.
            accessOrg.setIndexOrgId(indexOrgIdMap.get(orgId));
            indexOrgIdMapAll.put(accessOrg.getAccessOrgId(), indexOrgIdMap);
        }
        /*
        初始化各项考核组织表和各级组织的提交信息
         */
        // 提交信息表
        List<AssIndexOrgResultPO> indexOrgResultPOS = new ArrayList<>();
        // 考核组织表
        List<AssIndexOrgPO> indexOrgPOS = Lists.newArrayList();
        for (Map.Entry<String, List<Organization>> entry : accessOrgIndexOrg.entrySet()) {
            String accessOrgId = entry.getKey();
            // orderNum restarts at 1 for each target and counts up the kept chain: the nearest
            // kept org gets 1, the next ancestor 2, and so on. backTo uses these numbers to find
            // the later steps.
            int orderNum = 1;
            for (Organization organization : entry.getValue()) {
                AssIndexOrgResult indexOrgResult = new AssIndexOrgResult();
                indexOrgResult.setIndexOrgResultId(super.generateIdValue().toString());
                indexOrgResult.setAccessOrgId(accessOrgId);
                indexOrgResult.setOrgId(organization.getOrgId());
                indexOrgResult.setOrgName(organization.getOrgName());
                Map<String, String> indexOrgIdMap = indexOrgIdMapAll.get(accessOrgId);
                // The same generated id is used for this result row and for the index org row
                // below, which links the two tables.
                indexOrgResult.setIndexOrgId(indexOrgIdMap.get(organization.getOrgId()));
                indexOrgResult.setSystemAccessId(systemAccessId);
                indexOrgResult.setOrderNum(orderNum++);
                // init() runs before toPO, so whatever state it sets is part of the inserted row.
                indexOrgResult.init();
                indexOrgResultPOS.add(indexOrgResult.toPO(AssIndexOrgResultPO::new));

                AssIndexOrg indexOrg = new AssIndexOrg();
                indexOrg.setIndexOrgId(indexOrgIdMap.get(organization.getOrgId()));
                indexOrg.setOrgId(organization.getOrgId());
                indexOrg.setOrgName(organization.getOrgName());
                indexOrg.setSystemAccessId(systemAccessId);
                // The parent id is copied from the organization list as is, not remapped to a
                // generated indexOrgId.
                indexOrg.setParentOrgId(organization.getParentId());
                indexOrgPOS.add(indexOrg.toPO(AssIndexOrgPO::new));
            }
        }
        // Index org rows are inserted before result rows. Both batches, plus the org updates
        // below, share this one transaction.
        super.batchAdd("ass_index_org", indexOrgPOS.toArray(new AssIndexOrgPO[0]), false);
        // 保存考核组织树与考核组织审核信息
        super.batchAdd("ass_index_org_result", indexOrgResultPOS.toArray(new AssIndexOrgResultPO[0]), false);

        // 更新考核组织表
        for (AssAccessOrg accessOrg : accessOrgList) {
            // One update per target org persists the indexOrgId assigned in the first loop.
            super.update("ass_access_org", accessOrg.toPO(AssAccessOrgPO::new));
        }
        // Returned for initAssOrgItem, which pairs every one of these rows with every item.
        return indexOrgResultPOS;
    }


    /**
     * 创建每个考核组织指标审核信息
     * @param assIndexItemPOS 考核指标信息
     * @param assIndexOrgResultPOS 考核组织
     */
    @Override
    @Transactional(rollbackFor = Exception.class)
    public void initAssOrgItem(List<AssIndexItemPO> assIndexItemPOS, List<AssIndexOrgResultPO> assIndexOrgResultPOS) {
        // Writes the full cross product: each item paired with each result row. Example: 10 items
        // and 6 result rows give 60 rows, all starting at AccessOrgState.init, with access org and
        // index org copied from the result row.
        List<AssOrgItemPO> assOrgItemPOS = Lists.newArrayList();
        assIndexItemPOS.forEach(assIndexItemPO -> {
            assIndexOrgResultPOS.forEach(assIndexOrgResultPO -> {
                AssOrgItemPO assOrgItemPO = new AssOrgItemPO();
                assOrgItemPO.setOrgItemId(super.generateIdValue().toString());
                assOrgItemPO.setCompleteStatus(AccessOrgState.init.getValue());
                assOrgItemPO.setItemId(assIndexItemPO.getItemId());
                assOrgItemPO.setAccessOrgId(assIndexOrgResultPO.getAccessOrgId());
                assOrgItemPO.setIndexOrgId(assIndexOrgResultPO.getIndexOrgId());
                assOrgItemPOS.add(assOrgItemPO);
            });
        });
        super.batchAdd("ass_org_item", assOrgItemPOS.toArray(new AssOrgItemPO[0]), false);
    }

    /**
     * 递归收集组织及其上级组织
     * @param parentOrganizations 返回数据
     * @param orgId 查询参数
     * @param organizations 组织信息list
     */
    private void buildParentOrganizations(List<Organization> parentOrganizations, String orgId,
                                          List<Organization> organizations) {
        // Recursion stops at an empty id, which is a root's parent, or at an id not found in the
        // list. Parent links must therefore form chains without cycles.
        if (StringUtils.isEmpty(orgId)) {
            return;
        }
        // Linear search at each level, so a chain of depth d over n orgs costs about d×n
        // comparisons.
        for (Organization organization : organizations) {
            // 这儿不仅需要存上一级组织的信息，还要存当前组织的信息哈
            if (organization.getOrgId().equals(orgId)) {
                // The current org is added before recursing, so the list reads org, parent,
                // grandparent and so on upward.
                parentOrganizations.add(organization);
                buildParentOrganizations(parentOrganizations, organization.getParentId(), organizations);
                // Returns after the first match, so only the first organization with a given id is
                // followed.
                return;
            }
        }
    }

    /**
     * 考核系统发布
     * @param systemAccessIds 考核系统id
     * @param modifier 操作人
     */
    @Override
    public void publishSystemAccess(String[] systemAccessIds, Modifier modifier) {
        // Publish, pause and finish all delegate to updateSystemAccessState and differ only in the
        // AccessState value written.
        updateSystemAccessState(systemAccessIds, AccessState.published, modifier);
    }

    /**
     * 考核系统暂停
     * @param systemAccessIds 考核系统id
     * @param modifier 操作人
     */
    @Override
    public void pauseSystemAccess(String[] systemAccessIds, Modifier modifier) {
        updateSystemAccessState(systemAccessIds, AccessState.paused, modifier);
    }

    /**
     * 考核系统结束
     * @param systemAccessIds 考核系统id
     * @param modifier 操作人
     */
    @Override
    public void finishSystemAccess(String[] systemAccessIds, Modifier modifier) {
        updateSystemAccessState(systemAccessIds, AccessState.finished, modifier);
    }

    /**
     * 查询提交对象列表
     * @param condition 查询条件
     * @param page 分页条件
     * @return 考核组织
     */
    @Override
    public List<AssAccessOrg> listAssAccessOrg(AssAccessOrgCondition condition, Page page) {
        // Filtering and paging are both defined by the condition. Each returned row is converted
        // to one AssAccessOrg, keeping query order.
        return super.listForBean(
                condition.selectBuilder(super.getEntityDef("ass_access_org")).build(), page, AssAccessOrgPO::new
        ).stream().map(po -> new AssAccessOrg().valueOf(po)).collect(Collectors.toList());
    }

    /**
     * 修改考核组织审核状态
     * @param indexOrgResultId 主键id
     * @param state 更新状态
     * @param modifier 操作人
     */
    @Override
    public void updateIndexOrgResultState(String indexOrgResultId, AccessOrgState state, Modifier modifier) {
        // Read, modify, write of the whole row. Only the submit status changes; every other column
        // is written back with the value just read.
        AssIndexOrgResult result = new AssIndexOrgResult();
        result.valueOf(super.getForBean("ass_index_org_result", indexOrgResultId, AssIndexOrgResultPO::new));
        result.setSubmitStatus(state);
        super.update("ass_index_org_result", result.toPO(AssIndexOrgResultPO::new));
    }

    /**
     * 根据考核系统id 查询考核指标数据
     * @param systemAccessId 考核系统id
     * @return 考核指标信息
     */
    @Override
    public List<AssAccessIndex> listAccessIndex(String systemAccessId) {
        // Indexes come back by ORDER_NUM for the given system. The parameter is a plain Map here,
        // not a ValueMap as in the other queries.
        SelectBuilder builder = new SelectBuilder(super.getEntityDef("ass_access_index"),
                ParamMap.create("systemAccessId", systemAccessId).toMap());
        builder.where("SYSTEM_ACCESS_ID", ConditionBuilder.ConditionType.EQUALS, "systemAccessId")
                .orderBy().asc("ORDER_NUM");
        return super.listForBean(builder.build(), AssAccessIndexPO::new)
                .stream()
                .map(po -> new AssAccessIndex().valueOf(po)).collect(Collectors.toList());
    }

    /**
     * 查询考核事项列表
     * @param systemAccessId 考核系统id
     * @return 考核事项列表
     */
    @Override
    public List<AssIndexItem> listIndexItem(String systemAccessId) {
        // The condition is given both the item and index entity definitions, so items can be
        // filtered by system through the index they belong to.
        return super.listForBean(AssIndexItemCondition.builder().systemAccessId(systemAccessId).build()
                        .selectBuilder(super.getEntityDef("ass_index_item"), super.getEntityDef("ass_access_index")).build(),
                AssIndexItemPO::new).stream()
                .map(po -> new AssIndexItem().valueOf(po)).collect(Collectors.toList());
    }

    /**
     * 填写考核明细时，查询要填写的考核结构列表
     * @param systemAccessId 考核系统id
     * @param accessOrgId 要考核的对象id
     * @param containsItem 是否查询考核事项
     * @return 考核组织审核信息
     */
    @Override
    public List<AssIndexOrgResult> listAssOrgItem(String systemAccessId, String accessOrgId, boolean containsItem) {
        // indexIds and resultMap are filled together from the same rows. resultMap is keyed by
        // indexOrgId and keeps query order.
        List<String> indexIds = Lists.newArrayList();
        Map<String, AssIndexOrgResult> resultMap = Maps.newLinkedHashMap();
        List<AssIndexOrgResultPO> assIndexOrgResultPOS = super.listForBean(AssIndexOrgResultCondition.builder()
                .systemAccessId(systemAccessId)
                .accessOrgId(accessOrgId).build().selectBuilder(super.getEntityDef("ass_index_org_result")).build(), AssIndexOrgResultPO::new);
        // 根据 accessOrgId 与 systemAccessId 查询出所有要考核的结构
        if (!CollectionUtils.isEmpty(assIndexOrgResultPOS)) {
            // If two result rows shared an indexOrgId, the later would replace the earlier in
            // resultMap, though both ids would stay in indexIds.
            assIndexOrgResultPOS.forEach(assIndexOrgResultPO -> {
                AssIndexOrgResult assIndexOrgResult = new AssIndexOrgResult().valueOf(assIndexOrgResultPO);
                // 考核组织的id  与 考核组织的审核信息
                resultMap.put(assIndexOrgResultPO.getIndexOrgId(), assIndexOrgResult);
                //考核组织树id集合
                indexIds.add(assIndexOrgResultPO.getIndexOrgId());
            });
        }

        // Without containsItem the results are returned with no items attached, and indexIds goes
        // unused.
        if (containsItem) {
            // Item rows are narrowed to the target org and the index org ids gathered above, then
            // attached to the result with the same indexOrgId.
            super.listForBean(AssOrgItemCondition.builder().accessOrgId(accessOrgId).indexOrgIds(indexIds).build().selectBuilder(super.getEntityDef("ass_org_item")).build(), AssOrgItemPO::new)
                    .stream().map(po -> new AssOrgItem().valueOf(po)).forEach(item -> {
                //把考核事项信息与审核信息组合
                AssIndexOrgResult assIndexOrgResult = resultMap.get((item.getIndexOrgId()));
                // Item rows whose indexOrgId has no result in the map are skipped, not attached.
                if (assIndexOrgResult != null) {
                    assIndexOrgResult.addOrgItem(item);
                }
            });
        }
        // 返回每个考核组织考核的指标事项
        return new ArrayList<>(resultMap.values());
    }

    /**
     * 考核对象填写评价时的保存动作
     * @param systemAccessId 考核系统ID
     * @param accessOrgId 被考核对象ID
     * @param indexOrgId 考核对象ID
     * @param orgAssResult  考核换回数据
     * @param modifier 操作人
     * @param submit        true提交 false 暂存
     */
    @Override
    @Transactional(rollbackFor = Exception.class)
    public void saveAccessResult(String systemAccessId, String accessOrgId, String indexOrgId, OrgAssResult orgAssResult, Modifier modifier, boolean submit) {
        // The system and target org rows are loaded first because the submit branch below compares
        // the operator's org with the publisher and the target org.
        AssSystemAccess assSystemAccess = new AssSystemAccess().valueOf(super.getForBean("ass_system_access", systemAccessId, AssSystemAccessPO::new));
        AssAccessOrg assAccessOrg = new AssAccessOrg().valueOf(super.getForBean("ass_access_org", accessOrgId, AssAccessOrgPO::new));
        AssIndexOrgResultCondition resultCondition = AssIndexOrgResultCondition.builder()
                .systemAccessId(systemAccessId).accessOrgId(accessOrgId).indexOrgId(indexOrgId).build();
        // 取第一条审核信息
        List<AssIndexOrgResultPO> assIndexOrgResultPOS = super.listForBean(resultCondition.
                selectBuilder(super.getEntityDef("ass_index_org_result")).build(), AssIndexOrgResultPO::new);
        AssIndexOrgResult assIndexOrgResult = new AssIndexOrgResult();
        // At least one result row must match system, target and index org, otherwise get(0) throws
        // IndexOutOfBoundsException and the transaction rolls back.
        assIndexOrgResult.valueOf(assIndexOrgResultPOS.get(0));
        // submit(modifier) or save() moves the result row to its next state. The change is written
        // in the update further down.
        if (submit){
            assIndexOrgResult.submit(modifier);
        }else {
            assIndexOrgResult.save();
        }

        AssOrgItemCondition orgItemCondition = AssOrgItemCondition.builder()
                .accessOrgId(accessOrgId).indexOrgId(indexOrgId).build();
        List<AssOrgItemPO> assOrgItemPOS = super.listForBean(orgItemCondition.selectBuilder(super.getEntityDef("ass_org_item")).build(), AssOrgItemPO::new);
        // Keyed by orgItemId. toMap throws on a duplicate key, so each item row must have a
        // distinct id.
        Map<String, AssOrgItem> assOrgItemMap = assOrgItemPOS.stream().map(po -> new AssOrgItem().valueOf(po))
                .collect(Collectors.toMap(item -> item.getOrgItemId(), item -> item));

        String accessLevelId = orgAssResult.getAccessLevelId();
        Integer totalScore = 0;
        // 循环填写的信息，更改上面查出来的每个对象 字段，下面直接更新
        for (OrgAssResult.OrgAssItemResult itemResult : orgAssResult.getAssItemResults()) {
            // Every submitted orgItemId must belong to this target and index org. Otherwise the
            // lookup returns null and the setter call below throws.
            AssOrgItem assOrgItem = assOrgItemMap.get(itemResult.getOrgItemId());
            assOrgItem.setCompleteStatus(AccessOrgState.saved.getValue());
            assOrgItem.setScore(itemResult.getScore());
            assOrgItem.setNatureResult(itemResult.getNatureResult());
            assOrgItem.setDescription(itemResult.getDescription());
            // Null scores are skipped in the total. Example: scores 5, null and 3 give totalScore
            // 8.
            if (itemResult.getScore() != null) {
                totalScore = totalScore + itemResult.getScore();
            }
        }
        //更新 总分的数据
        assIndexOrgResult.setResultScore(totalScore);
        // Total and level are written onto the result row, whose state was set earlier by submit
        // or save.
        assIndexOrgResult.setLevelId(accessLevelId);
        super.update("ass_index_org_result", assIndexOrgResult.toPO(AssIndexOrgResultPO::new));
        // Every item row loaded for this pair is updated, including ones not in the submission,
        // which are written back unchanged.
        assOrgItemMap.values().forEach(orgItem -> super.update("ass_org_item", orgItem.toPO()));

       /*
       * 提交时根据操作组织设置submitStatus
       * 1、操作组织是发布组织，则 endSubmit
       * 2、操作组织是被考核组织，则 submit
       * 3、其他组织，则 upSubmit
       * */
        if (modifier.getModifyOrgId().equals(assSystemAccess.getPublishOrgId()) && submit) {
            assAccessOrg.setResultScore(totalScore);
            assAccessOrg.setLevelId(accessLevelId);
            assAccessOrg.endSubmit(modifier);
            assAccessOrg.setIndexOrgId(indexOrgId);
            super.update("ass_access_org", assAccessOrg.toPO(AssAccessOrgPO::new));
        } else if (modifier.getModifyOrgId().equals(assAccessOrg.getOrgId()) && submit) {
            assAccessOrg.setResultScore(totalScore);
            assAccessOrg.setLevelId(accessLevelId);
            assAccessOrg.submit(modifier);
            assAccessOrg.setIndexOrgId(indexOrgId);
            super.update("ass_access_org", assAccessOrg.toPO(AssAccessOrgPO::new));
        } else if (!modifier.getModifyOrgId().equals(assAccessOrg.getOrgId())
                    && !modifier.getModifyOrgId().equals(assSystemAccess.getPublishOrgId()) && submit) {
            assAccessOrg.setResultScore(totalScore);
            assAccessOrg.setLevelId(accessLevelId);
            assAccessOrg.upSubmit(modifier);
            assAccessOrg.setIndexOrgId(indexOrgId);
            super.update("ass_access_org", assAccessOrg.toPO(AssAccessOrgPO::new));
        }
    }

    /**
     * 回退考核提交对象到某次操作之前的状态
     * @param systemAccessId 考核系统id
     * @param accessOrgId 考核组织id
     * @param indexOrgResultId 考核结构id
     */
    @Override
    @Transactional(rollbackFor = Exception.class)
    public void backTo(String systemAccessId, String accessOrgId, String indexOrgResultId) {
        // 查询当前提交的记录
        AssIndexOrgResultPO resultPO = super.getForBean("ass_index_org_result", indexOrgResultId, AssIndexOrgResultPO::new);

        // The result row being rolled back to goes through backTo(). Its submit time is cleared on
        // the PO after conversion, before the update.
        AssIndexOrgResult assIndexOrgResult = new AssIndexOrgResult();
        assIndexOrgResult.valueOf(resultPO);
        assIndexOrgResult.backTo();
        AssIndexOrgResultPO assIndexOrgResultPO1 = assIndexOrgResult.toPO(AssIndexOrgResultPO::new);
        // 清空提交时间
        assIndexOrgResultPO1.setSubmitTime(null);
        super.update("ass_index_org_result", assIndexOrgResultPO1);
        //查询顺序号大于当前记录的审核记录
        AssIndexOrgResultCondition resultCondition = AssIndexOrgResultCondition.builder().systemAccessId(systemAccessId)
                .accessOrgId(accessOrgId).greaterOrderNum(assIndexOrgResult.getOrderNum()).build();
        super.listForBean(resultCondition.selectBuilder(super.getEntityDef("ass_index_org_result")).build(), AssIndexOrgResultPO::new)
                .stream().map(po -> {
                    AssIndexOrgResult orgResult = new AssIndexOrgResult();
                    orgResult.valueOf(po);
                    return orgResult;
                }).forEach(result -> {
            // Each later step is returned to the saved state, and its submitTime is cleared
            // through the PO map before updating.
            result.save();
            // 清空提交时间
            AssIndexOrgResultPO assIndexOrgResultPO = result.toPO(AssIndexOrgResultPO::new);
            assIndexOrgResultPO.put("submitTime",null);
            super.update("ass_index_org_result", assIndexOrgResultPO);
        });
        //更新考核组织表
        AssAccessOrgPO assAccessOrgPO = super.getForBean("ass_access_org", accessOrgId, AssAccessOrgPO::new);
        // The id is set again so the update targets the right row. indexOrgId is moved to the
        // index org of the step rolled back to.
        assAccessOrgPO.setAccessOrgId(accessOrgId);
        assAccessOrgPO.setIndexOrgId(assIndexOrgResult.getIndexOrgId());
        AssSystemAccessPO assSystemAccessPO = super.getForBean("ass_system_access", systemAccessId, AssSystemAccessPO::new);
        String publishOrgId = assSystemAccessPO.getPublishOrgId();
        // Status follows whose step it now sits at, as in saveAccessResult's branches: publisher
        // gives end_submit, the target's own org gives submit, any other gives up_submit.
        if (assIndexOrgResult.getOrgId().equals(publishOrgId)) {
            assAccessOrgPO.setSubmitStatus(AccessOrgState.end_submit.getValue());
        } else if (assIndexOrgResult.getOrgId().equals(assAccessOrgPO.getOrgId())) {
            assAccessOrgPO.setSubmitStatus(AccessOrgState.submit.getValue());
        } else {
            assAccessOrgPO.setSubmitStatus(AccessOrgState.up_submit.getValue());
        }
        super.update("ass_access_org", assAccessOrgPO);
    }

    /**
     * 创建考核系统子对象
     * @param systemAccessId 考核系统id
     * @param systemAccess 考核系统
     */
    private void saveSystemAccessChildren(Serializable systemAccessId,
                                          AssSystemAccess systemAccess) {
        // Levels are numbered 1..n in list order. The AtomicInteger gives the lambda a counter it
        // can change, since captured locals must be effectively final.
        if (!CollectionUtils.isEmpty(systemAccess.getAccessLevelList())) {
            AtomicInteger orderCounter = new AtomicInteger(1);
            List<AssAccessLevelPO> levelPOS = systemAccess.getAccessLevelList().stream().map(level -> {
                // The caller's level and org objects are mutated in place with the parent id and,
                // for levels, the order number.
                level.setSystemAccessId(systemAccessId.toString());
                level.setOrderNum(orderCounter.getAndIncrement());
                return level.toPO(AssAccessLevelPO::new);
            }).collect(Collectors.toList());
            super.batchAdd("ass_access_level", levelPOS);
        }
        if (!CollectionUtils.isEmpty(systemAccess.getAccessOrgList())) {
            List<AssAccessOrgPO> accessOrgPOS = systemAccess.getAccessOrgList().stream().map(org -> {
                org.setSystemAccessId(systemAccessId.toString());
                // create() runs before conversion. A submit status already on the domain object
                // then overrides the PO's value, stored as its int value.
                AssAccessOrgPO assAccessOrgPO = org.create().toPO(AssAccessOrgPO::new);
                if (org.getSubmitStatus() != null) {
                    assAccessOrgPO.setSubmitStatus(org.getSubmitStatus().getValue());
                }
                return assAccessOrgPO;
            }).collect(Collectors.toList());
            super.batchAdd("ass_access_org", accessOrgPOS);
        }
    }

    /**
     * 更新考核系统状态
     * @param systemAccessIds 考核系统id
     * @param accessState 更新状态
     * @param modifier 操作人
     */
    private void updateSystemAccessState(String[] systemAccessIds, AccessState accessState, Modifier modifier) {
        // One UPDATE writes the new status, modify time and user to every id in the array,
        // whatever each row's current status is.
        int value = accessState.getValue();
        Map<String, Object> paramMap = ParamMap.create("systemAccessIds", systemAccessIds)
                .set("accessStatus", value)
                .set("lastModifyTime", new Date())
                .set("lastModifyUserId", modifier.getModifyUserId())
                .toMap();
        UpdateBuilder builder = new UpdateBuilder(super.getEntityDef("ass_system_access"), paramMap);
        builder.where("system_access_id", ConditionBuilder.ConditionType.IN, "systemAccessIds");
        super.executeUpdate(builder.build());
    }


    /**
     * 根据 考核组织id 考核系统id 与组织id 查询考核组织审核信息
     * @param accessOrgId 考核组织id
     * @param systemAccessId 考核系统id
     * @param orgId 组织id
     * @return 考核组织审核信息，不存在时为null
     */
    @Override
    public AssIndexOrgResult getAssIndexOrgResult(String accessOrgId, String systemAccessId, String orgId) {
        // All three values must match for a row to be returned. getForBean yields null when none
        // do, and that null is passed through to the caller.
        ValueMap query = ParamMap.create("accessOrgId", accessOrgId)
                .set("systemAccessId", systemAccessId)
                .set("orgId", orgId)
                .toMapBean(ValueMap::new);
        SelectBuilder builder = new SelectBuilder(super.getEntityDef("ass_index_org_result"), query);
        builder.where("SYSTEM_ACCESS_ID", ConditionBuilder.ConditionType.EQUALS, "systemAccessId")
                .and("ORG_ID", ConditionBuilder.ConditionType.EQUALS, "orgId")
                .and("ACCESS_ORG_ID", ConditionBuilder.ConditionType.EQUALS, "accessOrgId");
        AssIndexOrgResultPO forBean = super.getForBean(builder.build(), AssIndexOrgResultPO::new);
        if (null == forBean) {
            return null;
        }
        return new AssIndexOrgResult().valueOf(forBean);
    }

    /**
     * 根据考核系统删除考核组织数据
     * @param systemAccessId 考核系统id
     */
    @Override
    public void deleteAssAccessOrg(String systemAccessId) {
        // An empty id returns without running any delete, so the method never issues a delete
        // without an id.
        if (StringUtils.isEmpty(systemAccessId)) {
            return;
        }
        super.delete("ass_access_org", "systemAccessId", new String[]{systemAccessId});
    }

    /**
     * 根据考核系统删除考核层级
     * @param systemAccessId 考核系统id
     */
    @Override
    public void deleteAssAccessLevel(String systemAccessId) {
        // Same guard as deleteAssAccessOrg: an empty id means no delete is run.
        if (StringUtils.isEmpty(systemAccessId)) {
            return;
        }
        super.delete("ass_access_level", "systemAccessId", new String[]{systemAccessId});
    }

    /**
     * 更新AssSystemAccess
     * @param assSystemAccess 考核系统
     * @param modifier 操作人
     */
    @Override
    @Transactional(rollbackFor = Exception.class)
    public void updateAssSystemAccess(AssSystemAccess assSystemAccess, Modifier modifier) {
        // Unlike modifySystemAccess, the id comes from the object itself, and an empty id returns
        // without writing anything.
        String systemAccessId = assSystemAccess.getSystemAccessId();
        if (StringUtils.isEmpty(systemAccessId)) {
            return;
        }
        assSystemAccess.modify(modifier);
        super.update("ass_system_access", assSystemAccess.toPO(AssSystemAccessPO::new));
        // Same replace-children sequence as modifySystemAccess, inside one transaction: update the
        // system row, delete orgs and levels, then re-insert both from the object.
        deleteAssAccessOrg(systemAccessId);
        deleteAssAccessLevel(systemAccessId);
        saveSystemAccessChildren(systemAccessId, assSystemAccess);
    }

    /**
     * 根据组织id查询考核系统信息
     * @param orgId 填写对象id
     * @return 考核系统信息
     */
    @Override
    public List<AssSystemAccess> getSystemAccessByOrgId(String orgId) {

        // 查询该组织考核信息
        SelectBuilder builder = new SelectBuilder(super.getEntityDef("ass_access_org"), ParamMap.create("orgId",orgId).toMap());
        // Loads every target org row for this org, across all systems.
        builder.where().and("ORG_ID", ConditionBuilder.ConditionType.EQUALS,"orgId");
        List<AssAccessOrgPO> assAccessOrgPOS = super.listForBean(builder.build(), AssAccessOrgPO::new);
        if (CollectionUtils.isEmpty(assAccessOrgPOS)){
            // Returns the shared immutable empty list, so callers must not add to it.
            return Collections.EMPTY_LIST;
        }
        List<AssAccessOrg> assAccessOrgList = assAccessOrgPOS.stream().map(po -> new AssAccessOrg().valueOf(po))
                .collect(Collectors.toList());

        // toMap throws IllegalStateException if this org has two rows under the same system, so at
        // most one row per system is expected.
        Map<String, AssAccessOrg> maps = assAccessOrgList.stream().collect(Collectors.toMap(AssAccessOrg::getSystemAccessId, Function.identity()));

        // 查询考核系统信息
        String[] systemAccessIds = maps.keySet().toArray(new String[0]);
        // Systems still in the saved state are excluded. The parameter named publishState carries
        // the saved value for the NOT_EQUALS test.
        SelectBuilder systemBuilder = new SelectBuilder(super.getEntityDef("ass_system_access"),ParamMap.create("systemAccessIds",systemAccessIds)
                .set("publishState", AccessState.saved.getValue()).toMap());
        systemBuilder.where().and("SYSTEM_ACCESS_ID", ConditionBuilder.ConditionType.IN, "systemAccessIds")
                .and("ACCESS_STATUS",ConditionBuilder.ConditionType.NOT_EQUALS,"publishState");
        List<AssSystemAccessPO> assSystemAccessPOS = super.listForBean(systemBuilder.build(), AssSystemAccessPO::new);
        List<AssSystemAccess> assSystemAccessList = assSystemAccessPOS.stream().map(po -> new AssSystemAccess().valueOf(po))
                .collect(Collectors.toList());
        // 为每个考核系统设置该组织的考核信息
        assSystemAccessList.forEach(assSystemAccess -> {
            List<AssAccessOrg> accessOrgList = Lists.newArrayList();
            // Each returned system carries a one-element org list: this org's own row for that
            // system, not the full list of targets.
            accessOrgList.add(maps.get(assSystemAccess.getSystemAccessId()));
            assSystemAccess.setAccessOrgList(accessOrgList);
        });
        return assSystemAccessList;
    }

    /**
     * 根据考核系统查询审核信息
     * @param systemAccessIds 考核系统id
     * @return 考核组织
     */
    @Override
    public List<AssIndexOrgResult> getAssIndexOrgResultList(String[] systemAccessIds) {

        // 根据考核系统id查询审核信息
        ValueMap query = ParamMap.create("systemAccessIds",systemAccessIds).toMapBean(ValueMap::new);
        SelectBuilder builder = new SelectBuilder(super.getEntityDef("ass_index_org_result"), query);
        // Loads every result row for all the given systems in one query. No rows yields the shared
        // immutable empty list.
        builder.where("SYSTEM_ACCESS_ID",ConditionBuilder.ConditionType.IN,"systemAccessIds");
        List<AssIndexOrgResultPO> assIndexOrgResultPOS = super.listForBean(builder.build(), AssIndexOrgResultPO::new);
        if (CollectionUtils.isEmpty(assIndexOrgResultPOS)){
            return Collections.EMPTY_LIST;
        }
        return assIndexOrgResultPOS.stream().map(po -> new AssIndexOrgResult().valueOf(po)).collect(Collectors.toList());
    }
}
