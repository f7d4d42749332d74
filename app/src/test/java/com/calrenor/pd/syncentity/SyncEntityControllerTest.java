/*
 * Drives the sync-entity HTTP endpoints through MockMvc and inspects the entity tables they fill.
 * Tests seed source rows such as organisations, users, memberships, party members and developing
 * members with fresh UUIDs. They call init, initcompletecallback, increment, incrementempty or
 * getupdatemd5sql and then read party_member_entity and related tables by id. An unchanged member
 * keeps its ENCODE_MD5 across increment runs, while a changed or disabled member leaves a copy
 * under OLD_ plus its user id. The completion callback's log output is captured to check the
 * member count it reports.
 */
package com.calrenor.pd.syncentity;

import java.sql.Timestamp;
import java.util.List;
import java.util.Map;
import java.util.UUID;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.extension.ExtendWith;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.boot.test.autoconfigure.web.servlet.AutoConfigureMockMvc;
import org.springframework.boot.test.context.SpringBootTest;
import org.springframework.boot.test.system.CapturedOutput;
import org.springframework.boot.test.system.OutputCaptureExtension;
import org.springframework.jdbc.core.JdbcTemplate;
import org.springframework.test.web.servlet.MockMvc;

import com.fasterxml.jackson.databind.ObjectMapper;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNotEquals;
import static org.junit.jupiter.api.Assertions.assertNotNull;
import static org.junit.jupiter.api.Assertions.assertTrue;
import static org.springframework.test.web.servlet.request.MockMvcRequestBuilders.get;
import static org.springframework.test.web.servlet.result.MockMvcResultMatchers.jsonPath;
import static org.springframework.test.web.servlet.result.MockMvcResultMatchers.status;

@SpringBootTest
@AutoConfigureMockMvc
@ExtendWith(OutputCaptureExtension.class)
class SyncEntityControllerTest {

    @Autowired
    private MockMvc mockMvc;

    @Autowired
    private JdbcTemplate jdbcTemplate;

    /**
     * A party member in an enabled party branch; the id's 10th character (after '-' becomes '0')
     * is the last hex digit the partition is taken from.
     */
    private String seedMember(String idStart, String userName) {
        // idStart fixes the start of the id and a random UUID supplies the rest at the same
        // length, so a test can choose the partition while ids stay unique.
        String userId = idStart + UUID.randomUUID().toString().substring(idStart.length());
        String orgId = UUID.randomUUID().toString();
        // Every seeded row gets modify_time now, so an increment over the last day finds it.
        Timestamp now = new Timestamp(System.currentTimeMillis());
        jdbcTemplate.update("insert into k_organization(org_id, org_name, org_category, org_state, modify_time) values (?,?,?,?,?)",
                orgId, "支部" + orgId, "党支部", "1", now);
        jdbcTemplate.update("insert into k_user(user_id, user_name, user_state, birthday, user_age, modify_time) values (?,?,?,?,?,?)",
                userId, userName, "1", Timestamp.valueOf("1990-05-06 00:00:00"), "35", now);
        jdbcTemplate.update("insert into k_organization_user(org_user_id, org_id, user_id, user_type, modify_time) values (?,?,?,?,?)",
                UUID.randomUUID().toString(), orgId, userId, 1, now);
        // The party member id uses the same idStart prefix; the archive state is 1 and the monthly
        // fee 12.50.
        jdbcTemplate.update("insert into k_party_member(party_member_id, user_id, party_archive_state, month_pay_fee, modify_time) values (?,?,?,?,?)",
                idStart + UUID.randomUUID().toString().substring(idStart.length()), userId, "1", "12.50", now);
        return userId;
    }

    private List<Map<String, Object>> memberRows(String userId) {
        // Also reads the set-aside copies when given OLD_ plus a user id.
        return jdbcTemplate.queryForList("select * from party_member_entity where user_id = ?", userId);
    }

