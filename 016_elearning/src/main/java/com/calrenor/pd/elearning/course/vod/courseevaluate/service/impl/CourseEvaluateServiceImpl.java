package com.calrenor.pd.elearning.course.vod.courseevaluate.service.impl;

import com.calrenor.pd.elearning.course.vod.courseevaluate.dao.CourseEvaluateDao;
import com.calrenor.pd.elearning.course.vod.courseevaluate.service.CourseEvaluate;
import com.calrenor.pd.elearning.course.vod.courseevaluate.service.CourseEvaluateQuery;
import com.calrenor.pd.elearning.course.vod.courseevaluate.service.CourseEvaluateService;
import com.calrenor.pd.elearning.exam.service.PortalService;

import java.util.List;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

/**
 * @ClassName CourseEvaluateServiceImpl
 * @Description: 课程评价接口实现类
 */
@Service
public class CourseEvaluateServiceImpl implements CourseEvaluateService {
    @Autowired
    private CourseEvaluateDao courseEvaluateDao;
    @Autowired
    private PortalService portalService;

    /**
     * @param courseEvaluate 课程评价对象
     * @return void 课程评价新增
     * @Title addCourseEvaluate
     * @Description 课程评价新增方法，新增后重新计算课程排名
     */
    @Override
    public void addCourseEvaluate(CourseEvaluate courseEvaluate) {
        // The ranking is recomputed only after the insert, so the new evaluation counts. An
        // evaluation without a course ID is stored but triggers no ranking.
        this.courseEvaluateDao.addCourseEvaluate(courseEvaluate);
        if (courseEvaluate.getCourseID() != null) {
            this.portalService.saveCourseRanking(courseEvaluate.getCourseID());
        }
    }

    /**
     * @param courseEvaluate 课程评价对象
     * @return void 课程评价更新
     * @Title updateCourseEvaluate
     * @Description 课程评价更新方法，更新后重新计算课程排名
     */
    @Override
    public void updateCourseEvaluate(CourseEvaluate courseEvaluate) {
        this.courseEvaluateDao.updateCourseEvaluate(courseEvaluate);
        // The stored row is read back after the update so the ranking uses the course ID held in
        // the database, not the one on the argument.
        CourseEvaluate c = this.courseEvaluateDao.getCourseEvaluate(courseEvaluate.getEvaluateID());
        // If the row is not found or has no course, no ranking is recomputed.
        if (c != null && c.getCourseID() != null) {
            this.portalService.saveCourseRanking(c.getCourseID());
        }
    }

    /**
     * @param ids 主键集合
     * @return void 课程评价删除
     * @Title deleteCourseEvaluate
     * @Description 课程评价删除方法
     */
    @Override
    public void deleteCourseEvaluate(String[] ids) {
        // Deleting evaluations does not recompute any course ranking, unlike add and update.
        this.courseEvaluateDao.deleteCourseEvaluate(ids);
    }

    /**
     * @param id
     * @return com.calrenor.pd.elearning.course.vod.courseevaluate.service.CourseEvaluate 课程评价对象
     * @Title getCourseEvaluate
     * @Description 课程评价获取方法
     */
    @Override
    public CourseEvaluate getCourseEvaluate(String id) {
        return this.courseEvaluateDao.getCourseEvaluate(id);
    }

    /**
     * @param query 课程评价查询条件类
     * @return java.util.List<com.calrenor.pd.elearning.course.vod.courseevaluate.service.CourseEvaluate>
     * @Title listCourseEvaluate
     * @Description 课程评价列表获取方法
     */
    @Override
    public List<CourseEvaluate> listCourseEvaluate(CourseEvaluateQuery query) {
        return this.courseEvaluateDao.listCourseEvaluate(query);
    }

    /**
     * @param courseID
     * @return java.lang.Double
     * @Title getAvgScore
     * @Description 课程评分获取方法
     */
    @Override
    public Double getAvgScore(String courseID) {
        return this.courseEvaluateDao.getAvgScore(courseID);
    }

    /**
     * @param teacherID
     * @return java.lang.Double
     * @Title getAvgScoreByTeacher
     * @Description 教师评分获取方法
     */
    @Override
    public Double getAvgScoreByTeacher(String teacherID) {
        return this.courseEvaluateDao.getAvgScoreByTeacher(teacherID);
    }
}
