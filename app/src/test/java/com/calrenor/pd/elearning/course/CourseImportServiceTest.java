/*
 * Checks that importing a course workbook stores its valid rows and reports its invalid ones. The
 * test builds an xlsx file in memory with a header row and four data rows and passes it to the
 * import service. It then compares the success count, the ordered error list and the stored COURSE
 * row, which it reads back with JdbcTemplate. Random course names keep repeated runs from clashing
 * with rows left by earlier tests.
 */
package com.calrenor.pd.elearning.course;

import static org.assertj.core.api.Assertions.assertThat;

import com.calrenor.pd.elearning.course.vod.course.service.CourseImportResult;
import com.calrenor.pd.elearning.course.vod.course.service.CourseImportService;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.util.Map;
import java.util.UUID;

import org.apache.poi.ss.usermodel.Row;
import org.apache.poi.ss.usermodel.Sheet;
import org.apache.poi.xssf.usermodel.XSSFWorkbook;
import org.junit.jupiter.api.Test;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.boot.test.autoconfigure.web.servlet.AutoConfigureMockMvc;
import org.springframework.boot.test.context.SpringBootTest;
import org.springframework.jdbc.core.JdbcTemplate;

/** courses imported from a workbook: good rows are stored, bad rows are reported by row number */
@SpringBootTest
@AutoConfigureMockMvc
class CourseImportServiceTest {

    @Autowired
    private CourseImportService courseImportService;
    @Autowired
    private JdbcTemplate jdbc;

    @Test
    void goodRowsAreStoredAndBadRowsReported() throws Exception {
        // The random suffix makes the name unique, so the "already exists" error on row 5 can only
        // come from row 2 of this same file.
        String name = "导入课程-" + UUID.randomUUID();
        byte[] file = workbook(new String[][]{
                {"课程名称", "年度", "课程类型", "适用范围", "学时", "课程提供单位", "课程简介"},
                {name, "2026", "必修", "内部课", "1.5", "P02", "简介"},
                {"", "2026", "选修", "", "", "", ""},
                {"旁听-" + UUID.randomUUID(), "", "旁听", "", "", "", ""},
                {name, "", "", "", "", "", ""}});

        CourseImportResult result = courseImportService.importCourse(new ByteArrayInputStream(file), "xlsx", "u1", "张三", "001", "r1");

        assertThat(result.getSuccessCount()).isEqualTo(1);
        // Row numbers count the header as row 1: the blank name is row 3, the type 旁听 (neither 选修
        // nor 必修) is row 4, and the repeated name is row 5. The last one shows that a row stored
        // earlier in the same import counts as existing.
        assertThat(result.getErrorMessages()).containsExactly("第3行：课程名称不能为空", "第4行：课程类型应为选修或必修", "第5行：课程名称已存在");
        Map<String, Object> course = jdbc.queryForMap("SELECT * FROM COURSE WHERE COURSE_NAME = ?", name);
        // Labels come back as codes: 必修 is stored as COURSE_TYPE 2 and 内部课 as APPLY_RANGE 2.
        // SCOPE_CODE "001" comes from the caller's argument, not from the sheet.
        assertThat(course).containsEntry("COURSE_YEAR", 2026).containsEntry("COURSE_TYPE", 2).containsEntry("APPLY_RANGE", 2)
                .containsEntry("COURSE_LEARNING_HOUR", 1.5).containsEntry("SCOPE_CODE", "001").containsEntry("STATE", 0);

        // The same bytes labelled "csv" store nothing. Row 2's name now exists, though, so this
        // line alone does not show whether the label or the duplicate check stopped it.
        assertThat(courseImportService.importCourse(new ByteArrayInputStream(file), "csv", "u1", "张三", "001", "r1").getSuccessCount()).isZero();
    }

    /**
     * Writes every value as a text cell at its row and column index on a single sheet and returns
     * the serialized bytes. Year and hours therefore arrive as text, and the import has to parse
     * them.
     */
    private byte[] workbook(String[][] rows) throws Exception {
        try (XSSFWorkbook workbook = new XSSFWorkbook(); ByteArrayOutputStream out = new ByteArrayOutputStream()) {
            Sheet sheet = workbook.createSheet();
            for (int r = 0; r < rows.length; r++) {
                Row row = sheet.createRow(r);
                for (int c = 0; c < rows[r].length; c++) {
                    row.createCell(c).setCellValue(rows[r][c]);
                }
            }
            workbook.write(out);
            return out.toByteArray();
        }
    }
}
