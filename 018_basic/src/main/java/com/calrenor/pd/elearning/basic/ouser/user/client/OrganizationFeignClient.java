/*
 * Feign client that asks ms-ouser to create an organization and returns the created record wrapped
 * in OrgInfoData. Every field, including the creating user's ID, travels as a query parameter on a
 * POST rather than in a body.
 */
package com.calrenor.pd.elearning.basic.ouser.user.client;

import org.springframework.cloud.openfeign.FeignClient;
import org.springframework.stereotype.Component;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestMethod;
import org.springframework.web.bind.annotation.RequestParam;

/**
 * This client has no contextId and shares the ms-ouser name with OrgUserFeignClient, which sets
 * its own contextId.
 */
@Component
@FeignClient(name = "ms-ouser", url = "${client.ms-ouser}")
public interface OrganizationFeignClient {

    /**
     * 添加组织机构表
     * @param organizationName
     * @param organizationShortName
     * @param organizationCode
     * @param parentId
     * @param organizationType
     * @param contacts
     * @param contactInfo
     * @param userId
     */
    @RequestMapping(method = RequestMethod.POST, value = "/workbench/organization/feignSaveOrg")
    OrgInfoData feignSaveOrg(@RequestParam(value = "organizationName") String organizationName,
                        @RequestParam(value = "organizationShortName") String organizationShortName,
                        @RequestParam(value = "organizationCode") String organizationCode,
                        @RequestParam(value = "parentId") String parentId,
                        @RequestParam(value = "organizationType") Integer organizationType,
                        @RequestParam(value = "contacts") String contacts,
                        @RequestParam(value = "contactInfo") String contactInfo,
                        @RequestParam(value = "userId") String userId);

}
