/*
 * Feign client for the basic service at client.ms-basic, which fetches the entries of one
 * dictionary type.
 */
package com.calrenor.pd.elearning.classes.classesbasic.feignclient;

import org.springframework.cloud.openfeign.FeignClient;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestMethod;
import org.springframework.web.bind.annotation.RequestParam;

/**
 * 基础服务：数据字典
 */
@FeignClient(name = "ms-basic", url = "${client.ms-basic}")
public interface MsBasicFeignClient {

    /**
     * The type code is sent as queryDictTypeCode, and pageSize sets the size of the one page
     * requested.
     */
    @RequestMapping(method = RequestMethod.GET, value = "/workbench/dict")
    FeignListDate<Dict> listDict(@RequestParam("queryDictTypeCode") String dictTypeCode, @RequestParam("pageSize") Integer pageSize);
}
