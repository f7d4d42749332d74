/*
 * Feign client for the ms-ouser service at the client.ms-ouser URL, fetching people, their posts
 * and organisations over GET. The two listOrgUser overloads call different endpoints: the array
 * form calls listOrgUser, and the query form sends the UserQuery fields as query parameters to
 * listOrgUserByPage.
 */
package com.calrenor.pd.elearning.exam.feignclient.orguser;

import org.springframework.cloud.openfeign.FeignClient;
import org.springframework.cloud.openfeign.SpringQueryMap;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestMethod;
import org.springframework.web.bind.annotation.RequestParam;

/**
 * 用户服务：人员、任职与机构
 */
@FeignClient(name = "ms-ouser", url = "${client.ms-ouser}")
public interface OrgUserFeignClient {

    /** 人员的任职（机构、范围、职位分类） */
    @RequestMapping(method = RequestMethod.GET, value = "/workbench/orguser/listOrgUser")
    OrgUserModel listOrgUser(@RequestParam("searchUserIds") String[] searchUserIds);

    /** 按条件分页查人员的任职 */
    @RequestMapping(method = RequestMethod.GET, value = "/workbench/orguser/listOrgUserByPage")
    OrgUserModel listOrgUser(@SpringQueryMap UserQuery<?> query);

    /**
     * Uses the same endpoint as listUserByUserNames; only the parameter differs, searchUserIds
     * here and searchFullUserNames there.
     */
    @RequestMapping(method = RequestMethod.GET, value = "/workbench/user/listUser")
    UserModel listUser(@RequestParam("searchUserIds") String[] searchUserIds);

    /** 按登录账号查人员 */
    @RequestMapping(method = RequestMethod.GET, value = "/workbench/user/listUser")
    UserModel listUserByUserNames(@RequestParam("searchFullUserNames") String[] searchUserNames);

    /** 按名称查机构 */
    @RequestMapping(method = RequestMethod.GET, value = "/workbench/organization/listOrgByName")
    OrgModel querylistOrg(@RequestParam("searchOrgName") String searchOrgName,
                          @RequestParam(value = "searchScopeCode", required = false) String searchScopeCode);
}
