/*
 * Declares a Spring Cloud OpenFeign client for the remote user service, whose base URL comes from
 * the client.ms-ouser property. Each method maps to one remote endpoint. Annotated parameters
 * become path or query values, and the response body is bound to the declared result model.
 * TeacherMessageReceiver uses addTeacherByRecommend to create teachers from approved
 * recommendations.
 */
package com.calrenor.pd.elearning.basic.teacher.client.ouser;

import com.calrenor.pd.elearning.basic.teacher.client.FeignListDate;

import org.springframework.cloud.openfeign.FeignClient;
import org.springframework.stereotype.Component;
import org.springframework.web.bind.annotation.PathVariable;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestMethod;
import org.springframework.web.bind.annotation.RequestParam;

@Component
@FeignClient(name = "ms-ouser", url = "${client.ms-ouser}")
public interface UserFeignClient {

    // 根据机构ID查询单个机构对象
    @RequestMapping(value = "/workbench/organization/{orgId}", method = RequestMethod.GET)
    OrganizationResultModel getOrganization(
            @PathVariable("orgId") String id
    );

    /**
     * Sends the recommendation IDs as repeated recommendID values in a POST. The caller reads the
     * result's data list as error messages, so a null or empty list means success.
     */
    @RequestMapping(value = "/workbench/user/teacher/addTeacherByRecommend", method = RequestMethod.POST)
    AddTeacherResultModel addTeacherByRecommend(
            @RequestParam("recommendIDs") String[] recommendIDs
    );

    /**
     * Sends a single recommendation ID and returns the same list-of-strings result shape that
     * listRepeatMobile uses.
     */
    @RequestMapping(value = "/workbench/user/teacher/checkAudit", method = RequestMethod.GET)
    ListStringResultModel checkAudit(
            @RequestParam("recommendID") String recommendID
    );

    // 查看重复手机号
    @RequestMapping(value = "/workbench/user/listRepeatMobile", method = RequestMethod.GET)
    ListStringResultModel listRepeatMobile(
            @RequestParam("mobiles") String[] mobiles
    );

    // 批量查询用户信息
    @RequestMapping(value = "/workbench/user/listUserOrg", method = RequestMethod.GET)
    FeignListDate<UserOrgInfo> listUserOrg(
            @RequestParam("searchUserIds") String[] userIds
    );
}
