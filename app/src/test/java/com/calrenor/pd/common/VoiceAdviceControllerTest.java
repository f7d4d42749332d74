package com.calrenor.pd.common;

import com.calrenor.pd.dj.common.module.voiceadvice.service.VoiceAdvice;
import com.calrenor.pd.dj.common.module.voiceadvice.service.VoiceAdviceService;

import java.util.List;
import java.util.Set;

import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.boot.test.autoconfigure.web.servlet.AutoConfigureMockMvc;
import org.springframework.boot.test.context.SpringBootTest;
import org.springframework.jdbc.core.JdbcTemplate;
import org.springframework.test.web.servlet.MockMvc;
import org.springframework.test.web.servlet.request.MockHttpServletRequestBuilder;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.springframework.test.web.servlet.request.MockMvcRequestBuilders.get;
import static org.springframework.test.web.servlet.request.MockMvcRequestBuilders.put;
import static org.springframework.test.web.servlet.result.MockMvcResultMatchers.jsonPath;
import static org.springframework.test.web.servlet.result.MockMvcResultMatchers.status;

@SpringBootTest
@AutoConfigureMockMvc
class VoiceAdviceControllerTest {

    /**
     * Base path with a trailing slash; each request appends an endpoint name such as get, list or
     * audit.
     */
    private static final String URL = "/module/voiceAdvice/";

    @Autowired
    private MockMvc mvc;
    @Autowired
    private JdbcTemplate jdbc;
    @Autowired
    private VoiceAdviceService voiceAdviceService;

    private CommonTestData data;

    /**
     * Runs before every test, so each test gets its own CommonTestData over the shared
     * JdbcTemplate and starts from its own rows.
     */
    @BeforeEach
    void rows() {
        data = new CommonTestData(jdbc);
    }

    /**
     * Sets X-User-Id on the request so the call is made as that user, and returns the same builder
     * so further params can be chained.
     */
    private MockHttpServletRequestBuilder as(MockHttpServletRequestBuilder request, String userId) {
        return request.header("X-User-Id", userId);
    }

    /**
     * Needs both an HTTP 200 and a JSON body whose code is 0; a 200 carrying a non-zero code still
     * fails the test.
     */
    private void ok(MockHttpServletRequestBuilder request) throws Exception {
        mvc.perform(request).andExpect(status().isOk()).andExpect(jsonPath("$.code").value(0));
    }

    @Test
    void submittedAdviceGoesToTheBranchClerkWithItsTypes() throws Exception {
        // Built and saved through the service rather than over HTTP, so the type codes can be
        // passed as an array next to the entity.
        VoiceAdvice advice = new VoiceAdvice();
        advice.setTitle("canteen " + data.p);
        advice.setUserId(data.author);
        advice.setUserName("name " + data.author);
        advice.setOrgId(data.branch);
        advice.setHandleOrgId(data.branch);
        advice.setIsSubmit("yes");
        voiceAdviceService.addVoiceAdvice(advice, new String[]{"01", "02"});

        // The service has written the new id back into the entity, and every following check
        // depends on it.
        String id = advice.getVoiceAdviceId();
        assertEquals(List.of("xsjyjs:" + data.clerk), data.openTodos(id));
        mvc.perform(get(URL + "get").param("voiceAdviceId", id))
                .andExpect(jsonPath("$.data.handleState").value("waitReceive"))
                .andExpect(jsonPath("$.data.typeCodes.length()").value(2));
        // Type 02 is one of the two codes saved above, so the list finds the advice by either
        // code; the title filter uses the same data.p value that was put in the title, which keeps
        // rows from other tests out of the count.
        mvc.perform(get(URL + "list").header("X-User-Id", data.clerk).param("voiceAdviceType", "02").param("title", data.p))
                .andExpect(jsonPath("$.data.length()").value(1))
                .andExpect(jsonPath("$.data[0].voiceAdviceId").value(id));
        // Saving the advice already writes an audit entry with step code add.
        mvc.perform(get(URL + "listAudit").param("voiceAdviceId", id))
                .andExpect(jsonPath("$.data[0].stepCode").value("add"));
    }

