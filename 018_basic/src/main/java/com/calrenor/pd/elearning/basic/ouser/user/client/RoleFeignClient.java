/*
 * Feign client for ms-roleauth that fetches the role assignments for a set of user IDs.
 */
package com.calrenor.pd.elearning.basic.ouser.user.client;

import com.calrenor.pd.elearning.basic.ouser.user.web.model.RoleUserResultModel;

import org.springframework.cloud.openfeign.FeignClient;
import org.springframework.stereotype.Component;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestMethod;
import org.springframework.web.bind.annotation.RequestParam;

/**
 * The base URL comes from the client.ms-roleauth property.
 */
@Component
@FeignClient(name = "ms-roleauth", url = "${client.ms-roleauth}")
public interface RoleFeignClient {

    /**
     * Sends all IDs in a single GET as the multi-valued userIds query parameter.
     */
    @RequestMapping(method = RequestMethod.GET, value = "/workbench/role/listRoleUserByUserIds")
    RoleUserResultModel listRoleUserByUserIds(@RequestParam(value = "userIds") String[] userIds);
}
