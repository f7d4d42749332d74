/*
 * Implements course management on CourseDao and the org, teacher and label services. Add and
 * update write the course row, then call saveParts for orgs, teachers and labels, then write the
 * assessment built by assessmentOf, all in one transaction. Deletion passes null lists for the
 * same dependent data. Order numbers, exam links and the QR code are stored with partial updates:
 * a Course holding only the ID and the changed field is sent through updateCourse, which writes
 * only non-null fields.
 */
package com.calrenor.pd.elearning.course.vod.course.service.impl;

import cn.hutool.extra.qrcode.QrCodeUtil;
import cn.hutool.extra.qrcode.QrConfig;

import com.calrenor.pd.elearning.course.vod.course.dao.CourseDao;
import com.calrenor.pd.elearning.course.vod.course.service.Course;
import com.calrenor.pd.elearning.course.vod.course.service.CourseAssessment;
import com.calrenor.pd.elearning.course.vod.course.service.CourseQuery;
import com.calrenor.pd.elearning.course.vod.course.service.CourseService;
import com.calrenor.pd.elearning.course.vod.course.web.model.CourseExportQuery;
import com.calrenor.pd.elearning.course.vod.course.web.model.CourseModel;
import com.calrenor.pd.elearning.course.vod.courselabel.service.CourseLabelService;
import com.calrenor.pd.elearning.course.vod.courseorg.service.CourseOrgService;
import com.calrenor.pd.elearning.course.vod.courseteacher.service.CourseTeacherService;
import com.calrenor.pd.elearning.course.vod.exception.CustomCourseException;

import java.util.Date;
import java.util.List;
import java.util.UUID;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.annotation.Value;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;
import org.springframework.util.StringUtils;

@Service
public class CourseServiceImpl implements CourseService {

    /** 课程状态：草稿 */
    private static final int STATE_DRAFT = 0;
    /** 课程状态：已发布 */
    private static final int STATE_PUBLISHED = 5;

    @Autowired
    private CourseDao courseDao;

    @Autowired
    private CourseOrgService courseOrgService;

    @Autowired
    private CourseTeacherService courseTeacherService;

    @Autowired
    private CourseLabelService courseLabelService;

    /** 二维码指向的课程页面地址，课程ID接在其后 */
    @Value("${elearning.course.qr-code-url:/portal/course/detail?courseID=}")
    private String qrCodeUrl;

    /**
     * The name check runs before any write, so a duplicate fails cleanly. Ordering appends: with a
     * current maximum of 7 the new course gets 8, and the first course ever gets 1.
     */
    @Override
    @Transactional
    public void addCourse(CourseModel courseModel) throws CustomCourseException {
        checkCourseName(courseModel.getCourseName(), null);
        courseModel.setCourseID(UUID.randomUUID().toString());
        courseModel.setState(STATE_DRAFT);
        courseModel.setCreateTime(new Date());
        Integer maxOrderNum = courseDao.getMaxOrderNum();
        courseModel.setOrderNum(maxOrderNum == null ? 1 : maxOrderNum + 1);
        // getCourse() copies the model into a plain Course, so the model-only fields are not
        // passed to the insert.
        courseDao.addCourse(courseModel.getCourse());
        // saveParts is keyed by the course ID, so it must run after the ID is generated and the
        // row is inserted.
        saveParts(courseModel);
        // An assessment row is inserted for every new course, even when all its criteria are null.
        courseDao.addCourseAssessment(assessmentOf(courseModel));
    }

    @Override
    @Transactional
    public void deleteCourse(String[] courseIDs) {
        // All three DAO deletes and the per-course service calls share one transaction.
        courseDao.deleteCourse(courseIDs);
        courseDao.deleteCourseAssessment(courseIDs);
        courseDao.deleteCourseExamByCourseIDs(courseIDs);
        for (String courseID : courseIDs) {
            courseOrgService.saveCourseOrgs(courseID, null);
            courseTeacherService.saveCourseTeachers(courseID, null);
            courseLabelService.saveCourseLabels(courseID, null);
        }
    }

