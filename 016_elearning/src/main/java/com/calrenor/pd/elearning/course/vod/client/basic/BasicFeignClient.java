/*
 * Feign client for the basic service at client.ms-basic that returns dictionary entries, a
 * category's name and a user's operations on a business object.
 */
package com.calrenor.pd.elearning.course.vod.client.basic;

import com.calrenor.pd.elearning.course.vod.client.FeignListDate;

import org.springframework.cloud.openfeign.FeignClient;
import org.springframework.web.bind.annotation.PathVariable;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestMethod;
import org.springframework.web.bind.annotation.RequestParam;

/**
 * 基础服务：数据字典、分类与业务对象的操作（点赞等）
 */
@FeignClient(name = "ms-basic", url = "${client.ms-basic}")
public interface BasicFeignClient {

    /**
     * Lists the dictionary entries of one type; pageSize is sent as a query parameter.
     */
    @RequestMapping(method = RequestMethod.GET, value = "/workbench/dict")
    FeignListDate<Dict> listDict(@RequestParam("queryDictTypeCode") String dictTypeCode, @RequestParam("pageSize") Integer pageSize);

    /**
     * Unlike the other two methods, the reply here is a CategoryNameModel, not a FeignListDate
     * list.
     */
    @RequestMapping(method = RequestMethod.GET, value = "/workbench/category/getCategoryName/{categoryID}")
    CategoryNameModel getCategoryNameByID(@PathVariable("categoryID") String categoryID);

    /**
     * Looks up operation records, such as likes, by object ID, object type and user.
     */
    @RequestMapping(method = RequestMethod.GET, value = "/workbench/entityoperation/listEntityOperation")
    FeignListDate<EntityOperationData> getEntity(@RequestParam("entityID") String entityID, @RequestParam("entityType") String entityType,
                                                 @RequestParam("userID") String userID);
}
