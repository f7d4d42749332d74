/*
 * Reads party organizations and shapes them for the proxy interface: single lookups, direct
 * children, descendants by data path, name searches built with SelectBuilder on K_ORGANIZATION,
 * and a lazily expanded tree. The tree path runs from getTree to getTreeList, which loads the root
 * and then walks down with one listOrganization2 query per level. It can also add the branch
 * toward a selected org, then drops duplicates and hands the list to buildTree. buildTree links
 * the nodes and checks the boundary leaves with one more query so they can still be expanded. Both
 * tree queries get their category filter from buildQuery, so the scope matches between the level
 * walk and the leaf check.
 */
package com.calrenor.pd.proxy.impl;

import com.fasterxml.jackson.core.type.TypeReference;
import com.calrenor.kduck.dao.ParamMap;
import com.calrenor.kduck.dao.definition.BeanEntityDef;
import com.calrenor.kduck.dao.sqlbuilder.ConditionBuilder;
import com.calrenor.kduck.dao.sqlbuilder.SelectBuilder;
import com.calrenor.kduck.module.apidata.builder.ApiTreeBuilder;
import com.calrenor.kduck.module.apidata.builder.model.Tree;
import com.calrenor.kduck.module.apidata.builder.tree.SingleTreeBuilder;
import com.calrenor.kduck.service.DefaultService;
import com.calrenor.kduck.service.Page;
import com.calrenor.kduck.service.ValueMapList;
import com.calrenor.kduck.web.exception.JsonException;
import com.calrenor.pd.base.ouser.api.constant.OrgCategory;
import com.calrenor.pd.dj.common.module.partyorg.constant.OrgStateEnum;
import com.calrenor.pd.dj.common.module.partyorg.service.OrganizationService;
import com.calrenor.pd.dj.common.module.partyorg.service.bean.Organization;
import com.calrenor.pd.dj.common.module.pmd.core.service.BeanMapUtils;
import com.calrenor.pd.proxy.client.PdOrgProxyService;
import com.calrenor.pd.proxy.client.dto.GetTreeModelData;
import com.calrenor.pd.proxy.client.dto.GetTreeResponse;
import com.calrenor.pd.proxy.client.dto.OrganiztionDto;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Set;
import java.util.stream.Collectors;

import org.apache.commons.lang3.StringUtils;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;
import org.springframework.util.CollectionUtils;
import org.springframework.util.ObjectUtils;

@Service
public class PdOrgProxyServiceImpl implements PdOrgProxyService {
    @Autowired
    private DefaultService defaultService;
    @Autowired
    private OrganizationService organizationService;


    /**
     * 获取指定组织的下级数据
     *
     * @param orgId       指定组织id
     * @param includeSelf 是否包含自己,默认：false
     * @param page        分页信息
     * @return List<OrganiztionDto>
     */
    @Override
    public List<OrganiztionDto> childList(String orgId, Boolean includeSelf, Page page) {
        Organization param = new Organization();
        if (StringUtils.isNotBlank(orgId)) {
            Organization org = organizationService.getOrganization(orgId);
            if(org != null){
                // The filter value is the org's dataPath plus "_" unless includeSelf is true; a
                // null includeSelf counts as false. The matching itself is done by
                // listOrganization2.
                param.put("dataPath", org.getDataPath() + (includeSelf != null && includeSelf ? "" : "_"));
                List<Organization> organizationList = organizationService.listOrganization2(param, page);
                if (!CollectionUtils.isEmpty(organizationList)) {
                    // A blank orgId, an unknown org and an empty result all end in the immutable
                    // empty list below.
                    return new ValueMapList(organizationList).convertList(OrganiztionDto::new);
                }
            }
        }
        return Collections.emptyList();
    }
    /**
     * 查找的是parentOrgId的直属下级
     */
    @Override
    public List<OrganiztionDto> listOrgByParentId(String parentOrgId, Page page){
        Organization param = new Organization();
        if (StringUtils.isNotBlank(parentOrgId)) {
            // Only parentId is filtered on, so only one level below the parent is returned, paged
            // by page.
            param.put("parentId", parentOrgId);
            List<Organization> organizationList = organizationService.listOrganization2(param, page);
            if (!CollectionUtils.isEmpty(organizationList)) {
                return new ValueMapList(organizationList).convertList(OrganiztionDto::new);
            }
        }
        return Collections.emptyList();
    }

