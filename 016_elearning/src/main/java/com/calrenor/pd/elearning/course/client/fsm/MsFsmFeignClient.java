/*
 * Feign client for the workflow service at client.ms-fsm. One call starts an instance for one
 * business record; the other applies one action code to the instances of several records. Both
 * calls send the acting user's ID, name and roles as request headers rather than as parameters, so
 * the caller must supply all three on every call.
 */
package com.calrenor.pd.elearning.course.client.fsm;

import com.calrenor.pd.elearning.course.client.FeignDate;

import org.springframework.cloud.openfeign.FeignClient;
import org.springframework.web.bind.annotation.RequestHeader;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestMethod;
import org.springframework.web.bind.annotation.RequestParam;

/**
 * 流程服务：课程审核流程的发起与批量流转，当前用户的ID、姓名、角色随请求头传递
 */
@FeignClient(name = "ms-fsm", url = "${client.ms-fsm}")
public interface MsFsmFeignClient {

    /**
     * Starts a workflow of the model named by modelCode for businessID, with instanceName as its
     * label; the identity values travel in the headers authService.USERID, authService.USERNAME
     * and authService.ROLES.
     */
    @RequestMapping(value = "/workbench/instance/fsmInstance", method = RequestMethod.POST)
    FeignDate<FsmInstance> fsmInstance(@RequestParam("modelCode") String modelCode,
                                       @RequestParam("businessID") String businessID,
                                       @RequestParam("instanceName") String instanceName,
                                       @RequestHeader("authService.USERID") String userId,
                                       @RequestHeader("authService.USERNAME") String userName,
                                       @RequestHeader("authService.ROLES") String roles);

    /**
     * Issued as a PUT, with businessIDs sent as a repeated query parameter and description
     * optional; the reply is typed as one FsmInstance.
     */
    @RequestMapping(value = "/workbench/instance/fsmInstance/transfer/batch", method = RequestMethod.PUT)
    FeignDate<FsmInstance> transferBatch(@RequestParam("modelCode") String modelCode,
                                         @RequestParam("businessIDs") String[] businessIDs,
                                         @RequestParam("actionCode") String actionCode,
                                         @RequestParam(value = "description", required = false) String description,
                                         @RequestHeader("authService.USERID") String userId,
                                         @RequestHeader("authService.USERNAME") String userName,
                                         @RequestHeader("authService.ROLES") String roles);
}
