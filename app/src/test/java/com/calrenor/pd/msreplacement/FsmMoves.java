package com.calrenor.pd.msreplacement;

import static org.springframework.test.web.servlet.request.MockMvcRequestBuilders.post;
import static org.springframework.test.web.servlet.request.MockMvcRequestBuilders.put;

import org.springframework.test.web.servlet.request.MockHttpServletRequestBuilder;

/** Test requests to the ms-fsm replacement, as the parts' Feign clients send them: an instance started, an action taken. */
public final class FsmMoves {

    private FsmMoves() {
    }

    public static MockHttpServletRequestBuilder start(String modelCode, String businessID) {
        return post("/ms-fsm/workbench/instance/fsmInstance").param("modelCode", modelCode).param("businessID", businessID);
    }

    public static MockHttpServletRequestBuilder transfer(String modelCode, String businessID, String actionCode) {
        return put("/ms-fsm/workbench/instance/fsmInstance/transfer").param("modelCode", modelCode).param("businessID", businessID)
                .param("actionCode", actionCode);
    }
}
