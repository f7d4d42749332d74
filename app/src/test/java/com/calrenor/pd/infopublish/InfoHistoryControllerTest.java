/*
 * Adds edit-history entries for one info id with the editor given in headers, lists them, and
 * deletes them first by a date cut-off and then by info id. The info id embeds a random UUID, so
 * the list sees only this test's three entries.
 */
package com.calrenor.pd.infopublish;

import org.junit.jupiter.api.Test;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.boot.test.autoconfigure.web.servlet.AutoConfigureMockMvc;
import org.springframework.boot.test.context.SpringBootTest;
import org.springframework.test.web.servlet.MockMvc;

import java.util.UUID;

import static org.springframework.test.web.servlet.request.MockMvcRequestBuilders.post;
import static org.springframework.test.web.servlet.result.MockMvcResultMatchers.jsonPath;

@SpringBootTest
@AutoConfigureMockMvc
class InfoHistoryControllerTest {

    @Autowired
    private MockMvc mvc;

    private final String infoId = "info-" + UUID.randomUUID();

    private void addHistory(String modifyDate, String content) throws Exception {
        mvc.perform(post("/infoPublish/history/add").header("X-User-Id", "editor").header("X-User-Name", "ed")
                .param("infoId", infoId).param("modifyDate", modifyDate).param("modifyType", "1").param("modifyContent", content))
                .andExpect(jsonPath("$.data").isNotEmpty());
    }

    @Test
    void historyRecordsTheEditorAndIsDeletedByDateThenByInfo() throws Exception {
        // The first two dates fall on or before the cut-off used below. The 2999 entry is after it
        // and is the one expected to remain.
        addHistory("1990-01-01", "oldest");
        addHistory("1990-01-02", "on the day");
        addHistory("2999-01-01", "kept");
        // modifyUserName must come from the X-User-Name header value "ed", not from the user id
        // "editor".
        mvc.perform(post("/infoPublish/history/list").param("infoId", infoId))
                .andExpect(jsonPath("$.data.length()").value(3))
                .andExpect(jsonPath("$.data[0].modifyUserName").value("ed"));

        // rows dated on the given day go too
        mvc.perform(post("/infoPublish/history/byDate/delete").param("modifyDate", "1990-01-02"));
        mvc.perform(post("/infoPublish/history/list").param("infoId", infoId))
                .andExpect(jsonPath("$.data.length()").value(1))
                .andExpect(jsonPath("$.data[0].modifyContent").value("kept"));

        // infoIds names the infos whose whole remaining history goes, leaving an empty list.
        mvc.perform(post("/infoPublish/history/byInfoId/delete").param("infoIds", infoId));
        mvc.perform(post("/infoPublish/history/list").param("infoId", infoId)).andExpect(jsonPath("$.data.length()").value(0));
    }
}
