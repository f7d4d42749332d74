/*
 * Tests the file storage service and the open mobile endpoints that serve its files: whole
 * downloads, byte ranges and a zip of a file group. Files are added straight through
 * FileStorageService.addFile under the service code course, from in-memory text. They are then
 * fetched over MockMvc or looked up through the service. Group ids are random UUIDs, so a group
 * holds only the files this test added.
 */
package com.calrenor.pd.elearning.file;

import static org.assertj.core.api.Assertions.assertThat;
import static org.springframework.test.web.servlet.request.MockMvcRequestBuilders.get;
import static org.springframework.test.web.servlet.result.MockMvcResultMatchers.content;
import static org.springframework.test.web.servlet.result.MockMvcResultMatchers.header;
import static org.springframework.test.web.servlet.result.MockMvcResultMatchers.status;

import com.calrenor.pd.elearning.file.service.FileInfo;
import com.calrenor.pd.elearning.file.service.FileStorageService;

import java.io.ByteArrayInputStream;
import java.util.ArrayList;
import java.util.List;
import java.util.UUID;
import java.util.zip.ZipEntry;
import java.util.zip.ZipInputStream;

import org.junit.jupiter.api.Test;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.boot.test.autoconfigure.web.servlet.AutoConfigureMockMvc;
import org.springframework.boot.test.context.SpringBootTest;
import org.springframework.mock.web.MockHttpServletResponse;
import org.springframework.test.web.servlet.MockMvc;
import org.springframework.util.StreamUtils;

@SpringBootTest
@AutoConfigureMockMvc
class FileStorageServiceTest {

    @Autowired
    private FileStorageService storageService;
    @Autowired
    private MockMvc mockMvc;

    /**
     * Stores the text as a .txt file under the given name and group. The size is the string
     * length, which equals the byte count for the ASCII texts used here.
     */
    private String add(String name, String groupId, String text) {
        FileInfo info = new FileInfo();
        info.setName(name);
        info.setSuffix("txt");
        info.setGroupID(groupId);
        info.setSize(text.length());
        return storageService.addFile("course", info, new ByteArrayInputStream(text.getBytes()));
    }

    @Test
    void groupZipHoldsEveryFileOnceUnderItsName() throws Exception {
        String group = UUID.randomUUID().toString();
        add("notes", group, "first");
        // Two files share the name notes, so the zip must give them distinct entry names.
        add("notes", group, "second");
        add("outline", group, "third");

        // The fileName parameter names the archive, and the header then carries course.zip.
        MockHttpServletResponse response = mockMvc.perform(get("/mobile/open/file/stream/zip/" + group).param("fileName", "course"))
                .andReturn().getResponse();

        assertThat(response.getHeader("Content-Disposition")).contains("course.zip");
        List<String> names = new ArrayList<>();
        try (ZipInputStream zip = new ZipInputStream(new ByteArrayInputStream(response.getContentAsByteArray()))) {
            ZipEntry entry;
            while ((entry = zip.getNextEntry()) != null) {
                // Records each entry as name=content, so that each name is checked together with
                // its body.
                names.add(entry.getName() + "=" + StreamUtils.copyToString(zip, java.nio.charset.StandardCharsets.UTF_8));
            }
        }
        // The zip holds three entries: outline.txt, one plain notes.txt, and the other notes
        // prefixed by a 36-character id and a dash. Which body gets the plain name is not fixed.
        assertThat(names).hasSize(3).contains("outline.txt=third")
                .anyMatch(n -> n.matches("notes\\.txt=(first|second)"))
                .anyMatch(n -> n.matches("[0-9a-f-]{36}-notes\\.txt=(first|second)"));
    }

    /** the app version's download link: api-file/mobile/open/file/stream/{id}?origin=true */
    @Test
    void aStoredFileIsDownloadedUnderItsNameOrTheOneAsked() throws Exception {
        String id = add("manual", null, "read me");

        // The attachment name is the stored name plus its suffix. A fileName parameter replaces
        // only the name, so the .txt suffix is kept.
        mockMvc.perform(get("/mobile/open/file/stream/" + id).param("origin", "true"))
                .andExpect(header().string("Content-Disposition", "attachment; filename=\"manual.txt\""))
                .andExpect(content().string("read me"));
        mockMvc.perform(get("/mobile/open/file/stream/" + id).param("origin", "true").param("fileName", "guide"))
                .andExpect(header().string("Content-Disposition", "attachment; filename=\"guide.txt\""));
    }

    /** a media player seeking: a part of the file, as 206, with the range clamped to the file */
    @Test
    void aRangeIsSentAsPartialContent() throws Exception {
        String id = add("clip", null, "0123456789");
        String url = "/mobile/open/file/stream/range/" + id;

        // A suffix range asking for the last 3 bytes of the 10-byte file yields bytes 7 to 9,
        // reported as 7-9/10.
        mockMvc.perform(get(url).param("serviceCode", "course").header("Range", "bytes=-3"))
                .andExpect(status().isPartialContent())
                .andExpect(header().string("Content-Range", "bytes 7-9/10"))
                .andExpect(content().string("789"));
        // The end of 100 lies past the file and is clamped to byte 9, so 8-100 sends 2 bytes.
        mockMvc.perform(get(url).param("serviceCode", "course").header("Range", "bytes=8-100"))
                .andExpect(header().string("Content-Range", "bytes 8-9/10"))
                .andExpect(header().string("Content-Length", "2"))
                .andExpect(content().string("89"));
        // Without a Range header the whole file comes back with status 200.
        mockMvc.perform(get(url).param("serviceCode", "course"))
                .andExpect(status().isOk())
                .andExpect(content().string("0123456789"));
    }

    @Test
    void deletedFilesAreGoneFromRecordsAndDisk() {
        String id = add("gone", null, "bye");
        // The disk path is taken before deletion, while the record can still be looked up.
        String path = storageService.getFilePath(storageService.getFile("course", id));

        storageService.deleteFiles("course", new String[]{id});

        assertThat(new java.io.File(path)).doesNotExist();
        // Looking up a deleted id throws a RuntimeException instead of returning a record.
        org.junit.jupiter.api.Assertions.assertThrows(RuntimeException.class, () -> storageService.getFile("course", id));
    }
}
