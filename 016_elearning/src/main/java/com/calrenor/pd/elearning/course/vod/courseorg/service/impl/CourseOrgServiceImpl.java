/*
 * Replaces a course's organisation links. It deletes every existing row for the course, then
 * inserts each given entry that has an organisation ID, after stamping the course ID on it.
 */
package com.calrenor.pd.elearning.course.vod.courseorg.service.impl;

import com.calrenor.pd.elearning.course.vod.courseorg.dao.CourseOrgDao;
import com.calrenor.pd.elearning.course.vod.courseorg.service.CourseOrg;
import com.calrenor.pd.elearning.course.vod.courseorg.service.CourseOrgService;

import java.util.List;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;
import org.springframework.util.StringUtils;

@Service
public class CourseOrgServiceImpl implements CourseOrgService {

    @Autowired
    private CourseOrgDao courseOrgDao;

    @Override
    public void saveCourseOrgs(String courseID, List<CourseOrg> courseOrgs) {
        // The delete runs before the null check, so a null list clears all of the course's links.
        courseOrgDao.deleteCourseOrgByCourseIDs(new String[]{courseID});
        if (courseOrgs == null) {
            return;
        }
        for (CourseOrg courseOrg : courseOrgs) {
            // Entries with a null or blank trainingOrgID are dropped. A null element in the list
            // throws a NullPointerException here.
            if (StringUtils.hasText(courseOrg.getTrainingOrgID())) {
                // This changes the caller's own objects: their courseID is overwritten before the
                // insert.
                courseOrg.setCourseID(courseID);
                courseOrgDao.addCourseOrg(courseOrg);
            }
        }
    }

    @Override
    public List<CourseOrg> listCourseOrgByCourseID(String courseID) {
        return courseOrgDao.listCourseOrgByCourseID(courseID);
    }
}
