/*
 * Serves the WeChat web-authorization endpoints under /wx/open/redirect, working against one
 * shared WxMpService. Before talking to WeChat, each handler that does so calls switchover with an
 * app id taken by position from the configured list. Index 1 is used for building the auth link,
 * signing pages and greeting users, and index 0 for getUserInfo and for the app id stored by
 * binding. The greet handler turns an OAuth code into a profile, registers a user for an unknown
 * id, and hands back a random key that is cached against that id. Binding and unbinding first
 * verify the account password through checkPasswd.
 */
package com.calrenor.pd.elearning.basic.wechat.controller;

import com.calrenor.kcloud.core.cache.CacheHolder;
import com.calrenor.kcloud.core.json.JsonErrorObject;
import com.calrenor.kcloud.core.json.JsonObject;
import com.calrenor.kcloud.core.json.JsonSuccessObject;
import com.calrenor.kcloud.core.locale.LocaleMessageHolder;
import com.calrenor.pd.elearning.basic.ouser.user.service.account.Account;
import com.calrenor.pd.elearning.basic.ouser.user.service.account.AccountService;
import com.calrenor.pd.elearning.basic.ouser.user.service.user.LoginUser;
import com.calrenor.pd.elearning.basic.ouser.user.service.user.LoginUserService;
import com.calrenor.pd.elearning.basic.ouser.user.service.user.UserRegisterService;
import com.calrenor.pd.elearning.basic.ouser.user.web.model.OrgUserModel;
import com.calrenor.pd.elearning.basic.wechat.config.WxMpProperties;

import io.swagger.annotations.Api;

import java.text.MessageFormat;
import java.text.SimpleDateFormat;
import java.util.List;
import java.util.UUID;

import javax.servlet.http.HttpServletRequest;

import me.chanjar.weixin.common.bean.WxJsapiSignature;
import me.chanjar.weixin.common.error.WxErrorException;
import me.chanjar.weixin.mp.api.WxMpService;
import me.chanjar.weixin.mp.bean.result.WxMpOAuth2AccessToken;
import me.chanjar.weixin.mp.bean.result.WxMpUser;

import org.apache.commons.codec.digest.DigestUtils;
import org.apache.commons.lang3.StringUtils;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.security.crypto.bcrypt.BCryptPasswordEncoder;
import org.springframework.web.bind.annotation.CrossOrigin;
import org.springframework.web.bind.annotation.GetMapping;
import org.springframework.web.bind.annotation.PutMapping;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestParam;
import org.springframework.web.bind.annotation.RestController;

/**
 * 微信授权相关回调页
 */
@CrossOrigin
@RestController
@RequestMapping("/wx/open/redirect")
@Api(value = "微信——授权绑定")
public class WxRedirectController {
    @Autowired
    private WxMpService wxService;

    /**
     * Handlers read configs by fixed index, so the list must hold at least two entries or get
     * throws IndexOutOfBoundsException.
     */
    @Autowired
    private WxMpProperties properties;

    @Autowired
    private LoginUserService loginUserService;

    @Autowired
    private AccountService accountService;

    @Autowired
    protected UserRegisterService userRegisterService;

    /**
     * 构造授权链接
     */
    @GetMapping("/build")
    public JsonObject<Object> build(String url) {
        List<WxMpProperties.MpConfig> configs = this.properties.getConfigs();
        String appid = configs.get(1).getAppId();
        this.wxService.switchover(appid);
        // Builds the authorization URL with scope snsapi_userinfo, the caller's url as the
        // redirect target and no state value. It is returned for the client to open.
        String redirectUrl = this.wxService.oauth2buildAuthorizationUrl(url, "snsapi_userinfo", null);
        return new JsonSuccessObject(redirectUrl);
    }

    /**
     * 获取页面的签名
     */
    @GetMapping("/create")
    public JsonObject<Object> createJsapiSignature(HttpServletRequest request) {
        List<WxMpProperties.MpConfig> configs = this.properties.getConfigs();
        String appid = configs.get(1).getAppId();
        this.wxService.switchover(appid);
        // The page to sign is taken from the Referer header rather than from a parameter.
        String url = request.getHeader("Referer");
        WxJsapiSignature wxJsapiSignature = null;
        try {
            // A WeChat failure here is printed and turned into an error response instead of
            // propagating.
            wxJsapiSignature = this.wxService.createJsapiSignature(url);
        } catch (WxErrorException e) {
            e.printStackTrace();
            return new JsonErrorObject("获取信息失败");
        }
        return new JsonSuccessObject(wxJsapiSignature);
    }