    @Test
    void distributedAdviceIsHandledThenAuditedByTheLeaderTheClerkAndTheHeads() throws Exception {
        // Unlike the first test, the advice comes from the CommonTestData helper and no add step
        // appears in its trail (see the listAudit check at the end).
        String id = data.advice("canteen " + data.p);
        ok(as(put(URL + "receive"), data.clerk).param("voiceAdviceId", id).param("currentOrgId", data.branch));
        assertEquals("waitHandle", data.advice(id, "HANDLE_STATE"));
        ok(as(put(URL + "distribute"), data.clerk).param("voiceAdviceId", id).param("userCode", data.handler)
                .param("currentOrgId", data.branch));
        assertEquals(List.of("xsjycl:" + data.handler), data.openTodos(id));
        // The handler can handle but not audit the advice while it waits for handling.
        mvc.perform(as(get(URL + "list"), data.handler).param("handleOrgId", data.branch).param("title", data.p))
                .andExpect(jsonPath("$.data[0].isCanHandle").value("yes"))
                .andExpect(jsonPath("$.data[0].isCanAudit").value("no"));

        ok(as(put(URL + "handle"), data.handler).param("voiceAdviceId", id).param("processContent", "done").param("isSubmit", "yes"));
        assertEquals(List.of("xsjysh:" + data.head), data.openTodos(id));
        mvc.perform(get(URL + "isLeaderAduit").param("voiceAdviceId", id)).andExpect(jsonPath("$.data").value(true));

        ok(as(put(URL + "audit"), data.head).param("voiceAdviceId", id).param("auditResult", "agree"));
        assertEquals("one", data.handle(id, "AUDIT_STATE"));
        assertEquals(List.of("xsjyejsh:" + data.clerk), data.openTodos(id));
        ok(as(put(URL + "audit"), data.clerk).param("voiceAdviceId", id).param("auditResult", "agree"));
        assertEquals(List.of("xsjyejsh:" + data.chair, "xsjyejsh:" + data.head), data.openTodos(id));
        // CURRENT_AUDIT_USER_ID holds the two auditors as a comma-separated string; comparing as
        // sets leaves their order out of the check.
        assertEquals(Set.of(data.head, data.chair), Set.of(data.handle(id, "CURRENT_AUDIT_USER_ID").split(",")));
        ok(as(put(URL + "audit"), data.chair).param("voiceAdviceId", id).param("auditResult", "agree").param("isPublic", "yes"));

        assertEquals("finish", data.handle(id, "AUDIT_STATE"));
        assertEquals(List.of(), data.openTodos(id));
        mvc.perform(get(URL + "get").param("voiceAdviceId", id))
                .andExpect(jsonPath("$.data.handleState").value("finish"))
                .andExpect(jsonPath("$.data.isPublic").value("yes"));
        // Six steps in order: receive, distribute, handle and three audits, so index 2 is the
        // handling and shows the content "done" sent above.
        mvc.perform(get(URL + "listAudit").param("voiceAdviceId", id))
                .andExpect(jsonPath("$.data.length()").value(6))
                .andExpect(jsonPath("$.data[0].stepCode").value("receive"))
                .andExpect(jsonPath("$.data[2].showText").value("done"));
    }

    @Test
    void onlyACurrentAuditorAuditsAndARefusalGoesBackToTheDirectHandler() throws Exception {
        String id = data.advice("lamp " + data.p);
        ok(as(put(URL + "receive"), data.clerk).param("voiceAdviceId", id).param("currentOrgId", data.branch));
        // With direct processing the clerk handles the advice personally, which skips the first
        // audit level and goes straight to AUDIT_STATE two.
        ok(as(put(URL + "directProcess"), data.clerk).param("voiceAdviceId", id).param("processContent", "fixed")
                .param("currentOrgId", data.branch));
        assertEquals("two", data.handle(id, "AUDIT_STATE"));
        assertEquals(List.of("xsjyejsh:" + data.chair, "xsjyejsh:" + data.head), data.openTodos(id));
        // The head is one of the current auditors, and the lookup gives the branch as the org to
        // audit for.
        mvc.perform(get(URL + "getCurrentAuditUserInfo").header("X-User-Id", data.head).param("voiceAdviceId", id))
                .andExpect(jsonPath("$.data.orgId").value(data.branch));

        // The handler is not a current auditor; the service fails, and the exception comes out of
        // perform instead of becoming a response.
        assertThrows(Exception.class, () -> mvc.perform(as(put(URL + "audit"), data.handler).param("voiceAdviceId", id)
                .param("auditResult", "agree")));
        ok(as(put(URL + "audit"), data.head).param("voiceAdviceId", id).param("auditResult", "refuse"));
        assertEquals("handling", data.advice(id, "HANDLE_STATE"));
        assertEquals("refuse", data.handle(id, "AUDIT_STATE"));
        assertEquals("no", data.handle(id, "IS_SUBMIT"));
        assertEquals(List.of("xsjycl:" + data.clerk), data.openTodos(id));
    }

    @Test
    void sendBackDropsTheHandlingAndAnUnknownAdviceIsAnError() throws Exception {
        String id = data.advice("back " + data.p);
        ok(as(put(URL + "receive"), data.clerk).param("voiceAdviceId", id).param("currentOrgId", data.branch));
        ok(as(put(URL + "distribute"), data.clerk).param("voiceAdviceId", id).param("userCode", data.handler)
                .param("currentOrgId", data.branch));
        // Before send-back, the handle record names the handler chosen by distribute.
        mvc.perform(get(URL + "getHandleInfo").param("voiceAdviceId", id)).andExpect(jsonPath("$.data.userId").value(data.handler));
        // Sent with no X-User-Id header; it still succeeds, returns the advice to waitReceive and
        // removes the handler from the handle info.
        ok(put(URL + "sendBack").param("voiceAdviceId", id));
        assertEquals("waitReceive", data.advice(id, "HANDLE_STATE"));
        mvc.perform(get(URL + "getHandleInfo").param("voiceAdviceId", id)).andExpect(jsonPath("$.data.userId").doesNotExist());
        // Asking for an id that matches no advice makes the request throw rather than return an
        // empty result.
        assertThrows(Exception.class, () -> mvc.perform(get(URL + "get").param("voiceAdviceId", "")));
    }
}
