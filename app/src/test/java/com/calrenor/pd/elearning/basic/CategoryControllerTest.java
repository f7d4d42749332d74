package com.calrenor.pd.elearning.basic;

import org.junit.jupiter.api.Test;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.boot.test.autoconfigure.web.servlet.AutoConfigureMockMvc;
import org.springframework.boot.test.context.SpringBootTest;
import org.springframework.test.web.servlet.MockMvc;
import org.springframework.test.web.servlet.ResultActions;

import java.util.UUID;

import static org.hamcrest.Matchers.startsWith;
import static org.springframework.test.web.servlet.request.MockMvcRequestBuilders.get;
import static org.springframework.test.web.servlet.request.MockMvcRequestBuilders.post;
import static org.springframework.test.web.servlet.result.MockMvcResultMatchers.jsonPath;

@SpringBootTest
@AutoConfigureMockMvc
class CategoryControllerTest {

    @Autowired
    private MockMvc mockMvc;

    private ResultActions add(String parentID, String parentTreePath, String code, String name) throws Exception {
        return mockMvc.perform(post("/workbench/category").header("authService.USERID", "u1").header("authService.SCOPECODE", "1/")
                .param("parentID", parentID).param("parentTreePath", parentTreePath)
                .param("categoryCode", code).param("categoryName", name));
    }

    @Test
    void aNewCategoryComesFirstUnderItsParent() throws Exception {
        String code = "C" + UUID.randomUUID().toString().substring(0, 8);
        add("ROOT", "1/", code + "1", code + "一").andExpect(jsonPath("$.code").value("2000"))
                .andExpect(jsonPath("$.data.treePath").value(startsWith("1/")));
        add("ROOT", "1/", code + "2", code + "二").andExpect(jsonPath("$.code").value("2000"));

        mockMvc.perform(get("/workbench/category/tree").header("authService.SCOPECODE", "1/").param("categoryCode", "ROOT"))
                .andExpect(jsonPath("$.data[0].children[0].title").value(code + "二"))
                .andExpect(jsonPath("$.data[0].children[1].title").value(code + "一"));
    }

    @Test
    void aNameOrCodeTakenUnderTheRootIsRejected() throws Exception {
        String code = "C" + UUID.randomUUID().toString().substring(0, 8);
        add("ROOT", "1/", code, code + "名").andExpect(jsonPath("$.code").value("2000"));
        add("ROOT", "1/", code, "other" + code).andExpect(jsonPath("$.code").value("5000"));
        add("ROOT", "1/", code + "x", code + "名").andExpect(jsonPath("$.code").value("5000"));
    }
}