    /**
     * 得到父级组织信息
     *
     * @param orgId 组织id
     * @return OrganiztionDto
     */
    @Override
    public OrganiztionDto getParentOrg(String orgId) {
        Organization organization = organizationService.getOrganization(orgId);
        // Returns null when the org or its parent is not found, or the org has no parent id.
        if (organization != null && !StringUtils.isEmpty(organization.getParentId())) {
            Organization parent = organizationService.getOrganization(organization.getParentId());
            // The parent is fetched by the child's parentId, and an empty result is returned as
            // null.
            return parent.isEmpty() ? null : parent.convert(OrganiztionDto.class);
        }
        return null;
    }

    /**
     * 按查询范围设置组织类别条件
     * @param organization
     * @param scope 1.全部 2.除党小组 3.除党小组，党支部 4,党委及以上
     */
    public void buildQuery(Organization organization,Integer scope){
        // A null scope, scope 1 or any value other than 2, 3 or 4 adds no category condition.
        if(scope != null){
            if(scope.equals(2)){
                // Scope 2 excludes one category. Scope 3 excludes that one and a second. Scope 4
                // instead keeps only the listed category.
                organization.put("notInOrgCategorys",new String[]{OrgCategory.BaseCategory.DANGXIAOZU.getValue()});
            }else if(scope.equals(3)){
                organization.put("notInOrgCategorys",new String[]{OrgCategory.BaseCategory.DANGXIAOZU.getValue(),OrgCategory.BaseCategory.DANGZHIBU.getValue()});
            }else if(scope.equals(4)){
                organization.put("orgCategorys",new String[]{OrgCategory.BaseCategory.DANGWEI.getValue()});
            }
        }
    }

    /**
     * 得到组织信息
     *
     * @param orgId 组织id
     * @return OrganiztionDto
     */
    @Override
    public OrganiztionDto getOrg(String orgId) {
        Organization organization = organizationService.getOrganization(orgId);
        return organization != null ? organization.convert(OrganiztionDto.class) : null;
    }

    /**
     * 得到组织信息
     *
     * @param organiztionDto
     * @return OrganiztionDto
     */
    @Override
    public OrganiztionDto getOrg(OrganiztionDto organiztionDto) {
        // The DTO itself is the parameter source, so the condition names orgId and orgShortName
        // are read from its fields.
        BeanEntityDef entityDef = defaultService.getEntityDef("K_ORGANIZATION");
        SelectBuilder selectBuilder = new SelectBuilder(entityDef,organiztionDto);
        // The condition reads ORG_ID = orgId AND (ORG_NAME = orgShortName OR SHORT_NAME =
        // orgShortName), so the short name may match either column.
        selectBuilder.where()
                .and("ORG_ID", ConditionBuilder.ConditionType.EQUALS,"orgId")
                .groupBegin("ORG_NAME", ConditionBuilder.ConditionType.EQUALS,"orgShortName")
                .or("SHORT_NAME", ConditionBuilder.ConditionType.EQUALS,"orgShortName")
                .groupEnd();
        List<OrganiztionDto> organiztionDtoList = defaultService.listForBean(selectBuilder.build(), OrganiztionDto::new);
        if(!ObjectUtils.isEmpty(organiztionDtoList)){
            // When several rows qualify, only the first one returned is used.
            return organiztionDtoList.get(0);
        }
        // No match gives a new empty DTO instead of null.
        return new OrganiztionDto();
    }


    /**
     * 得到组织信息
     *
     * @param orgShortNames
     * @return List<OrganiztionDto>
     */
    @Override
    public List<OrganiztionDto> listOrgByOrgShortName(String[] orgShortNames){
        BeanEntityDef entityDef = defaultService.getEntityDef("K_ORGANIZATION");
        // Both arrays go into one parameter map, and orgTypes is fixed to three type codes.
        SelectBuilder selectBuilder = new SelectBuilder(entityDef,ParamMap.create("orgShortNames",orgShortNames)
                .set("orgTypes",new String[]{"61","62","63"}).toMap());
        // A row must have one of the fixed types and a name or short name found in orgShortNames.
        selectBuilder.where()
                .and("org_type", ConditionBuilder.ConditionType.IN,"orgTypes")
                .groupBegin("ORG_NAME", ConditionBuilder.ConditionType.IN,"orgShortNames")
                .or("SHORT_NAME", ConditionBuilder.ConditionType.IN,"orgShortNames")
                .groupEnd();
        return defaultService.listForBean(selectBuilder.build(), OrganiztionDto::new);
    }


