/*
 * Checks the user proxy service against users, memberships, committee posts, dictionaries, roles
 * and pay-place links created with fresh ids by ProxyRows and by direct JdbcTemplate inserts.
 * Every user gets the code C followed by its id, so tests pass C plus an id where a user code is
 * wanted and NONE plus an id for a code that matches nothing. The tests cover user and
 * organisation lookups, member filtering by duty, the info record with path names and leaders,
 * dictionary lists, identity by position or role, political-status updates, party-member counts
 * and the pay-place lookup. Results are compared as sets wherever the service's order is not
 * asserted.
 */
package com.calrenor.pd.proxy;

import com.calrenor.kduck.service.ValueMap;
import com.calrenor.kduck.service.ValueMapList;
import com.calrenor.kduck.web.exception.JsonException;
import com.calrenor.pd.proxy.client.PdUserProxyService;
import com.calrenor.pd.proxy.client.dto.OrgQueryData;
import com.calrenor.pd.proxy.client.dto.OutGetListResponse;
import com.calrenor.pd.proxy.client.dto.UserDto;
import com.calrenor.pd.proxy.impl.PdUserProxyServiceImpl;

import java.sql.Timestamp;
import java.util.Arrays;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.stream.Collectors;

import org.junit.jupiter.api.Test;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.boot.test.autoconfigure.web.servlet.AutoConfigureMockMvc;
import org.springframework.boot.test.context.SpringBootTest;
import org.springframework.jdbc.core.JdbcTemplate;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertInstanceOf;
import static org.junit.jupiter.api.Assertions.assertNotNull;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

@SpringBootTest
@AutoConfigureMockMvc
class PdUserProxyServiceTest {

    @Autowired
    private PdUserProxyService service;

    @Autowired
    private JdbcTemplate jdbcTemplate;

    /**
     * Reads the userId entry from each row; because UserDto is a map, ValueMap lists and UserDto
     * lists can both be checked this way.
     */
    private static List<String> userIds(List<? extends Map<String, Object>> rows) {
        return rows.stream().map(row -> (String) row.get("userId")).collect(Collectors.toList());
    }

    @Test
    void userAndTheBranchOfTheUserAreFoundAmongTheOrganisations() {
        assertInstanceOf(PdUserProxyServiceImpl.class, service);
        ProxyRows rows = new ProxyRows(jdbcTemplate);
        String root = rows.org(null, "党委" + ProxyRows.id(), "党委", "61", 1);
        String branch = rows.org(root, "支部" + ProxyRows.id(), "党支部", "63", 1);
        // official has type 1 in the branch; temporary has type 2 in the branch and type 1 in the
        // root; deleted has user_state 0 and no membership.
        String official = rows.user("正式", 1);
        String temporary = rows.user("临时", 1);
        String deleted = rows.user("已删", 0);
        rows.member(branch, official, 1);
        rows.member(branch, temporary, 2);
        rows.member(root, temporary, 1);

        assertEquals("正式", service.getUserById(official).getValueAsString("userName"));
        // An unknown id gives an empty map, not null.
        assertTrue(service.getUserById(ProxyRows.id()).isEmpty());
        // Lookup by code also returns the deleted user, so user_state does not filter this call.
        assertEquals(new HashSet<>(Arrays.asList(official, deleted)), new HashSet<>(userIds(
                service.listUserByUserCode(new String[]{"C" + official, "C" + deleted}))));
        // temporary has rows in both root and branch, and the branch is the organisation returned.
        assertEquals(branch, service.getUserOrg(temporary).getOrgId());
        assertNull(service.getUserOrg(ProxyRows.id()));
        // official, whose only row is in the branch, is listed under root, while temporary, which
        // has a type 1 row in root itself, is not.
        List<UserDto> members = service.listOrgUsers(root, null);
        assertEquals(Arrays.asList(official), userIds(members));
    }

