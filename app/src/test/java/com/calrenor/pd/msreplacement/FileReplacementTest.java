package com.calrenor.pd.msreplacement;

import java.util.Base64;
import java.util.UUID;

import com.fasterxml.jackson.databind.ObjectMapper;
import org.junit.jupiter.api.Test;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.boot.test.autoconfigure.web.servlet.AutoConfigureMockMvc;
import org.springframework.boot.test.context.SpringBootTest;
import org.springframework.http.MediaType;
import org.springframework.test.web.servlet.MockMvc;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.springframework.test.web.servlet.request.MockMvcRequestBuilders.get;
import static org.springframework.test.web.servlet.request.MockMvcRequestBuilders.post;
import static org.springframework.test.web.servlet.request.MockMvcRequestBuilders.put;
import static org.springframework.test.web.servlet.result.MockMvcResultMatchers.forwardedUrl;
import static org.springframework.test.web.servlet.result.MockMvcResultMatchers.jsonPath;

/**
 * ms-file: a file saved as FileFeignClientNew.saveToServerByByte sends it (forwarded to 021_file's
 * own endpoint) is found, renamed and listed as FileFeignClient.listFileInfo/updateFileName and
 * FileFeignClientNew.listFileInfo (018_basic) ask.
 */
@SpringBootTest
@AutoConfigureMockMvc
class FileReplacementTest {

    @Autowired
    private MockMvc mvc;

    @Test
    void aSavedFileIsListedByGroupAndIdAndRenamed() throws Exception {
        String group = UUID.randomUUID().toString();
        String body = "{\"fileByte\":\"" + Base64.getEncoder().encodeToString("hello".getBytes())
                + "\",\"name\":\"note.txt\",\"suffix\":\"txt\",\"size\":5,\"contentType\":\"text/plain\",\"groupId\":\"" + group + "\"}";
        String forwarded = mvc.perform(post("/ms-file/workbench/file/temp/saveToServerByByte")
                .contentType(MediaType.APPLICATION_JSON).content(body))
                .andExpect(forwardedUrl("/workbench/file/temp/saveToServerByByte")).andReturn().getResponse().getForwardedUrl();
        String saved = mvc.perform(post(forwarded).contentType(MediaType.APPLICATION_JSON).content(body))
                .andReturn().getResponse().getContentAsString();
        String fileID = new ObjectMapper().readTree(saved).get("data").get("fileID").asText();

        mvc.perform(get("/ms-file/workbench/file/group/" + group))
                .andExpect(jsonPath("$.data.length()").value(1))
                .andExpect(jsonPath("$.data[0].fileID").value(fileID))
                .andExpect(jsonPath("$.data[0].size").value(5));
        mvc.perform(put("/ms-file/workbench/file/fileName/" + fileID).param("fileName", "renamed"))
                .andExpect(jsonPath("$.code").value("2000"));
        mvc.perform(get("/ms-file/file/listByIds").param("ids", fileID, "missing"))
                .andExpect(jsonPath("$.data.length()").value(1))
                .andExpect(jsonPath("$.data[0].name").value("renamed"));
        assertEquals("5000", new ObjectMapper().readTree(mvc.perform(put("/ms-file/workbench/file/fileName/missing")
                .param("fileName", "x")).andReturn().getResponse().getContentAsString()).get("code").asText());
    }
}
