package com.calrenor.pd.msreplacement;

import java.util.UUID;

import com.fasterxml.jackson.databind.JsonNode;
import com.fasterxml.jackson.databind.ObjectMapper;
import org.junit.jupiter.api.Test;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.boot.test.autoconfigure.web.servlet.AutoConfigureMockMvc;
import org.springframework.boot.test.context.SpringBootTest;
import org.springframework.jdbc.core.JdbcTemplate;
import org.springframework.test.web.servlet.MockMvc;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.springframework.test.web.servlet.request.MockMvcRequestBuilders.delete;
import static org.springframework.test.web.servlet.request.MockMvcRequestBuilders.get;
import static org.springframework.test.web.servlet.request.MockMvcRequestBuilders.post;
import static org.springframework.test.web.servlet.request.MockMvcRequestBuilders.put;
import static org.springframework.test.web.servlet.result.MockMvcResultMatchers.jsonPath;

/**
 * ms-ouser replacement, called as the Feign clients OrganizationFeignClient.feignSaveOrg,
 * OrgUserFeignClient.addUserOrgScope/listOrgScope/deleteUserOrgScope (018_basic) and
 * OrganizationFeignClient.findOrgByScopeCode, OrgUserFeignClient.querylistOrg, MsOuserFeignClient.listOrgInfo/listTeacher
 * (016_elearning) send their requests.
 */
@SpringBootTest
@AutoConfigureMockMvc
class OuserReplacementTest {

    @Autowired
    private MockMvc mvc;
    @Autowired
    private JdbcTemplate jdbc;

    private final ObjectMapper json = new ObjectMapper();

    private JsonNode saveOrg(String name, String parentId, int type) throws Exception {
        return json.readTree(mvc.perform(post("/ms-ouser/workbench/organization/feignSaveOrg")
                .param("organizationName", name).param("organizationShortName", name).param("organizationCode", name)
                .param("parentId", parentId).param("organizationType", String.valueOf(type))
                .param("contacts", "c").param("contactInfo", "1").param("userId", "admin"))
                .andReturn().getResponse().getContentAsString()).get("data");
    }

    @Test
    void aSavedDepartmentSitsUnderItsUnitAndIsFoundByItsScope() throws Exception {
        String p = UUID.randomUUID().toString();
        JsonNode unit = saveOrg(p + "-unit", "", 1);
        JsonNode department = saveOrg(p + "-dept", unit.get("organizationId").asText(), 2);

        assertEquals(unit.get("organizationId"), unit.get("unitId"));
        assertEquals(unit.get("organizationId"), department.get("unitId"));
        assertEquals(unit.get("scopeCode").asText() + department.get("organizationId").asText() + "/",
                department.get("scopeCode").asText());
        mvc.perform(get("/ms-ouser/workbench/organization/findOrgByScopeCode").param("scopeCodes", department.get("scopeCode").asText()))
                .andExpect(jsonPath("$.code").value("2000"))
                .andExpect(jsonPath("$.data.length()").value(1))
                .andExpect(jsonPath("$.data[0].organizationName").value(p + "-dept"));
        mvc.perform(get("/ms-ouser/workbench/organization/listOrgByName").param("searchOrgName", p)
                .param("searchScopeCode", unit.get("scopeCode").asText()))
                .andExpect(jsonPath("$.data.length()").value(2));
    }

    @Test
    void managedOrganizationsAreAddedListedAndRemovedPerUser() throws Exception {
        String p = UUID.randomUUID().toString();
        JsonNode org = saveOrg(p + "-org", "", 1);
        String orgId = org.get("organizationId").asText();
        mvc.perform(put("/ms-ouser/workbench/organization/addUserOrgScope")
                .param("userIds", p + "-a", p + "-b").param("orgIds", orgId));

        mvc.perform(get("/ms-ouser/workbench/organization/orgScope").param("searchUserIds", p + "-a", p + "-b"))
                .andExpect(jsonPath("$.data.length()").value(2))
                .andExpect(jsonPath("$.data[0].organizationName").value(p + "-org"));
        mvc.perform(delete("/ms-ouser/workbench/organization/deleteUserOrgScope").param("userIds", p + "-a"));
        mvc.perform(get("/ms-ouser/workbench/organization/orgScope").param("searchUserIds", p + "-a", p + "-b"))
                .andExpect(jsonPath("$.data.length()").value(1))
                .andExpect(jsonPath("$.data[0].userId").value(p + "-b"));
    }

    @Test
    void organizationsAndTeachersAreListedByTheirIds() throws Exception {
        String p = UUID.randomUUID().toString();
        String unitId = saveOrg(p + "-unit", "", 1).get("organizationId").asText();
        saveOrg(p + "-other", "", 1);
        jdbc.update("INSERT INTO MS_OUSER_TEACHER (SYS_IDENTITY_ID, TEACHER_NAME, TEACHER_DESC, POSITION) VALUES"
                + " (?, 't1', 'd1', '教授'), (?, 't2', 'd2', '讲师')", p + "-1", p + "-2");

        mvc.perform(get("/ms-ouser/workbench/organization/listOrgByPage").param("searchOrgIds", unitId).param("pageSize", "-1"))
                .andExpect(jsonPath("$.data.length()").value(1))
                .andExpect(jsonPath("$.data[0].organizationName").value(p + "-unit"));
        mvc.perform(get("/ms-ouser/workbench/user/teacher/listTeacher").param("searchUserIds", p + "-1", p + "-3")
                .param("pageSize", "-1"))
                .andExpect(jsonPath("$.data.length()").value(1))
                .andExpect(jsonPath("$.data[0].sysIdentityId").value(p + "-1"))
                .andExpect(jsonPath("$.data[0].teacherDesc").value("d1"))
                .andExpect(jsonPath("$.data[0].position").value("教授"));
    }
}
