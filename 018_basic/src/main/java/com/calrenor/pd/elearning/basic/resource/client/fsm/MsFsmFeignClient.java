/*
 * Declares a Spring Cloud OpenFeign client for the ms-fsm service with two calls. A POST creates
 * an instance from a model code, a business ID and an instance name, and a PUT applies an action
 * code and a description to the same model-and-business pair. Both calls pass the caller's user
 * ID, user name and roles as request headers, and both map the response body into FsmInstanceData.
 */
package com.calrenor.pd.elearning.basic.resource.client.fsm;

import org.springframework.cloud.openfeign.FeignClient;
import org.springframework.web.bind.annotation.RequestHeader;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestMethod;
import org.springframework.web.bind.annotation.RequestParam;

/**
 * The base URL is resolved from the client.ms-fsm property, and name is the client's identifier.
 */
@FeignClient(name = "ms-fsm", url = "${client.ms-fsm}")
public interface MsFsmFeignClient {
	/**
	 * 调用ms-fsm生成实例
	 * 
	 * @return
	 */
	@RequestMapping(value = "/workbench/instance/fsmInstance", method = RequestMethod.POST)
	public FsmInstanceData fsmInstance(@RequestParam("modelCode") String modelCode,
			@RequestParam("businessID") String businessId, @RequestParam("instanceName") String instanceName,
			@RequestHeader("authService.USERID") String userId,
			@RequestHeader("authService.USERNAME") String userName,
			@RequestHeader("authService.ROLES") String roles);

	/**
	 * 流程审批
	 * 
	 * @param modelCode
	 * @param businessId
	 * @param actionCode
	 * @param description
	 * @param userId
	 * @param userName
	 * @param roles
	 * @return
	 */
	@RequestMapping(value = "/workbench/instance/fsmInstance/transfer", method = RequestMethod.PUT)
	public FsmInstanceData transfer(@RequestParam("modelCode") String modelCode,
			@RequestParam("businessID") String businessId, @RequestParam("actionCode") String actionCode,
			@RequestParam("description") String description, @RequestHeader("authService.USERID") String userId,
			@RequestHeader("authService.USERNAME") String userName,
			@RequestHeader("authService.ROLES") String roles);
}
