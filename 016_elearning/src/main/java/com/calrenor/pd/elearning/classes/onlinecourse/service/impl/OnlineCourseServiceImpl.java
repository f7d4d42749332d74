/*
 * Manages the online courses attached to a class: adding, reordering, editing, deleting and
 * listing them. The local DAO stores the class-course rows and their orderNum positions.
 * addOnlineCourse and changeOrderNum rewrite orderNum across a class's rows so the new positions
 * stay sequential. listOnlineCourse fills in course details through the course client, and
 * listOnlinePortalCourse passes the class's course IDs to the portal course service.
 */
package com.calrenor.pd.elearning.classes.onlinecourse.service.impl;

import com.calrenor.pd.elearning.classes.classesbasic.feignclient.Course;
import com.calrenor.pd.elearning.classes.classesbasic.feignclient.CourseFeignClient;
import com.calrenor.pd.elearning.classes.onlinecourse.dao.OnlineCourseDao;
import com.calrenor.pd.elearning.classes.onlinecourse.feign.CoursePortalFeignClient;
import com.calrenor.pd.elearning.classes.onlinecourse.feign.PcUserCourse;
import com.calrenor.pd.elearning.classes.onlinecourse.service.OnlineCourse;
import com.calrenor.pd.elearning.classes.onlinecourse.service.OnlineCourseQuery;
import com.calrenor.pd.elearning.classes.onlinecourse.service.OnlineCourseService;

import java.util.Date;
import java.util.List;
import java.util.Objects;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

/**
 * <p>
 * 班级在线课程的添加、排序、修改、删除、查看和列表查询
 * </p>
 */
@Service
public class OnlineCourseServiceImpl implements OnlineCourseService {

    @Autowired
    private OnlineCourseDao onlineCourseDao;

    @Autowired
    private CourseFeignClient courseFeign;

    @Autowired
    private CoursePortalFeignClient coursePortalFeignClient;

    /**
     * 添加班级课程，新课程排在已有课程之前
     *
     * @param courseIDs   课程主键列表
     * @param courseNames 课程名称列表
     * @param classID     班级主键
     */
    public void addOnlineCourse(String[] courseIDs, String[] courseNames, String classID) {
        // 1、创建当前时间
        Date now = new Date();
        // i indexes courseNames in step with courseIDs, so courseNames must have at least as many
        // entries as courseIDs.
        int i = 0;
        // 已有课程的排序后移，为新课程腾出位置
        List<OnlineCourse> onlineCourses = onlineCourseDao.listOnlineCourseGetAll(classID);
        for (OnlineCourse online : onlineCourses) {
            // Each existing row moves down by the number of new courses. With existing orders 1,
            // 2, 3 and two new courses, they become 3, 4, 5, and the new ones take 1 and 2.
            online.setOrderNum(online.getOrderNum() + courseIDs.length);
            onlineCourseDao.updateOnlineCourse(online);
        }
        // 2、循环courseIDs，为每一个课程主键创建OnlineCourse实例，并将其持久化
        for (String id : courseIDs) {
            // 3、将实例属性信息设置为：classID = classID，courseID = 主键，courseType = 选修，createDate = now，courseName =
            // courseNames[i]，orderNum = i + 1，isEnable = 1
            OnlineCourse onlineCourse = new OnlineCourse();
            onlineCourse.setClassID(classID);
            onlineCourse.setCourseID(id);
            onlineCourse.setCourseName(courseNames[i]);
            onlineCourse.setOrderNum(i + 1);
            onlineCourse.setCreateDate(now);
            onlineCourse.setIsEnable(1);
            // New courses always start as optional and enabled; updateOnlineCourseType changes the
            // type afterwards.
            onlineCourse.setCourseType(OnlineCourse.COURSE_TYPE_OPT);
            onlineCourseDao.addOnlineCourse(onlineCourse);
            i++;
        }

    }

    /**
     * 班级课程排序的调整，将起始课程移动到终止课程的位置
     *
     * @param beginID 起始班级课程主键
     * @param endID   终止班级课程主键
     */
    public void changeOrderNum(String beginID, String endID) {
        // 1、根据beginID查询起始位置班级课程，根据endID查询终止位置班级课程
        OnlineCourse beginOnline = onlineCourseDao.getOnlineCourse(beginID);
        OnlineCourse endOnline = onlineCourseDao.getOnlineCourse(endID);
        // 2、如果起始位置班级课程排序大于终止位置班级课程排序，两者之间的班级课程排序+1
        if (beginOnline.getOrderNum() > endOnline.getOrderNum()) {
            // The DAO selects by order range only, so rows from other classes are skipped by
            // comparing classID. Moving order 5 to 2 shifts the returned rows between 2 and 5 down
            // by one place (+1), then sets the moved row to 2.
            List<OnlineCourse> endOnlineCourses = onlineCourseDao.listOnlineCourseByOrder(endOnline.getOrderNum(), beginOnline.getOrderNum());
            for (OnlineCourse online : endOnlineCourses) {
                if (!Objects.equals(online.getClassID(), beginOnline.getClassID())) {
                    continue;
                }
                online.setOrderNum(online.getOrderNum() + 1);
                onlineCourseDao.updateOnlineCourse(online);
            }
            // beginOnline is saved after the loop, so its row ends at the target order even if the
            // range also returned it.
            beginOnline.setOrderNum(endOnline.getOrderNum());
            onlineCourseDao.updateOnlineCourse(beginOnline);
        }
        // 3、如果起始位置班级课程排序小于终止位置班级课程排序，两者之间的班级课程排序-1
        else if (beginOnline.getOrderNum() < endOnline.getOrderNum()) {
            // Moving order 2 to 5 shifts the returned same-class rows between them up by one place
            // (-1), then sets the moved row to 5.
            List<OnlineCourse> endOnlineCourses = onlineCourseDao.listOnlineCourseByOrder(beginOnline.getOrderNum(), endOnline.getOrderNum());
            for (OnlineCourse online : endOnlineCourses) {
                if (!Objects.equals(online.getClassID(), beginOnline.getClassID())) {
                    continue;
                }
                online.setOrderNum(online.getOrderNum() - 1);
                onlineCourseDao.updateOnlineCourse(online);
            }
            beginOnline.setOrderNum(endOnline.getOrderNum());
            onlineCourseDao.updateOnlineCourse(beginOnline);
        }

    }

