/*
 * Keeps a tree of organizations and departments and enforces its rules before handing rows to
 * OrganizationDao. Saving first checks name and code uniqueness. A new node then gets the next
 * global treeValue and a scopeCode path built from its parent's scopeCode, and in both the add and
 * update paths handleOrgType derives the unitId from the stored row. Deletion is refused while the
 * given organizations have children or users. Add, update and delete publish DataEvents through
 * the ApplicationContext that Spring injects via setApplicationContext, and selectOrgTree marks
 * selected nodes and their whole subtrees in a loaded tree.
 */
package com.calrenor.pd.elearning.basic.ouser.organization.service.impl;

import com.calrenor.kcloud.core.event.DataEvent;
import com.calrenor.pd.elearning.basic.ouser.organization.dao.OrganizationDao;
import com.calrenor.pd.elearning.basic.ouser.organization.dao.cache.ScopeCodeCacheDao;
import com.calrenor.pd.elearning.basic.ouser.organization.exception.CustomerOrgException;
import com.calrenor.pd.elearning.basic.ouser.organization.service.MSQuestionnaireOrganization;
import com.calrenor.pd.elearning.basic.ouser.organization.service.Organization;
import com.calrenor.pd.elearning.basic.ouser.organization.service.OrganizationQuery;
import com.calrenor.pd.elearning.basic.ouser.organization.service.OrganizationService;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;

import org.springframework.beans.BeansException;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.context.ApplicationContext;
import org.springframework.context.ApplicationContextAware;
import org.springframework.stereotype.Service;

@Service
public class OrganizationServiceImpl implements OrganizationService, ApplicationContextAware {
    @Autowired
    private OrganizationDao orgDao;

    @Autowired
    private ScopeCodeCacheDao scopeCodeCacheDao;

    /**
     * Injected by Spring through ApplicationContextAware and used only to publish the "org"
     * DataEvents on add, update and delete.
     */
    private ApplicationContext applicationContext;

    @Override
    public void setApplicationContext(ApplicationContext applicationContext) throws BeansException {
        this.applicationContext = applicationContext;
    }

    @Override
    public void saveOrganization(Organization org) throws CustomerOrgException {
        checkOrgInfo(org);
        // A null or empty id means insert; any other id is treated as an existing row and goes to
        // the update branch.
        if (org.getOrganizationId() == null || "".equals(org.getOrganizationId())) {
            org.setCreateDate(new Date());
            org.setIsEnable(true);//默认启用
            // 父级
            String parentId = org.getParentId();// 父 机构/部门 ID
            // The parent row is read here because its scopeCode is the prefix of the new node's
            // scopeCode below.
            Organization organization = this.getOrganization(parentId);
            // treeValue
            Integer maxTreeValue = 0;
            // The lock holds reading the maximum treeValue and inserting the row together, so two
            // saves on this bean, or a save and batchAddOrg, cannot get the same treeValue.
            synchronized (this) {
                maxTreeValue = orgDao.getMaxTreeValue();
                // A null maximum, as with no rows, gives 1; a maximum of 7 gives 8. A parent
                // scopeCode of "/1/3" or "/1/3/" then yields "/1/3/8/", because a slash is added
                // only when missing.
                org.setTreeValue(maxTreeValue == null ? 1 : (maxTreeValue + 1));
                // 范围码scopeCode： = 父节点的 scopeCode ＋ 自身treeValue + "/"
                org.setScopeCode((organization.getScopeCode().endsWith("/") ? organization.getScopeCode() : (organization.getScopeCode() + "/")) + org.getTreeValue() + "/");

                // 是否需要初始排序号
                boolean initOrder = false;
                // A missing orderNum is stored as 0, and only then is updateOrderNumByParent
                // called. That call comes after the insert, so the new row is already present when
                // orders under the parent are updated.
                if (org.getOrderNum() == null) {
                    initOrder = true;
                }
                if (initOrder) {
                    org.setOrderNum(0);
                }
                orgDao.addOrganization(org);
                if (initOrder) {
                    orgDao.updateOrderNumByParent(org.getParentId());
                }
            }
            //获取父级范围码并写回缓存
            Integer scopeCode = scopeCodeCacheDao.getScopeCode(parentId);
            scopeCodeCacheDao.setScopeCode(parentId, scopeCode);

            //发布数据变更事件
            applicationContext.publishEvent(new DataEvent("org", "add", org));
        } else {
            // The update path does not touch treeValue or scopeCode; updateOrgParent is the
            // separate entry point that passes a parent change to the DAO.
            orgDao.updateOrganization(org);

            //发布数据变更事件
            applicationContext.publishEvent(new DataEvent("org", "update", org));
        }
        // handleOrgType reads the row back by id, so it has to run after the insert or update
        // above.
        handleOrgType(org);
    }

