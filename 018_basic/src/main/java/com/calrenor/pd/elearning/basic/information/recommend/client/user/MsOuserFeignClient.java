/*
 * Declares a Feign HTTP client for the ms-ouser service, with its base URL read from the
 * client.ms-ouser property, that fetches user-to-organization records for a batch of user IDs in
 * one GET request.
 */
package com.calrenor.pd.elearning.basic.information.recommend.client.user;

import org.springframework.cloud.openfeign.FeignClient;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestMethod;
import org.springframework.web.bind.annotation.RequestParam;

@FeignClient(name="ms-ouser",url="${client.ms-ouser}")
public interface MsOuserFeignClient {

	/**
	 * Integer constants 1 and 2; as interface fields they are implicitly public, static and final.
	 */
	public final static Integer ORG_HAS_CHILD =1;
	public final static Integer ORG_NOT_CHILD =2;

	@RequestMapping(method = RequestMethod.GET, value = "/workbench/user/listUserOrg")
	FeignListDate<UserOrgInfo> listUserOrg(@RequestParam("searchUserIds")String[] searchUserIds);
	
}
