/*
 * Integration tests for the dynamic-form endpoints, which build real fixtures through HTTP calls
 * and the database. domainWithEntity adds a domain, an entity in it and two entity properties,
 * finding ids with SQL because those add responses are not read. formWithProperties adds a form,
 * binds the group that the form add creates to the entity, and then adds form properties one
 * request at a time. The tests publish and roll back versions, check that publishing is refused
 * for unbound groups or missing required properties, and copy and delete forms. unique is shared
 * with the other test classes in this package.
 */
package com.calrenor.pd.dynamicform;

import java.util.UUID;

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
import static org.junit.jupiter.api.Assertions.assertTrue;
import static org.springframework.test.web.servlet.request.MockMvcRequestBuilders.delete;
import static org.springframework.test.web.servlet.request.MockMvcRequestBuilders.get;
import static org.springframework.test.web.servlet.request.MockMvcRequestBuilders.post;
import static org.springframework.test.web.servlet.request.MockMvcRequestBuilders.put;
import static org.springframework.test.web.servlet.result.MockMvcResultMatchers.jsonPath;

@SpringBootTest
@AutoConfigureMockMvc
class FormControllerTest {

    private static final String FORM = "/module/dynamicform/form/";
    private static final String PROPERTY = "/module/dynamicform/form/property/";

    @Autowired
    private MockMvc mockMvc;

    @Autowired
    private JdbcTemplate jdbcTemplate;

    static String unique(String prefix) {
        // This appends twelve hex characters of a dashless random UUID, so unique("f") gives "f"
        // plus twelve characters. Fresh codes keep list and lookup-by-code checks from matching
        // rows left by earlier runs.
        return prefix + UUID.randomUUID().toString().replace("-", "").substring(0, 12);
    }

    private String data(org.springframework.test.web.servlet.ResultActions result) throws Exception {
        // The form endpoints here answer with a JSON body that carries the payload under data.
        // This helper returns that value as a string, for example a new form's id.
        return JsonPath.read(result.andReturn().getResponse().getContentAsString(), "$.data");
    }

    /** a domain with an entity whose property "name" is required and "age" is not; gives {domainCode, entityId} */
    String[] domainWithEntity() throws Exception {
        String domainCode = unique("d");
        // The add response is ignored, and the domain id is found afterwards by its unique code.
        mockMvc.perform(post("/module/biz/domain/add").param("domainName", "域").param("domainCode", domainCode).param("isEnabled", "1"));
        String domainId = jdbcTemplate.queryForObject("select domain_id from biz_domain where domain_code = ?", String.class, domainCode);
        String entityCode = unique("e");
        mockMvc.perform(post("/module/biz/entity/add").param("domainId", domainId).param("entityName", "实体")
                .param("entityCode", entityCode).param("dbTableName", "T_E").param("isEnabled", "1"));
        String entityId = jdbcTemplate.queryForObject("select entity_id from biz_entity where entity_code = ?", String.class, entityCode);
        // name is added with isRequired 1 and age without it. This way a form that lacks name
        // cannot be published, which publishingNeedsEveryGroupBoundAndItsRequiredPropertiesPresent
        // relies on.
        mockMvc.perform(post("/module/dynamicform/entity/property/add").param("entityId", entityId)
                .param("propertyName", "name").param("propertyCode", "name").param("isRequired", "1"));
        mockMvc.perform(post("/module/dynamicform/entity/property/add").param("entityId", entityId)
                .param("propertyName", "age").param("propertyCode", "age"));
        // Index 0 is the domain id, 1 the domain code and 2 the entity id. Callers pass domain[0]
        // to form calls, domain[1] to getLastedFormStructure and domain[2] as the entity.
        return new String[]{domainId, domainCode, entityId};
    }

    /** a form whose base group is bound to the entity and holds the given property codes; gives {formId, groupId} */
    String[] formWithProperties(String domainId, String entityId, String formCode, String... codes) throws Exception {
        String formId = data(mockMvc.perform(post(FORM + "add").param("domainId", domainId).param("formName", "表单")
                .param("formCode", formCode)));
        // The form add creates a group by itself. queryForObject throws unless exactly one row
        // matches, so a new form must start with exactly one group.
        String groupId = jdbcTemplate.queryForObject("select group_id from dfs_form_property_group where form_id = ?", String.class, formId);
        // Publishing is refused while a group has no entity, so the group is bound here before any
        // properties go in.
        mockMvc.perform(put(PROPERTY + "group/update").param("groupId", groupId).param("entityId", entityId))
                .andExpect(jsonPath("$.code").value(0));
        for (int i = 0; i < codes.length; i++) {
            // Each code goes in its own batchAdd at index 0, so the properties are stored in the
            // order the codes are given.
            mockMvc.perform(post(PROPERTY + "batchAdd").param("groupId", groupId)
                    .param("formPropertyList[0].propertyName", codes[i]).param("formPropertyList[0].propertyCode", codes[i]))
                    .andExpect(jsonPath("$.code").value(0));
        }
        return new String[]{formId, groupId};
    }

