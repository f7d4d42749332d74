/*
 * Tests the temp-file endpoints under /workbench/file/temp: upload, streaming, listing, deletion,
 * chunked upload, saving into permanent storage and commands run on a file. Each test works in its
 * own folder, /t- plus a random UUID. Files are uploaded through MockMvc, and results are checked
 * over HTTP or directly through TempFileService and FileStorageService. A failure may come back as
 * a rendered error body or as an exception thrown out of MockMvc. failureOf turns either form into
 * a single string, which the tests then search for the expected message.
 */
package com.calrenor.pd.elearning.file;

import static org.assertj.core.api.Assertions.assertThat;
import static org.springframework.test.web.servlet.request.MockMvcRequestBuilders.delete;
import static org.springframework.test.web.servlet.request.MockMvcRequestBuilders.get;
import static org.springframework.test.web.servlet.request.MockMvcRequestBuilders.multipart;
import static org.springframework.test.web.servlet.request.MockMvcRequestBuilders.post;
import static org.springframework.test.web.servlet.result.MockMvcResultMatchers.content;
import static org.springframework.test.web.servlet.result.MockMvcResultMatchers.jsonPath;
import static org.springframework.test.web.servlet.result.MockMvcResultMatchers.status;

import com.calrenor.pd.elearning.file.service.FileStorageService;
import com.calrenor.pd.elearning.file.service.tempfile.TempFileService;
import com.fasterxml.jackson.databind.JsonNode;
import com.fasterxml.jackson.databind.ObjectMapper;

import java.io.ByteArrayOutputStream;
import java.nio.charset.StandardCharsets;
import java.util.Base64;
import java.util.UUID;
import java.util.zip.ZipEntry;
import java.util.zip.ZipOutputStream;

import org.junit.jupiter.api.Test;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.boot.test.autoconfigure.web.servlet.AutoConfigureMockMvc;
import org.springframework.boot.test.context.SpringBootTest;
import org.springframework.http.MediaType;
import org.springframework.mock.web.MockMultipartFile;
import org.springframework.test.web.servlet.MockMvc;
import org.springframework.util.StreamUtils;

@SpringBootTest
@AutoConfigureMockMvc
class TempFileControllerTest {

    /**
     * The base path of every endpoint used here; the other requests append a suffix to it.
     */
    private static final String URL = "/workbench/file/temp";

    @Autowired
    private MockMvc mockMvc;
    @Autowired
    private FileStorageService storageService;
    @Autowired
    private TempFileService tempFileService;

    private final ObjectMapper objectMapper = new ObjectMapper();

    /**
     * Uploads the bytes as multipart part "file" into folder dir and expects status 200 with the
     * name echoed back. It returns the relative path dir/name, which the other endpoints take as
     * filePath.
     */
    private String upload(String dir, String name, byte[] bytes) throws Exception {
        mockMvc.perform(multipart(URL).file(new MockMultipartFile("file", name, "text/plain", bytes)).param("path", dir))
                .andExpect(status().isOk())
                .andExpect(jsonPath("$.data.name").value(name));
        return dir + "/" + name;
    }

    @Test
    void uploadedFileIsListedReadBackAndDeleted() throws Exception {
        String dir = "/t-" + UUID.randomUUID();
        byte[] bytes = "lesson one".getBytes(StandardCharsets.UTF_8);
        String filePath = upload(dir, "a.txt", bytes);
        // A second file of another type, so that the listing's type filter has a file to leave
        // out.
        upload(dir, "b.pdf", new byte[]{1});

        mockMvc.perform(get(URL + "/stream").param("filePath", filePath))
                .andExpect(status().isOk())
                .andExpect(content().bytes(bytes));
        mockMvc.perform(get(URL + "/getTempFile").param("filePath", filePath))
                .andExpect(jsonPath("$.data.size").value(bytes.length));
        // The filter TXT in upper case matches a.txt and leaves out b.pdf, so the listing holds
        // exactly one row.
        mockMvc.perform(get(URL).param("searchPrefix", dir).param("searchType", "TXT").param("pageSize", "10"))
                .andExpect(jsonPath("$.data.length()").value(1))
                .andExpect(jsonPath("$.data[0].name").value("a.txt"));

        mockMvc.perform(delete(URL).param("filePaths", filePath)).andExpect(status().isOk());
        // Deletion takes the same relative path, and afterwards the service no longer finds the
        // file.
        assertThat(tempFileService.isExisted(filePath)).isFalse();
    }