    /**
     *  组织树查询接口
     *  scope查询范围
     *  1.全部 2.除党小组 3.除党小组，党支部 4,党委及以上
     *
     * @param getTreeModel 查询参数
     * @return List<GetTreeResponse>
     */
    @Override
    public List<GetTreeResponse> getTree(GetTreeModelData getTreeModel) throws JsonException {
        List<Tree<Organization>> trees = getTreeList(getTreeModel.getRootId(), getTreeModel.getShowRoot(), getTreeModel.getLevel(), getTreeModel.getSelectId(), getTreeModel.getDisabledOrgCategorys(), getTreeModel.getScope());
        // The anonymous TypeReference keeps the generic List<GetTreeResponse> type, so each tree
        // node is mapped to that class.
        return BeanMapUtils.toBeanList(trees, new TypeReference<List<GetTreeResponse>>() {
        });
    }

    public List<Tree<Organization>> getTreeList(String rootId, Boolean showRoot, Integer level, String selectId, List<String> disabledOrgCategorys, Integer scope) {
        // By default the root is shown and one level below it is loaded.
        showRoot = showRoot == null ? true : showRoot;
        level = level == null ? 1 : level;

        List<Organization> orgList = new ArrayList<>();
        List<String> parentIds = new ArrayList<>();

        Organization organization = organizationService.getOrganization(rootId);
        if (organization.isEmpty()) {
            return Collections.emptyList();
        }
        //根节点单独处理
        orgList.add(organization);
        // parentIds starts with only the root, so the first query returns the root's children.
        parentIds.add(rootId);
        Organization query = new Organization();
        // Children are requested active and sorted ascending by order number, under the same scope
        // filter that buildTree uses later.
        query.put("parentIds", parentIds);
        query.put("orderNumSort", "asc");
        query.put("orgState", OrgStateEnum.ACTIVE.getValue());
        buildQuery(query,scope);
        // Example with level 2: round one loads the root's children and puts their ids in
        // parentIds, and round two loads their children. A round with no results leaves parentIds
        // empty and ends the loop early.
        for (int i = 0; i < level && parentIds.size() > 0; ++i) {
            List<Organization> organizations = organizationService.listOrganization2(query, null);
            // Only parentIds changes between rounds; query is not touched again inside the loop.
            parentIds.clear();
            if (!CollectionUtils.isEmpty(organizations)) {
                orgList.addAll(organizations);
                parentIds.addAll(organizations.stream().map(Organization::getOrgId).collect(Collectors.toList()));
            }
        }
        //处理选中id另外的查询部分
        if (!StringUtils.isEmpty(selectId) && !rootId.equals(selectId)) {
            parentIds.clear();
            Organization serviceOrganization = organizationService.getOrganization(selectId);
            //选中id不在原数据查询中，数据越界异常
            if (serviceOrganization.isEmpty() || !serviceOrganization.getDataPath().startsWith(organization.getDataPath())) {
                throw new RuntimeException("选中组织 不在查询范围内");
            }
            // The root's dataPath is removed from the selected org's dataPath, and the rest is
            // split on "/" into the ids for the next query.
            parentIds.addAll(Arrays.asList(serviceOrganization.getDataPath().replace(organization.getDataPath(), "").split("/")));
            // One query fetches the children of all those path entries at once, with the same
            // state, order and scope filters.
            List<Organization> organizations = organizationService.listOrganization2(query, null);
            if (!CollectionUtils.isEmpty(organizations)) {
                orgList.addAll(organizations);
                parentIds.clear();
            }
        }
        //去重
        Set<String> orgIds = orgList.stream().map(Organization::getOrgId).collect(Collectors.toSet());
        orgList = orgList.stream().filter(org -> {
            boolean contains = orgIds.contains(org.getOrgId());
            orgIds.remove(org.getOrgId());
            return contains;
        }).collect(Collectors.toList());

        if (!showRoot) {
            // Hiding the root drops only the root record; its children stay in the list.
            orgList = orgList.stream().filter(org -> !org.getOrgId().equals(rootId)).collect(Collectors.toList());
        }
        return buildTree(orgList, selectId, disabledOrgCategorys,scope);
    }
    private List<Tree<Organization>> buildTree(List<Organization> orgList, String selectId, List<String> disabledOrgCategorys,Integer scope) {

        SingleTreeBuilder singleTreeBuilder = ApiTreeBuilder.singleTreeBuilder();
        // A null or empty list of disabled categories gives an empty set, so no node is disabled.
        Set<String> disabledOrgCategoryset = new HashSet<>();
        if (!CollectionUtils.isEmpty(disabledOrgCategorys)) {
            disabledOrgCategoryset.addAll(disabledOrgCategorys);
        }
        // The tree label comes from getShortName, so an org without a short name falls back to its
        // orgName.
        orgList.forEach(organization -> organization.setShortName(StringUtils.isEmpty(organization.getShortName()) ? organization.getOrgName() : organization.getShortName()));
        // Nodes are linked by orgId and parentId and labelled by short name. selectId marks the
        // selected node, and a node is disabled when its orgCategory is in the set.
        List<Tree<Organization>> trees = singleTreeBuilder.buildSingleTree(orgList, Organization::getOrgId, Organization::getShortName, Organization::getParentId,
                selectId, organizationTree -> disabledOrgCategoryset.contains(organizationTree.getData().getOrgCategory())
        );

        // The leaf check and the children clean-up below walk this map rather than the nested
        // trees.
        LinkedHashMap<String, Tree<Organization>> treeMap = ApiTreeBuilder.singleTreeBuilder().getTreeMap(trees);

        //对已经加载完成的子树进行判断，判断是否还有子节点，并且处理children为空的样式问题。
        List<Tree<Organization>> leafTree = treeMap.keySet().stream().filter((id) -> treeMap.get(id).getLeaf()).map((id) -> treeMap.get(id)).collect(Collectors.toList());

        // Nodes at the loaded boundary look like leaves. One query over their ids, using the same
        // scope, marks any node that has an active child in scope as a non-leaf so it can still be
        // expanded.
        if (!CollectionUtils.isEmpty(leafTree)) {
            Organization orgQuery = new Organization();
            buildQuery(orgQuery,scope);
            orgQuery.put("orgState", OrgStateEnum.ACTIVE.getValue());
            orgQuery.put("parentIds", leafTree.stream().map(Tree::getId).collect(Collectors.toList()));
            // Any parentId among the returned children means that leaf in fact has children.
            Set<String> notLeafSet = organizationService.listOrganization2(orgQuery, null).stream().map(Organization::getParentId).collect(Collectors.toSet());
            // Leaves whose id is found get leaf=false, and all others stay leaves.
            leafTree.forEach(organizationTree -> organizationTree.setLeaf(!notLeafSet.contains(organizationTree.getId())));
        }
        treeMap.forEach((s, organizationTree) -> {
            if (organizationTree.getLeaf()) {
                // Leaves get null children and non-leaves get at least an empty list, so a client
                // can tell the two apart.
                organizationTree.setChildren(null);
            } else {
                organizationTree.setChildren(organizationTree.getChildren() == null ? Collections.emptyList() : organizationTree.getChildren());
            }
        });
        return trees;
    }

    /**
     * 根据orgIds获取组织信息
     *
     * @param orgIds
     * @return List<OrganiztionDto>
     */
    @Override
    public List<OrganiztionDto> listOrgByIds(String[] orgIds){
        Organization param = new Organization();
        // A null or empty id array returns the empty list without a query, and no paging is
        // applied.
        if (orgIds!=null && orgIds.length>0) {
            param.put("orgIds", orgIds);
            List<Organization> organizationList = organizationService.listOrganization2(param, null);
            if (!CollectionUtils.isEmpty(organizationList)) {
                return new ValueMapList(organizationList).convertList(OrganiztionDto::new);
            }
        }
        return Collections.emptyList();
    }
}
