package com.calrenor.pd.elearning.basic.resource;

import java.util.UUID;

import org.junit.jupiter.api.Test;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.boot.test.autoconfigure.web.servlet.AutoConfigureMockMvc;
import org.springframework.boot.test.context.SpringBootTest;
import org.springframework.test.web.servlet.MockMvc;

import com.jayway.jsonpath.JsonPath;

import static org.hamcrest.Matchers.contains;
import static org.springframework.test.web.servlet.request.MockMvcRequestBuilders.delete;
import static org.springframework.test.web.servlet.request.MockMvcRequestBuilders.get;
import static org.springframework.test.web.servlet.request.MockMvcRequestBuilders.post;
import static org.springframework.test.web.servlet.request.MockMvcRequestBuilders.put;
import static org.springframework.test.web.servlet.result.MockMvcResultMatchers.jsonPath;

@SpringBootTest
@AutoConfigureMockMvc
class ResourceControllerTest {

    private static final String BASE = "/workbench/resource";

    @Autowired
    private MockMvc mockMvc;

    private String add(String category, String scope, String title) throws Exception {
        String body = mockMvc.perform(post(BASE).header("authService.USERID", "res-user").header("authService.USERNAME", "")
                .header("authService.ROLES", "r").param("resourceTitle", title).param("resourceType", "1")
                .param("resourceCategoryID", category).param("scopeCode", scope).param("useScope", "1"))
                .andExpect(jsonPath("$.code").value("2000")).andReturn().getResponse().getContentAsString();
        return JsonPath.read(body, "$.data.resourceID");
    }

    @Test
    void resourcesAreNumberedInTheirCategoryPinnedFirstAndDeleted() throws Exception {
        String key = UUID.randomUUID().toString();
        String category = "res-cat-" + key, scope = "/0/" + key + "/";
        String first = add(category, scope, "资料1-" + key);
        String second = add(category, scope, "资料2-" + key);

        mockMvc.perform(get(BASE).header("authService.SCOPECODE", scope).param("searchCategoryID", category))
                .andExpect(jsonPath("$.data[*].orderNum", contains(1, 2)));

        mockMvc.perform(put(BASE + "/updateTop").param("ids", second).param("state", "1"))
                .andExpect(jsonPath("$.code").value("2000"));
        mockMvc.perform(get(BASE).header("authService.SCOPECODE", scope).param("searchCategoryID", category))
                .andExpect(jsonPath("$.data[*].resourceID", contains(second, first)))
                .andExpect(jsonPath("$.data[0].isTop").value(1));

        mockMvc.perform(delete(BASE).param("ids", second)).andExpect(jsonPath("$.code").value("2000"));
        mockMvc.perform(get(BASE).header("authService.SCOPECODE", scope).param("searchCategoryID", category))
                .andExpect(jsonPath("$.count").value(1));
    }

    @Test
    void theStateReceiverPublishesAResource() throws Exception {
        String key = UUID.randomUUID().toString();
        String category = "res-cat-" + key, scope = "/0/" + key + "/";
        String id = add(category, scope, "资料-" + key);

        mockMvc.perform(post(BASE + "/resourceState").param("modelCode", "resourceState").param("businessID", id)
                .param("fromState", "1").param("toState", "2")).andExpect(jsonPath("$.code").value("2000"));
        mockMvc.perform(get(BASE).header("authService.SCOPECODE", scope).param("searchCategoryID", category).param("searchState", "2"))
                .andExpect(jsonPath("$.data[*].resourceID", contains(id)));
    }
}
