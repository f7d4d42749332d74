/*
 * Checks the organisation proxy service against organisations that ProxyRows writes straight into
 * the database with fresh ids. Each test builds a small tree, calls the service and compares ids,
 * as sets wherever the service's order is not asserted. The first test covers descendant listing
 * with and without the root, direct children, parent lookup, and lookup by id and by short name.
 * The second covers the tree builder, its scope filter, the check on the selected id and an
 * unknown root.
 */
package com.calrenor.pd.proxy;

import com.calrenor.pd.proxy.client.PdOrgProxyService;
import com.calrenor.pd.proxy.client.dto.GetTreeModelData;
import com.calrenor.pd.proxy.client.dto.GetTreeResponse;
import com.calrenor.pd.proxy.client.dto.OrganiztionDto;
import com.calrenor.pd.proxy.impl.PdOrgProxyServiceImpl;

import java.util.Arrays;
import java.util.HashSet;
import java.util.List;
import java.util.stream.Collectors;

import org.junit.jupiter.api.Test;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.boot.test.autoconfigure.web.servlet.AutoConfigureMockMvc;
import org.springframework.boot.test.context.SpringBootTest;
import org.springframework.jdbc.core.JdbcTemplate;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertInstanceOf;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

@SpringBootTest
@AutoConfigureMockMvc
class PdOrgProxyServiceTest {

    @Autowired
    private PdOrgProxyService service;

    @Autowired
    private JdbcTemplate jdbcTemplate;

    /**
     * Reduces the organisations to their ids in the service's order, so they can be compared with
     * the ids ProxyRows returned.
     */
    private static List<String> ids(List<OrganiztionDto> orgs) {
        return orgs.stream().map(OrganiztionDto::getOrgId).collect(Collectors.toList());
    }

    @Test
    void childrenParentsAndLookupsFollowTheDataPath() {
        // Fails at once if the autowired bean is not the implementation class these tests are
        // written against.
        assertInstanceOf(PdOrgProxyServiceImpl.class, service);
        ProxyRows rows = new ProxyRows(jdbcTemplate);
        // Three levels: root at the top, branch under root, group under branch; ProxyRows builds
        // each data path from its parent's stored path, so the parent must be inserted first.
        String root = rows.org(null, "党委" + ProxyRows.id(), "党委", "61", 1);
        String branchName = "支部" + ProxyRows.id();
        String branch = rows.org(root, branchName, "党支部", "63", 1);
        String group = rows.org(branch, "小组" + ProxyRows.id(), "党小组", "71", 1);

        // With false the root itself is left out and only the two descendants come back; with true
        // the root is included as well.
        assertEquals(new HashSet<>(Arrays.asList(branch, group)), new HashSet<>(ids(service.childList(root, false, null))));
        assertEquals(new HashSet<>(Arrays.asList(root, branch, group)), new HashSet<>(ids(service.childList(root, true, null))));
        // A blank id gives an empty list rather than every organisation.
        assertTrue(service.childList(" ", true, null).isEmpty());
        // Unlike childList, only the direct child is listed, not the group two levels down.
        assertEquals(Arrays.asList(branch), ids(service.listOrgByParentId(root, null)));
        assertEquals(root, service.getParentOrg(branch).getOrgId());
        // The root was inserted with a null parent, so no parent organisation is found.
        assertNull(service.getParentOrg(root));
        assertEquals(new HashSet<>(Arrays.asList(root, group)), new HashSet<>(ids(service.listOrgByIds(new String[]{root, group}))));

        // The query carries both the id and the stored short name, which ProxyRows makes as the
        // name followed by 简.
        OrganiztionDto byShortName = new OrganiztionDto();
        byShortName.setOrgId(branch);
        byShortName.put("orgShortName", branchName + "简");
        assertEquals(branch, service.getOrg(byShortName).getOrgId());
        // Here the plain name, without the 简 suffix, is passed, and it matches only the branch.
        assertEquals(Arrays.asList(branch), ids(service.listOrgByOrgShortName(new String[]{branchName})));
    }

    @Test
    void treeLeavesOutOfScopeCategoriesAndRejectsASelectionOutsideTheRoot() throws Exception {
        ProxyRows rows = new ProxyRows(jdbcTemplate);
        String root = rows.org(null, "党委" + ProxyRows.id(), "党委", "61", 1);
        String branch = rows.org(root, "支部" + ProxyRows.id(), "党支部", "63", 1);
        rows.org(branch, "小组" + ProxyRows.id(), "党小组", "71", 1);
        // A second branch with order 2; its only child is set to org_state 0 right away, so it
        // ends up with no active child.
        String dissolvedOnly = rows.org(root, "支部" + ProxyRows.id(), "党支部", "63", 2);
        jdbcTemplate.update("update k_organization set org_state = 0 where org_id = ?",
                rows.org(dissolvedOnly, "小组" + ProxyRows.id(), "党小组", "71", 1));
        GetTreeModelData model = new GetTreeModelData();
        model.setRootId(root);

        // The test expects branch, inserted with order 1, ahead of dissolvedOnly, inserted with
        // order 2; dissolvedOnly is a leaf because its only child is inactive.
        GetTreeResponse all = service.getTree(model).get(0);
        assertEquals(root, all.getId());
        GetTreeResponse branchNode = all.getChildren().get(0);
        assertEquals(branch, branchNode.getId());
        assertFalse(branchNode.getLeaf());
        assertTrue(all.getChildren().get(1).getLeaf());

        // Scope 2 leaves out the group level, so the branch has no children: it becomes a leaf,
        // and its child list is null rather than empty.
        model.setScope(2);
        GetTreeResponse withoutGroups = service.getTree(model).get(0).getChildren().get(0);
        assertTrue(withoutGroups.getLeaf());
        assertNull(withoutGroups.getChildren());

        // A second top organisation outside the root's tree; selecting it while the root is set
        // makes getTree throw.
        String other = rows.org(null, "其他" + ProxyRows.id(), "党委", "61", 1);
        model.setSelectId(other);
        assertThrows(RuntimeException.class, () -> service.getTree(model));

        // A random root id matches no row and gives an empty list rather than an exception; the
        // selection is cleared first so only the unknown root is tested.
        model.setRootId(ProxyRows.id());
        model.setSelectId(null);
        assertTrue(service.getTree(model).isEmpty());
    }
}
