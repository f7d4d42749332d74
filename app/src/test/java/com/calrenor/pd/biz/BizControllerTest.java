/*
 * Drives the business domain and entity endpoints under /module/biz/ through MockMvc and checks
 * each change both in the JSON answers and directly in the biz_domain and biz_entity tables.
 * Helpers create a domain or entity with a unique code and read its id back by that code; order
 * reads order_num for the sort checks. Two tests expect requests missing required values to be
 * rejected without changing the tables.
 */
package com.calrenor.pd.biz;

import java.util.UUID;

import org.junit.jupiter.api.Test;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.boot.test.autoconfigure.web.servlet.AutoConfigureMockMvc;
import org.springframework.boot.test.context.SpringBootTest;
import org.springframework.jdbc.core.JdbcTemplate;
import org.springframework.test.web.servlet.MockMvc;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;
import static org.springframework.test.web.servlet.request.MockMvcRequestBuilders.delete;
import static org.springframework.test.web.servlet.request.MockMvcRequestBuilders.get;
import static org.springframework.test.web.servlet.request.MockMvcRequestBuilders.post;
import static org.springframework.test.web.servlet.request.MockMvcRequestBuilders.put;
import static org.springframework.test.web.servlet.result.MockMvcResultMatchers.jsonPath;
import static org.springframework.test.web.servlet.result.MockMvcResultMatchers.status;

@SpringBootTest
@AutoConfigureMockMvc
class BizControllerTest {

    @Autowired
    private MockMvc mockMvc;

    @Autowired
    private JdbcTemplate jdbcTemplate;

    /**
     * Unique codes keep reruns against the same database from colliding.
     */
    private static String unique(String prefix) {
        return prefix + UUID.randomUUID().toString().replace("-", "").substring(0, 12);
    }

    /**
     * Creates an enabled domain and returns its id, looked up by the code it was given.
     */
    private String addDomain(String code) throws Exception {
        mockMvc.perform(post("/module/biz/domain/add").param("domainName", "域" + code).param("domainCode", code)
                .param("isEnabled", "1"))
                .andExpect(status().isOk()).andExpect(jsonPath("$.code").value(0));
        return jdbcTemplate.queryForObject("select domain_id from biz_domain where domain_code = ?", String.class, code);
    }

    /**
     * The table name is T_ plus the code; the new id is then looked up by entity code.
     */
    private String addEntity(String domainId, String code) throws Exception {
        mockMvc.perform(post("/module/biz/entity/add").param("domainId", domainId).param("entityName", "实体" + code)
                .param("entityCode", code).param("dbTableName", "T_" + code).param("isEnabled", "1"))
                .andExpect(status().isOk()).andExpect(jsonPath("$.code").value(0));
        return jdbcTemplate.queryForObject("select entity_id from biz_entity where entity_code = ?", String.class, code);
    }

    /**
     * The table and key names are joined into the SQL text; the tests pass only the constant pairs
     * biz_domain/domain_id and biz_entity/entity_id. A null order_num would fail on unboxing.
     */
    private int order(String table, String key, String id) {
        return jdbcTemplate.queryForObject("select order_num from " + table + " where " + key + " = ?", Integer.class, id);
    }

    @Test
    void domainIsAddedListedChangedAndDeleted() throws Exception {
        String code = unique("d");
        String domainId = addDomain(code);
        String other = addDomain(unique("d"));

        // Filtering by the unique code finds exactly this domain.
        mockMvc.perform(get("/module/biz/domain/list").param("domainCode", code))
                .andExpect(jsonPath("$.count").value(1)).andExpect(jsonPath("$.data[0].domainId").value(domainId));
        mockMvc.perform(put("/module/biz/domain/update").param("domainId", domainId).param("domainName", "新名")
                .param("domainCode", code).param("isEnabled", "1"))
                .andExpect(jsonPath("$.code").value(0));
        mockMvc.perform(get("/module/biz/domain/get").param("domainId", domainId))
                .andExpect(jsonPath("$.data.domainName").value("新名"));

        // Both ids go as repeated domainIds parameters, and both rows must end up disabled.
        mockMvc.perform(put("/module/biz/domain/updateEnabled").param("domainIds", domainId, other).param("isEnabled", "0"))
                .andExpect(jsonPath("$.code").value(0));
        assertEquals(2, jdbcTemplate.queryForObject("select count(*) from biz_domain where is_enabled = 0 and domain_id in (?, ?)",
                Integer.class, domainId, other));

        mockMvc.perform(delete("/module/biz/domain/delete").param("domainIds", domainId))
                .andExpect(jsonPath("$.code").value(0));
        // After deletion, the get answer's data is empty.
        mockMvc.perform(get("/module/biz/domain/get").param("domainId", domainId)).andExpect(jsonPath("$.data").isEmpty());
    }

