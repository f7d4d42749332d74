package com.calrenor.pd.elearning.basic.teacher;

import org.junit.jupiter.api.Test;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.boot.test.autoconfigure.web.servlet.AutoConfigureMockMvc;
import org.springframework.boot.test.context.SpringBootTest;
import org.springframework.mock.web.MockMultipartFile;
import org.springframework.test.web.servlet.MockMvc;

import java.nio.charset.StandardCharsets;

import static org.assertj.core.api.Assertions.assertThat;
import static org.springframework.test.web.servlet.request.MockMvcRequestBuilders.get;
import static org.springframework.test.web.servlet.request.MockMvcRequestBuilders.multipart;

@SpringBootTest
@AutoConfigureMockMvc
class ImportDataControllerTest {

    @Autowired
    private MockMvc mockMvc;

    @Test
    void anImportOfAnUnknownTypeLeavesItsErrorToDownload() throws Exception {
        String answer = mockMvc.perform(multipart("/workbench/importdata/upload").file(new MockMultipartFile("file", "a.zip", null, new byte[]{1}))
                        .param("type", "nope"))
                .andReturn().getResponse().getContentAsString(StandardCharsets.UTF_8);
        String token = com.jayway.jsonpath.JsonPath.read(answer, "$.message");
        assertThat(token).startsWith("txt-");

        String log = mockMvc.perform(get("/workbench/importdata/getImportError").param("token", token))
                .andReturn().getResponse().getContentAsString(StandardCharsets.UTF_8);
        assertThat(log).contains("type: nope，类型没有实现");
    }
}
