/*
 * HTTP client for the course service's portal endpoints, with its base URL from client.ms-course.
 */
package com.calrenor.pd.elearning.classes.onlinecourse.feign;

import com.calrenor.pd.elearning.classes.classesbasic.feignclient.FeignDate;
import com.calrenor.pd.elearning.classes.onlinecourse.service.OnlineCourseQuery;

import org.springframework.cloud.openfeign.FeignClient;
import org.springframework.cloud.openfeign.SpringQueryMap;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestMethod;

/**
 * 课程服务前台：班级课程及学员的学习情况，应答带回整个查询
 */
@FeignClient(name = "ms-course", url = "${client.ms-course}")
public interface CoursePortalFeignClient {

    /**
     * SpringQueryMap flattens the query's fields into query parameters. The response returns the
     * query object itself, carrying the user's course rows.
     */
    @RequestMapping(value = "/portal/course/listClassCourse", method = RequestMethod.GET)
    FeignDate<OnlineCourseQuery<PcUserCourse>> listClassCourse(@SpringQueryMap OnlineCourseQuery<PcUserCourse> query);
}
