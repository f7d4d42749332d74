/*
 * Declares a Feign client for the ms-exam service, whose base URL comes from the client.ms-exam
 * property; it has one write call.
 */
package com.calrenor.pd.elearning.course.vod.client.exam;

import org.springframework.cloud.openfeign.FeignClient;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestMethod;
import org.springframework.web.bind.annotation.RequestParam;

/**
 * 考试服务：把选课用户加为课程考试的考生
 */
@FeignClient(name = "ms-exam", url = "${client.ms-exam}")
public interface ExamFeignClient {

    /**
     * Posts examID and userID as request parameters rather than a body, and leaves the reply
     * untyped as Object.
     */
    @RequestMapping(value = "/workbench/examinee/addCourseExaminee", method = RequestMethod.POST)
    Object addCourseExaminee(@RequestParam("examID") String examID, @RequestParam("userID") String userID);
}
