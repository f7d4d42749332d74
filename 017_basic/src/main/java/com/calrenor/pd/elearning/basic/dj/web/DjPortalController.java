/*
 * Portal endpoints under /portal/dj return the identities for the caller's token. Both read the
 * token from the authService.systemToken header and differ only in which DjClientConfiguration
 * method they call. The client's list is returned unchanged inside a JsonSuccessObject.
 */
package com.calrenor.pd.elearning.basic.dj.web;

import com.calrenor.kcloud.core.json.JsonObject;
import com.calrenor.kcloud.core.json.JsonSuccessObject;
import com.calrenor.pd.elearning.basic.dj.client.DjClientConfiguration;
import com.calrenor.pd.elearning.basic.dj.client.UserIdentity;

import io.swagger.annotations.ApiParam;

import java.util.List;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.web.bind.annotation.GetMapping;
import org.springframework.web.bind.annotation.RequestHeader;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RestController;

@RestController
@RequestMapping(value="/portal/dj")
public class DjPortalController {


    @Autowired
    private DjClientConfiguration djClientConfiguration;
    @GetMapping("/listIdentity")
    public JsonObject<Object> listIdentity(@ApiParam(name = "authService.systemToken", value = "token")
                                                             @RequestHeader(name = "authService.systemToken", required = true) String token) {

        List<UserIdentity> userIdentityList = djClientConfiguration.listUserIdentity(token);
        return new JsonSuccessObject(userIdentityList);
    }

    @GetMapping("/listIdentityNew")
    public JsonObject<Object> listIdentityNew(@ApiParam(name = "authService.systemToken", value = "token")
                                           @RequestHeader(name = "authService.systemToken", required = true) String token) {
        // Uses the same token header as listIdentity; only the client method differs, so changing
        // one endpoint leaves the other untouched.
        List<UserIdentity> userIdentityList = djClientConfiguration.listIdentityNew(token);
        return new JsonSuccessObject(userIdentityList);
    }


}
