/*
 * Tests the import endpoints: an upload takes a zip holding a workbook, and optionally photos, for
 * a named import type; templates download as zips; and an error report is fetched by the token an
 * upload returns in its message field. The token's prefix shows the report's form: txt- for a text
 * log, and xlsx- for the submitted workbook annotated with errors. The template helper downloads a
 * template and checks its header row against an importer's ROW_ITEMS. The upload helper wraps a
 * workbook alone in a zip, the history helper builds a one-row certificate workbook, and the
 * idCard helper makes a number whose check character is correct. The teacher tests first register
 * the teacher_head_img dictionary the importer reads.
 */
package com.calrenor.pd.elearning.basic.teacher;

import com.calrenor.pd.elearning.basic.importdata.bean.RowItem;
import com.calrenor.pd.elearning.basic.importdata.service.impl.TeacherBusinessImportServiceImpl;
import com.calrenor.pd.elearning.basic.importdata.service.impl.VolunteerBusinessImportServiceImpl;
import org.apache.poi.ss.usermodel.Row;
import org.apache.poi.xssf.usermodel.XSSFWorkbook;
import org.junit.jupiter.api.Test;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.boot.test.autoconfigure.web.servlet.AutoConfigureMockMvc;
import org.springframework.boot.test.context.SpringBootTest;
import org.springframework.jdbc.core.JdbcTemplate;
import org.springframework.mock.web.MockMultipartFile;
import org.springframework.test.web.servlet.MockMvc;
import org.springframework.test.web.servlet.request.MockHttpServletRequestBuilder;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.nio.charset.StandardCharsets;
import java.util.List;
import java.util.Random;
import java.util.UUID;
import java.util.zip.ZipEntry;
import java.util.zip.ZipInputStream;
import java.util.zip.ZipOutputStream;

import static org.assertj.core.api.Assertions.assertThat;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.springframework.test.web.servlet.request.MockMvcRequestBuilders.get;
import static org.springframework.test.web.servlet.request.MockMvcRequestBuilders.multipart;
import static org.springframework.test.web.servlet.request.MockMvcRequestBuilders.post;
import static org.springframework.test.web.servlet.result.MockMvcResultMatchers.header;
import static org.springframework.test.web.servlet.result.MockMvcResultMatchers.jsonPath;

@SpringBootTest
@AutoConfigureMockMvc
class ImportDataControllerTest {

    @Autowired
    private MockMvc mockMvc;

    @Autowired
    private JdbcTemplate jdbc;

    @Test
    void anImportOfAnUnknownTypeLeavesItsErrorToDownload() throws Exception {
        // The file is a single byte. The test only asserts that the log names the unknown type.
        String answer = mockMvc.perform(multipart("/workbench/importdata/upload").file(new MockMultipartFile("file", "a.zip", null, new byte[]{1}))
                        .param("type", "nope"))
                .andReturn().getResponse().getContentAsString(StandardCharsets.UTF_8);
        String token = com.jayway.jsonpath.JsonPath.read(answer, "$.message");
        assertThat(token).startsWith("txt-");

        String log = mockMvc.perform(get("/workbench/importdata/getImportError").param("token", token))
                .andReturn().getResponse().getContentAsString(StandardCharsets.UTF_8);
        assertThat(log).contains("type: nope，类型没有实现");
    }

    /** the workbook in the downloaded template zip, its column titles checked against the importer's columns */
    private XSSFWorkbook template(String template, List<RowItem> columns) throws Exception {
        // A name parameter is sent here. The next test shows what happens without one.
        byte[] zip = mockMvc.perform(get("/workbench/importdata/downloadTemple").param("template", template).param("name", "模板.zip"))
                .andReturn().getResponse().getContentAsByteArray();
        try (ZipInputStream in = new ZipInputStream(new ByteArrayInputStream(zip))) {
            // Only the first zip entry is read. ZipInputStream ends the stream at the end of that
            // entry, so the workbook is parsed from its bytes alone.
            in.getNextEntry();
            XSSFWorkbook book = new XSSFWorkbook(in);
            // Column titles sit on the third row, index 2. Each RowItem's column index picks the
            // cell whose text must equal its name, so data rows start at index 3.
            Row titles = book.getSheetAt(0).getRow(2);
            for (RowItem column : columns) {
                assertEquals(column.getName(), titles.getCell(column.getColumn()).getStringCellValue());
            }
            // The caller owns the returned workbook and must close it; the try closes only the zip
            // stream.
            return book;
        }
    }

