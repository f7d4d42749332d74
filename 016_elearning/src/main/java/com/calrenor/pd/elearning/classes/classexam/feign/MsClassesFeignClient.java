/*
 * HTTP client for the classes service, with its base URL taken from client.ms-classes.
 */
package com.calrenor.pd.elearning.classes.classexam.feign;

import org.springframework.cloud.openfeign.FeignClient;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestMethod;
import org.springframework.web.bind.annotation.RequestParam;

/**
 * 班级服务：班级考核项与班级学员
 */
@FeignClient(name = "ms-classes", url = "${client.ms-classes}")
public interface MsClassesFeignClient {

    /**
     * GET with classID as the query parameter; returns that class's assessment items in a list
     * envelope.
     */
    @RequestMapping(method = RequestMethod.GET, value = "/workbench/classassessment/listClassAssesByID")
    FeignListDate<ClassAsses> listClassAssesByID(@RequestParam("classID") String classID);

    /**
     * Fetches one class student, identified by both user ID and class ID as required query
     * parameters.
     */
    @RequestMapping(method = RequestMethod.GET, value = "/workbench/trainingclass/classuser/getClassUserByIDs")
    FeignDate<ClassUser> getClassUserByIDs(@RequestParam("userID") String userID, @RequestParam("classID") String classID);
}
