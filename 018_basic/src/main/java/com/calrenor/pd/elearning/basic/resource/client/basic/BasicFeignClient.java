/*
 * Declares an OpenFeign client for the ms-basic service, with its base URL read from the property
 * client.ms-basic. Spring Cloud builds the implementation, which sends HTTP GET requests to fetch
 * one category and the ids of its child categories.
 */
package com.calrenor.pd.elearning.basic.resource.client.basic;

import com.calrenor.pd.elearning.basic.resource.client.ListStringResultModel;

import org.springframework.cloud.openfeign.FeignClient;
import org.springframework.stereotype.Component;
import org.springframework.web.bind.annotation.PathVariable;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestMethod;
import org.springframework.web.bind.annotation.RequestParam;

/**
 * getCategory puts the id into the URL path, while getChildCategoryID sends the parent id as the
 * query parameter categoryID.
 */
@Component
@FeignClient(name = "ms-basic", url = "${client.ms-basic}")
public interface BasicFeignClient {

    /**
     * 查询指定分类
     *
     * @param id 分类id
     */
    @RequestMapping(value = "/workbench/category/{categoryID}", method = RequestMethod.GET)
    CategoryResultModel getCategory(@PathVariable("categoryID") String id);

    /**
     * 查询指定分类下子分类的id
     *
     * @param parentID 父分类id
     */
    @RequestMapping(value = "/workbench/category/getChildCategoryID", method = RequestMethod.GET)
    ListStringResultModel getChildCategoryID(@RequestParam("categoryID") String parentID);
}
