package com.calrenor.pd.msreplacement;

import static org.springframework.test.web.servlet.request.MockMvcRequestBuilders.get;
import static org.springframework.test.web.servlet.result.MockMvcResultMatchers.jsonPath;

import java.util.UUID;

import org.junit.jupiter.api.Test;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.boot.test.autoconfigure.web.servlet.AutoConfigureMockMvc;
import org.springframework.boot.test.context.SpringBootTest;
import org.springframework.jdbc.core.JdbcTemplate;
import org.springframework.test.web.servlet.MockMvc;

/** ms-message replacement, through the face class portal's notices (016_elearning). */
@SpringBootTest
@AutoConfigureMockMvc
class MessageReplacementTest {

    @Autowired
    private MockMvc mvc;
    @Autowired
    private JdbcTemplate jdbc;

    @Test
    void theClassNoticesComeLatestFirstWithReceiversAndValues() throws Exception {
        String p = UUID.randomUUID().toString();
        jdbc.update("INSERT INTO MS_MESSAGE_NOTIFY_RECORD (NOTIFY_RECORD_ID, SOURCE_TYPE, SOURCE_ID, CREATE_DATE) VALUES"
                + " (?, 'SOURCE_CLASS', ?, '2026-03-01 08:00:00'), (?, 'SOURCE_CLASS', ?, '2026-03-02 08:00:00'), (?, 'SOURCE_EXAM', ?, NULL)",
                p + "-old", p, p + "-new", p, p + "-exam", p);
        jdbc.update("INSERT INTO MS_MESSAGE_NOTIFY_USER (NOTIFY_RECORD_ID, USER_ID, USER_NAME) VALUES (?, 'u1', '张三'), (?, 'u2', '李四')",
                p + "-new", p + "-new");
        jdbc.update("INSERT INTO MS_MESSAGE_NOTIFY_VALUE (NOTIFY_RECORD_ID, ORDER_NUM, VALUE_TEXT) VALUES (?, 2, '2026-03-10'), (?, 1, '班组长培训班')",
                p + "-new", p + "-new");

        mvc.perform(get("/portal/trainingclassface/listTrainingClassNotify").param("classID", p))
                .andExpect(jsonPath("$.data.length()").value(2))
                .andExpect(jsonPath("$.data[0].userList[1].userName").value("李四"))
                .andExpect(jsonPath("$.data[0].valuesList[0]").value("班组长培训班"))
                .andExpect(jsonPath("$.data[0].valuesList[1]").value("2026-03-10"))
                .andExpect(jsonPath("$.data[1].userList.length()").value(0));
    }
}
