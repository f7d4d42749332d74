/*
 * Exercises the tag endpoints: adding, renaming, fetching and searching tags by part of the name,
 * linking tags to an info id and deleting tags. It counts rows in the INFO_TAG link table directly
 * through JdbcTemplate. Tag names embed a random suffix, so a search on the suffix counts only
 * this test's tags.
 */
package com.calrenor.pd.infopublish;

import com.jayway.jsonpath.JsonPath;
import org.junit.jupiter.api.Test;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.boot.test.autoconfigure.web.servlet.AutoConfigureMockMvc;
import org.springframework.boot.test.context.SpringBootTest;
import org.springframework.jdbc.core.JdbcTemplate;
import org.springframework.test.web.servlet.MockMvc;

import java.util.UUID;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.springframework.test.web.servlet.request.MockMvcRequestBuilders.delete;
import static org.springframework.test.web.servlet.request.MockMvcRequestBuilders.get;
import static org.springframework.test.web.servlet.request.MockMvcRequestBuilders.post;
import static org.springframework.test.web.servlet.request.MockMvcRequestBuilders.put;
import static org.springframework.test.web.servlet.result.MockMvcResultMatchers.jsonPath;

@SpringBootTest
@AutoConfigureMockMvc
class TagControllerTest {

    @Autowired
    private MockMvc mvc;
    @Autowired
    private JdbcTemplate jdbcTemplate;

    private final String suffix = UUID.randomUUID().toString().substring(0, 8);

    /**
     * Returns the new tag id read from the data field of the add reply.
     */
    private String addTag(String name) throws Exception {
        return JsonPath.read(mvc.perform(post("/tagInfo/tag/add").param("tagName", name)).andReturn().getResponse().getContentAsString(), "$.data");
    }

    /**
     * Counts link rows for one info id straight from the database, apart from the endpoints.
     */
    private int links(String infoId) {
        return jdbcTemplate.queryForObject("SELECT COUNT(*) FROM INFO_TAG WHERE INFO_ID = ?", Integer.class, infoId);
    }

    @Test
    void tagsAreKeptFoundLinkedAndDeletedWithTheirLinks() throws Exception {
        String first = addTag("first " + suffix);
        String second = addTag("second " + suffix);
        mvc.perform(put("/tagInfo/tag/update").param("tagId", second).param("tagName", "renamed " + suffix));
        mvc.perform(get("/tagInfo/tag/get").param("tagId", second)).andExpect(jsonPath("$.data.tagName").value("renamed " + suffix));
        // The search matches part of the name: "first …" and the renamed "renamed …" both contain
        // the suffix, giving 2.
        mvc.perform(get("/tagInfo/tag/list").param("tagName", suffix)).andExpect(jsonPath("$.count").value(2));

        String infoId = "info-" + suffix;
        // The save endpoint is mapped to DELETE and links the info to both tag ids. The info id
        // has no row in INFO_CONTENT, and linking still succeeds.
        mvc.perform(delete("/tagInfo/tag/save").param("infoId", infoId).param("tagIds", first, second));
        assertEquals(2, links(infoId));
        // Deleting the second tag also removes its link, so the count drops from 2 to 1 and the
        // name search finds one tag.
        mvc.perform(delete("/tagInfo/tag/delete").param("ids", second));
        assertEquals(1, links(infoId));
        mvc.perform(get("/tagInfo/tag/list").param("tagName", suffix)).andExpect(jsonPath("$.count").value(1));
        // saving without tags clears the info's links
        mvc.perform(delete("/tagInfo/tag/save").param("infoId", infoId));
        assertEquals(0, links(infoId));
    }
}