    @Test
    void currentDutyAndPartyDutyNarrowTheOrganisationUsers() {
        ProxyRows rows = new ProxyRows(jdbcTemplate);
        // The branch has three type 1 members, one of them deleted; only the secretary holds a
        // committee post.
        String branch = rows.org(null, "支部" + ProxyRows.id(), "党支部", "63", 1);
        String secretary = rows.user("书记", 1);
        String member = rows.user("党员", 1);
        String gone = rows.user("删除", 0);
        rows.member(branch, secretary, 1);
        rows.member(branch, member, 1);
        rows.member(branch, gone, 1);
        String position = "P" + ProxyRows.id();
        rows.committee(branch, secretary, position, 1);

        OrgQueryData query = new OrgQueryData();
        query.setOrgId(branch);
        // With only the organisation given, the deleted member is left out and the other two come
        // back.
        assertEquals(new HashSet<>(Arrays.asList(secretary, member)),
                new HashSet<>(userIds(service.listOrganizationUser(query, null))));

        // Setting isCurrentDuty to 1 with parentId set keeps only the user who holds a current
        // committee post.
        OrgQueryData onDuty = new OrgQueryData();
        onDuty.setOrgId(branch);
        onDuty.setParentId(branch);
        onDuty.setIsCurrentDuty(1);
        assertEquals(Arrays.asList(secretary), userIds(service.listOrganizationUser(onDuty, null)));

        // A partyDuty list that matches no post gives an empty result; the filter is not ignored.
        OrgQueryData byDuty = new OrgQueryData();
        byDuty.setOrgId(branch);
        byDuty.setPartyDuty(Arrays.asList("NONE" + position));
        assertTrue(service.listOrganizationUser(byDuty, null).isEmpty());
    }

    @Test
    void infoAddsPathNamesLeadersAndTheTermOfTheBranch() {
        ProxyRows rows = new ProxyRows(jdbcTemplate);
        // The KZ27A dictionary may already hold these items, so they are added only when no 书记
        // item exists; the codes are then read back with min, which picks one code if several
        // items share the name.
        if (jdbcTemplate.queryForObject("select count(*) from k_dict_data_item i join k_dict_data d on d.dict_data_id = i.dict_data_id"
                + " where d.dict_code = 'KZ27A' and i.item_name = '书记'", Integer.class) == 0) {
            rows.dict("KZ27A", null, "书记", "KZ27A-SJ", "副书记", "KZ27A-FSJ");
        }
        String secretaryCode = jdbcTemplate.queryForObject("select min(i.item_code) from k_dict_data_item i join k_dict_data d"
                + " on d.dict_data_id = i.dict_data_id where d.dict_code = 'KZ27A' and i.item_name = '书记'", String.class);
        String deputyCode = jdbcTemplate.queryForObject("select min(i.item_code) from k_dict_data_item i join k_dict_data d"
                + " on d.dict_data_id = i.dict_data_id where d.dict_code = 'KZ27A' and i.item_name = '副书记'", String.class);
        String rootName = "党委" + ProxyRows.id();
        String branchName = "支部" + ProxyRows.id();
        String root = rows.org(null, rootName, "党委", "61", 1);
        String branch = rows.org(root, branchName, "党支部", "63", 1);
        String user = rows.user("党员", 1);
        rows.member(branch, user, 1);
        String upDeputy = rows.user("上级副书记", 1);
        String upSecretary = rows.user("上级书记", 1);
        String secretary = rows.user("支部书记", 1);
        // Root committee: the deputy has order 1 and the secretary order 2; upOrgLeader is
        // expected to be the secretary, so the lower order number alone does not decide the
        // leader.
        rows.committee(root, upDeputy, deputyCode, 1);
        rows.committee(root, upSecretary, secretaryCode, 2);
        rows.committee(branch, secretary, secretaryCode, 1);
        // A term record for the branch; its end_date is the value that nextChangeTime must equal.
        jdbcTemplate.update("insert into org_change(org_change_id, org_id, generate_date, end_date) values (?,?,?,?)",
                ProxyRows.id(), branch, Timestamp.valueOf("2024-01-01 00:00:00"), Timestamp.valueOf("2029-01-01 00:00:00"));

        ValueMap info = service.getInfo(user).get(0);

        // allName joins the names along the path from the top down with '/': root name, then
        // branch name; parentAllName stops at the parent.
        assertEquals(rootName + "/" + branchName, info.getValueAsString("allName"));
        assertEquals(rootName, info.getValueAsString("parentAllName"));
        assertEquals(rootName, info.getValueAsString("territoriesOrgName"));
        assertEquals("上级书记", info.getValueAsString("upOrgLeader"));
        assertEquals("支部书记", info.getValueAsString("partyOrgLeader"));
        assertEquals(Timestamp.valueOf("2029-01-01 00:00:00").getTime(), info.getValueAsDate("nextChangeTime").getTime());
    }