    @Test
    void uploadRefusesAnExistingFileUnlessOverridden() throws Exception {
        String dir = "/t-" + UUID.randomUUID();
        String filePath = upload(dir, "a.txt", "old".getBytes(StandardCharsets.UTF_8));
        // Uploading the same name again without override fails with the file-exists message.
        assertThat(failureOf(multipart(URL).file(new MockMultipartFile("file", "a.txt", "text/plain", "new".getBytes()))
                .param("path", dir))).contains("文件已存在");

        // With override=true the upload succeeds, and the new body replaces the old one.
        mockMvc.perform(multipart(URL).file(new MockMultipartFile("file", "a.txt", "text/plain", "new".getBytes()))
                .param("path", dir).param("override", "true")).andExpect(status().isOk());
        assertThat(StreamUtils.copyToString(new java.io.FileInputStream(tempFileService.getFile(filePath)), StandardCharsets.UTF_8))
                .isEqualTo("new");
    }

    @Test
    void uploadWithoutAFileIsABadRequest() throws Exception {
        // A request that has a path but no file part is answered with 400.
        mockMvc.perform(multipart(URL).param("path", "/x")).andExpect(status().isBadRequest());
    }

    @Test
    void pathsOutsideTheTempFolderAreRefused() {
        // A relative path that climbs out of the temp folder is refused with
        // IllegalArgumentException.
        org.junit.jupiter.api.Assertions.assertThrows(IllegalArgumentException.class,
                () -> tempFileService.getFile("../../outside.txt"));
    }

    @Test
    void chunkedUploadIsMergedInOffsetOrder() throws Exception {
        String dir = "/t-" + UUID.randomUUID();
        // The start phase declares a 10-byte file, and the reply gives a session id and an
        // end_offset of 5 MB, the chunk size. For 5,242,880,001 bytes, 1000 chunks need
        // 5,242,880.001 bytes each, rounded up to 5,242,881.
        String start = "{\"phase\":\"start\",\"name\":\"big.txt\",\"size\":10,\"mime_type\":\"text/plain\",\"path\":\"" + dir + "\"}";
        JsonNode started = objectMapper.readTree(mockMvc.perform(post(URL + "/chunk/vue")
                        .contentType(MediaType.APPLICATION_JSON).content(start))
                .andExpect(jsonPath("$.status").value("success"))
                .andExpect(jsonPath("$.data.end_offset").value(5 * 1024 * 1024))
                .andReturn().getResponse().getContentAsString());
        String sessionId = started.path("data").path("session_id").asText();
        // 1000 chunks of 5 MB at the most: one byte more makes the chunks larger, rounded up
        mockMvc.perform(post(URL + "/chunk/vue").contentType(MediaType.APPLICATION_JSON)
                        .content(start.replace("\"size\":10", "\"size\":" + (5L * 1024 * 1024 * 1000 + 1))))
                .andExpect(jsonPath("$.data.end_offset").value(5L * 1024 * 1024 + 1));

        // the second chunk comes first: the merge orders by offset, not by arrival
        chunk(sessionId, 5, "world");
        // The two 5-byte chunks cover 0 to 9, the ten bytes declared at start.
        chunk(sessionId, 0, "hello");

        // The finish phase names only the session and the folder; the merged file takes its name
        // and size from the start phase.
        String finish = "{\"phase\":\"finish\",\"session_id\":\"" + sessionId + "\",\"path\":\"" + dir + "\"}";
        mockMvc.perform(post(URL + "/chunk/vue").contentType(MediaType.APPLICATION_JSON).content(finish))
                .andExpect(jsonPath("$.data.name").value("big.txt"))
                .andExpect(jsonPath("$.data.size").value(10));
        // The merged file is read back under the start phase's name in dir.
        mockMvc.perform(get(URL + "/stream").param("filePath", dir + "/big.txt"))
                .andExpect(content().string("helloworld"));

        // a finish with no chunk uploaded fails, not a success without a file
        String none = objectMapper.readTree(mockMvc.perform(post(URL + "/chunk/vue").contentType(MediaType.APPLICATION_JSON)
                .content(start.replace("big.txt", "none.txt"))).andReturn().getResponse().getContentAsString())
                .path("data").path("session_id").asText();
        // The session "none" never received a chunk, so finishing it yields text that contains
        // 'error'.
        assertThat(failureOf(post(URL + "/chunk/vue").contentType(MediaType.APPLICATION_JSON)
                .content(finish.replace(sessionId, none)))).contains("'error'");
    }