    @Override
    @Transactional
    public void updateCourse(CourseModel courseModel) throws CustomCourseException {
        // Existence is checked first. The name check then excludes this course's own ID, so
        // keeping the same name passes.
        if (courseDao.getCourse(courseModel.getCourseID()) == null) {
            throw new CustomCourseException("课程不存在");
        }
        checkCourseName(courseModel.getCourseName(), courseModel.getCourseID());
        // Only non-null fields are written, so fields left empty in the form keep their stored
        // values.
        courseDao.updateCourse(courseModel.getCourse());
        saveParts(courseModel);
        // Goes through updateCourseAssessment so that a course without an assessment row gets one
        // inserted.
        updateCourseAssessment(assessmentOf(courseModel));
    }

    /**
     * rollbackFor makes a missing course undo the updates already made for earlier IDs in the same
     * call. Only type, range and hours are copied, and a null in the model leaves that field
     * unchanged.
     */
    @Override
    @Transactional(rollbackFor = CustomCourseException.class)
    public void batchUpdateCourse(CourseModel courseModel) throws CustomCourseException {
        if (courseModel.getCourseIDs() == null || courseModel.getCourseIDs().length == 0) {
            throw new CustomCourseException("请选择要修改的课程");
        }
        for (String courseID : courseModel.getCourseIDs()) {
            Course course = new Course();
            course.setCourseID(courseID);
            course.setCourseType(courseModel.getCourseType());
            course.setApplyRange(courseModel.getApplyRange());
            course.setCourseLearningHour(courseModel.getCourseLearningHour());
            // Called on this rather than on a proxy, so saveCourse runs inside this method's
            // transaction.
            saveCourse(course);
        }
    }

    @Override
    public void saveCourse(Course course) throws CustomCourseException {
        if (courseDao.getCourse(course.getCourseID()) == null) {
            throw new CustomCourseException("课程不存在");
        }
        courseDao.updateCourse(course);
    }

    @Override
    public Integer listTopicsCourseLink(String[] courseIDs) {
        return courseDao.countTopicsCourseLink(courseIDs);
    }

    @Override
    public void editPublishState(String[] courseIDs, Integer state) {
        courseDao.editPublishState(courseIDs, state);
    }

    @Override
    public List<CourseModel> listCourseModel(CourseQuery<CourseModel> query) {
        return courseDao.listCourseModel(query);
    }

    @Override
    public List<CourseModel> listCourseModelByTopics(CourseQuery<CourseModel> query) {
        // Overwrites any state filter the caller set, so only published courses are listed; the
        // caller's query object is changed as well.
        query.setQueryState(STATE_PUBLISHED);
        return courseDao.listCourseModel(query);
    }

    @Override
    public List<Course> listCourse(CourseQuery<Course> query) {
        return courseDao.listCourse(query);
    }

    @Override
    public List<Course> listCourseExport(CourseExportQuery query) {
        return courseDao.listCourseExport(query);
    }

    @Override
    public Course getCourse(String courseID) {
        return courseDao.getCourse(courseID);
    }

    @Override
    public String getCourseDetail(String courseID) {
        Course course = courseDao.getCourse(courseID);
        return course == null ? null : course.getCourseIntroduction();
    }

    @Override
    public String getCategoryByCourseID(String courseID) {
        Course course = courseDao.getCourse(courseID);
        return course == null ? null : course.getCategoryID();
    }

    @Override
    public List<String> listTeaNameByCourseID(String courseID) {
        return courseDao.listTeaNameByCourseID(courseID);
    }

    @Override
    public CourseAssessment getCourseAssessmentByCourseID(String courseID) {
        return courseDao.getCourseAssessmentByCourseID(courseID);
    }

    @Override
    public void updateCourseAssessment(CourseAssessment courseAssessment) {
        // 0 rows updated means the course has no assessment row yet, so one is inserted.
        if (courseDao.updateCourseAssessment(courseAssessment) == 0) {
            courseDao.addCourseAssessment(courseAssessment);
        }
    }