    /**
     * 班级课程信息的修改
     *
     * @param onlineCourse 班级课程实例
     */
    public void updateOnlineCourse(OnlineCourse onlineCourse) {
        onlineCourseDao.updateOnlineCourse(onlineCourse);
    }

    /**
     * 班级课程信息的删除
     *
     * @param ids 班级课程主键列表
     */
    public void deleteOnlineCourse(String[] ids) {
        // The current time is passed to the DAO together with the ids.
        onlineCourseDao.deleteOnlineCourse(ids, new Date());
    }

    /**
     * 班级课程信息的查看
     *
     * @param id 班级课程主键
     * @return 班级课程
     */
    public OnlineCourse getOnlineCourse(String id) {
        return onlineCourseDao.getOnlineCourse(id);
    }

    /**
     * 查询班级课程列表，补充课程信息并统计必修、选修课程数量
     *
     * @param query 查询参数
     * @return 班级课程列表
     */
    public List<OnlineCourse> listOnlineCourse(OnlineCourseQuery<OnlineCourse> query) {
        List<OnlineCourse> onlineCourses = onlineCourseDao.listOnlineCourse(query);
        int optNum = 0;
        int reqNum = 0;
        for (OnlineCourse online : onlineCourses) {
            // Each row costs one remote course lookup.
            Course course = courseFeign.getCourseInfo(online.getCourseID()).getData();
            online.setCourse(course);

            // The counts cover only the rows this query returned.
            if (online.getCourseType() == OnlineCourse.COURSE_TYPE_OPT) {
                // 选修课程数量
                optNum++;
            } else {
                // 必修课程数量
                reqNum++;
            }
        }
        for (OnlineCourse online : onlineCourses) {
            // Every row carries the same required and optional totals, so a caller can read them
            // from any element.
            online.setReqCourseNum(reqNum);
            online.setOptCourseNum(optNum);
        }
        return onlineCourses;
    }

    /**
     * 前台查询班级的课程列表，班级下有课程时通过课程服务查询
     *
     * @param query 查询参数
     * @return 查询结果
     */
    public OnlineCourseQuery<PcUserCourse> listOnlinePortalCourse(OnlineCourseQuery<PcUserCourse> query) {
        // This internal query is separate from the caller's, so page size -1 here does not change
        // the caller's paging for the remote call.
        OnlineCourseQuery<OnlineCourse> onlineCourseQuery = new OnlineCourseQuery<>();
        onlineCourseQuery.setPageSize(-1);
        onlineCourseQuery.setSearchClassID(query.getSearchClassID());

        List<OnlineCourse> onlineCourses = onlineCourseDao.listOnlineCourse(onlineCourseQuery);
        if (onlineCourses.size() > 0) {
            String[] searchCourseIDs = new String[onlineCourses.size()];
            for (int i = 0; i < onlineCourses.size(); i++) {
                searchCourseIDs[i] = onlineCourses.get(i).getCourseID();
            }
            query.setSearchCourseIDs(searchCourseIDs);
            // The class ID is also sent as the source ID, so the portal service can tie the
            // results to this class.
            query.setSearchSourceID(query.getSearchClassID());
            query = coursePortalFeignClient.listClassCourse(query).getData();
        }
        // With no courses in the class, the caller's query is returned without a remote call or
        // result list set here.
        return query;
    }

    @Override
    public Integer getClassCourseNum(String classID) {
        return onlineCourseDao.getClassCourseNum(classID);
    }

    @Override
    public List<OnlineCourse> listClassCourseByCourseID(String courseID) {
        return onlineCourseDao.listClassCourseByCourseID(courseID);
    }

	@Override
	public String getNumByCourseID(String courseID) {
		return onlineCourseDao.getNumByCourseID(courseID);
	}

	@Override
	public void updateOnlineCourseType(String[] onlineCourseIDs, Integer courseType) {
		// A null or empty id array skips the DAO call entirely.
		if(onlineCourseIDs != null && onlineCourseIDs.length > 0) {
			onlineCourseDao.updateOnlineCourseType(onlineCourseIDs, courseType);
		}
	}
}