    @Override
    public void updateOrgParent(Organization org) {
        // An organization without an id is ignored rather than rejected.
        if (org.getOrganizationId() == null || "".equals(org.getOrganizationId())) {
            //DO NOTHING
        } else {
            orgDao.updateOrgParent(org);
        }
    }

    /**
     * The parent is taken from the stored row, not from the argument. Type 1 uses its own id as
     * unitId, and type 2 with a stored parent copies the parent's unitId: a department under
     * organization A, whose unitId is A, gets unitId A. Other non-null types set nothing but are
     * still written again, and a null type skips the write.
     */
    private void handleOrgType(Organization org) {
        Integer organizationType = org.getOrganizationType();
        String orgId = org.getOrganizationId();
        Organization orgdb = this.getOrganization(orgId);
        String parentId = orgdb.getParentId();
        if (organizationType != null) {
            if (organizationType.equals(1)) {//机构 unit等于自身
                org.setUnitId(orgId);
            } else if (organizationType.equals(2) && parentId != null && !"".equals(parentId)) {//部门 找出父级 unit等于父级
                Organization organization = this.getOrganization(parentId);
                if (organization != null) {
                    String unitId = organization.getUnitId();
                    org.setUnitId(unitId);
                }
            }
            orgDao.updateOrganization(org);
        }

    }

    /**
     * Names must be unique among siblings under the same parent, while codes must be unique across
     * all organizations. On update, a check applies only when the value differs from the stored
     * one. A null or blank name or code skips its check, and so does the name of an organization
     * without a parent.
     */
    private void checkOrgInfo(Organization org) throws CustomerOrgException {
        String orgId = org.getOrganizationId();
        String newName = org.getOrganizationName();
        String newCode = org.getOrganizationCode();

        String parentId = org.getParentId();
        if ((parentId == null || "".equals(parentId)) && orgId != null && !"".equals(orgId)) {
            // An update that names no parent keeps the stored one.
            parentId = orgDao.getOrganization(orgId).getParentId();
        }
        OrganizationQuery query = new OrganizationQuery();
        query.setSearchOrgFullName(newName);
        query.setSearchParentId(parentId);
        List<Organization> namelist = parentId == null || "".equals(parentId) ? new ArrayList<>() : orgDao.listOrganization(query);

        OrganizationQuery cquery = new OrganizationQuery();
        cquery.setSearchOrgCode(newCode);
        List<Organization> codelist = orgDao.listOrganization(cquery);

        if (orgId != null && !"".equals(orgId)) {
            Organization organization = orgDao.getOrganization(orgId);
            // Comparing with the stored name lets an unchanged name be saved again; otherwise the
            // row's own entry in namelist would make every resave fail.
            if (newName != null && !"".equals(newName) && !organization.getOrganizationName().equals(newName)) {
                if (!namelist.isEmpty()) {
                    throw new CustomerOrgException("机构名已存在");
                }
            }
            if (newCode != null && !"".equals(newCode) && !organization.getOrganizationCode().equals(newCode)) {
                if (!codelist.isEmpty()) {
                    throw new CustomerOrgException("机构编码已存在");
                }
            }
        } else {
            if (newName != null && !"".equals(newName)) {
                if (!namelist.isEmpty()) {
                    throw new CustomerOrgException("机构名已存在");
                }
            }
            if (newCode != null && !"".equals(newCode)) {
                if (!codelist.isEmpty()) {
                    throw new CustomerOrgException("机构编码已存在");
                }
            }
        }

    }

