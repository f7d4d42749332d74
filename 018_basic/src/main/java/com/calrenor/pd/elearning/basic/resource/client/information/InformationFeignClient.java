/*
 * Declares a Feign client for the ms-information service with two GET calls. One fetches average
 * evaluations for several source IDs under one evaluation item, and the other lists evaluations
 * filtered by source IDs, item and user. The remote query names differ between the two calls
 * (sourceIDs against searchSourceIDList, itemID against searchItemID), so the annotation values,
 * not the Java parameter names, must match the remote API.
 */
package com.calrenor.pd.elearning.basic.resource.client.information;

import com.calrenor.pd.elearning.basic.resource.client.ListStringResultModel;

import org.springframework.cloud.openfeign.FeignClient;
import org.springframework.stereotype.Component;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestMethod;
import org.springframework.web.bind.annotation.RequestParam;

/**
 * The base URL is read from the client.ms-information property.
 */
@Component
@FeignClient(name = "ms-information", url = "${client.ms-information}")
public interface InformationFeignClient {

    /**
     * 获取指定对象的平均评价
     *
     * @param sourceIDs 所属对象id（如资源ID）
     * @param itemID    评价项ID
     * @return ListEvaluateResultModel
     */
    @RequestMapping(value = "/portal/open/eval/evaluate/listAvgEval", method = RequestMethod.GET)
    ListEvaluateResultModel listAvgEval(@RequestParam("sourceIDs") String[] sourceIDs,
                                        @RequestParam("itemID") String itemID);


    /**
     * 根据条件获取评价列表
     *
     * @param sourceIDs    所属对象id（如资源ID）
     * @param itemID       评价项ID
     * @param searchUserId 评价人ID
     * @return ListStringResultModel
     */
    @RequestMapping(value = "/workbench/eval/evaluate/listEvalByUser", method = RequestMethod.GET)
    ListStringResultModel listEvalByUser(@RequestParam("searchSourceIDList") String[] sourceIDs,
                                         @RequestParam("searchItemID") String itemID,
                                         @RequestParam("searchUserId") String searchUserId);
}
