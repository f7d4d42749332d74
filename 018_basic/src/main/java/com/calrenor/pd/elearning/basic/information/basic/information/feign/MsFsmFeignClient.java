/*
 * Declares an OpenFeign client for the ms-fsm state-machine service at the URL in client.ms-fsm.
 * fsmInstance posts a new instance for a model code and business ID. transfer applies one action
 * code to the instance of one business ID, and transferBatch applies one action code to several
 * business IDs in a single request. Each call sends the acting user's ID, name and role IDs in
 * authService.* request headers.
 */
package com.calrenor.pd.elearning.basic.information.basic.information.feign;

import org.springframework.cloud.openfeign.FeignClient;
import org.springframework.web.bind.annotation.RequestHeader;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestMethod;
import org.springframework.web.bind.annotation.RequestParam;

@FeignClient(name = "ms-fsm", url = "${client.ms-fsm}")
public interface MsFsmFeignClient {
    /**
     * The user ID header name is the same string as Information.CURRENT_USER_ID, the key this
     * module uses for the logged-in user.
     */
    @RequestMapping(value = "/workbench/instance/fsmInstance", method = RequestMethod.POST)
    public FsmInstanceData fsmInstance(
            @RequestParam(value = "modelCode") String modelCode,//模型编号
            @RequestParam(value = "businessID") String businessID,//依赖表id
            @RequestParam(value = "instanceName") String instanceName,//描述（标题）
            @RequestHeader("authService.USERID") String userId,//用户ID
            @RequestHeader("authService.USERNAME") String userName,//用户名
            @RequestHeader("authService.ROLES") String roles //用户角色IDs
    );

    /**
     * Sent as PUT, and the instance is identified by modelCode plus businessID rather than by an
     * instance ID.
     */
    @RequestMapping(value = "/workbench/instance/fsmInstance/transfer", method = RequestMethod.PUT)
    public FsmInstanceData transfer(
            @RequestParam(value = "modelCode") String modelCode,//模型编号
            @RequestParam(value = "businessID") String businessID,//依赖表id
            @RequestParam(value = "actionCode") String actionCode,//动作编号
            @RequestParam(value = "description") String description,//描述

            @RequestHeader("authService.USERID") String userId,//用户ID
            @RequestHeader("authService.USERNAME") String userName,//用户名
            @RequestHeader("authService.ROLES") String roles //用户角色IDs
    );

    /**
     * Returns a FeignDate of FsmInstance, not the single FsmInstanceData that transfer returns;
     * the one actionCode and description apply to every business ID in the array.
     */
    @RequestMapping(value = "/workbench/instance/fsmInstance/transfer/batch", method = RequestMethod.PUT)
    public FeignDate<FsmInstance> transferBatch(@RequestParam(value = "modelCode") String modelCode,
                                                @RequestParam(value = "businessIDs") String[] businessIDs,
                                                @RequestParam(value = "actionCode") String actionCode,
                                                @RequestParam(value = "description") String description,
                                                @RequestHeader("authService.USERID") String userId,//用户ID
                                                @RequestHeader("authService.USERNAME") String userName,//用户名
                                                @RequestHeader("authService.ROLES") String roles //用户角色IDs
    );

}