    @Test
    void initLoadsMembersAndIncrementMovesTheChangedRowAside() throws Exception {
        String userId = seedMember("", "张三");
        // With a single partition, partition 0 covers every id; the callback loads the member and
        // answers code 0.
        mockMvc.perform(get("/syncentity/initcompletecallback").param("partitions", "1").param("partition", "0"))
                .andExpect(status().isOk()).andExpect(jsonPath("$.code").value(0));
        Map<String, Object> row = memberRows(userId).get(0);
        assertEquals("张三", row.get("USER_NAME"));
        assertEquals("1", row.get("IS_ENABLED"));
        assertNotNull(row.get("ENCODE_MD5"));

        // The rename comes with a new modify_time, so the next increment sees a change.
        jdbcTemplate.update("update k_user set user_name = ?, modify_time = ? where user_id = ?",
                "李四", new Timestamp(System.currentTimeMillis()), userId);
        mockMvc.perform(get("/syncentity/increment").param("days", "1")).andExpect(status().isOk());

        assertEquals("李四", memberRows(userId).get(0).get("USER_NAME"));
        // The previous state is kept under OLD_ plus the id, still holding the old name.
        assertEquals("张三", memberRows("OLD_" + userId).get(0).get("USER_NAME"));
    }

    @Test
    void completionCallbackCountsTheCurrentEnabledMembersOnly(CapturedOutput output) throws Exception {
        String updated = seedMember("", "钱七");
        String removed = seedMember("", "孙八");
        mockMvc.perform(get("/syncentity/initcompletecallback").param("partitions", "1").param("partition", "0"));
        Timestamp now = new Timestamp(System.currentTimeMillis());
        jdbcTemplate.update("update k_user set user_name = ?, modify_time = ? where user_id = ?", "周九", now, updated);
        // One member is renamed and one disabled before increment and a second callback run.
        jdbcTemplate.update("update k_user set user_state = '0', modify_time = ? where user_id = ?", now, removed);
        mockMvc.perform(get("/syncentity/increment").param("days", "1")).andExpect(status().isOk());
        mockMvc.perform(get("/syncentity/initcompletecallback").param("partitions", "1").param("partition", "0"));

        Long current = jdbcTemplate.queryForObject("select count(*) from party_member_entity where is_enabled = '1'"
                + " and user_id not like 'OLD%'", Long.class);
        String log = output.getOut();
        // Only the text after the last 党员实体表初始化完成 line is checked, so lines from earlier runs in
        // the same output are ignored; its count must equal the enabled rows whose user id does
        // not start with OLD.
        assertTrue(log.substring(log.lastIndexOf("党员实体表初始化完成")).contains("有效党员 " + current + " 人"));
    }

    @Test
    void unchangedMemberIsLeftAloneAndDisabledMemberIsMovedAside() throws Exception {
        String userId = seedMember("", "王五");
        // Increment alone, without init, loads the newly seeded member.
        mockMvc.perform(get("/syncentity/increment").param("days", "1")).andExpect(status().isOk());
        Object md5 = memberRows(userId).get(0).get("ENCODE_MD5");

        // A second run with nothing changed keeps the same hash and writes no OLD_ copy.
        mockMvc.perform(get("/syncentity/increment").param("days", "1")).andExpect(status().isOk());
        assertEquals(md5, memberRows(userId).get(0).get("ENCODE_MD5"));
        assertTrue(memberRows("OLD_" + userId).isEmpty());

        jdbcTemplate.update("update k_user set user_state = '0', modify_time = ? where user_id = ?",
                new Timestamp(System.currentTimeMillis()), userId);
        // After disabling, the row leaves the live table, and its OLD_ copy still shows IS_ENABLED
        // 1, the state before the change.
        mockMvc.perform(get("/syncentity/increment").param("days", "1")).andExpect(status().isOk());
        assertTrue(memberRows(userId).isEmpty());
        assertEquals("1", memberRows("OLD_" + userId).get(0).get("IS_ENABLED"));
    }

