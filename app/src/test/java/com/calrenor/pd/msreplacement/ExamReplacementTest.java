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
 * ms-exam replacement, called as MsExamFeignClient.listExamPortal (016_elearning) sends its query
 * (@SpringQueryMap: the query's fields as parameters).
 */
@SpringBootTest
@AutoConfigureMockMvc
class ExamReplacementTest {

    @Autowired
    private MockMvc mvc;
    @Autowired
    private JdbcTemplate jdbc;

    @Test
    void theQueryComesBackWithTheExamsOfItsIdsAndStates() throws Exception {
        String p = UUID.randomUUID().toString();
        jdbc.update("INSERT INTO MS_EXAM_EXAM (EXAM_ID, EXAM_NAME, EXAM_STATE) VALUES (?, 'a', 2), (?, 'b', 3), (?, 'c', 1)",
                p + "-1", p + "-2", p + "-3");

        mvc.perform(get("/ms-exam/workbench/exam/listExamPortal").param("searchClassID", "class1")
                .param("searchExamIDs", p + "-1", p + "-2", p + "-3").param("searchExamState", "2", "3", "4")
                .param("currentPage", "1").param("pageSize", "-1"))
                .andExpect(jsonPath("$.data.searchClassID").value("class1"))
                .andExpect(jsonPath("$.data.count").value(2))
                .andExpect(jsonPath("$.data.resultList.length()").value(2))
                .andExpect(jsonPath("$.data.resultList[0].examState").isNumber());
    }
}
