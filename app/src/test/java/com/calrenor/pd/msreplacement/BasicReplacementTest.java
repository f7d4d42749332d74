/*
 * Runs two checks on data served in place of the basic part. One stores like operations for a
 * class and expects the class detail to count them. The other creates a category and a course
 * through the workbench endpoints and expects the course detail to name the category. Ids and
 * codes come from a random UUID per test.
 */
package com.calrenor.pd.msreplacement;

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
 * ms-basic replacement, through the face class portal's class detail (016_elearning), which counts the class's likes
 * (asked without a user: with one it also looks the user up in ms-ouser, which the basic part serves once built), and
 * through the course detail, which names the course's category.
 */
@SpringBootTest
@AutoConfigureMockMvc
class BasicReplacementTest {

    @Autowired
    private MockMvc mvc;
    @Autowired
    private JdbcTemplate jdbc;

    @Test
    void theClassDetailCountsTheLikesOfTheClass() throws Exception {
        String p = UUID.randomUUID().toString();
        jdbc.update("INSERT INTO CLASSES_TRAINING_CLASS (CLASS_ID, CLASS_NAME, CLASS_STATE, TRAINING_CLASS_TYPE) VALUES (?, '点赞班', 5, 2)", p);
        // Rows: operation type 1 on this class by u1 and u2, type 2 on it by u1, and type 1 on a
        // course entity with the same id. A like count of 2 means only type 1 rows with entity
        // type 'classes' are counted.
        jdbc.update("INSERT INTO MS_BASIC_ENTITY_OPERATION (ENTITY_ID, ENTITY_TYPE, OPERATION_TYPE, USER_ID) VALUES"
                + " (?, 'classes', 1, 'u1'), (?, 'classes', 1, 'u2'), (?, 'classes', 2, 'u1'), (?, 'course', 1, 'u3')", p, p, p, p);

        // The USERID header is sent empty, and isLike is then expected to be 2.
        mvc.perform(get("/portal/trainingclassface/" + p).header("authService.USERID", ""))
                .andExpect(jsonPath("$.data.classID").value(p))
                .andExpect(jsonPath("$.data.likeNum").value(2))
                .andExpect(jsonPath("$.data.isLike").value(2));
    }

    @Test
    void aCourseShowsTheNameOfItsCategory() throws Exception {
        String p = UUID.randomUUID().toString();
        // The category's id is read from data.categoryID. The user and scope code "1/" come from
        // headers, and the scope code matches the parentTreePath.
        String categoryID = JsonPath.read(mvc.perform(post("/workbench/category").header("authService.USERID", "u1")
                .header("authService.SCOPECODE", "1/").param("parentID", "ROOT").param("parentTreePath", "1/").param("categoryCode", p)
                .param("categoryName", "消防" + p)).andReturn().getResponse().getContentAsString(), "$.data.categoryID");
        // The course is tied to the category by its id, with USERNAME and ROLES sent as empty
        // headers. The course detail must then carry the category's name.
        String courseID = JsonPath.read(mvc.perform(post("/workbench/course").header("authService.USERID", "u1")
                .header("authService.SCOPECODE", "1/").header("authService.USERNAME", "").header("authService.ROLES", "")
                .param("courseName", p).param("categoryID", categoryID)).andReturn().getResponse().getContentAsString(), "$.data.courseID");

        mvc.perform(get("/workbench/course/" + courseID)).andExpect(jsonPath("$.data.categoryName").value("消防" + p));
    }
}
