/*
 * Tests the audit log and the opinion endpoints. An audit message is sent through the
 * application's MessageSender and handled asynchronously. The test therefore polls the database
 * for the stored row and reads its detail and its compared values over HTTP. The second test posts
 * an opinion as a user given by headers and finds it again in the workbench listing.
 */
package com.calrenor.pd.elearning.basic;

import com.calrenor.kcloud.core.message.MessageSender;
import org.junit.jupiter.api.Test;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.boot.test.autoconfigure.web.servlet.AutoConfigureMockMvc;
import org.springframework.boot.test.context.SpringBootTest;
import org.springframework.jdbc.core.JdbcTemplate;
import org.springframework.test.web.servlet.MockMvc;

import java.time.Duration;
import java.util.UUID;

import static org.awaitility.Awaitility.await;

import static org.springframework.test.web.servlet.request.MockMvcRequestBuilders.get;
import static org.springframework.test.web.servlet.request.MockMvcRequestBuilders.post;
import static org.springframework.test.web.servlet.result.MockMvcResultMatchers.jsonPath;

@SpringBootTest
@AutoConfigureMockMvc
class AuditAndOpinionTest {

    @Autowired
    private MockMvc mockMvc;

    @Autowired
    private MessageSender messageSender;

    @Autowired
    private JdbcTemplate jdbcTemplate;

    @Test
    void anAuditMessageIsStoredWithItsOperationAndComparedValues() throws Exception {
        // A random marker inside beforeData ties the stored row to this message alone, even when
        // other audit rows exist.
        String mark = UUID.randomUUID().toString();
        messageSender.convertAndSend("", "audit", "{\"operateName\":\"修改\",\"operateUserId\":\"u1\",\"requestUrl\":\"/workbench/user\","
                + "\"requestMethod\":\"PUT\",\"moduleId\":\"ouser\",\"operateDate\":\"2026-01-02T03:04:05.000+00:00\","
                + "\"beforeData\":{\"name\":\"" + mark + "\"},\"afterData\":{\"name\":\"b\",\"code\":\"\"}}");

        String sql = "SELECT AUDIT_ID FROM BASIC_AUDIT_DETAIL WHERE BEFORE_DATA LIKE ?";
        // The message is stored asynchronously, so the query is repeated for up to 10 seconds
        // until it returns a row. The first id it finds is used.
        String id = await().atMost(Duration.ofSeconds(10))
                .until(() -> jdbcTemplate.query(sql, (rs, i) -> rs.getString(1), "%" + mark + "%"), ids -> !ids.isEmpty()).get(0);
        // Each field of afterData is compared with beforeData: name turns into "name:<mark> -> b".
        // code, absent before and empty after, shows the same placeholder on both sides.
        mockMvc.perform(get("/workbench/auditlog/detail/" + id))
                .andExpect(jsonPath("$.data.compareData").value("name:" + mark + " -> b;code:空 -> 空"));
        mockMvc.perform(get("/workbench/auditlog/" + id))
                .andExpect(jsonPath("$.data.operateName").value("修改")).andExpect(jsonPath("$.data.operateUserId").value("u1"))
                .andExpect(jsonPath("$.data.requestUrl").value("/workbench/user")).andExpect(jsonPath("$.data.requestMethod").value("PUT"))
                .andExpect(jsonPath("$.data.moduleId").value("ouser"))
                .andExpect(jsonPath("$.data.operateDate").value("2026-01-02T03:04:05.000+00:00"));
    }

    @Test
    void anOpinionIsListed() throws Exception {
        String content = "意见" + UUID.randomUUID();
        // The user id and name come from headers, and success is the string code "2000".
        mockMvc.perform(post("/mobile/opinion").header("authService.USERID", "u1").header("authService.USERNAME", "u1")
                        .param("opinionContent", content).param("appType", "1"))
                .andExpect(jsonPath("$.code").value("2000"));
        // pageSize -1 is passed because the filter has to find the new opinion somewhere in the
        // listing, not just on one page.
        mockMvc.perform(get("/workbench/opinion").param("pageSize", "-1"))
                .andExpect(jsonPath("$.data[?(@.opinionContent == '" + content + "')].userID").value("u1"));
    }
}
