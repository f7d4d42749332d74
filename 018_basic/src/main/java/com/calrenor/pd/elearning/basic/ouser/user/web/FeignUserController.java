/*
 * REST endpoints under /feign/user for calls from other services. One changes an account's
 * password through AccountService, and the other resolves a login user from a WeChat openid
 * through LoginUserService. Both wrap their outcomes in the JSON result types.
 */
package com.calrenor.pd.elearning.basic.ouser.user.web;

import com.calrenor.kcloud.core.json.JsonErrorObject;
import com.calrenor.kcloud.core.json.JsonObject;
import com.calrenor.kcloud.core.json.JsonSuccessObject;
import com.calrenor.pd.elearning.basic.ouser.user.exception.CustomerUserException;
import com.calrenor.pd.elearning.basic.ouser.user.service.account.AccountService;
import com.calrenor.pd.elearning.basic.ouser.user.service.user.LoginUser;
import com.calrenor.pd.elearning.basic.ouser.user.service.user.LoginUserService;

import io.swagger.annotations.Api;
import io.swagger.annotations.ApiImplicitParam;
import io.swagger.annotations.ApiImplicitParams;
import io.swagger.annotations.ApiOperation;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.web.bind.annotation.GetMapping;
import org.springframework.web.bind.annotation.PutMapping;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestParam;
import org.springframework.web.bind.annotation.RestController;

@RestController
@RequestMapping("/feign/user")
@Api(value = "微服务调用用户接口")
public class FeignUserController {

    @Autowired
    private LoginUserService loginUserService;

    @Autowired
    private AccountService accountService;

    /**
     * Both parameters are required request parameters, so Spring rejects a request missing either
     * one before this method runs.
     */
    @PutMapping(value = "/updateMyPassWd")
    @ApiOperation(value = "修改密码", notes = "修改密码,微服务调用专用")
    @ApiImplicitParams({
            @ApiImplicitParam(name = "passwd", value = "新密码", paramType = "query", required = true),
            @ApiImplicitParam(name = "accountId", value = "账号id", paramType = "query", required = true)
    })
    public JsonObject<Object> updateMyPassWd(@RequestParam(value = "passwd") String passwd, @RequestParam(value = "accountId") String accountId) {
        try {
            // The passwd value is passed to the service as received; the controller does no
            // checking of its own.
            accountService.updateMyPassWd(passwd, accountId);
        } catch (CustomerUserException e) {
            // A CustomerUserException becomes an error object with its message; other exceptions
            // propagate.
            return (JsonObject) new JsonErrorObject(e.getMessage());
        }
        return new JsonSuccessObject(Boolean.valueOf(true));
    }

    @GetMapping(value = "/getUserByWxOpenid")
    @ApiOperation(value = "根据微信openid查询用户")
    @ApiImplicitParams({
            // wxAppid is optional and reaches the service as null when omitted.
            @ApiImplicitParam(name = "wxAppid", value = "wxAppid", paramType = "query", required = false),
            @ApiImplicitParam(name = "wxOpenid", value = "wxOpenid", paramType = "query", required = true)
    })
    public JsonObject<LoginUser> getUserByWxOpenid(@RequestParam(value = "wxAppid", required = false) String wxAppid,
                                                   @RequestParam(value = "wxOpenid") String wxOpenid) {
        LoginUser loginUser = loginUserService.getUserByWxOpenid(wxAppid, wxOpenid);
        // The lookup result is wrapped as success even when it is null, so callers must test the
        // data for absence.
        return new JsonSuccessObject(loginUser);
    }

}
