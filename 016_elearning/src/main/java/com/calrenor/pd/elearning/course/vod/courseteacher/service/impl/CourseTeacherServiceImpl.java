/*
 * Replaces a course's teacher links. It deletes all of the course's rows, then inserts each given
 * entry that names a teacher by ID or by name, stamped with the course ID.
 */
package com.calrenor.pd.elearning.course.vod.courseteacher.service.impl;

import com.calrenor.pd.elearning.course.vod.courseteacher.dao.CourseTeacherDao;
import com.calrenor.pd.elearning.course.vod.courseteacher.service.CourseTeacher;
import com.calrenor.pd.elearning.course.vod.courseteacher.service.CourseTeacherService;

import java.util.List;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;
import org.springframework.util.StringUtils;

@Service
public class CourseTeacherServiceImpl implements CourseTeacherService {

    @Autowired
    private CourseTeacherDao courseTeacherDao;

    @Override
    public void saveCourseTeachers(String courseID, List<CourseTeacher> courseTeachers) {
        // The delete comes first, so a null list leaves the course with no teachers.
        courseTeacherDao.deleteCourseTeacherByCourseIDs(new String[]{courseID});
        if (courseTeachers == null) {
            return;
        }
        for (CourseTeacher courseTeacher : courseTeachers) {
            // Either field is enough: an entry that has only a teacherName and no ID is still
            // stored. Entries with both fields blank are skipped.
            if (StringUtils.hasText(courseTeacher.getTeacherID()) || StringUtils.hasText(courseTeacher.getTeacherName())) {
                // This sets courseID on the caller's own objects before they are inserted.
                courseTeacher.setCourseID(courseID);
                courseTeacherDao.addCourseTeacher(courseTeacher);
            }
        }
    }

    @Override
    public List<CourseTeacher> listCourseTeacherByCourseID(String courseID) {
        return courseTeacherDao.listCourseTeacherByCourseID(courseID);
    }
}
