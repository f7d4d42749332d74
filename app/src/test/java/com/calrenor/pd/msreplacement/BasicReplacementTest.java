package com.calrenor.pd.msreplacement;

import java.util.UUID;

import org.junit.jupiter.api.Test;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.boot.test.autoconfigure.web.servlet.AutoConfigureMockMvc;
import org.springframework.boot.test.context.SpringBootTest;
import org.springframework.jdbc.core.JdbcTemplate;
import org.springframework.test.web.servlet.MockMvc;

import static org.springframework.test.web.servlet.request.MockMvcRequestBuilders.get;
import static org.springframework.test.web.servlet.result.MockMvcResultMatchers.jsonPath;

/**
 * ms-basic replacement, called as BasicFeignClient.getCategoryNameByID/getEntity (016_elearning)
 * send their requests.
 */
@SpringBootTest
@AutoConfigureMockMvc
class BasicReplacementTest {

    @Autowired
    private MockMvc mvc;
    @Autowired
    private JdbcTemplate jdbc;

    @Test
    void categoriesAreNamedAndOperationsCountedWithTheUsersOwn() throws Exception {
        String p = UUID.randomUUID().toString();
        jdbc.update("INSERT INTO MS_BASIC_CATEGORY (CATEGORY_ID, CATEGORY_NAME) VALUES (?, '党史')", p);
        jdbc.update("INSERT INTO MS_BASIC_ENTITY_OPERATION (ENTITY_ID, ENTITY_TYPE, OPERATION_TYPE, USER_ID) VALUES"
                + " (?, 'classes', 1, 'u1'), (?, 'classes', 1, 'u2'), (?, 'classes', 2, 'u2'), (?, 'course', 1, 'u1')", p, p, p, p);

        mvc.perform(get("/ms-basic/workbench/category/getCategoryName/" + p))
                .andExpect(jsonPath("$.code").value("2000")).andExpect(jsonPath("$.data").value("党史"));
        mvc.perform(get("/ms-basic/workbench/entityoperation/listEntityOperation").param("entityID", p)
                .param("entityType", "classes").param("userID", "u1"))
                .andExpect(jsonPath("$.data.length()").value(2))
                .andExpect(jsonPath("$.data[0].operationType").value(1))
                .andExpect(jsonPath("$.data[0].operationNum").value(2))
                .andExpect(jsonPath("$.data[0].state").value(true))
                .andExpect(jsonPath("$.data[1].state").value(false));
    }
}