    @Test
    void aTemplateIsDownloadedUnderItsOwnNameWhenNoNameIsGiven() throws Exception {
        // With no name parameter, the attachment name is the template's own file name.
        byte[] zip = mockMvc.perform(get("/workbench/importdata/downloadTemple").param("template", "teacherTemplate.zip"))
                .andExpect(header().string("Content-Disposition", "attachment;fileName=teacherTemplate.zip"))
                .andReturn().getResponse().getContentAsByteArray();
        try (ZipInputStream in = new ZipInputStream(new ByteArrayInputStream(zip))) {
            assertThat(in.getNextEntry()).isNotNull();
        }
    }

    @Test
    void aDownloadedTemplateFilledInImportsItsTeacher() throws Exception {
        // The volunteer template is only checked against its columns and is closed right away.
        template("volunteerTemplate.zip", VolunteerBusinessImportServiceImpl.ROW_ITEMS).close();
        XSSFWorkbook book = template("teacherTemplate.zip", TeacherBusinessImportServiceImpl.ROW_ITEMS);

        // the importer reads the head image size from the dictionary teacher_head_img
        String type = mockMvc.perform(post("/workbench/dicttype").param("dictTypeCode", "teacher_head_img").param("dictTypeName", "头像"))
                .andReturn().getResponse().getContentAsString();
        // The dictionary entry's value is a JSON object naming the photo type jpg. The type id
        // comes from the dicttype reply's data.dictTypeID.
        mockMvc.perform(post("/workbench/dict").header("authService.USERID", "u1").param("dictCode", "teacherHeadImg")
                .param("dictName", "{\"type\":\"jpg\"}").param("dictTypeID", com.jayway.jsonpath.JsonPath.<String>read(type, "$.data.dictTypeID")));

        // A fresh id card and a random name suffix let the listing below find exactly this run's
        // teacher.
        String idCard = idCard();
        String name = "导" + UUID.randomUUID().toString().substring(0, 8);
        // Row 3 is the first row under the titles. The name goes in column 0, a fixed text value
        // in column 1 and the id card in column 4.
        Row row = book.getSheetAt(0).createRow(3);
        row.createCell(0).setCellValue(name);
        row.createCell(1).setCellValue("男");
        row.createCell(4).setCellValue(idCard);
        // The zip holds no photo entry, and the import still succeeds with code 2000.
        mockMvc.perform(upload("teacher", book)).andExpect(jsonPath("$.code").value("2000"));
        // The listing is searched by the unique name, so a count of 1 means exactly this row was
        // imported, with roleType 1.
        mockMvc.perform(get("/workbench/user/teacher").header("authService.USERID", "viewer1").param("searchName", name))
                .andExpect(jsonPath("$.count").value(1)).andExpect(jsonPath("$.data[0].roleType").value(1));
    }

    @Test
    void aTeacherWhosePhotoIsNoImageIsTippedInItsRemarks() throws Exception {
        XSSFWorkbook book = template("teacherTemplate.zip", TeacherBusinessImportServiceImpl.ROW_ITEMS);
        // The dictionary is created only when it is absent, so the test passes whether or not the
        // previous test has already run in the same database.
        if (jdbc.queryForObject("SELECT COUNT(*) FROM BASIC_DICT_TYPE WHERE DICT_TYPE_CODE = 'teacher_head_img'", Integer.class) == 0) {
            String type = mockMvc.perform(post("/workbench/dicttype").param("dictTypeCode", "teacher_head_img").param("dictTypeName", "头像"))
                    .andReturn().getResponse().getContentAsString();
            mockMvc.perform(post("/workbench/dict").header("authService.USERID", "u1").param("dictCode", "teacherHeadImg")
                    .param("dictName", "{\"type\":\"jpg\"}").param("dictTypeID", com.jayway.jsonpath.JsonPath.<String>read(type, "$.data.dictTypeID")));
        }

        String idCard = idCard();
        Row row = book.getSheetAt(0).createRow(3);
        row.createCell(0).setCellValue("照" + UUID.randomUUID().toString().substring(0, 8));
        row.createCell(1).setCellValue("男");
        row.createCell(4).setCellValue(idCard);
        // The zip is built by hand to add a photo entry named after the id card with a .jpg
        // suffix. Its bytes are plain text, not an image.
        ByteArrayOutputStream zip = new ByteArrayOutputStream();
        try (ZipOutputStream out = new ZipOutputStream(zip)) {
            out.putNextEntry(new ZipEntry("data.xlsx"));
            book.write(out);
            out.putNextEntry(new ZipEntry(idCard + ".jpg"));
            out.write("no picture".getBytes(StandardCharsets.UTF_8));
        }
        String token = com.jayway.jsonpath.JsonPath.read(mockMvc.perform(multipart("/workbench/importdata/upload")
                        .file(new MockMultipartFile("file", "t.zip", null, zip.toByteArray())).param("type", "teacher"))
                .andReturn().getResponse().getContentAsString(StandardCharsets.UTF_8), "$.message");
        // The xlsx- prefix means the report is the uploaded workbook with its errors written in.
        assertThat(token).startsWith("xlsx-");
        byte[] errors = mockMvc.perform(get("/workbench/importdata/getImportError").param("token", token))
                .andReturn().getResponse().getContentAsByteArray();
        try (XSSFWorkbook annotated = new XSSFWorkbook(new ByteArrayInputStream(errors))) {
            // For this error, the message is written as the value of cell 12 on the failing row 3,
            // not as a cell comment.
            assertEquals("数据检查未通过，照片文件无法读取。", annotated.getSheetAt(0).getRow(3).getCell(12).getStringCellValue());
        }
    }