    @Test
    void formIsPublishedReadBackByVersionAndRolledBack() throws Exception {
        String[] domain = domainWithEntity();
        String formCode = unique("f");
        String[] form = formWithProperties(domain[0], domain[2], formCode, "name", "age");
        String formId = form[0];

        mockMvc.perform(get(FORM + "list").param("domainId", domain[0]))
                .andExpect(jsonPath("$.data", hasSize(1))).andExpect(jsonPath("$.data[0].formCode").value(formCode));
        // The first publish answers with version number 1.
        mockMvc.perform(post(FORM + "publish").param("formId", formId).param("releaseNote", "v1")).andExpect(jsonPath("$.data").value(1));

        // cf1 is added after version 1, so it belongs only to the working copy and to version 2.
        mockMvc.perform(post(PROPERTY + "batchAdd").param("groupId", form[1])
                .param("formPropertyList[0].propertyName", "extra").param("formPropertyList[0].propertyCode", "cf1"));
        mockMvc.perform(post(FORM + "publish").param("formId", formId).param("releaseNote", "v2")).andExpect(jsonPath("$.data").value(2));

        // Version 1 is read by form id and keeps only name and age. The latest structure is read
        // by domain code and form code, and it has three properties because it includes cf1.
        mockMvc.perform(get(FORM + "getFormStructure").param("formId", formId).param("version", "1"))
                .andExpect(jsonPath("$.data.releaseNote").value("v1"))
                .andExpect(jsonPath("$.data.formGroupList[0].formPropertyList[*].propertyCode", contains("name", "age")));
        mockMvc.perform(get(FORM + "getLastedFormStructure").param("domainCode", domain[1]).param("formCode", formCode))
                .andExpect(jsonPath("$.data.version").value(2))
                .andExpect(jsonPath("$.data.formGroupList[0].formPropertyList", hasSize(3)));
        // With pageSize 1, count still reports both releases while data holds one note, v2. The
        // history is therefore listed newest first.
        mockMvc.perform(get(FORM + "listFormReleaseHistory").param("formId", formId).param("pageSize", "1"))
                .andExpect(jsonPath("$.count").value(2)).andExpect(jsonPath("$.data[*].releaseNote", contains("v2")));

        // Rolling back to version 1 restores the working properties, so the next listing shows
        // name and age without cf1.
        mockMvc.perform(put(FORM + "rollbackToSpecifiedVersion").param("formId", formId).param("targetVersion", "1"))
                .andExpect(jsonPath("$.code").value(0));
        mockMvc.perform(get(PROPERTY + "listByForm").param("formId", formId))
                .andExpect(jsonPath("$.data[0].formPropertyList[*].propertyCode", contains("name", "age")));
        mockMvc.perform(get(FORM + "preview").param("formId", formId)).andExpect(jsonPath("$.data.formGroupList", hasSize(1)));
    }

    @Test
    void publishingNeedsEveryGroupBoundAndItsRequiredPropertiesPresent() throws Exception {
        String[] domain = domainWithEntity();
        // This form is added directly and not through formWithProperties, so its base group never
        // gets an entity.
        String unbound = data(mockMvc.perform(post(FORM + "add").param("domainId", domain[0]).param("formCode", unique("f"))));
        // The refusal comes out of perform as an exception whose cause holds the service's
        // message, which is why getCause is read.
        Exception noEntity = assertThrows(Exception.class, () -> mockMvc.perform(post(FORM + "publish").param("formId", unbound)));
        assertTrue(noEntity.getCause().getMessage().contains("未关联业务实体"));

        String[] form = formWithProperties(domain[0], domain[2], unique("f"), "age");
        // The form holds only age while the entity requires name. The publish error message is
        // expected to contain the missing code followed by a dash.
        Exception missing = assertThrows(Exception.class, () -> mockMvc.perform(post(FORM + "publish").param("formId", form[0])));
        assertTrue(missing.getCause().getMessage().contains("name-"));
        // Nothing was ever published for this form, so rolling back to version 1 fails as well.
        assertThrows(Exception.class, () -> mockMvc.perform(put(FORM + "rollbackToSpecifiedVersion")
                .param("formId", form[0]).param("targetVersion", "1")));
        // The failed publish leaves the group's single property in place.
        mockMvc.perform(get(PROPERTY + "listByGroup").param("groupId", form[1])).andExpect(jsonPath("$.data", hasSize(1)));
    }

    @Test
    void copiedFormHoldsTheSourceGroupsAndDeletingItRemovesThem() throws Exception {
        String[] domain = domainWithEntity();
        String[] form = formWithProperties(domain[0], domain[2], unique("f"), "name");
        String copyCode = unique("c");
        String copyId = data(mockMvc.perform(post(FORM + "copy").param("forkFormId", form[0]).param("formCode", copyCode)
                .param("formName", "副本")));

        // The default listing leaves the copy out, while onlyTemplate=false includes both forms.
        mockMvc.perform(get(FORM + "list").param("domainId", domain[0])).andExpect(jsonPath("$.data", hasSize(1)));
        mockMvc.perform(get(FORM + "list").param("domainId", domain[0]).param("onlyTemplate", "false"))
                .andExpect(jsonPath("$.data", hasSize(2)));
        // The copy has its own group, and that group's property carries the copy's form id. The
        // properties are duplicated for the new form, not shared with the source.
        mockMvc.perform(get(PROPERTY + "listByForm").param("formId", copyId))
                .andExpect(jsonPath("$.data", hasSize(1)))
                .andExpect(jsonPath("$.data[0].formPropertyList[0].propertyCode").value("name"))
                .andExpect(jsonPath("$.data[0].formPropertyList[0].formId").value(copyId));

        mockMvc.perform(put(FORM + "update").param("formId", copyId).param("formName", "新名").param("formCode", copyCode))
                .andExpect(jsonPath("$.code").value(0));
        mockMvc.perform(delete(FORM + "delete").param("ids", copyId)).andExpect(jsonPath("$.code").value(0));
        // The copy's property rows are counted straight in the table to show that deleting a form
        // also removes them. The source form still keeps its own property.
        assertEquals(0, jdbcTemplate.queryForObject("select count(*) from dfs_form_property where form_id = ?", Integer.class, copyId));
        mockMvc.perform(get(PROPERTY + "listByForm").param("formId", form[0])).andExpect(jsonPath("$.data", hasSize(1)));
    }
}
