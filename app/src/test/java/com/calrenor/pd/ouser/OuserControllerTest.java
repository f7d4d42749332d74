/*
 * Tests the organisation lookups over a three-level tree written into K_ORGANIZATION before each
 * test: a root committee, a committee under it and a branch under that. The HTTP endpoints and
 * OuserService are checked against that tree for scope info, direct children, the basic-committee
 * flag and walking up through committees. OrgCategory's code tables are checked on their own,
 * without the tree.
 */
package com.calrenor.pd.ouser;

import com.calrenor.pd.base.ouser.api.constant.OrgCategory;
import com.calrenor.pd.base.ouser.api.entity.dto.PartyOrganizationDto;
import com.calrenor.pd.base.ouser.api.service.OuserService;

import java.util.UUID;

import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.boot.test.autoconfigure.web.servlet.AutoConfigureMockMvc;
import org.springframework.boot.test.context.SpringBootTest;
import org.springframework.jdbc.core.JdbcTemplate;
import org.springframework.test.web.servlet.MockMvc;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;
import static org.springframework.test.web.servlet.request.MockMvcRequestBuilders.get;
import static org.springframework.test.web.servlet.result.MockMvcResultMatchers.jsonPath;
import static org.springframework.test.web.servlet.result.MockMvcResultMatchers.status;

@SpringBootTest
@AutoConfigureMockMvc
class OuserControllerTest {

    @Autowired
    private MockMvc mvc;
    @Autowired
    private JdbcTemplate jdbc;
    @Autowired
    private OuserService ouserService;

    private final String p = UUID.randomUUID().toString().substring(0, 8);
    private final String root = p + "-root";
    private final String committee = p + "-committee";
    private final String branch = p + "-branch";

    @BeforeEach
    void orgs() {
        // DATA_PATH holds the slash-separated chain of ids from the root down and ends in a slash,
        // e.g. /x-root/x-committee/x-branch/ for the branch. Root and committee share category
        // code 61; the branch has 63.
        org(root, null, "/" + root + "/", "党委", "61");
        org(committee, root, "/" + root + "/" + committee + "/", "党委", "61");
        org(branch, committee, "/" + root + "/" + committee + "/" + branch + "/", "党支部", "63");
    }

    private void org(String id, String parent, String path, String category, String code) {
        jdbc.update("INSERT INTO K_ORGANIZATION (ORG_ID, ORG_NAME, PARENT_ID, DATA_PATH, ORG_CATEGORY, ORG_CATEGORY_CODE, ORG_STATE)"
                + " VALUES (?, ?, ?, ?, ?, ?, 1)", id, "name " + id, parent, path, category, code);
    }

    @Test
    void scopeInfoAndChildren() throws Exception {
        mvc.perform(get("/ouser/getCurrentScopeOrgInfo").param("currentOrgId", committee))
                .andExpect(jsonPath("$.code").value(0))
                .andExpect(jsonPath("$.data.orgName").value("name " + committee))
                .andExpect(jsonPath("$.data.orgType").value("党委"))
                .andExpect(jsonPath("$.data.parentOrgId").value(root))
                .andExpect(jsonPath("$.data.isBasicCommittee").value(true));
        // Only the committee comes back for the root, so children means direct children: the
        // branch two levels down is not included.
        mvc.perform(get("/ouser/getCurrentScopeOrgChildren").param("currentOrgId", root))
                .andExpect(jsonPath("$.data.length()").value(1))
                .andExpect(jsonPath("$.data[0].orgId").value(committee));
        // Without currentOrgId the endpoint answers 400.
        mvc.perform(get("/ouser/getCurrentScopeOrgInfo")).andExpect(status().isBadRequest());
    }

    @Test
    void basicCommitteeIsACommitteeWithoutCommitteeChildren() {
        // Root is not basic because it has a committee child. The committee is basic because its
        // one child is a branch. The branch is not a committee at all.
        assertFalse(((PartyOrganizationDto) ouserService.getOrganization(root)).getIsBasicCommittee());
        assertTrue(((PartyOrganizationDto) ouserService.getOrganization(committee)).getIsBasicCommittee());
        assertFalse(((PartyOrganizationDto) ouserService.getOrganization(branch)).getIsBasicCommittee());
    }

    @Test
    void parentDwCountsCommitteesUpwardsFromTheParent() {
        // The count starts at the parent. For the branch, 1 gives its parent committee, 2 the
        // root, and 3 runs past the top and yields null. For the committee, 1 already gives the
        // root.
        assertEquals(committee, ouserService.getParentDw(branch, 1).getOrgId());
        assertEquals(root, ouserService.getParentDw(branch, 2).getOrgId());
        assertNull(ouserService.getParentDw(branch, 3));
        assertEquals(root, ouserService.getParentDw(committee, 1).getOrgId());
    }

    @Test
    void orgCategoryCodesResolveToTheirBaseCategory() {
        assertEquals(OrgCategory.BaseCategory.DANGZHIBU, OrgCategory.OrgCategoryEnum.getBaseCategoryByCode("64"));
        assertEquals(OrgCategory.BaseCategory.OTHER, OrgCategory.OrgCategoryEnum.getBaseCategoryByCode("nope"));
        assertEquals(OrgCategory.OrgCategoryEnum.JGDZ_311, OrgCategory.getOrgCategoryEnumByCode("36"));
        assertTrue(OrgCategory.checkCode("71", OrgCategory.BaseCategory.DANGXIAOZU));
        assertFalse(OrgCategory.checkCode("63", OrgCategory.BaseCategory.DANGXIAOZU));
        // A code outside the table, or null, makes checkCode throw instead of returning false.
        // This differs from getBaseCategoryByCode, which maps an unknown code to OTHER.
        assertThrows(RuntimeException.class, () -> OrgCategory.checkCode("nope", OrgCategory.BaseCategory.DANGXIAOZU));
        assertThrows(RuntimeException.class, () -> OrgCategory.checkCode(null, OrgCategory.BaseCategory.DANGXIAOZU));
        // The no-argument overload returns null. Given a base category, it returns that category's
        // codes in the order 63, 64, 93, 94.
        assertNull(OrgCategory.getOrgCateGoryCodeList());
        assertEquals(java.util.Arrays.asList("63", "64", "93", "94"),
                OrgCategory.getOrgCateGoryCodeList(OrgCategory.BaseCategory.DANGZHIBU));
    }
}
