/*
 * Tests the batch jobs that import files from the temp area into stored business files. Each test
 * registers a business type in ELEARNING_FILE_BIZ_TYPE, whose TEMP_PATH names a folder in the temp
 * area and whose FILE_FORMAT names the suffix to take. It then writes files there through
 * TempFileService and runs one of the service's batch jobs. Finally it reads the results back with
 * listBizFiles filtered by type code. Most type codes and folders carry random UUIDs, so this
 * run's files stay apart from those of other types.
 */
package com.calrenor.pd.elearning.file;

import static org.assertj.core.api.Assertions.assertThat;

import com.calrenor.pd.elearning.file.service.BizFile;
import com.calrenor.pd.elearning.file.service.BizFileQuery;
import com.calrenor.pd.elearning.file.service.BizFileService;
import com.calrenor.pd.elearning.file.service.FileInfo;
import com.calrenor.pd.elearning.file.service.FileStorageService;
import com.calrenor.pd.elearning.file.service.tempfile.TempFileService;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.List;
import java.util.UUID;

import org.apache.commons.codec.digest.DigestUtils;
import org.junit.jupiter.api.Test;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.boot.test.autoconfigure.web.servlet.AutoConfigureMockMvc;
import org.springframework.boot.test.context.SpringBootTest;
import org.springframework.jdbc.core.JdbcTemplate;

@SpringBootTest
@AutoConfigureMockMvc
class BizFileServiceTest {

    @Autowired
    private BizFileService bizFileService;
    @Autowired
    private TempFileService tempFileService;
    @Autowired
    private FileStorageService storageService;
    @Autowired
    private JdbcTemplate jdbcTemplate;

    /**
     * Registers a type whose code also serves as its name, with fixed handle params. A null format
     * is used below for a type that takes every file in its folder tree.
     */
    private String bizType(String code, String format, String tempPath) {
        jdbcTemplate.update("INSERT INTO ELEARNING_FILE_BIZ_TYPE (BIZ_TYPE_CODE, BIZ_TYPE_NAME, HANDLE_PARAMS, FILE_FORMAT, TEMP_PATH)"
                + " VALUES (?, ?, ?, ?, ?)", code, code, "quality=high", format, tempPath);
        return code;
    }

    /**
     * Resolves the path inside the temp folder and creates the parent folders first, since nested
     * paths such as lesson1/intro.txt do not exist yet.
     */
    private File tempFile(String path, String text) throws Exception {
        File file = tempFileService.getFile(path);
        file.getParentFile().mkdirs();
        Files.write(file.toPath(), text.getBytes(StandardCharsets.UTF_8));
        return file;
    }

    private List<BizFile> listOf(String code) {
        BizFileQuery query = new BizFileQuery().setQueryBizTypeCode(code);
        // A page size of -1 is set so that all of the type's files are compared, not only a first
        // page.
        query.setPageSize(-1);
        return bizFileService.listBizFiles(query);
    }

    @Test
    void addBizFilesImportsTheTypesFilesAndDropsTheTempCopies() throws Exception {
        String prefix = "biz-" + UUID.randomUUID();
        String code = bizType("t-" + UUID.randomUUID(), "txt", prefix);
        File lesson = tempFile(prefix + "/lesson.txt", "lesson text");
        File other = tempFile(prefix + "/slides.pdf", "not this type");

        // Only lesson.txt matches the txt format. It is stored under its base name with its MD5
        // recorded, and its temp copy is deleted, while the PDF file stays where it was.
        bizFileService.addBizFiles();

        List<BizFile> files = listOf(code);
        assertThat(files).extracting(BizFile::getName).containsExactly("lesson");
        assertThat(files.get(0).getFileMd5()).isEqualTo(DigestUtils.md5Hex("lesson text"));
        assertThat(lesson).doesNotExist();
        assertThat(other).exists();

        // The recorded size is the text's length as a long: 11 for "lesson text".
        assertThat(bizFileService.getFileAttributes(files.get(0).getFileID(), "encode"))
                .containsEntry("size", (long) "lesson text".length());
    }

    @Test
    void subfolderFilesAreNamedAfterTheirFolderAndKeptInTemp() throws Exception {
        String prefix = "biz-" + UUID.randomUUID();
        String code = bizType("s-" + UUID.randomUUID(), "txt", prefix);
        // The same file name appears at the top level and in subfolder lesson1. A subfolder file
        // is named folder-file, which gives intro and lesson1-intro.
        File top = tempFile(prefix + "/intro.txt", "top");
        File nested = tempFile(prefix + "/lesson1/intro.txt", "nested");
        // a type without a format takes every file of its tree, and no folder
        String anyPrefix = "biz-" + UUID.randomUUID();
        String anyFormat = bizType("a-" + UUID.randomUUID(), null, anyPrefix);
        tempFile(anyPrefix + "/unit2/notes.md", "notes");

        try {
            // Unlike addBizFiles, this job leaves the temp copies in place, which the assertions
            // below check.
            bizFileService.addBatchSubBizFiles();
        } finally {
            // addBizFiles lists folders too and would stop at this type's
            jdbcTemplate.update("DELETE FROM ELEARNING_FILE_BIZ_TYPE WHERE BIZ_TYPE_CODE = ?", anyFormat);
        }

        assertThat(listOf(code)).extracting(BizFile::getName).containsExactlyInAnyOrder("intro", "lesson1-intro");
        assertThat(listOf(anyFormat)).extracting(BizFile::getName).containsExactly("unit2-notes");
        assertThat(top).exists();
        assertThat(nested).exists();
    }

    @Test
    void delBatchSubBizFilesRemovesStoredMp4BodiesButKeepsTheRecords() throws Exception {
        String prefix = "biz-" + UUID.randomUUID();
        // Code and format are both the fixed value mp4. The type may therefore already hold files
        // from earlier runs, so the clip is picked out by name.
        bizType("mp4", "mp4", prefix);
        tempFile(prefix + "/clip.mp4", "not really a video");
        bizFileService.addBizFiles();
        BizFile clip = listOf("mp4").stream().filter(f -> f.getName().equals("clip")).findFirst().orElseThrow();
        // Looks up the stored record with an empty service code, to learn the body's path on disk.
        FileInfo info = storageService.getFile("", clip.getFileID());
        assertThat(new File(storageService.getFilePath(info))).exists();

        // The job removes the stored body from disk, but the business-file record stays listed.
        bizFileService.delBatchSubBizFiles();

        assertThat(new File(storageService.getFilePath(info))).doesNotExist();
        assertThat(listOf("mp4")).extracting(BizFile::getFileID).contains(clip.getFileID());
    }
}
