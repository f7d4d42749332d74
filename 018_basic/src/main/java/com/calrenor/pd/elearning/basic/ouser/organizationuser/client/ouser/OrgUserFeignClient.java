/*
 * Declares an OpenFeign client for the ms-ouser service, with its base URL read from the
 * client.ms-ouser property; OrgUserServiceImpl.listUserID calls it to narrow user ids by
 * profession.
 */
package com.calrenor.pd.elearning.basic.ouser.organizationuser.client.ouser;

import org.springframework.cloud.openfeign.FeignClient;
import org.springframework.stereotype.Component;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestMethod;
import org.springframework.web.bind.annotation.RequestParam;

@Component
@FeignClient(value = "ms-ouser", url = "${client.ms-ouser}")
public interface OrgUserFeignClient {

    /**
     * @param userProfessions User和职级关系
     */
    @RequestMapping(method = RequestMethod.POST, value = "/workbench/user/listByUserAndProfessions")
    public UserResultModel listByUserAndProfessions(@RequestParam("userProfessions") String userProfessions);
}
