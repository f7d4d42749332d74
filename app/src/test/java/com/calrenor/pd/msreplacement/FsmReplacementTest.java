package com.calrenor.pd.msreplacement;

import java.util.UUID;

import org.junit.jupiter.api.Test;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.boot.test.autoconfigure.web.servlet.AutoConfigureMockMvc;
import org.springframework.boot.test.context.SpringBootTest;
import org.springframework.jdbc.core.JdbcTemplate;
import org.springframework.test.web.servlet.MockMvc;
import org.springframework.test.web.servlet.request.MockHttpServletRequestBuilder;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.springframework.test.web.servlet.request.MockMvcRequestBuilders.post;
import static org.springframework.test.web.servlet.request.MockMvcRequestBuilders.put;
import static org.springframework.test.web.servlet.result.MockMvcResultMatchers.jsonPath;

/**
 * ms-fsm replacement, called as MsFsmFeignClient.fsmInstance/transfer/transferBatch (018_basic)
 * and FsmFeignClient.fsmInstance, MsFsmFeignClient.transfer (016_elearning) send their requests.
 */
@SpringBootTest
@AutoConfigureMockMvc
class FsmReplacementTest {

    @Autowired
    private MockMvc mvc;
    @Autowired
    private JdbcTemplate jdbc;

    private MockHttpServletRequestBuilder user(MockHttpServletRequestBuilder request) {
        return request.header("authService.USERID", "u1").header("authService.USERNAME", "n1").header("authService.ROLES", "r1");
    }

    @Test
    void anInstanceStartsInItsModelsStateAndMovesAlongItsTransitions() throws Exception {
        String model = UUID.randomUUID().toString();
        jdbc.update("INSERT INTO MS_FSM_MODEL (MODEL_CODE, START_STATE) VALUES (?, '1')", model);
        jdbc.update("INSERT INTO MS_FSM_TRANSITION (MODEL_CODE, FROM_STATE, ACTION_CODE, TO_STATE) VALUES (?, '1', 'pass', '3')", model);

        mvc.perform(user(post("/ms-fsm/workbench/instance/fsmInstance").param("modelCode", model)
                .param("businessID", "b1").param("instanceName", "title")))
                .andExpect(jsonPath("$.code").value("2000")).andExpect(jsonPath("$.data.stateCode").value("1"))
                .andExpect(jsonPath("$.data.createUserName").value("n1"));
        mvc.perform(user(post("/ms-fsm/workbench/instance/fsmInstance").param("modelCode", model)
                .param("businessID", "b1").param("instanceName", "again")))
                .andExpect(jsonPath("$.code").value("5000"));
        mvc.perform(user(put("/ms-fsm/workbench/instance/fsmInstance/transfer").param("modelCode", model)
                .param("businessID", "b1").param("actionCode", "pass").param("description", "ok")))
                .andExpect(jsonPath("$.data.stateCode").value("3"));
        // no transition from "3": the action names the state
        mvc.perform(user(put("/ms-fsm/workbench/instance/fsmInstance/transfer/batch").param("modelCode", model)
                .param("businessIDs", "b1").param("actionCode", "5").param("description", "ok")))
                .andExpect(jsonPath("$.data.stateCode").value("5"));
        mvc.perform(user(put("/ms-fsm/workbench/instance/fsmInstance/transfer").param("modelCode", model)
                .param("businessID", "none").param("actionCode", "pass").param("description", "ok")))
                .andExpect(jsonPath("$.code").value("5000"));
        // as FsmFeignClient (016_elearning) sends it: title and user as parameters
        mvc.perform(post("/ms-fsm/workbench/instance/fsmInstance").param("modelCode", model).param("businessID", "b2")
                .param("businessName", "exam").param("userID", "u2").param("userName", "n2"))
                .andExpect(jsonPath("$.data.instanceName").value("exam")).andExpect(jsonPath("$.data.createUserID").value("u2"));
        assertEquals(2, jdbc.queryForObject("SELECT COUNT(*) FROM MS_FSM_INSTANCE_LOG L JOIN MS_FSM_INSTANCE I"
                + " ON I.INSTANCE_ID = L.INSTANCE_ID WHERE I.MODEL_CODE = ?", Integer.class, model));
    }

    @Test
    void theActionAndItsExecutorMayComeAsOperationParameters() throws Exception {
        String model = UUID.randomUUID().toString();
        jdbc.update("INSERT INTO MS_FSM_TRANSITION (MODEL_CODE, FROM_STATE, ACTION_CODE, TO_STATE) VALUES (?, '', 'audited', '2')", model);
        mvc.perform(post("/ms-fsm/workbench/instance/fsmInstance").param("modelCode", model).param("businessID", "c1")
                .param("businessName", "class").param("userID", "u1").param("userName", "n1"));

        // as MsFsmFeignClient.transfer (016_elearning) sends it
        mvc.perform(put("/ms-fsm/workbench/instance/fsmInstance/transfer").param("modelCode", model).param("businessID", "c1")
                .param("operationCode", "audited").param("executeDesc", "").param("executorID", "-1")
                .param("executorName", "6LaF57qn566h55CG5ZGY").param("roles", "ADMIN"))
                .andExpect(jsonPath("$.code").value("2000")).andExpect(jsonPath("$.data.stateCode").value("2"));
        assertEquals("-1", jdbc.queryForObject("SELECT L.USER_ID FROM MS_FSM_INSTANCE_LOG L JOIN MS_FSM_INSTANCE I"
                + " ON I.INSTANCE_ID = L.INSTANCE_ID WHERE I.MODEL_CODE = ? AND L.ACTION_CODE = 'audited'", String.class, model));
    }
}