    @Test
    void dictionaryListMergesTitlesTakesChildrenOfTheItemAndRejectsAnUnknownCode() throws Exception {
        ProxyRows rows = new ProxyRows(jdbcTemplate);
        // A second dictionary, under a different code, holds an item with the same code+P code;
        // the expected counts show that only items of the requested dictionary are used.
        String code = "L" + ProxyRows.id();
        rows.dict("O" + code, null, "别的字典里同码", code + "P");
        String dictId = rows.dict(code, null, "父", code + "P");
        // The child item goes under the parent item found by dictionary id, which here is the only
        // item of dictId.
        rows.items(dictId, jdbcTemplate.queryForObject("select dict_item_id from k_dict_data_item where dict_data_id = ?",
                String.class, dictId), "子", code + "C");

        // With the flag true and a parent item code given, only that item's children come back,
        // titled as the item name followed by its code in parentheses.
        List<OutGetListResponse> children = service.outGetList(code, code + "P", true);

        assertEquals(1, children.size());
        assertEquals("子(" + code + "C)", children.get(0).getTitle());
        // With no item code and the flag false, both items of the dictionary, parent and child,
        // are returned.
        assertEquals(2, service.outGetList(code, null, false).size());
        // An unknown dictionary code and an unknown item code both raise JsonException.
        assertThrows(JsonException.class, () -> service.outGetList("NONE" + code, null, false));
        assertThrows(JsonException.class, () -> service.outGetList(code, "NONE" + code, false));
    }

    @Test
    void identityIsManagerForPositionsAndRolesUserWhenActiveElseNull() {
        ProxyRows rows = new ProxyRows(jdbcTemplate);
        // holder gets a position assignment with a random position id; admin gets a role with a
        // fresh code; dangyuanOnly gets only the role whose code is dangyuan.
        String holder = rows.user("岗位", 1);
        jdbcTemplate.update("insert into k_position_user(position_user_id, position_id, user_id) values (?,?,?)",
                ProxyRows.id(), ProxyRows.id(), holder);
        String admin = rows.user("角色", 1);
        String dangyuanOnly = rows.user("党员", 1);
        String roleId = ProxyRows.id();
        String dangyuanRole = ProxyRows.id();
        jdbcTemplate.update("insert into k_role(role_id, role_name, role_code) values (?,?,?)", roleId, "管理", "R" + roleId);
        jdbcTemplate.update("insert into k_role(role_id, role_name, role_code) values (?,?,?)", dangyuanRole, "党员", "dangyuan");
        jdbcTemplate.update("insert into k_role_user(role_user_id, role_id, user_id) values (?,?,?)", ProxyRows.id(), roleId, admin);
        jdbcTemplate.update("insert into k_role_user(role_user_id, role_id, user_id) values (?,?,?)", ProxyRows.id(), dangyuanRole, dangyuanOnly);
        String deleted = rows.user("删除", 0);

        // A position or a role other than dangyuan gives manager; the dangyuan role alone gives
        // user; a deleted user or an empty id gives null.
        assertEquals("manager", service.getUserIdentity(holder).getValueAsString("objectType"));
        assertEquals("manager", service.getUserIdentity(admin).getValueAsString("objectType"));
        assertEquals("user", service.getUserIdentity(dangyuanOnly).getValueAsString("objectType"));
        assertNull(service.getUserIdentity(deleted));
        assertNull(service.getUserIdentity(""));
    }