    @Override
    public void deleteOrganization(String[] orgIds) throws CustomerOrgException {
        // A null or empty array deletes nothing and throws nothing.
        if (orgIds != null && orgIds.length > 0) {
            // Both checks cover the whole array before anything is removed, so one id with a child
            // or a user rejects the entire batch.
            int orgChildNum = this.findOrgChildNum(orgIds);
            if (orgChildNum != 0) {
                throw new CustomerOrgException("存在子机构，请先删除子机构！");
            }
            int orgUserNum = this.findOrgUserNum(orgIds);
            if (orgUserNum != 0) {
                throw new CustomerOrgException("机构中存在用户，请先将用户移除！");
            }
            // One delete event is published per id, carrying only the id, and all of them go out
            // before the rows are deleted.
            for (String orgID : orgIds) {
                //验证通过后进行删除
                Organization org1 = new Organization();
                org1.setOrganizationId(orgID);
                applicationContext.publishEvent(new DataEvent("org", "delete", org1));
            }
            orgDao.deleteOrganization(orgIds);
        }
    }

    @Override
    public Organization getOrganization(String orgId) {
        return orgDao.getOrganization(orgId);
    }

    @Override
    public List<Organization> listOrganization(OrganizationQuery query) {
        // A non-blank searchHasChild makes the query also carry the parent's scopeCode as
        // searchScopeCodeLike, so the parent row must exist for this branch.
        if (query.getSearchHasChild() != null && !"".equals(query.getSearchHasChild())) {
            Organization organization = this.getOrganization(query.getSearchParentId());
            query.setSearchScopeCodeLike(organization.getScopeCode());
        }

        return orgDao.listOrganization(query);
    }

    @Override
    public List<Organization> orgTree(String scopeCode) {
        return orgDao.orgTree(scopeCode);
    }

    @Override
    public int findOrgChildNum(String[] orgIds) {
        return orgDao.findOrgChildNum(orgIds);
    }

    @Override
    public int findOrgUserNum(String[] orgIds) {
        return orgDao.findOrgUserNum(orgIds);
    }

    @Override
    public void moveToRow(int row, String[] ids, String parentID) {
        // Row -1 appends: with a maximum orderNum of 5 under the parent, the moved ids get 6, 7
        // and so on.
        if (row == -1) {//移动至末尾
            Integer maxRow = orgDao.getMaxOrderNum(parentID);
            row = maxRow + 1;
        } else {//移动至特定行
            // Example: row 2 with three ids gives moveLastRow 4. An id now at 7 triggers
            // increaseOrderNum(2, 7), an id now at 1 triggers decreaseOrderNum(2, 4), and an id
            // already at 4 shifts nothing.
            int moveLastRow = row + ids.length - 1;
            for (String id : ids) {
                Integer orderNum = orgDao.getOrderNum(id);
                if (orderNum > moveLastRow) {//该条数据在move移动末尾下方，调整位于row到orderNum之间的数据orderNum
                    orgDao.increaseOrderNum(row, orderNum, parentID);
                } else if (orderNum < moveLastRow) {//该条数据在move移动末尾上方，调整位于orderNum+1到moveLastRow之间的数据orderNum
                    orgDao.decreaseOrderNum(orderNum + 1, moveLastRow, parentID);
                }
            }
        }
        // The moved ids take consecutive numbers from row in array order, whichever branch ran
        // above.
        for (int i = 0; i < ids.length; i++) {
            orgDao.updateOrderNum(ids[i], row + i);
        }
    }


    @Override
    public List<Organization> listAllOrganization() {
        return orgDao.listAllOrganization();
    }

    @Override
    public MSQuestionnaireOrganization findByOrganizationId(String orgId, String[] dictCodes) {
        Organization organization = this.getOrganization(orgId);
        return orgDao.findByOrganizationId(orgId, organization.getScopeCode(), dictCodes);
    }

    @Override
    public List<String> findUserIdList(String orgId, String[] dictCodes) {
        return orgDao.findUserIdList(orgId, dictCodes);
    }

