/*
 * Feign client for the information service that removes training classes from recommendation
 * slots.
 */
package com.calrenor.pd.elearning.classes.classesbasic.feignclient;

import org.springframework.cloud.openfeign.FeignClient;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestMethod;
import org.springframework.web.bind.annotation.RequestParam;

/**
 * 资讯服务：推荐位上的培训班
 */
@FeignClient(name = "ms-information", url = "${client.ms-information}")
public interface MsInformationFeignClient {

    /**
     * The id array is sent as the classIDs request parameter, and since nothing is returned, a
     * failure shows only as a Feign exception.
     */
    @RequestMapping(value = "/workbench/recommend/delRecommendClass", method = RequestMethod.DELETE)
    void delRecommendClass(@RequestParam("classIDs") String[] classIDs);
}
