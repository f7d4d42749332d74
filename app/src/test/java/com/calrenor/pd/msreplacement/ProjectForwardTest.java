/*
 * Checks that requests carrying an ms-ouser, ms-basic, ms-teacher or ms-message path prefix are
 * forwarded inside this program to the same path with the prefix removed. Only the forward target
 * is asserted, so these checks pass whatever the target controller then answers.
 */
package com.calrenor.pd.msreplacement;

import org.junit.jupiter.api.Test;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.boot.test.autoconfigure.web.servlet.AutoConfigureMockMvc;
import org.springframework.boot.test.context.SpringBootTest;
import org.springframework.test.web.servlet.MockMvc;

import static org.springframework.test.web.servlet.request.MockMvcRequestBuilders.get;
import static org.springframework.test.web.servlet.request.MockMvcRequestBuilders.post;
import static org.springframework.test.web.servlet.result.MockMvcResultMatchers.forwardedUrl;

/**
 * ms-ouser (users), ms-basic, ms-teacher and ms-message calls go to this program's own
 * controllers (018_basic); their callers' tests wait for that module.
 */
@SpringBootTest
@AutoConfigureMockMvc
class ProjectForwardTest {

    @Autowired
    private MockMvc mvc;

    @Test
    void callsOfServicesThisProgramHoldsGoToItsOwnPaths() throws Exception {
        // Each request expects the forward URL to be its own path minus the first segment. The
        // query parameters do not appear in the expected forward URL.
        mvc.perform(post("/ms-ouser/workbench/orguser").param("organizationId", "o").param("userId", "u"))
                .andExpect(forwardedUrl("/workbench/orguser"));
        mvc.perform(get("/ms-basic/workbench/category/c1").param("categoryID", "c1"))
                .andExpect(forwardedUrl("/workbench/category/c1"));
        mvc.perform(get("/ms-teacher/workbench/teacherCollection/listCollectionTeacherID").param("userID", "u"))
                .andExpect(forwardedUrl("/workbench/teacherCollection/listCollectionTeacherID"));
        mvc.perform(get("/ms-message/portal/sms/open/msValidPhoneCode").param("phone", "1").param("pvcode", "2"))
                .andExpect(forwardedUrl("/portal/sms/open/msValidPhoneCode"));
    }
}
