/*
 * Declares an OpenFeign client for the ms-classes service, with its base URL from
 * client.ms-classes, and one GET call that looks up a training class name by id.
 */
package com.calrenor.pd.elearning.basic.resource.client.classes;

import org.springframework.cloud.openfeign.FeignClient;
import org.springframework.stereotype.Component;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestMethod;
import org.springframework.web.bind.annotation.RequestParam;

/**
 * The class id is sent as the query parameter classID, and the reply is mapped into ClassNameData.
 */
@Component
@FeignClient(name = "ms-classes", url = "${client.ms-classes}")
public interface ClassesFeifnClient {
    /**
     * 查询培训班名称
     *
     * @param classID 培训班id
     */
    @RequestMapping(value = "/workbench/trainingclass/getTrainingClassNameByID", method = RequestMethod.GET)
    ClassNameData getClassNameByID(@RequestParam("classID") String classID);
}
