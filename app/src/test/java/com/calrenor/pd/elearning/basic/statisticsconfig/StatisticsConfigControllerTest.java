/*
 * Calls the statistics configuration endpoints in order: an add with no parameters, an update of
 * one report's settings sent as a JSON array, then two reads of that report by the code bb_kcbqtj.
 * The update must succeed for that code, and the final check looks for a title this test never
 * sends. That title must therefore come from the configuration built by the add call or from data
 * the application already holds. The steps depend on each other, so they can't be split into
 * separate tests.
 */
package com.calrenor.pd.elearning.basic.statisticsconfig;

import org.junit.jupiter.api.Test;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.boot.test.autoconfigure.web.servlet.AutoConfigureMockMvc;
import org.springframework.boot.test.context.SpringBootTest;
import org.springframework.http.MediaType;
import org.springframework.test.web.servlet.MockMvc;

import static org.springframework.test.web.servlet.request.MockMvcRequestBuilders.get;
import static org.springframework.test.web.servlet.request.MockMvcRequestBuilders.post;
import static org.springframework.test.web.servlet.request.MockMvcRequestBuilders.put;
import static org.springframework.test.web.servlet.result.MockMvcResultMatchers.content;
import static org.springframework.test.web.servlet.result.MockMvcResultMatchers.jsonPath;
import static org.springframework.test.web.servlet.result.MockMvcResultMatchers.status;
import static org.hamcrest.Matchers.containsString;

@SpringBootTest
@AutoConfigureMockMvc
class StatisticsConfigControllerTest {

    private static final String BASE = "/workbench/statisticsconfig";

    @Autowired
    private MockMvc mockMvc;

    @Test
    void savedReportSettingsComeBackWithTheirSql() throws Exception {
        mockMvc.perform(post(BASE + "/addStatisticsConfig")).andExpect(jsonPath("$.code").value("2000"));

        // The body is an array of objects keyed by statementNumber, with print and export flags
        // set to 1 and the report's SQL in statementSql.
        mockMvc.perform(put(BASE + "/updateStatisticsConfig").contentType(MediaType.APPLICATION_JSON)
                .content("[{\"statementNumber\":\"bb_kcbqtj\",\"print\":1,\"export\":1,\"statementSql\":\"SELECT 7\"}]"))
                .andExpect(jsonPath("$.code").value("2000"));

        // getParamSql answers with the bare SQL text as the whole body, not inside the code and
        // data envelope.
        mockMvc.perform(get(BASE + "/getParamSql").param("configCode", "bb_kcbqtj"))
                .andExpect(status().isOk()).andExpect(content().string("SELECT 7"));
        // configContent is itself a JSON string, so the checks match substrings such as "export":1
        // rather than paths.
        mockMvc.perform(get(BASE + "/getStatisticsConfig").param("configCode", "bb_kcbqtj"))
                .andExpect(jsonPath("$.data.configContent", containsString("\"export\":1")))
                .andExpect(jsonPath("$.data.configContent", containsString("课程标签统计")));
    }
}
