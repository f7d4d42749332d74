/*
 * Feign client for the ms-fsm service, whose base URL comes from the client.ms-fsm property; its
 * single POST starts a workflow instance for a business object.
 */
package com.calrenor.pd.elearning.exam.feignclient.fsminstance;

import com.calrenor.pd.elearning.classes.classesbasic.feignclient.FeignDate;

import java.util.Map;

import org.springframework.cloud.openfeign.FeignClient;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestMethod;
import org.springframework.web.bind.annotation.RequestParam;

/**
 * 流程服务：为业务对象发起流程实例
 */
@FeignClient(name = "ms-fsm", url = "${client.ms-fsm}")
public interface FsmFeignClient {

    /**
     * Every value is sent as a request parameter, not in a JSON body. roles may be omitted, and
     * the reply wraps a map in FeignDate.
     */
    @RequestMapping(value = "/workbench/instance/fsmInstance", method = RequestMethod.POST)
    FeignDate<Map<String, Object>> fsmInstance(@RequestParam("modelCode") String modelCode,
                                               @RequestParam("businessID") String businessID,
                                               @RequestParam("businessName") String businessName,
                                               @RequestParam("userID") String userID,
                                               @RequestParam("userName") String userName,
                                               @RequestParam(value = "roles", required = false) String roles);
}
