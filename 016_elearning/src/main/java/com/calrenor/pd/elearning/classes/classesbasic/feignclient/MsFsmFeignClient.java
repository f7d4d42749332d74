package com.calrenor.pd.elearning.classes.classesbasic.feignclient;

import java.util.Map;

import org.springframework.cloud.openfeign.FeignClient;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestMethod;
import org.springframework.web.bind.annotation.RequestParam;

/**
 * 流程服务：流程实例的状态流转
 */
@FeignClient(name = "ms-fsm", url = "${client.ms-fsm}")
public interface MsFsmFeignClient {

    /** executorName 为 Base64 编码的执行人姓名 */
    @RequestMapping(value = "/workbench/instance/fsmInstance/transfer", method = RequestMethod.PUT)
    FeignDate<Map<String, Object>> transfer(@RequestParam("modelCode") String modelCode,
                                            @RequestParam("businessID") String businessID,
                                            @RequestParam("operationCode") String operationCode,
                                            @RequestParam("executeDesc") String executeDesc,
                                            @RequestParam("executorID") String executorID,
                                            @RequestParam("executorName") String executorName,
                                            @RequestParam("roles") String roles);

    /** 业务对象的流程步骤，新的在前 */
    @RequestMapping(value = "/workbench/instance/fsmFlowdetail", method = RequestMethod.GET)
    FeignListDate<FsmFlowdetail> listFsmFlowdetail(@RequestParam("modelCode") String modelCode, @RequestParam("businessID") String businessID);
}
