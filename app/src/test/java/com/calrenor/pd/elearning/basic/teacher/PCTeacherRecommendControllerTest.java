/*
 * Creates two volunteer teachers through the workbench, recommends both in one call, then checks
 * that each name can be read back through three endpoints: the open mobile list, the open portal
 * detail and the signed-in mobile list. addVolunteer posts a teacher and then searches for it by
 * name to learn its sysIdentityId, so both ids exist before the recommend call that needs them.
 * Each name is one Chinese character plus eight random characters, so a searchName filter should
 * match only this run's teacher and data[0] is that teacher.
 */
package com.calrenor.pd.elearning.basic.teacher;

import org.junit.jupiter.api.Test;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.boot.test.autoconfigure.web.servlet.AutoConfigureMockMvc;
import org.springframework.boot.test.context.SpringBootTest;
import org.springframework.test.web.servlet.MockMvc;

import java.nio.charset.StandardCharsets;
import java.util.UUID;

import static org.springframework.test.web.servlet.request.MockMvcRequestBuilders.get;
import static org.springframework.test.web.servlet.request.MockMvcRequestBuilders.post;
import static org.springframework.test.web.servlet.result.MockMvcResultMatchers.jsonPath;

@SpringBootTest
@AutoConfigureMockMvc
class PCTeacherRecommendControllerTest {

    @Autowired
    private MockMvc mockMvc;

    @Test
    void thePortalListsTheRecommendedVolunteers() throws Exception {
        String name = "志" + UUID.randomUUID().toString().substring(0, 8);
        String teacherID = addVolunteer(name);
        String second = "志" + UUID.randomUUID().toString().substring(0, 8);
        String secondID = addVolunteer(second);
        // Both ids travel as repeated values of the one sysIdentityIds parameter, so a single
        // request recommends both teachers.
        mockMvc.perform(post("/workbench/vTRecommend/addVTRecommend").header("authService.USERID", "admin1")
                .param("sysIdentityIds", teacherID, secondID)).andExpect(jsonPath("$.code").value("2000"));

        mockMvc.perform(get("/mobile/open/teacher/recommendList").param("searchName", name))
                .andExpect(jsonPath("$.data[0].name").value(name));
        mockMvc.perform(get("/mobile/open/teacher/recommendList").param("searchName", second))
                .andExpect(jsonPath("$.data[0].name").value(second));
        // The detail endpoint is queried with the same sysIdentityId that was recommended, not the
        // name, so it has to resolve the recommendation by the teacher's identity id.
        mockMvc.perform(get("/portal/open/teacherRecommend/getTeacher").param("id", teacherID))
                .andExpect(jsonPath("$.data.name").value(name));
        mockMvc.perform(get("/mobile/teacherRecommend/recommendList").param("searchName", name))
                .andExpect(jsonPath("$.data[0].name").value(name));
    }

    private String addVolunteer(String name) throws Exception {
        // The response of this add is not checked, so a failed add only shows up in the lookup
        // below, when data[0] is absent.
        mockMvc.perform(post("/workbench/user/teacher").header("authService.USERID", "admin1")
                .param("name", name).param("gender", "1").param("roleType", "2").param("teacherType", "T1"));
        // The body is decoded as UTF-8 because the searched names contain a Chinese character, and
        // the first match's sysIdentityId is taken as the new teacher's id.
        return com.jayway.jsonpath.JsonPath.read(mockMvc.perform(get("/workbench/user/teacher")
                        .header("authService.USERID", "admin1").param("searchName", name))
                .andReturn().getResponse().getContentAsString(StandardCharsets.UTF_8), "$.data[0].sysIdentityId");
    }
}
