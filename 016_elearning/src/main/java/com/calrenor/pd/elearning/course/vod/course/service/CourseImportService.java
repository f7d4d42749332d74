/*
 * Contract for turning an uploaded spreadsheet into courses, with per-row results rather than one
 * failure for the whole upload.
 */
package com.calrenor.pd.elearning.course.vod.course.service;

import java.io.IOException;
import java.io.InputStream;

/**
 * 课程导入
 */
public interface CourseImportService {

    /**
     * The user, scope and roles apply to every course the call creates.
     */
    CourseImportResult importCourse(InputStream inputStream, String extension, String userId, String userName,
                                    String scopeCode, String roles) throws IOException;
}
