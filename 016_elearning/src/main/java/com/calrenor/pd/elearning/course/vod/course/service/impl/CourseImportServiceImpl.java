/*
 * Reads an uploaded Excel workbook with Apache POI and turns each non-blank data row into a course
 * through CourseService.addCourse, then starts an audit instance for it through the Feign client.
 * Cells are read as displayed text and then validated and mapped to codes in toCourse. A row
 * rejected with CustomCourseException is counted and reported by its spreadsheet row number, and
 * later rows still run. Audit failures are only logged, so a course counts as imported even if its
 * audit did not start.
 */
package com.calrenor.pd.elearning.course.vod.course.service.impl;

import com.calrenor.pd.elearning.course.client.fsm.MsFsmFeignClient;
import com.calrenor.pd.elearning.course.vod.course.service.CourseImportResult;
import com.calrenor.pd.elearning.course.vod.course.service.CourseImportService;
import com.calrenor.pd.elearning.course.vod.course.service.CourseService;
import com.calrenor.pd.elearning.course.vod.course.web.model.CourseModel;
import com.calrenor.pd.elearning.course.vod.exception.CustomCourseException;

import java.io.IOException;
import java.io.InputStream;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;
import org.apache.poi.ss.usermodel.DataFormatter;
import org.apache.poi.ss.usermodel.Row;
import org.apache.poi.ss.usermodel.Sheet;
import org.apache.poi.ss.usermodel.Workbook;
import org.apache.poi.ss.usermodel.WorkbookFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;
import org.springframework.util.StringUtils;

/**
 * 课程导入：第一个工作表，首行为表头，其后每行一门课程，列依次为
 * 课程名称、年度、课程类型（选修/必修）、适用范围（公开课/内部课）、学时、课程提供单位、课程简介。
 * 每门导入的课程与页面新增一样发起审核流程。
 */
@Service
public class CourseImportServiceImpl implements CourseImportService {

    /**
     * Used only to log failed audit starts.
     */
    private final Log logger = LogFactory.getLog(getClass());

    @Autowired
    private CourseService courseService;

    /**
     * Starts the courseaudit instance for each imported course.
     */
    @Autowired
    private MsFsmFeignClient msFsmFeignClient;

    /**
     * The format check looks only at the given extension. A bad extension returns at once with one
     * message and both counts at zero. Because this method is not transactional and courseService
     * is an injected bean, each addCourse call commits on its own.
     */
    @Override
    public CourseImportResult importCourse(InputStream inputStream, String extension, String userId, String userName,
                                           String scopeCode, String roles) throws IOException {
        CourseImportResult result = new CourseImportResult();
        if (!"xls".equalsIgnoreCase(extension) && !"xlsx".equalsIgnoreCase(extension)) {
            result.getErrorMessages().add("请上传 xls 或 xlsx 文件");
            return result;
        }
        DataFormatter formatter = new DataFormatter();
        // try-with-resources closes the workbook. WorkbookFactory detects xls or xlsx from the
        // content, and an IOException from an unreadable file escapes instead of becoming a row
        // error.
        try (Workbook workbook = WorkbookFactory.create(inputStream)) {
            Sheet sheet = workbook.getSheetAt(0);
            // Starts at 1 to skip the header. getLastRowNum is zero-based and inclusive, so a
            // header plus three data rows loops r = 1, 2, 3.
            for (int r = 1; r <= sheet.getLastRowNum(); r++) {
                Row row = sheet.getRow(r);
                // getRow returns null for rows that were never written, and those are skipped.
                if (row == null) {
                    continue;
                }
                // Always reads exactly seven columns. Missing cells become empty strings so
                // toCourse can index every position without a null check, and extra columns are
                // ignored.
                String[] cells = new String[7];
                for (int c = 0; c < cells.length; c++) {
                    // DataFormatter returns the text as Excel shows it, so numeric cells arrive as
                    // strings and are parsed later.
                    cells[c] = row.getCell(c) == null ? "" : formatter.formatCellValue(row.getCell(c)).trim();
                }
                // Rows blank in all seven cells after trimming are counted neither as success nor
                // as failure.
                if (String.join("", cells).isEmpty()) {
                    continue;
                }
                try {
                    // The creator and scope come from the uploader, not from the sheet.
                    CourseModel courseModel = toCourse(cells);
                    courseModel.setCreateUser(userId);
                    courseModel.setScopeCode(scopeCode);
                    // addCourse assigns the ID, draft state and order number, and its
                    // duplicate-name check can also reject the row here.
                    courseService.addCourse(courseModel);
                    result.setSuccessCount(result.getSuccessCount() + 1);
                    // Runs after the success count and needs the course ID that addCourse wrote
                    // back into the model.
                    startAudit(courseModel, userId, userName, roles);
                } catch (CustomCourseException e) {
                    result.setFailCount(result.getFailCount() + 1);
                    // Reports the row number as Excel shows it: loop index 1 is reported as row 2.
                    result.getErrorMessages().add("第" + (r + 1) + "行：" + e.getMessage());
                }
            }
        }
        return result;
    }

    /**
     * Maps the cells by position. The name is required, and every other column may be blank, which
     * becomes null.
     */
    private CourseModel toCourse(String[] cells) throws CustomCourseException {
        if (!StringUtils.hasText(cells[0])) {
            throw new CustomCourseException("课程名称不能为空");
        }
        CourseModel courseModel = new CourseModel();
        courseModel.setCourseName(cells[0]);
        try {
            // The year must parse as an integer and the hours as a double. For example, hours
            // "1.5" gives 1.5, while year "2021.5" throws.
            courseModel.setCourseYear(cells[1].isEmpty() ? null : Integer.valueOf(cells[1]));
            courseModel.setCourseLearningHour(cells[4].isEmpty() ? null : Double.valueOf(cells[4]));
        } catch (NumberFormatException e) {
            // Either bad number gives the same message, so the row error does not say which column
            // failed.
            throw new CustomCourseException("年度或学时不是数字");
        }
        // Labels must match exactly. For example, "必修" gives 2, "选修" gives 1 and a blank cell
        // gives null.
        courseModel.setCourseType(code(cells[2], "选修", "必修", "课程类型"));
        courseModel.setApplyRange(code(cells[3], "公开课", "内部课", "适用范围"));
        // The provider is stored as typed, with no dictionary lookup.
        courseModel.setCourseProvider(cells[5].isEmpty() ? null : cells[5]);
        courseModel.setCourseIntroduction(cells[6].isEmpty() ? null : cells[6]);
        return courseModel;
    }

    /** first 为 1，second 为 2，空为 null */
    private Integer code(String value, String first, String second, String column) throws CustomCourseException {
        // Compares case-sensitively after the trim done in importCourse. Any other text throws
        // with the column name, so the row message names the failing column.
        if (value.isEmpty()) {
            return null;
        }
        if (value.equals(first)) {
            return 1;
        }
        if (value.equals(second)) {
            return 2;
        }
        throw new CustomCourseException(column + "应为" + first + "或" + second);
    }

    /**
     * Passes the fixed key courseaudit with the new course's ID and name. A RuntimeException,
     * including a Feign call failure, is logged at info level and swallowed.
     */
    private void startAudit(CourseModel courseModel, String userId, String userName, String roles) {
        try {
            msFsmFeignClient.fsmInstance("courseaudit", courseModel.getCourseID(), courseModel.getCourseName(), userId, userName, roles);
        } catch (RuntimeException e) {
            logger.info(e.getMessage());
        }
    }
}
