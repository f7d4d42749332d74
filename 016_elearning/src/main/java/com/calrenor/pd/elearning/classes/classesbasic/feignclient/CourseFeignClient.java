/*
 * Feign client for the course service, whose base URL comes from the client.ms-course property.
 */
package com.calrenor.pd.elearning.classes.classesbasic.feignclient;

import org.springframework.cloud.openfeign.FeignClient;
import org.springframework.web.bind.annotation.PathVariable;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestMethod;

/**
 * 课程服务：课程信息
 */
@FeignClient(name = "ms-course", url = "${client.ms-course}")
public interface CourseFeignClient {

    /**
     * The course id is filled into the path, and the reply arrives wrapped in FeignDate.
     */
    @RequestMapping(value = "/workbench/course/{courseID}", method = RequestMethod.GET)
    FeignDate<Course> getCourseInfo(@PathVariable("courseID") String courseID);
}
