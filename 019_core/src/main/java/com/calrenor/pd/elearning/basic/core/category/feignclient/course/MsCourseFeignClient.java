/*
 * Declares an OpenFeign client for course counts, with the base URL taken from the
 * client.ms-course property. The two listCourseNum overloads differ in shape. The GET one sends
 * one user, one category, the child flag and the page size as query parameters and gets back a
 * single Integer. The POST one sends a map of string lists as the request body and gets back a map
 * of counts, so several lookups share one request.
 */
package com.calrenor.pd.elearning.basic.core.category.feignclient.course;

import com.calrenor.pd.elearning.basic.core.category.feignclient.FeignDate;

import java.util.List;
import java.util.Map;

import org.springframework.cloud.openfeign.FeignClient;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestMethod;
import org.springframework.web.bind.annotation.RequestParam;

@FeignClient(name = "ms-course", url = "${client.ms-course}")
public interface MsCourseFeignClient {

    /**
     * 查询分类下课程数
     *
     * @param searchCategoryID 分类ID
     * @param searchHasChild 是否查询子分类
     * @param pageSize 查询条数
     * @param userId 用户ID
     * @return 单条数据实体
     */
    @RequestMapping(method = RequestMethod.GET, value = "/portal/open/usercourse/listCourseNum")
    public FeignDate<Integer> listCourseNum(
            @RequestParam(value = "userId") String userId,
            @RequestParam(value = "searchCategoryID") String searchCategoryID,
            @RequestParam(value = "searchHasChild") Integer searchHasChild,
            @RequestParam(value = "pageSize") Integer pageSize);

    /**
     * 查询分类下课程数
     *
     * @return 单条数据实体
     */
    @RequestMapping(method = RequestMethod.POST, value = "/portal/open/usercourse/listCourseNumBatch")
    public FeignDate<Map<String, Integer>> listCourseNum(
            @RequestBody Map<String, List<String>> userIdMap);
}
