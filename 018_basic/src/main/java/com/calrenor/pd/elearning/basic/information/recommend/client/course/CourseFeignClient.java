package com.calrenor.pd.elearning.basic.information.recommend.client.course;

import com.calrenor.pd.elearning.basic.information.feignclient.FeignListDate;

import org.springframework.cloud.openfeign.FeignClient;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestMethod;
import org.springframework.web.bind.annotation.RequestParam;

/**
 * The course service (ms-course) as recommendations use it.
 */
@FeignClient(name = "ms-course", url = "${client.ms-course}")
public interface CourseFeignClient {

    /**
     * The newest published courses of a category (all when null), without the given ones.
     */
    @RequestMapping(value = "/workbench/course/courseInfos", method = RequestMethod.GET)
    FeignListDate<Course> courseInfos(@RequestParam(value = "categoryID", required = false) String categoryID,
                                      @RequestParam(value = "noSelectIDs", required = false) String[] noSelectIDs);

    /**
     * The most chosen courses for the user, without the given ones.
     */
    @RequestMapping(value = "/workbench/course/getHotCourseIDs", method = RequestMethod.GET)
    FeignListDate<Course> getHotCourseIDs(@RequestParam(value = "userID", required = false) String userID,
                                          @RequestParam(value = "noSelectIDs", required = false) String[] noSelectIDs);

    /**
     * The courses of the given ids, as the user sees them.
     */
    @RequestMapping(value = "/workbench/course/listCourseInfo", method = RequestMethod.GET)
    FeignListDate<Course> listCourseInfo(@RequestParam(value = "courseIDs") String[] courseIDs,
                                         @RequestParam(value = "userID", required = false) String userID);
}
