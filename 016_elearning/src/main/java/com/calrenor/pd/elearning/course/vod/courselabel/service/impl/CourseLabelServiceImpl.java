/*
 * Replaces a course's labels by first deleting every existing link and then inserting one row for
 * each label ID parsed from a comma list. Reads go straight to the mapper.
 */
package com.calrenor.pd.elearning.course.vod.courselabel.service.impl;

import com.calrenor.pd.elearning.course.vod.courselabel.dao.CourseLabelDao;
import com.calrenor.pd.elearning.course.vod.courselabel.service.CourseLabel;
import com.calrenor.pd.elearning.course.vod.courselabel.service.CourseLabelService;

import java.util.List;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;
import org.springframework.util.StringUtils;

@Service
public class CourseLabelServiceImpl implements CourseLabelService {

    @Autowired
    private CourseLabelDao courseLabelDao;

    @Override
    public void saveCourseLabels(String courseID, String labelIds) {
        // The delete runs first and on every call, so a null or blank labelIds leaves the course
        // with no labels.
        courseLabelDao.deleteCourseLabelByCourseIDs(new String[]{courseID});
        if (!StringUtils.hasText(labelIds)) {
            return;
        }
        // Example: " a, ,b" splits into " a", " " and "b". The blank piece is skipped and the
        // others are stored trimmed as "a" and "b". Repeated IDs such as "a,a" are inserted twice.
        for (String labelId : labelIds.split(",")) {
            if (StringUtils.hasText(labelId)) {
                CourseLabel courseLabel = new CourseLabel();
                courseLabel.setCourseID(courseID);
                courseLabel.setLabelId(labelId.trim());
                courseLabelDao.addCourseLabel(courseLabel);
            }
        }
    }

    @Override
    public List<CourseLabel> listCourseLabelByCourseID(String courseID) {
        return courseLabelDao.listCourseLabelByCourseID(courseID);
    }
}
