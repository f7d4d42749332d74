/*
 * Feign client for the exam service at client.ms-exam, used to enrol a user as examinee of a
 * course exam and to read that examinee's paper and exam state.
 */
package com.calrenor.pd.elearning.course.client.exam;

import org.springframework.cloud.openfeign.FeignClient;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestMethod;
import org.springframework.web.bind.annotation.RequestParam;

/**
 * 考试服务：课程考试的考生及其考试状态
 */
@FeignClient(name = "ms-exam", url = "${client.ms-exam}")
public interface ExamFeignClient {

    /**
     * Sends examID and userID as query parameters of a POST; the reply is declared as Object, so
     * no fields of it are mapped here.
     */
    @RequestMapping(value = "/workbench/examinee/addCourseExaminee", method = RequestMethod.POST)
    Object addCourseExaminee(@RequestParam("examID") String examID, @RequestParam("userID") String userID);

    /** 考生在考试中的试卷与状态（data 中的 examineeExamStete） */
    @RequestMapping(value = "/workbench/examinee/getExamAndExaminee", method = RequestMethod.GET)
    PaperIDAndExamineeModel getExamAndExaminee(@RequestParam("examID") String examID, @RequestParam("userID") String userID);
}
