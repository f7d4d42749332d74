/*
 * Exercises the workbench teacher endpoints: adding a teacher, listing it, reading its detail and
 * exporting teachers to an Excel workbook. Callers are identified only by the authService.USERID
 * header. The export test shows that this header decides the sheet layout: a user given the
 * ONE_LEVEL role by a direct insert into BASIC_ROLEAUTH_ROLE_USER gets the phone column in the
 * fourth position, while viewer1 does not. Names carry a random UUID suffix so the searchName
 * filter matches only teachers made by the running test.
 */
package com.calrenor.pd.elearning.basic;

import org.apache.poi.ss.usermodel.Row;
import org.apache.poi.xssf.usermodel.XSSFWorkbook;
import org.junit.jupiter.api.Test;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.boot.test.autoconfigure.web.servlet.AutoConfigureMockMvc;
import org.springframework.boot.test.context.SpringBootTest;
import org.springframework.jdbc.core.JdbcTemplate;
import org.springframework.test.web.servlet.MockMvc;

import java.io.ByteArrayInputStream;
import java.nio.charset.StandardCharsets;
import java.util.UUID;

import static org.hamcrest.Matchers.contains;
import static org.hamcrest.Matchers.containsInAnyOrder;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNotEquals;
import static org.springframework.test.web.servlet.request.MockMvcRequestBuilders.get;
import static org.springframework.test.web.servlet.request.MockMvcRequestBuilders.post;
import static org.springframework.test.web.servlet.result.MockMvcResultMatchers.jsonPath;

@SpringBootTest
@AutoConfigureMockMvc
class TeacherControllerTest {

    @Autowired
    private MockMvc mockMvc;

    @Autowired
    private JdbcTemplate jdbc;

    @Test
    void anAddedTeacherAwaitsAuditAndIsListed() throws Exception {
        String name = "师" + UUID.randomUUID().toString().substring(0, 8);
        mockMvc.perform(post("/workbench/user/teacher").header("authService.USERID", "admin1")
                        .param("name", name).param("gender", "1").param("roleType", "1").param("teacherType", "T1"))
                .andExpect(jsonPath("$.code").value("2000"));

        // A different caller from the one who added the teacher still finds exactly one match,
        // with state 3 and teacherOrigin 1 on the new row though the add request sent neither.
        mockMvc.perform(get("/workbench/user/teacher").header("authService.USERID", "viewer1").param("searchName", name))
                .andExpect(jsonPath("$.count").value(1))
                .andExpect(jsonPath("$.data[0].state").value(3))
                .andExpect(jsonPath("$.data[0].teacherOrigin").value(1));
    }

    @Test
    void aTeachersTeachObjectsAndBusinessLinesComeBack() throws Exception {
        String name = "线" + UUID.randomUUID().toString().substring(0, 8);
        // teachObjects and businessLines are sent as repeated parameters; the code is not checked
        // here, the later reads confirm the save.
        mockMvc.perform(post("/workbench/user/teacher").header("authService.USERID", "admin1").param("name", name)
                .param("roleType", "1").param("teachObjects", "TO1", "TO2").param("businessLines", "BL1"));
        // The list reply must hold the business line value and gives the teacher's sysIdentityId,
        // which the detail URL below needs as its path segment.
        String teacherID = com.jayway.jsonpath.JsonPath.read(mockMvc.perform(get("/workbench/user/teacher")
                        .header("authService.USERID", "admin1").param("searchName", name))
                .andExpect(jsonPath("$.data[0].businessLineList[*].extValue", contains("BL1")))
                .andReturn().getResponse().getContentAsString(StandardCharsets.UTF_8), "$.data[0].sysIdentityId");

        mockMvc.perform(get("/workbench/user/teacher/" + teacherID).header("authService.USERID", "admin1"))
                .andExpect(jsonPath("$.data.teachObjects", containsInAnyOrder("TO1", "TO2")))
                .andExpect(jsonPath("$.data.businessLines", contains("BL1")));
    }

    /** the first two rows of the exported sheet: the titles and the one teacher */
    private Row[] export(int roleType, String name, String userID) throws Exception {
        // Filters the export by role type and name and sends userID as the caller, so the same
        // teacher's row can be compared across callers.
        byte[] file = mockMvc.perform(get("/workbench/user/teacher/exportTeacher").header("authService.USERID", userID)
                .param("searchRoleType", String.valueOf(roleType)).param("searchName", name)).andReturn().getResponse().getContentAsByteArray();
        // Parses the response bytes as an .xlsx workbook; row 0 holds the column titles and row 1
        // the only teacher matched by the filters.
        try (XSSFWorkbook book = new XSSFWorkbook(new ByteArrayInputStream(file))) {
            return new Row[]{book.getSheetAt(0).getRow(0), book.getSheetAt(0).getRow(1)};
        }
    }

    @Test
    void theExportGivesAOneLevelAdminTheFullSheetAndOthersTheBriefOne() throws Exception {
        String name = "导" + UUID.randomUUID().toString().substring(0, 8);
        String admin = "top-" + name;
        // Gives the made-up user id every role whose code is ONE_LEVEL, copying ROLE_ID from
        // BASIC_ROLEAUTH_ROLE; if no such role exists, nothing is inserted.
        jdbc.update("INSERT INTO BASIC_ROLEAUTH_ROLE_USER (ROLE_ID, USER_ID) SELECT ROLE_ID, ? FROM BASIC_ROLEAUTH_ROLE WHERE ROLE_CODE = 'ONE_LEVEL'", admin);
        // Runs once with roleType 1 and once with 2, each round adding a teacher named name +
        // roleType; the name search matches both rounds' teachers, so the row-1 check relies on
        // searchRoleType to keep only this round's.
        for (int roleType = 1; roleType <= 2; roleType++) {
            mockMvc.perform(post("/workbench/user/teacher").header("authService.USERID", "admin1").param("name", name + roleType)
                            .param("gender", "1").param("roleType", String.valueOf(roleType)).param("mobileNumber", "13900002222"))
                    .andExpect(jsonPath("$.code").value("2000"));

            Row[] full = export(roleType, name, admin);
            assertEquals(name + roleType, full[1].getCell(0).getStringCellValue());
            // Column 3 of the full sheet carries the phone title and the number just sent; the
            // brief sheet for viewer1 must have some other title there.
            assertEquals("联系电话", full[0].getCell(3).getStringCellValue());
            assertEquals("13900002222", full[1].getCell(3).getStringCellValue());
            Row[] brief = export(roleType, name, "viewer1");
            assertEquals(name + roleType, brief[1].getCell(0).getStringCellValue());
            assertNotEquals("联系电话", brief[0].getCell(3).getStringCellValue());
        }
    }
}