    /**
     * Sends the text as the multipart part chunk in the upload phase, placed at start_offset
     * within the session's file.
     */
    private void chunk(String sessionId, int offset, String text) throws Exception {
        mockMvc.perform(multipart(URL + "/chunk/vue")
                        .file(new MockMultipartFile("chunk", "blob", "application/octet-stream", text.getBytes()))
                        .param("phase", "upload").param("session_id", sessionId)
                        .param("start_offset", String.valueOf(offset)))
                .andExpect(jsonPath("$.status").value("success"));
    }

    @Test
    void savedTempFileIsStoredAndTheTempCopyDropped() throws Exception {
        String dir = "/t-" + UUID.randomUUID();
        byte[] bytes = "stored body".getBytes(StandardCharsets.UTF_8);
        String filePath = upload(dir, "report.txt", bytes);
        String groupId = UUID.randomUUID().toString();

        // Saves the temp file into storage under distPath and the given group, splitting
        // report.txt into name and suffix. isDeleteOrigin=true removes the temp copy.
        JsonNode saved = objectMapper.readTree(mockMvc.perform(post(URL + "/saveToServer").param("filePath", filePath)
                        .param("distPath", "reports").param("groupID", groupId).param("isDeleteOrigin", "true"))
                .andExpect(jsonPath("$.data.name").value("report"))
                .andExpect(jsonPath("$.data.suffix").value("txt"))
                .andReturn().getResponse().getContentAsString());
        String fileId = saved.path("data").path("fileID").asText();

        assertThat(tempFileService.isExisted(filePath)).isFalse();
        // The stored body reads back byte for byte with a null service code, and the group lookup
        // finds exactly the new file.
        assertThat(StreamUtils.copyToByteArray(storageService.getFileStream(null, fileId))).isEqualTo(bytes);
        assertThat(storageService.getFileByGroupID(null, groupId)).extracting("fileID").containsExactly(fileId);

        String kept = upload(dir, "kept.txt", bytes);
        // Without isDeleteOrigin, the temp copy is kept after saving.
        mockMvc.perform(post(URL + "/saveToServer").param("filePath", kept))
                .andExpect(jsonPath("$.data.name").value("kept"));
        assertThat(tempFileService.isExisted(kept)).isTrue();
    }

    @Test
    void saveToServerNewStoresATempFileByItsFullPathOnly() throws Exception {
        String dir = "/t-" + UUID.randomUUID();
        // Resolves the uploaded file to its path on disk, because saveToServerNew takes that path
        // instead of a temp-relative one.
        String fullPath = tempFileService.getFile(upload(dir, "full.txt", "body".getBytes())).getPath();
        mockMvc.perform(post(URL + "/saveToServerNew").param("filePath", fullPath).param("isDeleteOrigin", "true"))
                .andExpect(jsonPath("$.data.name").value("full"));
        assertThat(new java.io.File(fullPath)).doesNotExist();

        // A real file in the system temp directory, outside the temp folder. It must be refused
        // with the out-of-folder message and left in place despite isDeleteOrigin.
        java.io.File outside = java.io.File.createTempFile("outside", ".txt");
        try {
            assertThat(failureOf(post(URL + "/saveToServerNew").param("filePath", outside.getPath())
                    .param("isDeleteOrigin", "true"))).contains("路径超出临时文件目录");
            assertThat(outside).exists();
        } finally {
            // Removes the system temp file whatever the assertions did.
            outside.delete();
        }
    }

