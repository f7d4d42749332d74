/*
 * Feign client for the ms-classes service that reads class members, class entry positions, a
 * teacher's questionnaire IDs, and face-to-face course counts per teacher.
 */
package com.calrenor.pd.elearning.basic.ouser.user.client;

import java.util.Map;

import org.springframework.cloud.openfeign.FeignClient;
import org.springframework.stereotype.Component;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestMethod;
import org.springframework.web.bind.annotation.RequestParam;

/**
 * The target address is read from the client.ms-classes property.
 */
@Component
@FeignClient(name = "ms-classes", url = "${client.ms-classes}")
public interface ClassesFeignClient {

    /**
     * Sends the class ID as the searchClassID query parameter and maps the reply into
     * ClassUserData.
     */
    @RequestMapping(method = RequestMethod.GET, value = "/workbench/trainingclass/classuser/listClassUserID")
    ClassUserData listClassUserID(@RequestParam(value = "searchClassID") String searchClassID);

    /**
     * Uses the same parameter and reply type as listClassUserID, but calls a different endpoint.
     */
    @RequestMapping(method = RequestMethod.GET, value = "/workbench/trainingclass/classuser/listClassEnterPosition")
    ClassUserData listClassEnterPosition(@RequestParam(value = "searchClassID") String searchClassID);

    @RequestMapping(method = RequestMethod.GET, value = "/workbench/classassessment/getAllQuestionnaireID")
    ClassQuestionnaireModel getAllQuestionnaireID(@RequestParam(value = "teacherID") String teacherID);

    /**
     * The reply map is keyed by String with Integer counts, wrapped in FeignDate.
     */
    @RequestMapping(method = RequestMethod.GET, value = "/workbench/faceCourse/ms/teacherFaceCourseNum")
    FeignDate<Map<String, Integer>> teacherFaceCourseNum(@RequestParam(value = "teacherIDs") String[] teacherIDs);

}