    /**
     * 微信在网页的授权
     */
    @GetMapping("/greet")
    public JsonObject<Object> greetUser(@RequestParam String code) throws WxErrorException {
        List<WxMpProperties.MpConfig> configs = this.properties.getConfigs();
        String appid = configs.get(1).getAppId();
        this.wxService.switchover(appid);
        // Unlike /create, a WxErrorException from exchanging the code or reading the profile
        // escapes this handler.
        WxMpOAuth2AccessToken wxMpOAuth2AccessToken = this.wxService.oauth2getAccessToken(code);
        WxMpUser wxMpUser = this.wxService.oauth2getUserInfo(wxMpOAuth2AccessToken, null);
        //此处"OpenId"（绑定微信id) 数据库对应 wxUnionId
        String unionId = wxMpUser.getOpenId();
        // A blank id from the profile ends the flow with an error and caches nothing.
        if(StringUtils.isNotBlank(unionId)) {
            LoginUser loginUser = loginUserService.getUserByWxUnionId(unionId);
            // For an id with no matching user, a new user is registered from the profile: the
            // nickname fills the name, nickname and WeChat-nickname fields. Any registration
            // exception is returned as its message.
            if(loginUser==null) {
                try {
                    OrgUserModel user = new OrgUserModel();
                    user.setWxUnionId(unionId);
                    user.setName(wxMpUser.getNickname());
                    user.setNickName(wxMpUser.getNickname());
                    user.setWxNickName(wxMpUser.getNickname());
                    user.setHeadImgUrl(wxMpUser.getHeadImgUrl());
                    userRegisterService.registerUser(user);
                }catch (Exception e) {
                    return new JsonErrorObject(e.getMessage());
                }
            }
            // The key is the MD5 hex of a random UUID, 32 characters, so the client never sees the
            // WeChat id itself.
            String uidCache = DigestUtils.md5Hex(UUID.randomUUID().toString()).replace("-", "");
            // Stores the id under the key plus the suffix "_auto_valid_once_wx", with 600L as the
            // lifetime argument. Registered and existing users reach this step alike.
            CacheHolder.put(uidCache + "_auto_valid_once_wx", unionId, 600L);
            return new JsonSuccessObject(uidCache);
        }else {
            return new JsonErrorObject("获取信息失败");
        }
    }

    /**
     * 绑定微信账号
     *
     * @param openID   微信id
     * @param username 用户名
     * @param password 密码
     * @return 绑定结果
     */
    @PutMapping("/binding")
    public JsonObject<Object> bindingUser(@RequestParam String openID, String username, String password) {

        LoginUser user = loginUserService.getLoginUserByUserName(username);
        List<WxMpProperties.MpConfig> configs = this.properties.getConfigs();
        // The stored app id comes from index 0. This handler makes no switchover call.
        String appid = configs.get(0).getAppId();
        if (user == null) {
            return new JsonErrorObject("用户名或密码错误!");
        }
        // Only an account with no stored WeChat id can bind; any non-null value blocks it.
        if (user.getWxOpenID() != null) {
            return new JsonErrorObject("此账号已绑定过微信，请重新输入");
        }
        // The Boolean is unboxed by the if below; checkPasswd always returns a primitive, so it is
        // never null.
        Boolean state = checkPasswd(password, user.getAccountID());
        if (state) {
            Account account = new Account();
            account.setAccountId(user.getAccountID());
            account.setWxAppid(appid);
            // The open id is stored exactly as the caller sent it, paired with the index-0 app id.
            account.setWxOpenid(openID);
            this.accountService.bindWeixin(account);
            return new JsonSuccessObject();
        }
        return new JsonErrorObject("用户名或密码错误");
    }

    /**
     * 获取用户信息
     */
    @GetMapping("/getUserInfo")
    public JsonObject<Object> getUserInfo(@RequestParam String code) throws WxErrorException {
        List<WxMpProperties.MpConfig> configs = this.properties.getConfigs();
        String appid = configs.get(0).getAppId();
        this.wxService.switchover(appid);
        String openID = this.wxService.oauth2getAccessToken(code).getOpenId();
        // The user is matched on the app id and open id pair. The token is used only for its open
        // id.
        LoginUser loginUser = loginUserService.getUserByWxOpenid(appid, openID);
        if (loginUser == null) {
            return new JsonErrorObject(LocaleMessageHolder.getMessage("user.not.exist"));
        }
        // For state 4 the lock end time, when present, is formatted as yyyy-MM-dd HH:mm:ss and
        // inserted into the localized message. Otherwise a message without a time is returned.
        if (loginUser.getState() == 4) {
            if (loginUser.getLockEndTime() != null) {
                return new JsonErrorObject(MessageFormat.format(LocaleMessageHolder
                        .getMessage("valid.login.lock"), new SimpleDateFormat("yyyy-MM-dd HH:mm:ss")
                        .format(loginUser.getLockEndTime())));
            }
            return new JsonErrorObject(LocaleMessageHolder.getMessage("valid.login.locknotime"));
        }
        // State 5 still yields a success object, but its data is the number 5 plus a message, not
        // the user. Callers must inspect the data to tell this from the normal case.
        if (loginUser.getState() == 5) {
            JsonObject result = new JsonSuccessObject(Integer.valueOf(loginUser.getState()));
            result.setMessage(LocaleMessageHolder.getMessage("user.frozen"));
            return result;
        }
        return new JsonSuccessObject(loginUser);
    }

    /**
     * 解除绑定微信账号
     */
    @PutMapping("/unbind")
    public JsonObject<Object> unbind(String openID, String username, String password) throws WxErrorException {
        LoginUser user = loginUserService.getLoginUserByUserName(username);
        // Short-circuiting means the password is checked only after the user exists and the given
        // open id equals the stored one.
        if (user == null || !StringUtils.equals(openID, user.getWxOpenID()) || !checkPasswd(password, user.getAccountID())) {
            return new JsonErrorObject("用户名或密码错误");
        }
        // Removal is keyed by the open id alone.
        this.accountService.unbindWeixin(openID);
        return new JsonSuccessObject();
    }

    /**
     * Check passwd.
     * 验证用户帐号密码的正确性
     * @param passwd       the passwd
     * @param accountId    the account id
     * @return 验证结果
     */
    private boolean checkPasswd(String passwd, String accountId) {
        BCryptPasswordEncoder passwordEncoder = new BCryptPasswordEncoder();
        Account account = this.accountService.getAccount(accountId);
        // A missing account and a wrong password both give false. BCrypt matches also yields false
        // when the stored hash is null or empty.
        if ((account == null) || (!((passwordEncoder).matches(passwd, account.getPasswd())))) {
            return false;
        }
        return true;
    }

}
