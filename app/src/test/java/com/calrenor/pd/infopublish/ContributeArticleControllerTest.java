/*
 * Walks one author's articles through add, read, edit, state change, delete and list. The author
 * comes from the X-User-Id header on the add calls. The new article id is read from $.data of each
 * add response. A random author per test instance keeps the final list to this test's own
 * articles, so its count can be checked exactly.
 */
package com.calrenor.pd.infopublish;

import com.jayway.jsonpath.JsonPath;
import org.junit.jupiter.api.Test;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.boot.test.autoconfigure.web.servlet.AutoConfigureMockMvc;
import org.springframework.boot.test.context.SpringBootTest;
import org.springframework.test.web.servlet.MockMvc;

import java.util.UUID;

import static org.springframework.test.web.servlet.request.MockMvcRequestBuilders.delete;
import static org.springframework.test.web.servlet.request.MockMvcRequestBuilders.get;
import static org.springframework.test.web.servlet.request.MockMvcRequestBuilders.post;
import static org.springframework.test.web.servlet.request.MockMvcRequestBuilders.put;
import static org.springframework.test.web.servlet.result.MockMvcResultMatchers.jsonPath;
import static org.springframework.test.web.servlet.result.MockMvcResultMatchers.status;

@SpringBootTest
@AutoConfigureMockMvc
class ContributeArticleControllerTest {

    @Autowired
    private MockMvc mvc;

    /**
     * Random per instance, so listing by userId sees only articles this test created.
     */
    private final String userId = "author-" + UUID.randomUUID().toString().substring(0, 8);

    @Test
    void articleIsContributedAsDraftByTheUserAndChangesState() throws Exception {
        // No articleState is sent, and the read below expects state 1 for a fresh contribution.
        String articleId = JsonPath.read(mvc.perform(post("/infoPublish/article/add").header("X-User-Id", userId)
                .param("title", "story").param("articleContent", "text")).andReturn().getResponse().getContentAsString(), "$.data");
        // Added with state 2 explicitly; this article exists only to be deleted.
        String other = JsonPath.read(mvc.perform(post("/infoPublish/article/add").header("X-User-Id", userId)
                .param("title", "other").param("articleState", "2")).andReturn().getResponse().getContentAsString(), "$.data");

        mvc.perform(get("/infoPublish/article/get").param("articleId", articleId))
                .andExpect(jsonPath("$.data.createUserId").value(userId))
                .andExpect(jsonPath("$.data.articleState").value(1));
        mvc.perform(put("/infoPublish/article/update").param("articleId", articleId).param("title", "story v2"));
        mvc.perform(put("/infoPublish/article/state/update").param("articleId", articleId).param("articleState", "2"));
        mvc.perform(get("/infoPublish/article/get").param("articleId", articleId))
                .andExpect(jsonPath("$.data.title").value("story v2"))
                .andExpect(jsonPath("$.data.articleState").value(2));
        // A state update without articleState is answered with 400 Bad Request.
        mvc.perform(put("/infoPublish/article/state/update").param("articleId", articleId))
                .andExpect(status().isBadRequest());

        // After the second article is deleted, the list must hold one article, the edited one.
        mvc.perform(delete("/infoPublish/article/delete").param("ids", other));
        mvc.perform(get("/infoPublish/article/list").param("userId", userId))
                .andExpect(jsonPath("$.count").value(1))
                .andExpect(jsonPath("$.data[0].articleId").value(articleId));
    }
}
