package com.calrenor.pd.elearning.basic;

import com.jayway.jsonpath.JsonPath;
import org.apache.poi.ss.usermodel.Sheet;
import org.apache.poi.xssf.usermodel.XSSFWorkbook;
import org.apache.commons.codec.digest.DigestUtils;
import org.junit.jupiter.api.Test;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.boot.test.autoconfigure.web.servlet.AutoConfigureMockMvc;
import org.springframework.boot.test.context.SpringBootTest;
import org.springframework.jdbc.core.JdbcTemplate;
import org.springframework.security.crypto.bcrypt.BCryptPasswordEncoder;
import org.springframework.test.web.servlet.MockMvc;

import java.io.ByteArrayInputStream;
import java.util.UUID;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertTrue;
import static org.springframework.test.web.servlet.request.MockMvcRequestBuilders.get;
import static org.springframework.test.web.servlet.request.MockMvcRequestBuilders.post;
import static org.springframework.test.web.servlet.result.MockMvcResultMatchers.jsonPath;

@SpringBootTest
@AutoConfigureMockMvc
class UserControllerTest {

    @Autowired
    private MockMvc mockMvc;

    @Autowired
    private JdbcTemplate jdbcTemplate;

    @Test
    void anAddedUserIsReadBackAndListedWithHisAccount() throws Exception {
        String login = "w" + UUID.randomUUID().toString().substring(0, 8);
        String body = mockMvc.perform(post("/workbench/user").header("authService.USERID", "admin1")
                        .param("name", "王" + login).param("userName", login).param("gender", "1")
                        .param("position", "p").param("positionClass", "PC1"))
                .andExpect(jsonPath("$.code").value("2000")).andReturn().getResponse().getContentAsString();
        String userId = JsonPath.read(body, "$.data.user.userId");

        mockMvc.perform(get("/workbench/user/" + userId))
                .andExpect(jsonPath("$.data.userName").value(login)).andExpect(jsonPath("$.data.name").value("王" + login));
        mockMvc.perform(get("/workbench/user/orguser").param("searchUserName", login))
                .andExpect(jsonPath("$.data.count").value(1));

        // without a password the account gets the default one, as its MD5 hex
        String passwd = jdbcTemplate.queryForObject("SELECT PASSWD FROM K_ACCOUNT WHERE USER_ID = ?", String.class, userId);
        assertTrue(new BCryptPasswordEncoder().matches(DigestUtils.md5Hex("123456"), passwd));
    }

    @Test
    void bothUserExportsHoldTheAddedUsersRow() throws Exception {
        String login = "x" + UUID.randomUUID().toString().substring(0, 8);
        mockMvc.perform(post("/workbench/user/orguser").header("authService.USERID", "admin1").param("organizationId", "BASIC_ROOT")
                        .param("name", "导出" + login).param("userName", login).param("mobileNumber", "13900001111"))
                .andExpect(jsonPath("$.data").value(true));

        for (String export : new String[]{"exportOrgUser", "exportRegisterUser"}) {
            byte[] file = mockMvc.perform(get("/workbench/user/" + export).param("searchUserName", login))
                    .andReturn().getResponse().getContentAsByteArray();
            try (XSSFWorkbook book = new XSSFWorkbook(new ByteArrayInputStream(file))) {
                Sheet sheet = book.getSheetAt(0);
                assertEquals("姓名", sheet.getRow(0).getCell(0).getStringCellValue());
                assertEquals("导出" + login, sheet.getRow(1).getCell(0).getStringCellValue());
                assertEquals(login, sheet.getRow(1).getCell(1).getStringCellValue());
                assertNull(sheet.getRow(2));
            }
        }
    }
}
