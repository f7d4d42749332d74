/*
 * Checks the tool log endpoints: listing the logs of one object type newest first, reading one log
 * in full, deleting several by id, and refusing a delete that names no ids. Three log rows are
 * inserted directly, two of the test's type and one of another type, so the list must filter by
 * type.
 */
package com.calrenor.pd.common;

import java.util.UUID;

import org.junit.jupiter.api.Test;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.boot.test.autoconfigure.web.servlet.AutoConfigureMockMvc;
import org.springframework.boot.test.context.SpringBootTest;
import org.springframework.jdbc.core.JdbcTemplate;
import org.springframework.test.web.servlet.MockMvc;

import static org.springframework.test.web.servlet.request.MockMvcRequestBuilders.delete;
import static org.springframework.test.web.servlet.request.MockMvcRequestBuilders.get;
import static org.springframework.test.web.servlet.result.MockMvcResultMatchers.jsonPath;
import static org.springframework.test.web.servlet.result.MockMvcResultMatchers.status;

@SpringBootTest
@AutoConfigureMockMvc
class ToolLogControllerTest {

    @Autowired
    private MockMvc mvc;
    @Autowired
    private JdbcTemplate jdbc;

    @Test
    void logsOfATypeNewestFirstOneInDetailAndDeleted() throws Exception {
        String p = UUID.randomUUID().toString().substring(0, 8);
        String type = "type-" + p;
        // The older row carries IMPORT_NUMBER 3 and a token, the newer one has IMPORT_STATE 0, and
        // their start times fix which comes first.
        jdbc.update("INSERT INTO TOOL_LOG (LOG_ID, OBJECT_TYPE, IMPORT_START_TIME, IMPORT_STATE, IMPORT_NUMBER, INSPECTION_TOKEN)"
                + " VALUES (?, ?, TIMESTAMP '2026-01-01 10:00:00', 1, 3, ?)", "old-" + p, type, "token-" + p);
        jdbc.update("INSERT INTO TOOL_LOG (LOG_ID, OBJECT_TYPE, IMPORT_START_TIME, IMPORT_STATE) VALUES (?, ?, TIMESTAMP '2026-02-01 10:00:00', 0)",
                "new-" + p, type);
        // A row of another type that must not appear in the list.
        jdbc.update("INSERT INTO TOOL_LOG (LOG_ID, OBJECT_TYPE, IMPORT_START_TIME) VALUES (?, ?, NOW())", "other-" + p, "other-" + p);

        // Two rows of the type come back, the newer first, so index 1 is the older row with
        // IMPORT_NUMBER 3.
        mvc.perform(get("/toolLog/toolLog").param("objectType", type))
                .andExpect(jsonPath("$.data.length()").value(2))
                .andExpect(jsonPath("$.data[0].logId").value("new-" + p))
                .andExpect(jsonPath("$.data[1].importNumber").value(3));
        mvc.perform(get("/toolLog/getLog").param("logId", "old-" + p))
                .andExpect(jsonPath("$.data.objectType").value(type))
                .andExpect(jsonPath("$.data.inspectionToken").value("token-" + p));
        // logIds is sent as a repeated parameter carrying both ids, and data.success reports the
        // delete.
        mvc.perform(delete("/toolLog/deleteToolLog").param("logIds", "old-" + p, "new-" + p))
                .andExpect(jsonPath("$.data.success").value(true));
        mvc.perform(get("/toolLog/toolLog").param("objectType", type)).andExpect(jsonPath("$.data.length()").value(0));
        // Without logIds the request is answered with status 400.
        mvc.perform(delete("/toolLog/deleteToolLog")).andExpect(status().isBadRequest());
    }
}