    @Test
    void polityIsSetOnKnownCodesOnly() {
        ProxyRows rows = new ProxyRows(jdbcTemplate);
        String user = rows.user("党员", 1);

        // A batch with one known and one unknown code returns an empty map and still sets the
        // known user's political to 01; a batch holding only the unknown code returns a map with a
        // userCode value.
        assertTrue(service.updatePolity(new String[]{"C" + user, "NONE" + user}, "01").isEmpty());
        assertEquals("01", jdbcTemplate.queryForObject("select political from k_user where user_id = ?", String.class, user));
        assertNotNull(service.updatePolity(new String[]{"NONE" + user}, "02").getValue("userCode"));
    }

    @Test
    void partyMembersOfTheOrganisationAreCountedWithTheOnesBeneathIt() {
        ProxyRows rows = new ProxyRows(jdbcTemplate);
        String root = rows.org(null, "党委" + ProxyRows.id(), "党委", "61", 1);
        String branch = rows.org(root, "支部" + ProxyRows.id(), "党支部", "63", 1);
        String official = rows.user("正式", 1);
        String ready = rows.user("预备", 1);
        String applicant = rows.user("申请", 1);
        // Three branch members, all with political 01, given archive states 1, 2 and 3 below.
        for (String user : new String[]{official, ready, applicant}) {
            rows.member(branch, user, 1);
            jdbcTemplate.update("update k_user set political = ? where user_id = ?", "01", user);
        }
        rows.partyMember(official, "1");
        rows.partyMember(ready, "2");
        rows.partyMember(applicant, "3");

        // The branch yields two of the three, so one archive state is left out; none are members
        // of the root itself, which gives an empty list.
        assertEquals(2, service.thisOrgUserList(branch).size());
        assertTrue(service.thisOrgUserList(root).isEmpty());
        // For the root with political 01 the same two members are found in the branch below it.
        assertEquals(2, service.orgPartyList(root, new String[]{"01"}).size());
        // No member has political 02, so both counts are 0, and both ids are present as keys
        // rather than missing.
        Map<String, Integer> counts = service.orgUserNum(new String[]{root, branch}, new String[]{"02"});
        assertEquals(0, counts.get(root));
        assertEquals(0, counts.get(branch));
    }

    @Test
    void payPlaceGivesTheOrganisationAndItsTopOnlyForTheExactPair() {
        ProxyRows rows = new ProxyRows(jdbcTemplate);
        String top = rows.org(null, "集团" + ProxyRows.id(), "党委", "61", 1);
        String site = rows.org(top, "现场" + ProxyRows.id(), "党委", "61", 1);
        // site is linked to pay place A1 under hrOrg; top is linked to B2 under a different,
        // random hr org.
        String hrOrg = ProxyRows.id();
        jdbcTemplate.update("insert into pay_place_link(link_id, hr_org_id, b_pay_place, org_id) values (?,?,?,?)",
                ProxyRows.id(), hrOrg, "A1", site);
        jdbcTemplate.update("insert into pay_place_link(link_id, hr_org_id, b_pay_place, org_id) values (?,?,?,?)",
                ProxyRows.id(), ProxyRows.id(), "B2", top);

        // u1 matches no inserted row; the pair A1 with hrOrg selects site, and its top
        // organisation is expected as groupOrgId.
        ValueMap userOrg = service.getUserOrg("u1", "A1", hrOrg);

        assertEquals(site, userOrg.getValueAsString("orgId"));
        assertEquals(top, userOrg.getValueAsString("groupOrgId"));
        assertEquals(site, userOrg.getValueAsString("onSiteOrgId"));
        // B2 exists, but under a different hr org, so the pair does not match and the result is
        // null.
        assertNull(service.getUserOrg("u1", "B2", hrOrg));
        // Only checks that a global configuration comes back at all.
        assertNotNull(service.getConfigGlobal());
    }
}
