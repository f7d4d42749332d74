/*
 * Exercises the file routes in two ways. The first test seeds a resource and file rows and calls
 * ResourceService.updateMutiImageSize directly, checking that with a null second argument the
 * resource's SIZE becomes the sum of the sizes of the files in its group. The second test saves a
 * file sent as base64 JSON, following the forward itself, then renames the file and lists it by
 * ID, and checks the answer codes for a known and an unknown file ID.
 */
package com.calrenor.pd.msreplacement;

import java.util.Base64;
import java.util.UUID;

import com.calrenor.pd.elearning.basic.resource.resource.service.ResourceService;
import com.fasterxml.jackson.databind.ObjectMapper;
import org.junit.jupiter.api.Test;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.boot.test.autoconfigure.web.servlet.AutoConfigureMockMvc;
import org.springframework.boot.test.context.SpringBootTest;
import org.springframework.http.MediaType;
import org.springframework.jdbc.core.JdbcTemplate;
import org.springframework.test.web.servlet.MockMvc;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.springframework.test.web.servlet.request.MockMvcRequestBuilders.get;
import static org.springframework.test.web.servlet.request.MockMvcRequestBuilders.post;
import static org.springframework.test.web.servlet.request.MockMvcRequestBuilders.put;
import static org.springframework.test.web.servlet.result.MockMvcResultMatchers.forwardedUrl;
import static org.springframework.test.web.servlet.result.MockMvcResultMatchers.jsonPath;

/**
 * ms-file: a file saved as FileFeignClientNew.saveToServerByByte sends it (forwarded to 021_file's
 * own endpoint) is renamed and listed as FileFeignClient.updateFileName and
 * FileFeignClientNew.listFileInfo (018_basic) ask; the resource service (018_basic) sizes a
 * resource from its files through FileFeignClient.listFileInfo.
 */
@SpringBootTest
@AutoConfigureMockMvc
class FileReplacementTest {

    @Autowired
    private MockMvc mvc;
    @Autowired
    private ResourceService resourceService;
    @Autowired
    private JdbcTemplate jdbc;

    @Test
    void aResourceWithoutSizeDeltaIsSizedFromItsFiles() {
        // The UUID is both the resource ID and the GROUP_ID of its files, which is what ties the
        // files to the resource here.
        String p = UUID.randomUUID().toString();
        jdbc.update("INSERT INTO K_RESOURCE (RESOURCE_ID, RESOURCE_TITLE) VALUES (?, 'album')", p);
        // Files a (5) and b (6) share group p, while c (100) is in another group, so the expected
        // size is 5 + 6 = 11, not 111.
        jdbc.update("INSERT INTO ELEARNING_FILE_INFO (FILE_ID, NAME, FILE_SIZE, GROUP_ID) VALUES (?, 'a', 5, ?), (?, 'b', 6, ?),"
                + " (?, 'c', 100, ?)", p + "-1", p, p + "-2", p, p + "-3", p + "-other");

        resourceService.updateMutiImageSize(p, null);

        assertEquals(11L, jdbc.queryForObject("SELECT SIZE FROM K_RESOURCE WHERE RESOURCE_ID = ?", Long.class, p));
    }

    @Test
    void aSavedFileIsRenamedAndListedById() throws Exception {
        String group = UUID.randomUUID().toString();
        // fileByte carries the content as base64, and size 5 matches the five bytes of the text.
        String body = "{\"fileByte\":\"" + Base64.getEncoder().encodeToString("hello".getBytes())
                + "\",\"name\":\"note.txt\",\"suffix\":\"txt\",\"size\":5,\"contentType\":\"text/plain\",\"groupId\":\"" + group + "\"}";
        // MockMvc does not follow forwards, so the test first checks the forward target and then
        // posts the same body to it itself, as the servlet container would.
        String forwarded = mvc.perform(post("/ms-file/workbench/file/temp/saveToServerByByte")
                .contentType(MediaType.APPLICATION_JSON).content(body))
                .andExpect(forwardedUrl("/workbench/file/temp/saveToServerByByte")).andReturn().getResponse().getForwardedUrl();
        String saved = mvc.perform(post(forwarded).contentType(MediaType.APPLICATION_JSON).content(body))
                .andReturn().getResponse().getContentAsString();
        // The stored file's ID is read from data.fileID of the save answer; the rename and the
        // list use it.
        String fileID = new ObjectMapper().readTree(saved).get("data").get("fileID").asText();

        // An existing ID answers code 2000; the unknown ID further down answers 5000.
        mvc.perform(put("/ms-file/workbench/file/fileName/" + fileID).param("fileName", "renamed"))
                .andExpect(jsonPath("$.code").value("2000"));
        // Sending an unknown ID with the real one still yields one entry, so unknown IDs are left
        // out instead of failing the list, and its name shows that the rename took effect.
        mvc.perform(get("/ms-file/file/listByIds").param("ids", fileID, "missing"))
                .andExpect(jsonPath("$.data.length()").value(1))
                .andExpect(jsonPath("$.data[0].name").value("renamed"));
        assertEquals("5000", new ObjectMapper().readTree(mvc.perform(put("/ms-file/workbench/file/fileName/missing")
                .param("fileName", "x")).andReturn().getResponse().getContentAsString()).get("code").asText());
    }
}
