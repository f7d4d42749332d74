package com.calrenor.pd.elearning.course.client.basic;

import com.calrenor.pd.elearning.course.client.FeignDate;

import java.util.List;

import org.springframework.cloud.openfeign.FeignClient;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestMethod;
import org.springframework.web.bind.annotation.RequestParam;

/**
 * 基础服务：分类
 */
@FeignClient(name = "ms-basic", url = "${client.ms-basic}")
public interface BasicFeignClient {

    /** 分类自身及其全部子分类的ID */
    @RequestMapping(method = RequestMethod.GET, value = "/workbench/category/getChildCategoryID")
    FeignDate<List<String>> getChildCategoryID(@RequestParam("categoryID") String categoryID);
}
