/*
 * Declarative HTTP client for the course service's courseware detail; Spring Cloud OpenFeign
 * builds the implementation and takes the base address from the client.ms-course property.
 */
package com.calrenor.pd.elearning.course.client.course;

import org.springframework.cloud.openfeign.FeignClient;
import org.springframework.web.bind.annotation.PathVariable;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestMethod;

/**
 * 课程服务：课件详情
 */
@FeignClient(name = "ms-course", url = "${client.ms-course}")
public interface CourseFeignClient {

    /**
     * The coursewareID goes into the path, and the reply arrives as a CoursewareResultModel, a
     * FeignDate carrying one CoursewareModel.
     */
    @RequestMapping(method = RequestMethod.GET, value = "/workbench/courseware/{coursewareID}")
    CoursewareResultModel getCoursewareModel(@PathVariable("coursewareID") String coursewareID);
}
