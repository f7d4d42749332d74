/*
 * Declares a Feign client for the ms-course service, whose base URL comes from the
 * client.ms-course property; it has a single read-only call.
 */
package com.calrenor.pd.elearning.course.vod.client.course;

import com.calrenor.pd.elearning.course.vod.client.FeignListDate;

import org.springframework.cloud.openfeign.FeignClient;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestMethod;
import org.springframework.web.bind.annotation.RequestParam;

/**
 * 课程门户服务：选了某门课程的全部用户
 */
@FeignClient(name = "ms-course", url = "${client.ms-course}")
public interface CourseFeignClientVod {

    /**
     * Sends courseID as a GET query parameter and reads the reply into a FeignListDate of strings,
     * one entry per user on the course.
     */
    @RequestMapping(value = "/portal/open/usercourse/getAllUserCourse", method = RequestMethod.GET)
    FeignListDate<String> getAllUserCourse(@RequestParam("courseID") String courseID);
}