    @Override
    public List<String> findUserIdListByCode(String scopeCode, String[] dictCodes) {
        return orgDao.findUserIdListByCode(scopeCode, dictCodes);
    }

    @Override
    public List<Organization> listOrgByScoprCode(String[] scopeCodes) {
        return orgDao.listOrgByScoprCode(scopeCodes);
    }

    @Override
    public List<Organization> selectOrgTree(String scopeCode, String[] orgIDs) {
        //先将组织树查出
        List<Organization> orgTree = this.orgTree(scopeCode);
        //列表转换
        List<String> ids = Arrays.asList(orgIDs);
        //重新组织列表
        handleOrgSelect(orgTree, ids);
        // The tree is marked in place and returned. Nodes that are not selected keep whatever
        // isSelect the DAO loaded, and ancestors of a selected node are not marked.
        return orgTree;
    }

    /**
     * A selected node marks its whole subtree and stops searching there; an unselected node only
     * searches its children for deeper selected ids.
     */
    private void handleOrgSelect(List<Organization> orgTree, List<String> ids) {
        if (orgTree != null && !orgTree.isEmpty()) {
            orgTree.stream().forEach(item -> {
                if (ids.contains(item.getOrganizationId())) {
                    //设置选中状态
                    item.setIsSelect(1);
                    //子树选中
                    handleChildSelect(item);
                } else {
                    if (item.getChildren() != null && !item.getChildren().isEmpty()) {
                        //递归查看子树
                        handleOrgSelect(item.getChildren(), ids);
                    }
                }
            });
        }

    }

    /**
     * 子树处理
     *
     * @param org
     */
    private void handleChildSelect(Organization org) {
        // Recursion ends at nodes whose children are null or empty.
        List<Organization> children = org.getChildren();
        if (children != null && !children.isEmpty()) {
            children.stream().forEach(item -> {
                item.setIsSelect(1);
                handleChildSelect(item);
            });
        }
    }

    @Override
    public Organization getOrganizationByCode(String orgCode) {
        OrganizationQuery cquery = new OrganizationQuery();
        cquery.setSearchOrgCode(orgCode);
        List<Organization> orgList = orgDao.listOrganization(cquery);
        // With several matches for the code, the first row returned by the DAO wins; with none,
        // null is returned.
        return orgList.isEmpty() ? null : orgList.get(0);
    }

    @Override
    public List<Organization> getOrgByBoeOrgIdAndBelongModule(String[] boeOrgIds, String belongModule) {
        return orgDao.getOrgByBoeOrgIdAndBelongModule(boeOrgIds, belongModule);
    }

    @Override
    public Map<String, List<String>> listOrgUser(String[] orgIds) {
        // The DAO returns one Organization per organization–user pair, with the user id in
        // orgUserIds. Rows (A,u1), (A,u2), (B,u3) group into {A:[u1,u2], B:[u3]}, and ids with no
        // rows are absent from the map.
        List<Organization> orgList = orgDao.listOrgUser(orgIds);
        Map<String, List<String>> map = new HashMap<>();
        for (Organization org : orgList) {
            if (!map.containsKey(org.getOrganizationId())){
                map.put(org.getOrganizationId(),new ArrayList<>());
            }
            map.get(org.getOrganizationId()).add(org.getOrgUserIds());
        }
        return map;
    }

    @Override
    public void batchAddOrg(List<Organization> organizationList) {
        // treeValue
        Integer maxTreeValue = 0;
        // Uses the same lock as saveOrganization. Each item gets a random UUID id, and treeValue
        // counts up from the current maximum, so a maximum of 10 and three items give 11, 12 and
        // 13. Unlike saveOrganization, this path sets no scopeCode, runs no name or code checks
        // and publishes no event.
        synchronized (this) {
            maxTreeValue = orgDao.getMaxTreeValue();
            for (Organization organization : organizationList) {
                organization.setOrganizationId(UUID.randomUUID().toString());
                organization.setCreateDate(new Date());
                organization.setIsEnable(true);
                organization.setTreeValue(maxTreeValue = maxTreeValue + 1);
            }
            orgDao.batchAddOrg(organizationList);
        }
    }
}