    @Test
    void domainsTakeTheNextOrderAndASortedDomainTakesItsTargetsPlace() throws Exception {
        String first = addDomain(unique("d"));
        String second = addDomain(unique("d"));
        int firstOrder = order("biz_domain", "domain_id", first);
        // A newer domain gets a higher order than an older one.
        assertTrue(order("biz_domain", "domain_id", second) > firstOrder);

        // Sorting second onto first: if first held order k, second takes k and first moves to k +
        // 1.
        mockMvc.perform(put("/module/biz/domain/sort").param("sourceId", second).param("targetId", first))
                .andExpect(jsonPath("$.code").value(0));
        assertEquals(firstOrder, order("biz_domain", "domain_id", second));
        assertEquals(firstOrder + 1, order("biz_domain", "domain_id", first));
    }

    @Test
    void domainRequestsWithoutTheirRequiredValuesAreRefused() throws Exception {
        // A get without domainId is answered with 400.
        mockMvc.perform(get("/module/biz/domain/get")).andExpect(status().isBadRequest());
        String domainId = addDomain(unique("d"));
        // Leaving out isEnabled makes perform throw, and the domain keeps is_enabled 1.
        assertThrows(Exception.class, () -> mockMvc.perform(put("/module/biz/domain/updateEnabled").param("domainIds", domainId)));
        assertEquals(1, jdbcTemplate.queryForObject("select is_enabled from biz_domain where domain_id = ?", Integer.class, domainId));
    }

    @Test
    void entityIsAddedListedSortedWithinItsDomainAndDeleted() throws Exception {
        String domainId = addDomain(unique("d"));
        String first = addEntity(domainId, unique("e"));
        String second = addEntity(domainId, unique("e"));

        // Entities are listed in order, so the first one added comes first of the two.
        mockMvc.perform(get("/module/biz/entity/list").param("domainId", domainId))
                .andExpect(jsonPath("$.count").value(2)).andExpect(jsonPath("$.data[0].entityId").value(first));
        // The update also sets a new code and table name, which are read back through get.
        mockMvc.perform(put("/module/biz/entity/update").param("entityId", first).param("entityName", "改名")
                .param("entityCode", "c").param("dbTableName", "T_C"))
                .andExpect(jsonPath("$.code").value(0));
        mockMvc.perform(get("/module/biz/entity/get").param("entityId", first))
                .andExpect(jsonPath("$.data.entityName").value("改名")).andExpect(jsonPath("$.data.dbTableName").value("T_C"));

        int firstOrder = order("biz_entity", "entity_id", first);
        // The sort is limited to the given domain; the orders move as they do for domains.
        mockMvc.perform(put("/module/biz/entity/sort").param("sourceId", second).param("targetId", first).param("domainId", domainId))
                .andExpect(jsonPath("$.code").value(0));
        assertEquals(firstOrder, order("biz_entity", "entity_id", second));
        assertEquals(firstOrder + 1, order("biz_entity", "entity_id", first));

        mockMvc.perform(put("/module/biz/entity/updateEnabled").param("entityIds", first, second).param("isEnabled", "0"))
                .andExpect(jsonPath("$.code").value(0));
        // Filtering on isEnabled 1 after disabling both entities finds none.
        mockMvc.perform(get("/module/biz/entity/list").param("domainId", domainId).param("isEnabled", "1"))
                .andExpect(jsonPath("$.count").value(0));

        mockMvc.perform(delete("/module/biz/entity/delete").param("entityIds", first, second)).andExpect(jsonPath("$.code").value(0));
        mockMvc.perform(get("/module/biz/entity/list").param("domainId", domainId)).andExpect(jsonPath("$.count").value(0));
    }

    @Test
    void entityWithoutItsTableNameIsNotAdded() throws Exception {
        String domainId = addDomain(unique("d"));
        String code = unique("e");
        // Without dbTableName the add throws, and no row with that code is written.
        assertThrows(Exception.class, () -> mockMvc.perform(post("/module/biz/entity/add").param("domainId", domainId)
                .param("entityName", "n").param("entityCode", code)));
        assertEquals(0, jdbcTemplate.queryForObject("select count(*) from biz_entity where entity_code = ?", Integer.class, code));
    }
}
