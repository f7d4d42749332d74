/*
 * Tests group and property management within one form through MockMvc. Helpers add a form under a
 * random domain id, add groups bound to the fixed entity id e1, add several properties in one
 * indexed batch request, and list a group's property ids in order. No domain or entity rows are
 * created for these ids. The tests cover sorting, moving and deleting, working out the next cf
 * code, and refusing a group with no entity or a property code repeated in one group.
 */
package com.calrenor.pd.dynamicform;

import java.util.List;

import org.junit.jupiter.api.Test;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.boot.test.autoconfigure.web.servlet.AutoConfigureMockMvc;
import org.springframework.boot.test.context.SpringBootTest;
import org.springframework.jdbc.core.JdbcTemplate;
import org.springframework.test.web.servlet.MockMvc;

import com.jayway.jsonpath.JsonPath;

import static org.hamcrest.Matchers.contains;
import static org.hamcrest.Matchers.hasSize;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.springframework.test.web.servlet.request.MockMvcRequestBuilders.delete;
import static org.springframework.test.web.servlet.request.MockMvcRequestBuilders.get;
import static org.springframework.test.web.servlet.request.MockMvcRequestBuilders.post;
import static org.springframework.test.web.servlet.request.MockMvcRequestBuilders.put;
import static org.springframework.test.web.servlet.result.MockMvcResultMatchers.jsonPath;

@SpringBootTest
@AutoConfigureMockMvc
class FormGroupControllerTest {

    private static final String BASE = "/module/dynamicform/form/property/";

    @Autowired
    private MockMvc mockMvc;

    @Autowired
    private JdbcTemplate jdbcTemplate;

    private String addForm() throws Exception {
        return JsonPath.read(mockMvc.perform(post("/module/dynamicform/form/add").param("domainId", FormControllerTest.unique("d"))
                .param("formCode", FormControllerTest.unique("f"))).andReturn().getResponse().getContentAsString(), "$.data");
    }

    private String addGroup(String formId, String code) throws Exception {
        return JsonPath.read(mockMvc.perform(post(BASE + "group/add").param("formId", formId).param("groupName", code)
                .param("groupCode", code).param("isEnabled", "1").param("entityId", "e1"))
                .andReturn().getResponse().getContentAsString(), "$.data");
    }

    private void addProperties(String groupId, String... codes) throws Exception {
        org.springframework.test.web.servlet.request.MockHttpServletRequestBuilder request = post(BASE + "batchAdd").param("groupId", groupId);
        for (int i = 0; i < codes.length; i++) {
            // Indexes count up from 0. For example, codes cf1 and cf2 become formPropertyList[0]
            // and formPropertyList[1] in the same request.
            request.param("formPropertyList[" + i + "].propertyName", codes[i]).param("formPropertyList[" + i + "].propertyCode", codes[i]);
        }
        mockMvc.perform(request).andExpect(jsonPath("$.code").value(0));
    }

    private List<String> propertyIds(String groupId) throws Exception {
        // The ids come back in the order the endpoint lists them. The sort test uses that order as
        // positions.
        return JsonPath.read(mockMvc.perform(get(BASE + "listByGroup").param("groupId", groupId))
                .andReturn().getResponse().getContentAsString(), "$.data[*].propertyId");
    }

    @Test
    void groupsAndTheirPropertiesAreAddedSortedMovedAndDeleted() throws Exception {
        String formId = addForm();
        // The form add creates the base group itself and returns only the form id, so the group is
        // found with SQL.
        String base = jdbcTemplate.queryForObject("select group_id from dfs_form_property_group where form_id = ?", String.class, formId);
        String detail = addGroup(formId, "detail");
        // The base group created with the form has code BaseInformation and lists ahead of groups
        // added later.
        mockMvc.perform(get(BASE + "group/list").param("formId", formId))
                .andExpect(jsonPath("$.data[*].groupCode", contains("BaseInformation", "detail")));

        addProperties(detail, "cf1", "cf2", "cf7");
        List<String> ids = propertyIds(detail);
        // Sorting the third property onto the first puts it in front, so cf1, cf2, cf7 becomes
        // cf7, cf1, cf2.
        mockMvc.perform(put(BASE + "property/sort").param("sourceId", ids.get(2)).param("targetId", ids.get(0)).param("groupId", detail));
        mockMvc.perform(get(BASE + "listByGroup").param("groupId", detail))
                .andExpect(jsonPath("$.data[*].propertyCode", contains("cf7", "cf1", "cf2")));
        // The next code is one above the highest cf number in the form, so cf7 gives cf8 whatever
        // the order.
        mockMvc.perform(get(BASE + "getNextPropertyCode").param("formId", formId)).andExpect(jsonPath("$.data").value("cf8"));

        mockMvc.perform(put(BASE + "property/update").param("propertyId", ids.get(0)).param("displayName", "一"))
                .andExpect(jsonPath("$.code").value(0));
        // ids was read before sorting, so ids.get(0) is still cf1. It moves to the base group with
        // its new display name and leaves cf7 and cf2 in detail.
        mockMvc.perform(put(BASE + "move").param("propertyIds", ids.get(0)).param("groupId", base));
        mockMvc.perform(get(BASE + "listByForm").param("formId", formId))
                .andExpect(jsonPath("$.data[0].formPropertyList[0].displayName").value("一"))
                .andExpect(jsonPath("$.data[1].formPropertyList", hasSize(2)));

        // Sorting detail onto base moves detail ahead of the base group.
        mockMvc.perform(put(BASE + "group/sort").param("sourceId", detail).param("targetId", base).param("formId", formId));
        mockMvc.perform(get(BASE + "group/list").param("formId", formId))
                .andExpect(jsonPath("$.data[*].groupCode", contains("detail", "BaseInformation")));

        // A group that still holds properties cannot be deleted (code -1). Its properties are
        // deleted first, and then the same call succeeds, leaving only the base group.
        mockMvc.perform(delete(BASE + "group/delete").param("ids", detail)).andExpect(jsonPath("$.code").value(-1));
        mockMvc.perform(delete(BASE + "delete").param("ids", propertyIds(detail).toArray(new String[0])));
        mockMvc.perform(delete(BASE + "group/delete").param("ids", detail)).andExpect(jsonPath("$.code").value(0));
        mockMvc.perform(get(BASE + "group/list").param("formId", formId)).andExpect(jsonPath("$.data", hasSize(1)));
    }

    @Test
    void theNextPropertyCodeSkipsCodesWithoutANumberAfterCf() throws Exception {
        String formId = addForm();
        addProperties(addGroup(formId, "g"), "cf3", "cfType");
        mockMvc.perform(get(BASE + "getNextPropertyCode").param("formId", formId)).andExpect(jsonPath("$.data").value("cf4"));
    }

    @Test
    void aGroupNeedsAnEntityAndAGroupTakesNoPropertyCodeTwice() throws Exception {
        String formId = addForm();
        // A group added without an entityId is refused with code -1.
        mockMvc.perform(post(BASE + "group/add").param("formId", formId).param("groupName", "g"))
                .andExpect(jsonPath("$.code").value(-1));
        String group = addGroup(formId, "g");
        addProperties(group, "name");
        // age and name go in one batch while name already exists in the group. The request throws,
        // and the group still has one property afterwards, so age was not kept either.
        assertThrows(Exception.class, () -> addProperties(group, "age", "name"));
        assertEquals(1, propertyIds(group).size());
    }
}
