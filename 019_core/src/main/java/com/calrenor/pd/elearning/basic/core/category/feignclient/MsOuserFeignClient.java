/*
 * Declares an OpenFeign HTTP client whose implementation Spring builds at runtime, with the base
 * URL taken from the client.ms-ouser property; the call sends the scope code array and pageSize as
 * query parameters of a GET request.
 */
package com.calrenor.pd.elearning.basic.core.category.feignclient;

import org.springframework.cloud.openfeign.FeignClient;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestMethod;
import org.springframework.web.bind.annotation.RequestParam;

@FeignClient(name = "ms-ouser", url = "${client.ms-ouser}")
public interface MsOuserFeignClient {
	/**
	 * 根据组织编码查询组织列表
	 * @param scopeCodes
	 * @param pageSize
	 * @return
	 */
	@RequestMapping(value = "/workbench/organization/listOrgByPage", method = RequestMethod.GET)
	public FeignListDate<OrgInfo> listOrgInfoByScopeCodes(@RequestParam("searchScopeCodes") String[] scopeCodes, @RequestParam("pageSize") Integer pageSize);
}
