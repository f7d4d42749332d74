/*
 * Covers the teacher recommendation workbench and its extension rows. The first test creates a
 * draft whose recommender, department and user name come from request headers, shows that a draft
 * stays out of the admin list, submits it, replaces its business lines, and checks the listed row
 * with its teach objects and business lines before deleting it. recommend() creates an already
 * submitted recommendation for the approval test. That test posts a workflow state change from 2
 * to 3 over HTTP and expects both the recommendation's new state and a teacher of the same name.
 * The last test uses the extension endpoints on their own, with a recommendation id that has no
 * recommendation row.
 */
package com.calrenor.pd.elearning.basic.teacher;

import org.junit.jupiter.api.Test;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.boot.test.autoconfigure.web.servlet.AutoConfigureMockMvc;
import org.springframework.boot.test.context.SpringBootTest;
import org.springframework.test.web.servlet.MockMvc;

import java.nio.charset.StandardCharsets;
import java.util.Base64;
import java.util.UUID;

import static org.hamcrest.Matchers.contains;
import static org.hamcrest.Matchers.containsInAnyOrder;
import static org.hamcrest.Matchers.hasItem;
import static org.springframework.test.web.servlet.request.MockMvcRequestBuilders.delete;
import static org.springframework.test.web.servlet.request.MockMvcRequestBuilders.get;
import static org.springframework.test.web.servlet.request.MockMvcRequestBuilders.post;
import static org.springframework.test.web.servlet.request.MockMvcRequestBuilders.put;
import static org.springframework.test.web.servlet.result.MockMvcResultMatchers.jsonPath;

@SpringBootTest
@AutoConfigureMockMvc
class TeacherRecommendControllerTest {

    @Autowired
    private MockMvc mockMvc;

    @Test
    void aRecommendationKeepsItsRecommenderAndExtensionsUntilDeleted() throws Exception {
        String name = "荐" + UUID.randomUUID().toString().substring(0, 8);
        // These rows belong to "other-" plus the name, never to the recommendation under test, so
        // they only fill the extension table; the teachObjects check below then shows its rows are
        // found by their recommendID and not by taking the first page.
        for (int i = 0; i < 11; i++) { // more extension rows than a default page holds
            mockMvc.perform(post("/teacherRecommendExt").header("authService.USERID", "u1").param("recommendID", "other-" + name).param("extCode", "teachObject").param("extValue", "X"));
        }
        // The user name header is the Base64 of the UTF-8 bytes, and the response must show it
        // decoded back to the Chinese text.
        String id = com.jayway.jsonpath.JsonPath.read(mockMvc.perform(post("/workbench/teacherRecommend")
                        .header("authService.USERID", "u1").header("authService.DEPARTID", "d1")
                        .header("authService.USERNAME", Base64.getEncoder().encodeToString("推荐人".getBytes(StandardCharsets.UTF_8)))
                        .param("name", name).param("state", "1")
                        .param("teachObjects", "O1", "O2").param("businessLines", "B1"))
                .andExpect(jsonPath("$.data.recommendUserName").value("推荐人"))
                .andReturn().getResponse().getContentAsString(StandardCharsets.UTF_8), "$.data.recommendID");

        // a draft is not in the admin list; once submitted it is, with its extensions
        mockMvc.perform(get("/workbench/teacherRecommend").param("searchName", name)).andExpect(jsonPath("$.count").value(0));
        // The responses of the state update and of the edit are not checked; the list query below
        // is what shows both took effect.
        mockMvc.perform(put("/workbench/teacherRecommend/updateRecommendState").param("recommendID", id).param("state", "2"));
        // Only businessLines is sent, and the list later shows exactly B2 while both teach objects
        // stay, so sending a list replaces that list and leaving one out keeps it.
        mockMvc.perform(put("/workbench/teacherRecommend").param("recommendID", id).param("businessLines", "B2"));
        mockMvc.perform(get("/workbench/teacherRecommend").param("searchName", name))
                .andExpect(jsonPath("$.count").value(1))
                .andExpect(jsonPath("$.data[0].state").value(2))
                .andExpect(jsonPath("$.data[0].recommendOrgID").value("d1"))
                .andExpect(jsonPath("$.data[0].teachObjects", containsInAnyOrder("O1", "O2")))
                .andExpect(jsonPath("$.data[0].businessLines", contains("B2")));

        mockMvc.perform(delete("/workbench/teacherRecommend").param("ids", id));
        // After the delete the detail has no data node at all, not an empty object.
        mockMvc.perform(get("/workbench/teacherRecommend/" + id)).andExpect(jsonPath("$.data").doesNotExist());
    }

    /**
     * Creates a recommendation straight in state 2 with one teach object and returns its
     * recommendID; the recommender headers are those of the first test.
     */
    private String recommend(String name) throws Exception {
        return com.jayway.jsonpath.JsonPath.read(mockMvc.perform(post("/workbench/teacherRecommend")
                        .header("authService.USERID", "u1").header("authService.DEPARTID", "d1")
                        .header("authService.USERNAME", Base64.getEncoder().encodeToString("推荐人".getBytes(StandardCharsets.UTF_8)))
                        .param("name", name).param("state", "2").param("teachObjects", "O1"))
                .andReturn().getResponse().getContentAsString(StandardCharsets.UTF_8), "$.data.recommendID");
    }

    @Test
    void anApprovedRecommendationBecomesATeacher() throws Exception {
        String name = "批" + UUID.randomUUID().toString().substring(0, 8);
        String id = recommend(name);

        // The workflow's state change is posted to the HTTP endpoint here instead of the message
        // exchange, and the call must return "2000" before the state is read.
        mockMvc.perform(post("/workbench/message/teacherRecommendState").param("modelCode", "teacherRecommend")
                        .param("businessID", id).param("fromState", "2").param("toState", "3"))
                .andExpect(jsonPath("$.code").value("2000"));

        mockMvc.perform(get("/workbench/teacherRecommend/" + id)).andExpect(jsonPath("$.data.state").value(3));
        // contains(name) needs exactly one teacher with this name in the result, so the approval
        // must create one teacher and no duplicate.
        mockMvc.perform(get("/workbench/user/teacher").header("authService.USERID", "admin1").param("searchName", name))
                .andExpect(jsonPath("$.data[*].name", contains(name)));
    }

    @Test
    void anExtensionOfARecommendationIsStoredChangedAndListed() throws Exception {
        String recommendID = "r-" + UUID.randomUUID();
        // The recommendID is random and belongs to no recommendation, so an extension row can be
        // stored without its parent.
        String extID = com.jayway.jsonpath.JsonPath.read(mockMvc.perform(post("/teacherRecommendExt").header("authService.USERID", "u1")
                        .param("recommendID", recommendID).param("extCode", "teachObject").param("extValue", "O1"))
                .andReturn().getResponse().getContentAsString(StandardCharsets.UTF_8), "$.data.extID");
        // Only extValue is sent, and the detail below still shows the original recommendID, so
        // leaving a field out of the update keeps its stored value.
        mockMvc.perform(put("/teacherRecommendExt").param("extID", extID).param("extValue", "O2"));

        mockMvc.perform(get("/teacherRecommendExt/" + extID))
                .andExpect(jsonPath("$.data.recommendID").value(recommendID)).andExpect(jsonPath("$.data.extValue").value("O2"));
        // A pageSize of -1 lists every extension row, so the new one is found however many rows
        // earlier tests left.
        mockMvc.perform(get("/teacherRecommendExt").param("pageSize", "-1")).andExpect(jsonPath("$.data[*].extID", hasItem(extID)));
    }
}