    @Override
    public void addCourseExam(String courseID, String examID) {
        // Deleting the course's existing links first leaves this course with a single link, to
        // examID.
        courseDao.deleteCourseExamByCourseIDs(new String[]{courseID});
        courseDao.addCourseExam(courseID, examID);
    }

    @Override
    public void deleteCourseExam(String examID) {
        courseDao.deleteCourseExam(examID);
    }

    @Override
    public String getCourseByExamID(String examID) {
        return courseDao.getCourseByExamID(examID);
    }

    @Override
    public String getExamIDByCourseID(String courseID) {
        return courseDao.getExamIDByCourseID(courseID);
    }

    /**
     * With targetID, the two courses swap: if current is 3 and target is 8, current becomes 8 and
     * target becomes 3. With only targetNum, that number goes to the current course and no other
     * course is renumbered. Without either, the call throws before writing anything.
     */
    @Override
    @Transactional
    public void updateOrderNum(String currentID, String targetID, Integer targetNum) throws Exception {
        Course current = courseDao.getCourse(currentID);
        if (current == null) {
            throw new CustomCourseException("课程不存在");
        }
        Course changed = new Course();
        changed.setCourseID(currentID);
        if (StringUtils.hasText(targetID)) {
            Course target = courseDao.getCourse(targetID);
            if (target == null) {
                throw new CustomCourseException("目标课程不存在");
            }
            Course moved = new Course();
            moved.setCourseID(targetID);
            // The current course's number was read before any write, so the swap uses both
            // original values.
            moved.setOrderNum(current.getOrderNum());
            courseDao.updateCourse(moved);
            changed.setOrderNum(target.getOrderNum());
        } else if (targetNum != null) {
            changed.setOrderNum(targetNum);
        } else {
            throw new CustomCourseException("请给出目标课程或目标排序");
        }
        courseDao.updateCourse(changed);
    }

    @Override
    public String saveCourseQrCode(String courseID) {
        // Encodes qrCodeUrl followed by the course ID as a 300 by 300 PNG, which Hutool returns as
        // a base64 data URI. The course's existence is not checked first.
        String qrCode = QrCodeUtil.generateAsBase64(qrCodeUrl + courseID, new QrConfig(300, 300), "png");
        Course course = new Course();
        course.setCourseID(courseID);
        course.setQrCode(qrCode);
        courseDao.updateCourse(course);
        return qrCode;
    }

    private void checkCourseName(String courseName, String courseID) throws CustomCourseException {
        // A blank name skips the check. courseID is null on add, so every course counts; on
        // update, this course is excluded.
        if (StringUtils.hasText(courseName) && courseDao.countCourseByName(courseName, courseID) > 0) {
            throw new CustomCourseException("课程名称已存在");
        }
    }

    private void saveParts(CourseModel courseModel) {
        // All three services are keyed by the course ID, so the ID must already be set on the
        // model.
        courseOrgService.saveCourseOrgs(courseModel.getCourseID(), courseModel.getCourseOrgs());
        courseTeacherService.saveCourseTeachers(courseModel.getCourseID(), courseModel.getCourseTeachers());
        courseLabelService.saveCourseLabels(courseModel.getCourseID(), courseModel.getCourseLabel());
    }

    /**
     * Copies the four criteria from the model's flat fields; the model's nested courseAssessment
     * object is not read.
     */
    private CourseAssessment assessmentOf(CourseModel courseModel) {
        CourseAssessment courseAssessment = new CourseAssessment();
        courseAssessment.setCourseID(courseModel.getCourseID());
        courseAssessment.setPassConditionNum(courseModel.getPassConditionNum());
        courseAssessment.setDurationPercent(courseModel.getDurationPercent());
        courseAssessment.setExamPass(courseModel.getExamPass());
        courseAssessment.setExerciseRightPercent(courseModel.getExerciseRightPercent());
        return courseAssessment;
    }
}
