/*
 * HTTP client for the user service, with its base URL from client.ms-ouser. A single user comes
 * back in FeignDate and organization lists in FeignListDate.
 */
package com.calrenor.pd.elearning.classes.feignclient;

import com.calrenor.pd.elearning.classes.classesbasic.feignclient.FeignDate;

import org.springframework.cloud.openfeign.FeignClient;
import org.springframework.web.bind.annotation.PathVariable;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestMethod;
import org.springframework.web.bind.annotation.RequestParam;

/**
 * 用户服务：人员与机构
 */
@FeignClient(name = "ms-ouser", url = "${client.ms-ouser}")
public interface MsOuserFeignClient {

    /**
     * The user ID is placed in the URL path rather than in a query parameter.
     */
    @RequestMapping(value = "/workbench/user/{userID}", method = RequestMethod.GET)
    FeignDate<User> getUserInfo(@PathVariable("userID") String userID);

    /**
     * Scope codes go out as the multi-valued searchScopeCodes parameter, and pageSize sets how
     * many organizations one call returns.
     */
    @RequestMapping(value = "/workbench/organization/listOrgByPage", method = RequestMethod.GET)
    FeignListDate<OrgInfo> listOrgInfoByScopeCodes(@RequestParam("searchScopeCodes") String[] scopeCodes, @RequestParam("pageSize") Integer pageSize);
}
