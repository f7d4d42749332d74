/*
 * Two tests of the organization and user replacement. The first seeds a face class, one course
 * arrangement and a K_TEACHER row keyed by the arrangement's teacher ID, and checks that the
 * portal's teacher list merges the profile fields with the course name. The second saves an
 * organization through the feign save endpoint, creates a user in it and checks that the user
 * carries the organization's scope code. It then seeds an exam in that scope and checks that the
 * unit enrolment exam list finds it by the organization's name and returns nothing for another
 * name.
 */
package com.calrenor.pd.msreplacement;

import static org.assertj.core.api.Assertions.assertThat;
import static org.springframework.test.web.servlet.request.MockMvcRequestBuilders.get;
import static org.springframework.test.web.servlet.request.MockMvcRequestBuilders.post;
import static org.springframework.test.web.servlet.result.MockMvcResultMatchers.jsonPath;

import java.util.UUID;

import com.jayway.jsonpath.JsonPath;
import org.junit.jupiter.api.Test;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.boot.test.autoconfigure.web.servlet.AutoConfigureMockMvc;
import org.springframework.boot.test.context.SpringBootTest;
import org.springframework.jdbc.core.JdbcTemplate;
import org.springframework.test.web.servlet.MockMvc;

/**
 * ms-ouser replacement, through the face class portal's teacher list (016_elearning), which takes the teachers' profiles from it,
 * and the organizations of the basic service, which the unit enrolment's exam list looks up by name.
 */
@SpringBootTest
@AutoConfigureMockMvc
class OuserReplacementTest {

    @Autowired
    private MockMvc mvc;
    @Autowired
    private JdbcTemplate jdbc;

    @Test
    void theClassTeachersCarryTheirProfiles() throws Exception {
        String p = UUID.randomUUID().toString();
        jdbc.update("INSERT INTO CLASSES_TRAINING_CLASS (CLASS_ID, CLASS_NAME, CLASS_STATE, TRAINING_CLASS_TYPE) VALUES (?, '师资班', 5, 2)", p);
        // The arrangement's TEACHER_ID is the key that finds the profile, and FACE_COURSE_NAME
        // becomes the entry in the teacher's courseArrangeList.
        jdbc.update("INSERT INTO CLASS_COURSE_ARRANGEMENT (ARRANGEMENT_ID, CLASS_ID, TRAINING_DATE, START_TIME, END_TIME, FACE_COURSE_ID,"
                + " FACE_COURSE_NAME, TEACHER_ID, TEACHER_NAME) VALUES (?, ?, '2026-03-10', '09:00', '11:00', ?, '安全生产', ?, '孙老师')",
                p + "-a", p, p + "-fc", p + "-t");
        // SYS_IDENTITY_ID equals the arrangement's teacher ID, which joins the profile to the
        // teacher.
        jdbc.update("INSERT INTO K_TEACHER (SYS_IDENTITY_ID, NAME, TEACHER_DESC, POSITION) VALUES (?, '孙老师', '安全专家', '高工')",
                p + "-t");

        mvc.perform(get("/portal/trainingclassface/listTrainingClassTeacher").param("classID", p))
                .andExpect(jsonPath("$.data.length()").value(1))
                .andExpect(jsonPath("$.data[0].teacherID").value(p + "-t"))
                .andExpect(jsonPath("$.data[0].teacherDesc").value("安全专家"))
                .andExpect(jsonPath("$.data[0].teacherPosition").value("高工"))
                .andExpect(jsonPath("$.data[0].courseArrangeList[0]").value("安全生产"));
    }

    @Test
    void aSavedOrganizationGivesItsUsersItsScopeAndNarrowsTheExamList() throws Exception {
        // Eight characters keep the organization code and names short while still unique to the
        // run.
        String p = UUID.randomUUID().toString().substring(0, 8);
        String saved = mvc.perform(post("/ms-ouser/workbench/organization/feignSaveOrg").param("organizationName", "单位" + p)
                .param("organizationCode", p).param("parentId", "BASIC_ROOT").param("organizationType", "1").param("userId", "admin1"))
                .andReturn().getResponse().getContentAsString();
        String orgId = JsonPath.read(saved, "$.data.organizationId");
        String scope = JsonPath.read(saved, "$.data.scopeCode");
        // The saved scope code is generated, starts with 1/ and equals the value stored in
        // K_ORGANIZATION for the new ID.
        assertThat(scope).startsWith("1/").isEqualTo(jdbc.queryForObject("SELECT SCOPE_CODE FROM K_ORGANIZATION WHERE ORG_ID = ?", String.class, orgId));
        mvc.perform(post("/workbench/user/orguser").header("authService.USERID", "admin1").param("organizationId", orgId)
                .param("name", "职员" + p).param("userName", "w" + p));
        // The user ID is generated, so it is looked up through the unique login name.
        String userId = JsonPath.read(mvc.perform(get("/workbench/user/listUser").param("searchFullUserNames", "w" + p))
                .andReturn().getResponse().getContentAsString(), "$.data[0].userId");
        // The listed org user carries the organization's scope code.
        mvc.perform(get("/workbench/orguser/listOrgUser").param("searchUserIds", userId))
                .andExpect(jsonPath("$.data[0].scopeCode").value(scope));

        // The category is keyed by p, so the categoryID filter below selects only this run's exam.
        jdbc.update("INSERT INTO EXAM_CATEGORY (CATEGORY_ID, CATEGORY_NAME, NODE_PATH, NODE_VALUE) VALUES (?, '考试', ?, 1)", p, p);
        // The enrolment window runs from one day before now to one day after, so the exam is open
        // whenever the test runs, and its SCOPE_CODE is the new organization's scope.
        jdbc.update("INSERT INTO EXAM (EXAM_ID, EXAM_NAME, EXAM_TYPE, EXAM_KIND, EXAM_STATE, ENTER_TYPE, ASSIGN_ORGINATION, SCOPE_CODE, CATEGORY_ID,"
                + " ENTER_START_DATE, ENTER_END_DATE) VALUES (?, '单位考试', 1, 1, 3, 1, 2, ?, ?, DATEADD('DAY', -1, CURRENT_TIMESTAMP),"
                + " DATEADD('DAY', 1, CURRENT_TIMESTAMP))", p, scope, p);
        // Searching by the organization's name finds the exam, while the caller's scope comes from
        // the authService.SCOPECODE header.
        mvc.perform(get("/workbench/replaceenter/examlist").param("categoryID", p).param("searchOrgName", "单位" + p)
                .header("authService.SCOPECODE", scope)).andExpect(jsonPath("$.data[*].exam.examID").value(p));
        // A name that matches no organization gives no data at all, so the name filter narrows the
        // list rather than being ignored.
        mvc.perform(get("/workbench/replaceenter/examlist").param("categoryID", p).param("searchOrgName", "他单位" + p)
                .header("authService.SCOPECODE", scope)).andExpect(jsonPath("$.data").doesNotExist());
    }
}
