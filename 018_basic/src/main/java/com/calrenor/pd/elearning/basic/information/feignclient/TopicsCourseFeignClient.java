package com.calrenor.pd.elearning.basic.information.feignclient;

import com.calrenor.pd.elearning.basic.information.basic.information.feign.FeignDate;

import org.springframework.cloud.openfeign.FeignClient;
import org.springframework.stereotype.Component;
import org.springframework.web.bind.annotation.RequestHeader;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestMethod;
import org.springframework.web.bind.annotation.RequestParam;

/**
 * @功能:专题课程
 */
@Component
@FeignClient(name = "ms-course", url = "${client.ms-course}")
public interface TopicsCourseFeignClient {


    /**
     * 专题课程取消申报
     */
    @RequestMapping(value = "/workbench/topicscourse/cancelTopics",method = RequestMethod.DELETE)
    void cancelTopics(@RequestParam("objectIDs") String[] objectIDs);

    /**
     * 查询申报结果
     */
    @RequestMapping(value = "/portal/open/topicscourse",method = RequestMethod.GET)
    FeignListDate<TopicsCourse> listTopicsCourse(@RequestParam("searchTopicsCourseIDs") String[] searchTopicsCourseIDs,
                                                 @RequestHeader("authService.USERID") String userID);


    /**
     * 专题课程查询
     */
    @RequestMapping(value = "/workbench/topicscourse/{topicsCourseID}",method = RequestMethod.GET)
    FeignDate<TopicsCourse> getTopicsCourse(@RequestParam("topicsCourseID") String topicsCourseID);

}
