/*
 * Declares a Feign client for the ms-basic service's dictionary endpoints, which reads
 * dictionaries by type code, lists the entries of one dictionary type, and adds a new entry.
 * Spring Cloud OpenFeign generates the implementation and turns each method into an HTTP call to
 * the mapped path.
 */
package com.calrenor.pd.elearning.basic.ouser.user.client;

import com.calrenor.pd.elearning.basic.ouser.user.web.model.DictModel;
import com.calrenor.pd.elearning.basic.ouser.user.web.model.DictResultModel;

import org.springframework.cloud.openfeign.FeignClient;
import org.springframework.stereotype.Component;
import org.springframework.web.bind.annotation.RequestHeader;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestMethod;
import org.springframework.web.bind.annotation.RequestParam;

/**
 * The base URL comes from the client.ms-basic property. addDict forwards the caller's id in the
 * authService.USERID header, the same header name OrgInfo.CURRENT_USER_ID holds.
 */
@Component
@FeignClient(name = "ms-basic", url = "${client.ms-basic}")
public interface BasicDictFeignClient {

    /**
     * 获取字典数据
     * @param typeCodes
     * @return
     */
    @RequestMapping(method = RequestMethod.GET, value = "/workbench/dicttype/findDictList")
    DictResultModel listDicts(@RequestParam(value = "typeCodes") String[] typeCodes);

    /**
     * 查询字典
     * @param queryDictTypeID
     * @param pageSize
     * @return
     */
    @RequestMapping(method = RequestMethod.GET, value = "/workbench/dict")
    FeignListDate<DictModel> listDict(@RequestParam(value = "queryDictTypeID") String queryDictTypeID,
                                      @RequestParam(value = "pageSize") Integer pageSize);

    /**
     * 新增字典
     * @param dictName
     * @param dictCode
     * @param dictTypeID
     * @param userId
     * @return
     */
    @RequestMapping(method = RequestMethod.POST, value = "/workbench/dict")
    FeignDate<DictModel> addDict(@RequestParam(value = "dictName") String dictName,
                                 @RequestParam(value = "dictCode") String dictCode,
                                 @RequestParam(value = "dictTypeID") String dictTypeID,
                                 @RequestHeader("authService.USERID") String userId);
}