    @Test
    void incrementEmptyWritesNothing() throws Exception {
        String userId = seedMember("", "赵六");
        // With days 0, incrementempty writes no row for a freshly seeded member.
        mockMvc.perform(get("/syncentity/incrementempty").param("days", "0")).andExpect(status().isOk())
                .andExpect(jsonPath("$.code").value(0));
        assertTrue(memberRows(userId).isEmpty());
    }

    @Test
    void initResumesFromTheGivenPartition() throws Exception {
        // The ids start with a0000000- followed by 2 and 1; starting at partition 1 of 2, only the
        // member keyed on 1 is expected to load, and the member keyed on 2 is skipped.
        String inFirst = seedMember("a0000000-2", "分区零");
        String inSecond = seedMember("a0000000-1", "分区一");
        mockMvc.perform(get("/syncentity/init").param("entity", "partyMember").param("partitions", "2").param("partition", "1"))
                .andExpect(status().isOk());
        assertTrue(memberRows(inFirst).isEmpty());
        assertEquals(1, memberRows(inSecond).size());
    }

    @Test
    void initLoadsOrganisationsAndDevelopingMembers() throws Exception {
        String orgId = UUID.randomUUID().toString();
        Timestamp now = new Timestamp(System.currentTimeMillis());
        // An enabled branch, plus a user of category 3 tied to it by a pmd_user row; partyOrg and
        // developingParty are each loaded by a separate init call.
        jdbcTemplate.update("insert into k_organization(org_id, org_name, org_category, org_state, create_time, modify_time) values (?,?,?,?,?,?)",
                orgId, "第一党支部", "党支部", "1", now, now);
        String userId = UUID.randomUUID().toString();
        jdbcTemplate.update("insert into k_user(user_id, user_name, user_category_code, modify_time) values (?,?,?,?)",
                userId, "积极分子", "3", now);
        jdbcTemplate.update("insert into pmd_user(pmd_user_id, user_id, org_id, state, apply_time, modify_time) values (?,?,?,?,?,?)",
                UUID.randomUUID().toString(), userId, orgId, "1", now, now);

        mockMvc.perform(get("/syncentity/init").param("entity", "partyOrg").param("partitions", "1").param("partition", "0"))
                .andExpect(status().isOk());
        mockMvc.perform(get("/syncentity/init").param("entity", "developingParty").param("partitions", "1").param("partition", "0"))
                .andExpect(status().isOk());

        Map<String, Object> org = jdbcTemplate.queryForMap("select * from party_org_entity where org_id = ?", orgId);
        assertEquals("第一党支部", org.get("ORG_NAME"));
        assertEquals("1", org.get("IS_ENABLED"));
        Map<String, Object> developing = jdbcTemplate.queryForMap(
                "select * from developing_party_member_entity where user_id = ?", userId);
        assertEquals("积极分子", developing.get("USER_NAME"));
        assertEquals(orgId, developing.get("ORG_ID"));
    }

    @Test
    void updateMd5SqlRestoresTheHashTheQueryGives() throws Exception {
        String userId = seedMember("", "孙七");
        mockMvc.perform(get("/syncentity/increment").param("days", "1")).andExpect(status().isOk());
        Object md5 = memberRows(userId).get(0).get("ENCODE_MD5");
        // The stored hash is overwritten, then the SQL returned in the response's data field is
        // run; it must restore the hash that increment computed.
        jdbcTemplate.update("update party_member_entity set encode_md5 = 'x' where user_id = ?", userId);

        String answer = mockMvc.perform(get("/syncentity/getupdatemd5sql").param("entity", "partyMember"))
                .andExpect(status().isOk()).andReturn().getResponse().getContentAsString();
        jdbcTemplate.update((String) new ObjectMapper().readValue(answer, Map.class).get("data"));

        assertNotEquals("x", memberRows(userId).get(0).get("ENCODE_MD5"));
        assertEquals(md5, memberRows(userId).get(0).get("ENCODE_MD5"));
    }

    @Test
    void entityMustBeGiven() throws Exception {
        // Without the entity parameter, init answers 400.
        mockMvc.perform(get("/syncentity/init").param("partitions", "1").param("partition", "0"))
                .andExpect(status().isBadRequest());
    }
}
