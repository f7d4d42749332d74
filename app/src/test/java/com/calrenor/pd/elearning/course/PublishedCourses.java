/*
 * Test helpers that drive the course workbench over MockMvc to create courses in a given state.
 * draft posts a new course and reads the course ID from the JSON reply. published calls draft,
 * moves the audit workflow through states 1 and then 3, and sets the publish state to 5, expecting
 * code 2000. Every workbench request carries the same header user through user.
 */
package com.calrenor.pd.elearning.course;

import static com.calrenor.pd.msreplacement.FsmMoves.transfer;
import static org.springframework.test.web.servlet.request.MockMvcRequestBuilders.post;
import static org.springframework.test.web.servlet.request.MockMvcRequestBuilders.put;
import static org.springframework.test.web.servlet.result.MockMvcResultMatchers.jsonPath;

import com.jayway.jsonpath.JsonPath;

import org.springframework.test.web.servlet.MockMvc;
import org.springframework.test.web.servlet.request.MockHttpServletRequestBuilder;

/** Test courses as the course workbench makes them: added (a draft), and published once its audit is passed. */
public final class PublishedCourses {

    private PublishedCourses() {
    }

    public static String draft(MockMvc mockMvc, String courseName) throws Exception {
        return JsonPath.read(mockMvc.perform(user(post("/workbench/course")).param("courseName", courseName).param("courseType", "1"))
                .andReturn().getResponse().getContentAsString(), "$.data.courseID");
    }

    public static String published(MockMvc mockMvc, String courseName) throws Exception {
        String courseID = draft(mockMvc, courseName);
        // The audit moves run in this order; only the final publish call has its reply code
        // checked.
        for (String state : new String[]{"1", "3"}) {
            mockMvc.perform(transfer("courseaudit", courseID, state).param("executorID", "course-user"));
        }
        mockMvc.perform(user(put("/workbench/course/editpublish")).param("courseIDs", courseID).param("state", "5"))
                .andExpect(jsonPath("$.code").value("2000"));
        return courseID;
    }

    /**
     * Adds the auth headers that identify the request user: a fixed user ID, scope "1/", encoded
     * name and role r1, the same on every helper call.
     */
    private static MockHttpServletRequestBuilder user(MockHttpServletRequestBuilder request) {
        return request.header("authService.USERID", "course-user").header("authService.SCOPECODE", "1/")
                .header("authService.USERNAME", "dQ==").header("authService.ROLES", "r1");
    }
}