    /** a valid id card number of a random birthday */
    private static String idCard() {
        // Builds 17 digits, each part zero-padded: a fixed six-digit prefix, a year from 1950 to
        // 1999, a month from 1 to 12, a day from 1 to 28 so that every date exists, and a
        // three-digit sequence.
        Random random = new Random();
        String idCard = String.format("110101%d%02d%02d%03d", 1950 + random.nextInt(50), 1 + random.nextInt(12), 1 + random.nextInt(28), random.nextInt(1000));
        // One weight for each of the 17 digits, in order.
        int[] weights = {7, 9, 10, 5, 8, 4, 2, 1, 6, 3, 7, 9, 10, 5, 8, 4, 2};
        int sum = 0;
        for (int i = 0; i < 17; i++) {
            sum += (idCard.charAt(i) - '0') * weights[i];
        }
        // The weighted sum modulo 11 indexes the check character. For example, remainder 0 gives
        // 1, remainder 2 gives X and remainder 10 gives 2.
        return idCard + "10X98765432".charAt(sum % 11);
    }

    /** the upload of a zip holding the workbook alone */
    private MockHttpServletRequestBuilder upload(String type, XSSFWorkbook book) throws Exception {
        // The stream must be closed before toByteArray so the zip's closing directory is written;
        // otherwise the upload would be an incomplete zip.
        ByteArrayOutputStream zip = new ByteArrayOutputStream();
        try (ZipOutputStream out = new ZipOutputStream(zip)) {
            out.putNextEntry(new ZipEntry("data.xlsx"));
            book.write(out);
        }
        return multipart("/workbench/importdata/upload").file(new MockMultipartFile("file", "t.zip", null, zip.toByteArray())).param("type", type);
    }

    /** a certificate history workbook of one row: its number, the id card, no photo */
    private XSSFWorkbook history(String certificateNum, String idCard) {
        // Only row 1 is filled and row 0 stays empty. Column 3 is always left empty, and the id
        // card goes in column 5.
        XSSFWorkbook book = new XSSFWorkbook();
        Row row = book.createSheet().createRow(1);
        row.createCell(0).setCellValue("1");
        row.createCell(1).setCellValue("P-1");
        // A null number leaves cell 2 missing, which is the empty required cell the second upload
        // tests.
        if (certificateNum != null) {
            row.createCell(2).setCellValue(certificateNum);
        }
        row.createCell(4).setCellValue("男");
        row.createCell(5).setCellValue(idCard);
        return book;
    }

    @Test
    void aHistoryRowWithoutAPhotoIsStoredAndOneWithAnEmptyRequiredCellIsTipped() throws Exception {
        String number = "C-" + UUID.randomUUID();
        mockMvc.perform(upload("historyData", history(number, idCard()))).andExpect(jsonPath("$.code").value("2000"));
        // The stored certificate is counted straight in the table by its unique number.
        assertEquals(1, jdbc.queryForObject("SELECT COUNT(*) FROM BASIC_CERTIFICATE WHERE CERTIFICATE_NUM = ?", Integer.class, number));

        // The second upload has neither a number nor an id card, and its token comes back in the
        // message field.
        String token = com.jayway.jsonpath.JsonPath.read(mockMvc.perform(upload("historyData", history(null, "")))
                .andReturn().getResponse().getContentAsString(StandardCharsets.UTF_8), "$.message");
        byte[] errors = mockMvc.perform(get("/workbench/importdata/getImportError").param("token", token))
                .andReturn().getResponse().getContentAsByteArray();
        try (XSSFWorkbook book = new XSSFWorkbook(new ByteArrayInputStream(errors))) {
            // Here the error is a comment on cell 2 of row 1. The report has that cell even though
            // the upload left it out, so the test reads the comment, not the value.
            assertEquals("数据检查未通过，未填写内容。", book.getSheetAt(0).getRow(1).getCell(2).getCellComment().getString().getString());
        }
    }
}
