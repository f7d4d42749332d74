/*
 * Declares a Feign client for the "ms-ouser" service, whose base URL comes from the
 * client.ms-ouser property. The two organization lookups return a FeignDate wrapper around a list
 * of Organization. The user listing returns a UserModel directly. The schedule tasks call
 * findOrgByScopeCode with a one-element scope array and read only the first organization it
 * returns.
 */
package com.calrenor.pd.elearning.feign;

import com.calrenor.pd.elearning.classes.classesbasic.feignclient.FeignDate;
import com.calrenor.pd.elearning.exam.feignclient.orguser.UserModel;
import com.calrenor.pd.elearning.feign.entity.Organization;

import java.util.List;

import org.springframework.cloud.openfeign.FeignClient;
import org.springframework.http.MediaType;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestMethod;
import org.springframework.web.bind.annotation.RequestParam;

/**
 * @Description 组织服务feign
 */
@FeignClient(name = "ms-ouser", url = "${client.ms-ouser}")
public interface OrganizationFeignClient {

    /**
     * 根据分管范围集合获取所有机构
     *
     * @param scopeCodes 分管范围
     * @return 机构集合
     */
    @RequestMapping(method = RequestMethod.GET, value = "/workbench/organization/findOrgByScopeCode", consumes = MediaType.APPLICATION_JSON_VALUE)
    FeignDate<List<Organization>> findOrgByScopeCode(@RequestParam(name = "scopeCodes", required = false) String[] scopeCodes);


    /**
     * 获取机构列表
     * @return 机构列表
     */
    @RequestMapping(method = RequestMethod.GET, value = "/workbench/organization/allOrgList", consumes = MediaType.APPLICATION_JSON_VALUE)
    FeignDate<List<Organization>> allOrgList();
    
    @RequestMapping(method = RequestMethod.GET, value = "/workbench/user/listUser")
    UserModel listUserByUserCodes(@RequestParam(name="searchUserCodes")String[] searchUserCodes);
}