    @Test
    void bytesSentAsBase64AreStored() throws Exception {
        byte[] bytes = {0, 1, 2, 3, 4};
        // The bytes travel Base64-encoded in the JSON field fileByte, alongside the name, suffix,
        // size and content type.
        String body = "{\"fileByte\":\"" + Base64.getEncoder().encodeToString(bytes)
                + "\",\"name\":\"pic\",\"suffix\":\"png\",\"size\":5,\"contentType\":\"image/png\"}";
        JsonNode saved = objectMapper.readTree(mockMvc.perform(post(URL + "/saveToServerByByte")
                        .contentType(MediaType.APPLICATION_JSON).content(body))
                .andExpect(status().isOk())
                .andReturn().getResponse().getContentAsString());
        String fileId = saved.path("data").path("fileID").asText();
        // With the range arguments 1 and 3, the stream yields bytes 1 through 3 of the five
        // stored.
        assertThat(StreamUtils.copyToByteArray(storageService.getFileStream(null, fileId, false, 1, 3)))
                .containsExactly(1, 2, 3);
    }

    @Test
    void unzipCommandExtractsNextToTheArchive() throws Exception {
        String dir = "/t-" + UUID.randomUUID();
        ByteArrayOutputStream zipBytes = new ByteArrayOutputStream();
        // Builds a zip in memory holding one nested entry, docs/readme.txt.
        try (ZipOutputStream zip = new ZipOutputStream(zipBytes)) {
            zip.putNextEntry(new ZipEntry("docs/readme.txt"));
            zip.write("inside".getBytes());
            zip.closeEntry();
        }
        String filePath = upload(dir, "pack.zip", zipBytes.toByteArray());
        // The unzip command extracts into a folder beside the archive named after it without .zip.
        // pack.zip therefore gives pack/docs/readme.txt, and the reply lists the entry paths.
        mockMvc.perform(get(URL + "/command").param("filePath", filePath).param("command", "unzip"))
                .andExpect(jsonPath("$.data.files[0]").value("docs/readme.txt"));
        mockMvc.perform(get(URL + "/stream").param("filePath", dir + "/pack/docs/readme.txt"))
                .andExpect(content().string("inside"));

        // An unknown command fails with the unsupported-command message.
        assertThat(failureOf(get(URL + "/command").param("filePath", filePath).param("command", "explode")))
                .contains("不支持的命令");
    }

    @Test
    void aFailedAsyncCommandIsAnsweredAsAnError() throws Exception {
        String filePath = upload("/t-" + UUID.randomUUID(), "a.txt", new byte[]{1});
        // The async form answers a failed command with a failure message in the JSON body.
        mockMvc.perform(get(URL + "/commandAsync").param("filePath", filePath).param("command", "explode")
                        .param("asyncID", UUID.randomUUID().toString()))
                .andExpect(jsonPath("$.message").value("执行失败"));
    }

    /**
     * The message of the failure a request ends in, whether an error handler renders it or it
     * propagates.
     */
    private String failureOf(org.springframework.test.web.servlet.RequestBuilder request) {
        try {
            // When the request completes, the body is returned, decoded as UTF-8 so that non-ASCII
            // messages compare correctly.
            return mockMvc.perform(request).andReturn().getResponse().getContentAsString(StandardCharsets.UTF_8);
        } catch (Exception e) {
            // MockMvc wraps an unhandled exception, so the loop follows the cause chain to the
            // innermost exception and returns its message.
            Throwable t = e;
            while (t.getCause() != null) {
                t = t.getCause();
            }
            return t.getMessage();
        }
    }
}
