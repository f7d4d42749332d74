/*
 * Checks the order of top entries within a category. Placing a top at a number pushes later ones
 * down when that number is taken, and an existing top can be moved. The public list shows tops
 * first, deleting a top closes the gap in order numbers, and changes evict the category's cache
 * entry. publishedInfo adds and passes an info, and topTitles reads the current top order. The
 * steps must run in this order, because each expected list follows from the one before it.
 */
package com.calrenor.pd.infopublish;

import com.calrenor.kduck.cache.CacheHelper;
import com.jayway.jsonpath.JsonPath;
import org.junit.jupiter.api.Test;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.boot.test.autoconfigure.web.servlet.AutoConfigureMockMvc;
import org.springframework.boot.test.context.SpringBootTest;
import org.springframework.jdbc.core.JdbcTemplate;
import org.springframework.test.web.servlet.MockMvc;

import java.util.List;
import java.util.UUID;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.springframework.test.web.servlet.request.MockMvcRequestBuilders.delete;
import static org.springframework.test.web.servlet.request.MockMvcRequestBuilders.get;
import static org.springframework.test.web.servlet.request.MockMvcRequestBuilders.post;
import static org.springframework.test.web.servlet.request.MockMvcRequestBuilders.put;

@SpringBootTest
@AutoConfigureMockMvc
class TopInfoControllerTest {

    @Autowired
    private MockMvc mvc;
    @Autowired
    private JdbcTemplate jdbcTemplate;

    private final String suffix = UUID.randomUUID().toString().substring(0, 8);

    /**
     * The add and audit replies go unchecked; the id is read back by the unique title, so a failed
     * add surfaces as an exception from queryForObject.
     */
    private String publishedInfo(String categoryId, String title) throws Exception {
        mvc.perform(post("/infoPublish/info/add").header("X-User-Id", "top-" + suffix)
                .param("categoryId", categoryId).param("title", title));
        String infoId = jdbcTemplate.queryForObject("SELECT INFO_ID FROM INFO_CONTENT WHERE TITLE = ?", String.class, title);
        mvc.perform(put("/infoPublish/audit/submit").header("X-User-Id", "top-" + suffix)
                .param("infoId", infoId).param("title", title).param("auditResult", "1"));
        return infoId;
    }

    /**
     * Returns the titles of the top list in the order the reply gives them.
     */
    private List<String> topTitles(String categoryId) throws Exception {
        String body = mvc.perform(get("/infoPublish/top/list").param("categoryId", categoryId)).andReturn().getResponse().getContentAsString();
        return JsonPath.read(body, "$.data[*].title");
    }

    @Test
    void topInfoIsPlacedShiftedReorderedAndListedFirst() throws Exception {
        String code = "TOP-" + suffix;
        String categoryId = JsonPath.read(mvc.perform(post("/infoPublish/category/add").param("categoryName", code)
                .param("categoryCode", code)).andReturn().getResponse().getContentAsString(), "$.data");
        String a = publishedInfo(categoryId, "A " + suffix);
        String b = publishedInfo(categoryId, "B " + suffix);
        String c = publishedInfo(categoryId, "C " + suffix);
        publishedInfo(categoryId, "plain " + suffix);

        // Seeding the cache under the category code and finding it empty after the first add shows
        // that adding a top evicts that key.
        CacheHelper.put(code, "cached");
        mvc.perform(post("/infoPublish/top/add").param("categoryId", categoryId).param("infoId", a).param("orderNum", "1"));
        assertNull(CacheHelper.get(code));
        // no top holds number 9, so B goes after the last one
        mvc.perform(post("/infoPublish/top/add").param("categoryId", categoryId).param("infoId", b).param("orderNum", "9"));
        // number 1 is taken, so C takes it and the others move down
        mvc.perform(post("/infoPublish/top/add").param("categoryId", categoryId).param("infoId", c).param("orderNum", "1"));
        // Trace: A is placed at 1, then B asks for 9 and goes to 2 after the last. C asks for 1,
        // takes it, and pushes A to 2 and B to 3, giving C, A, B.
        assertEquals(List.of("C " + suffix, "A " + suffix, "B " + suffix), topTitles(categoryId));

        // a top already there moves to the number asked for
        mvc.perform(post("/infoPublish/top/add").param("categoryId", categoryId).param("infoId", b).param("orderNum", "1"));
        // B moves from 3 to 1, and C and A each move down one, giving B, C, A.
        assertEquals(List.of("B " + suffix, "C " + suffix, "A " + suffix), topTitles(categoryId));

        String body = mvc.perform(get("/infoPublish/info/public/list").param("categoryId", categoryId)).andReturn().getResponse().getContentAsString();
        // The public list puts the tops first in their order, then the plain info.
        assertEquals(List.of("B " + suffix, "C " + suffix, "A " + suffix, "plain " + suffix), JsonPath.read(body, "$.data[*].title"));

        String cTopId = jdbcTemplate.queryForObject("SELECT TOP_ID FROM INFO_TOP WHERE INFO_ID = ?", String.class, c);
        // Deleting C from position 2 leaves B and A, and the stored numbers are expected to close
        // up to 1 and 2.
        mvc.perform(delete("/infoPublish/top/delete").param("ids", cTopId));
        assertEquals(List.of("B " + suffix, "A " + suffix), topTitles(categoryId));
        assertEquals(List.of(1, 2), jdbcTemplate.queryForList("SELECT ORDER_NUM FROM INFO_TOP WHERE CATEGORY_ID = ? ORDER BY ORDER_NUM",
                Integer.class, categoryId));

        // An id that matches no top makes the delete throw.
        assertThrows(Exception.class, () -> mvc.perform(delete("/infoPublish/top/delete").param("ids", "none-" + suffix)));
    }
}
