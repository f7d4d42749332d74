package com.calrenor.pd.elearning.course.client.user;

import com.calrenor.pd.elearning.course.client.FeignDate;
import com.calrenor.pd.elearning.course.usercourse.web.model.UserModel;

import java.util.List;

import org.springframework.cloud.openfeign.FeignClient;
import org.springframework.cloud.openfeign.SpringQueryMap;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestMethod;
import org.springframework.web.bind.annotation.RequestParam;

/**
 * 用户服务：人员、账号及其机构
 */
@FeignClient(name = "ms-ouser", url = "${client.ms-ouser}")
public interface UserFeignClient {

    /** 人员及其账号 */
    @RequestMapping(method = RequestMethod.GET, value = "/workbench/user/listUserOrg")
    FeignDate<List<OrgUser>> getOrgUser(@SpringQueryMap UserQuery query);

    /** 人员所在的机构与部门 */
    @RequestMapping(method = RequestMethod.GET, value = "/workbench/orguser/listOrgUser")
    FeignDate<List<OrgUserModel>> listOrgUser(@RequestParam("searchUserIds") String[] searchUserIds);

    /** 按ID、登录名或登录名数组查人员 */
    @RequestMapping(method = RequestMethod.GET, value = "/workbench/user/listUser")
    FeignDate<List<UserModel>> listUser(@RequestParam(value = "searchUserIds", required = false) String[] searchUserIds,
                                        @RequestParam(value = "searchUserName", required = false) String searchUserName,
                                        @RequestParam(value = "searchFullUserNames", required = false) String[] searchFullUserNames);
}
