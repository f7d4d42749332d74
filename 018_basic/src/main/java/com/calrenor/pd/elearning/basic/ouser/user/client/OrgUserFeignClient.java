/*
 * Feign client for ms-ouser that links users to organizations and manages user scope records. It
 * can add one org-user link, read scope settings for several users, grant a set of org scopes to a
 * set of users, and delete scopes or links by user IDs.
 */
package com.calrenor.pd.elearning.basic.ouser.user.client;

import com.calrenor.pd.elearning.basic.ouser.user.web.model.OrgScopeResultModel;

import org.springframework.cloud.openfeign.FeignClient;
import org.springframework.stereotype.Component;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestMethod;
import org.springframework.web.bind.annotation.RequestParam;

/**
 * contextId gives this client its own Spring context and bean name, because
 * OrganizationFeignClient also uses the service name ms-ouser.
 */
@Component
@FeignClient(name = "ms-ouser", contextId = "orgUserFeignClient", url = "${client.ms-ouser}")
public interface OrgUserFeignClient {

    /**
     * 添加组织机构用户关联信息表
     * @param organizationId
     * @param userId
     */
    @RequestMapping(method = RequestMethod.POST, value = "/workbench/orguser")
    void addOrgUser(@RequestParam(value = "organizationId")String organizationId,
                    @RequestParam(value = "userId") String userId);

    /**
     * 查询权限范围配置信息
     * @param searchUserIds
     * @return
     */
    @RequestMapping(method = RequestMethod.GET, value = "/workbench/organization/orgScope")
    OrgScopeResultModel listOrgScope(@RequestParam(value = "searchUserIds") String[] searchUserIds);

    /**
     * Sends both arrays as query parameters on a PUT; it has no reply.
     */
    @RequestMapping(method = RequestMethod.PUT, value = "/workbench/organization/addUserOrgScope")
    void addUserOrgScope(@RequestParam(value = "userIds") String[] userIds,
                         @RequestParam(value = "orgIds") String[] orgIds);

    /**
     * Deletes scope records for all listed users in one call.
     */
    @RequestMapping(method = RequestMethod.DELETE, value = "/workbench/organization/deleteUserOrgScope")
    void deleteUserOrgScope(@RequestParam(value = "userIds") String[] userIds);

    /**
     * Uses the parameter name userIDs, while the other methods use userIds; it must match the
     * server's name exactly.
     */
    @RequestMapping(method = RequestMethod.DELETE, value = "/workbench/orguser/deleteByUserID")
    void deleteOrgUserByUserID(@RequestParam(value = "userIDs") String[] userIDs);
}
