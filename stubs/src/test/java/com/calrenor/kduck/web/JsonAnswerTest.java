package com.calrenor.kduck.web;

import static org.springframework.test.web.servlet.request.MockMvcRequestBuilders.get;
import static org.springframework.test.web.servlet.result.MockMvcResultMatchers.jsonPath;
import static org.springframework.test.web.servlet.result.MockMvcResultMatchers.status;

import com.calrenor.kduck.module.user.UserHolder;
import com.calrenor.kduck.service.Page;
import com.calrenor.kduck.web.exception.JsonException;
import com.calrenor.kduck.web.exception.JsonExceptionHandler;
import com.calrenor.kduck.web.json.JsonObject;
import com.calrenor.kduck.web.json.JsonPageObject;

import java.util.List;

import org.junit.jupiter.api.Test;
import org.springframework.test.web.servlet.MockMvc;
import org.springframework.test.web.servlet.setup.MockMvcBuilders;
import org.springframework.web.bind.annotation.GetMapping;
import org.springframework.web.bind.annotation.RestController;

/**
 * A controller answering as the parts' controllers do: a page of rows, the current user, a JsonException.
 */
class JsonAnswerTest {

    @RestController
    static class SampleController {

        @GetMapping("/rows")
        public JsonObject rows(Page page) {
            page.calculate(23);
            return new JsonPageObject(page, List.of(UserHolder.getUserName()));
        }

        @GetMapping("/fail")
        public JsonObject fail() {
            throw new JsonException("no such record");
        }
    }

    private final MockMvc mockMvc = MockMvcBuilders.standaloneSetup(new SampleController())
            .setControllerAdvice(new JsonExceptionHandler()).build();

    @Test
    void pageBindsFromQueryAndAnswersRowsWithPaging() throws Exception {
        mockMvc.perform(get("/rows").param("currentPage", "2").param("pageSize", "10")
                        .header("X-User-Id", "u1").header("X-User-Name", "%E5%BC%A0%E4%B8%89"))
                .andExpect(status().isOk())
                .andExpect(jsonPath("$.code").value(0))
                .andExpect(jsonPath("$.data[0]").value("张三"))
                .andExpect(jsonPath("$.currentPage").value(2))
                .andExpect(jsonPath("$.pageSize").value(10))
                .andExpect(jsonPath("$.count").value(23))
                .andExpect(jsonPath("$.maxPage").value(3));
    }

    @Test
    void jsonExceptionIsAnsweredInTheSameShape() throws Exception {
        mockMvc.perform(get("/fail"))
                .andExpect(status().isOk())
                .andExpect(jsonPath("$.code").value(-1))
                .andExpect(jsonPath("$.message").value("no such record"));
    }
}
