/*
 * Feign client for the user service, whose base URL comes from client.ms-ouser. It fetches one
 * user by id, and it fetches in batch, by arrays of ids, users together with their organization,
 * organizations, and teachers. Each batch reply is a plain list wrapped in FeignListDate, so
 * callers match entries back to the ids they sent.
 */
package com.calrenor.pd.elearning.classes.classesbasic.feignclient;

import org.springframework.cloud.openfeign.FeignClient;
import org.springframework.web.bind.annotation.PathVariable;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestMethod;
import org.springframework.web.bind.annotation.RequestParam;

/**
 * 用户服务：人员、机构与讲师
 */
@FeignClient(name = "ms-ouser", url = "${client.ms-ouser}")
public interface MsOuserFeignClient {

    @RequestMapping(value = "/workbench/user/{userID}", method = RequestMethod.GET)
    FeignDate<User> getUserInfo(@PathVariable("userID") String userID);

    @RequestMapping(value = "/workbench/user/listUserOrg", method = RequestMethod.GET)
    FeignListDate<UserOrgInfo> listUserOrg(@RequestParam("searchUserIds") String[] searchUserIds);

    /**
     * pageSize sets the size of the single page requested, so it should be at least the number of
     * ids sent.
     */
    @RequestMapping(value = "/workbench/organization/listOrgByPage", method = RequestMethod.GET)
    FeignListDate<OrgInfo> listOrgInfo(@RequestParam("searchOrgIds") String[] searchOrgIds, @RequestParam("pageSize") Integer pageSize);

    /**
     * Teachers are looked up by user ids, so each reply links back through its sysIdentityId.
     */
    @RequestMapping(value = "/workbench/user/teacher/listTeacher", method = RequestMethod.GET)
    FeignListDate<TeacherModel> listTeacher(@RequestParam("searchUserIds") String[] searchUserIds, @RequestParam("pageSize") Integer pageSize);
}
