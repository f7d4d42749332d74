package com.calrenor.pd.elearning.basic;

import com.calrenor.kcloud.core.message.KMessage;
import com.calrenor.pd.elearning.basic.core.audit.mq.AuditMessageReceiver;
import org.junit.jupiter.api.Test;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.boot.test.autoconfigure.web.servlet.AutoConfigureMockMvc;
import org.springframework.boot.test.context.SpringBootTest;
import org.springframework.jdbc.core.JdbcTemplate;
import org.springframework.test.web.servlet.MockMvc;

import java.util.UUID;

import static org.springframework.test.web.servlet.request.MockMvcRequestBuilders.get;
import static org.springframework.test.web.servlet.request.MockMvcRequestBuilders.post;
import static org.springframework.test.web.servlet.result.MockMvcResultMatchers.jsonPath;

@SpringBootTest
@AutoConfigureMockMvc
class AuditAndOpinionTest {

    @Autowired
    private MockMvc mockMvc;

    @Autowired
    private AuditMessageReceiver auditMessageReceiver;

    @Autowired
    private JdbcTemplate jdbcTemplate;

    @Test
    void anAuditMessageIsStoredWithItsComparedValues() throws Exception {
        String mark = UUID.randomUUID().toString();
        auditMessageReceiver.receive(new KMessage("audit",
                "{\"beforeData\":{\"name\":\"" + mark + "\"},\"afterData\":{\"name\":\"b\",\"code\":\"\"}}"));

        String id = jdbcTemplate.queryForObject("SELECT AUDIT_ID FROM BASIC_AUDIT_DETAIL WHERE BEFORE_DATA LIKE ?", String.class, "%" + mark + "%");
        mockMvc.perform(get("/workbench/auditlog/detail/" + id))
                .andExpect(jsonPath("$.data.compareData").value("name:" + mark + " -> b;code:空 -> 空"));
    }

    @Test
    void anOpinionIsListed() throws Exception {
        String content = "意见" + UUID.randomUUID();
        mockMvc.perform(post("/mobile/opinion").header("authService.USERID", "u1").header("authService.USERNAME", "u1")
                        .param("opinionContent", content).param("appType", "1"))
                .andExpect(jsonPath("$.code").value("2000"));
        mockMvc.perform(get("/workbench/opinion").param("pageSize", "-1"))
                .andExpect(jsonPath("$.data[?(@.opinionContent == '" + content + "')].userID").value("u1"));
    }
}
