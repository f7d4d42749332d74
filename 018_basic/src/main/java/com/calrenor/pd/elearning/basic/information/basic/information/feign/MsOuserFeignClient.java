/*
 * Declares an OpenFeign client for the user service at client.ms-ouser, with two GET lookups keyed
 * by an array of user IDs. One returns user details and the other returns the organisations of
 * those users.
 */
package com.calrenor.pd.elearning.basic.information.basic.information.feign;

import org.springframework.cloud.openfeign.FeignClient;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestMethod;
import org.springframework.web.bind.annotation.RequestParam;

/**
 * Several users are looked up in one request by passing all their IDs in searchUserIds.
 */
@FeignClient(name = "MS-OUSER", url = "${client.ms-ouser}")
public interface MsOuserFeignClient {
    /**
     * 查询用户详情
     *
     * @param searchUserIds 用户ID
     */
    @RequestMapping(value = "/workbench/user/listUser", method = RequestMethod.GET)
    public UserResultModel listUser(@RequestParam(value = "searchUserIds") String[] searchUserIds);

    /**
     * 查询用户所在单位信息
     * @param searchUserIds 用户ID
     * @return 用户所在的单位信息
     */
    @RequestMapping(value = "/workbench/user/listUserOrg", method = RequestMethod.GET)
    public UserOrgInfoData listUserOrg(@RequestParam(value = "searchUserIds") String[] searchUserIds);


}
