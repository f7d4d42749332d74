/*
 * Drives the entity-property endpoints over MockMvc. Two properties are added to a fresh entity
 * id: one with default flags, and one marked not built-in and required. The list is expected to
 * group them under the keys "1" and "0" by the built-in flag. The default one is then given a
 * display name and deleted, and each change is checked through the list.
 */
package com.calrenor.pd.dynamicform;

import org.junit.jupiter.api.Test;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.boot.test.autoconfigure.web.servlet.AutoConfigureMockMvc;
import org.springframework.boot.test.context.SpringBootTest;
import org.springframework.test.web.servlet.MockMvc;

import com.jayway.jsonpath.JsonPath;

import static org.hamcrest.Matchers.hasSize;
import static org.springframework.test.web.servlet.request.MockMvcRequestBuilders.delete;
import static org.springframework.test.web.servlet.request.MockMvcRequestBuilders.get;
import static org.springframework.test.web.servlet.request.MockMvcRequestBuilders.post;
import static org.springframework.test.web.servlet.request.MockMvcRequestBuilders.put;
import static org.springframework.test.web.servlet.result.MockMvcResultMatchers.jsonPath;

@SpringBootTest
@AutoConfigureMockMvc
class EntityPropertyControllerTest {

    private static final String BASE = "/module/dynamicform/entity/property/";

    @Autowired
    private MockMvc mockMvc;

    @Test
    void propertiesAreListedByBuiltInFlagWithTheirDefaultsAndChanged() throws Exception {
        // A unique entity id keeps this run's properties apart from rows left by other tests. No
        // entity row is created; the id only serves as a key.
        String entityId = FormControllerTest.unique("e");
        // This add sends no isBuiltIn or isRequired, and its response data is used as the property
        // id. The list later shows it under key "1" with isRequired 0, so those are the defaults.
        String builtIn = JsonPath.read(mockMvc.perform(post(BASE + "add").param("entityId", entityId)
                .param("propertyName", "name").param("propertyCode", "name")).andReturn().getResponse().getContentAsString(), "$.data");
        mockMvc.perform(post(BASE + "add").param("entityId", entityId).param("propertyName", "age").param("propertyCode", "age")
                .param("isBuiltIn", "0").param("isRequired", "1"));

        // $.data.1 and $.data.0 address object keys, so the list answers with a map keyed by the
        // built-in flag, not an array.
        mockMvc.perform(get(BASE + "list").param("entityId", entityId))
                .andExpect(jsonPath("$.data.1", hasSize(1))).andExpect(jsonPath("$.data.1[0].isRequired").value(0))
                .andExpect(jsonPath("$.data.0[0].propertyCode").value("age"))
                .andExpect(jsonPath("$.data.0[0].isRequired").value(1));

        // isBuiltIn is sent as 1 so the property stays under key "1", where the next list looks
        // for the new display name.
        mockMvc.perform(put(BASE + "update").param("propertyId", builtIn).param("entityId", entityId)
                .param("propertyName", "name").param("displayName", "姓名").param("isBuiltIn", "1"))
                .andExpect(jsonPath("$.code").value(0));
        mockMvc.perform(get(BASE + "list").param("entityId", entityId)).andExpect(jsonPath("$.data.1[0].displayName").value("姓名"));

        mockMvc.perform(delete(BASE + "delete").param("ids", builtIn)).andExpect(jsonPath("$.code").value(0));
        // Once the only built-in property is deleted, key "1" is expected to be absent entirely,
        // not present as an empty array.
        mockMvc.perform(get(BASE + "list").param("entityId", entityId)).andExpect(jsonPath("$.data.1").doesNotExist());
    }
}
