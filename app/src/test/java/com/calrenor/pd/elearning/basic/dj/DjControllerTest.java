package com.calrenor.pd.elearning.basic.dj;

import org.junit.jupiter.api.Test;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.boot.test.autoconfigure.web.servlet.AutoConfigureMockMvc;
import org.springframework.boot.test.context.SpringBootTest;
import org.springframework.jdbc.core.JdbcTemplate;
import org.springframework.test.web.servlet.MockMvc;

import java.util.UUID;

import static org.springframework.test.web.servlet.request.MockMvcRequestBuilders.post;
import static org.springframework.test.web.servlet.result.MockMvcResultMatchers.jsonPath;

@SpringBootTest
@AutoConfigureMockMvc
class DjControllerTest {

    @Autowired
    private MockMvc mockMvc;
    @Autowired
    private JdbcTemplate jdbcTemplate;

    @Test
    void theRolesOfAPositionAndOfAUserNameAreListed() throws Exception {
        String key = UUID.randomUUID().toString().substring(0, 8);
        jdbcTemplate.update("INSERT INTO BASIC_ROLE_POSITION (ROLE_POSITION_ID, ROLE_ID, POSITION_ID, USER_NAME) VALUES (?, ?, ?, ?)",
                key, "R" + key, "P" + key, "U" + key);

        mockMvc.perform(post("/workbench/dj/listRolePosition").param("positionIds", "P" + key))
                .andExpect(jsonPath("$.data[0]").value("R" + key));
        mockMvc.perform(post("/workbench/dj/listRoleByUserName").param("userName", "U" + key))
                .andExpect(jsonPath("$.data[0]").value("R" + key));
        mockMvc.perform(post("/workbench/dj/listRoleByUserName").param("userName", ""))
                .andExpect(jsonPath("$.data.length()").value(0));
    }

    @Test
    void theOrganizationsOfPlatformIdsAreListedWithinTheirModuleOnly() throws Exception {
        String key = UUID.randomUUID().toString().substring(0, 8);
        jdbcTemplate.update("INSERT INTO K_ORGANIZATION (ORG_ID, ORG_NAME, BOE_ORG_ID, BELONG_MODULE) VALUES (?, ?, ?, ?)",
                "O" + key, "N" + key, "B" + key, "M1");

        mockMvc.perform(post("/workbench/dj/listOrgByBoe").param("boeOrgIds", "B" + key).param("belongModule", "M1"))
                .andExpect(jsonPath("$.data[0].orgId").value("O" + key));
        mockMvc.perform(post("/workbench/dj/listOrgByBoe").param("boeOrgIds", "B" + key).param("belongModule", "M2"))
                .andExpect(jsonPath("$.data.length()").value(0));
    }
}
