/*
 * Handles WeChat OAuth sign-in for one Official Account: building the authorization URL, signing
 * JS-SDK pages, exchanging an OAuth code for an openid, and binding or unbinding that openid to a
 * local account verified by username and BCrypt password. Every handler except unbind reads the
 * app id from the second entry of the configured account list, and build, create, greet and
 * getUserInfo call switchover so the following WxMpService calls use that account. Successful
 * sign-in or binding never returns the openid itself; it caches the openid under a random token
 * plus the suffix _auto_valid_once_wx, with lifetime argument 600, and returns the token.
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

@CrossOrigin
@RestController
@RequestMapping("/wx/open/redirect")
@Api(value = "微信——授权绑定")
public class WxRedirectController {
    @Autowired
    private WxMpService wxService;
    @Autowired
    private WxMpProperties properties;
    @Autowired
    private LoginUserService loginUserService;
    @Autowired
    private AccountService accountService;
    @Autowired
    protected UserRegisterService userRegisterService;

    @GetMapping("/build")
    public JsonObject<Object> build(String url){
        List<WxMpProperties.MpConfig> configs = this.properties.getConfigs();
        // Index 1 selects the second configured account; with fewer than two entries this throws
        // IndexOutOfBoundsException before any platform call.
        String  appId =configs.get(1).getAppId();
        wxService.switchover(appId);
        // Scope snsapi_userinfo asks the user to consent to profile access; the platform then
        // redirects to url with a code that greet or getUserInfo exchanges. The state argument is
        // left null.
        String authUrl = wxService.oauth2buildAuthorizationUrl(url,"snsapi_userinfo",null);
        return new JsonSuccessObject(authUrl);
    }

    @GetMapping("/create")
    public JsonObject<Object> createJsapiSignature(HttpServletRequest request){
        List<WxMpProperties.MpConfig> configs = this.properties.getConfigs();
        String  appId =configs.get(1).getAppId();
        wxService.switchover(appId);
        // The JS-SDK signature is computed over the page URL, so the calling page's Referer header
        // is used as that URL.
        final String url = request.getHeader("Referer");
        WxJsapiSignature wxJsapiSignature= null;
        try {
            wxJsapiSignature = wxService.createJsapiSignature(url);
        } catch (WxErrorException e) {
            // Here a platform failure is printed and reported as an error JSON object instead of
            // being thrown, unlike the other OAuth handlers.
            e.printStackTrace();
            return (JsonObject) new JsonErrorObject("获取信息失败");
        }
        return new JsonSuccessObject(wxJsapiSignature);
    }

    @GetMapping("/greet")
    public JsonObject<Object> greetUser(@RequestParam String code) throws WxErrorException {
        List<WxMpProperties.MpConfig> configs = this.properties.getConfigs();
        String  appId =configs.get(1).getAppId();
        wxService.switchover(appId);
        // A WeChat OAuth code can be exchanged only once, so each redirect supports a single call
        // here; the resulting token then fetches the user profile with a null language.
        WxMpOAuth2AccessToken accessToken = wxService.oauth2getAccessToken(code);
        WxMpUser wxMpUser = wxService.oauth2getUserInfo(accessToken,null);
        String openId = wxMpUser.getOpenId();
        if (StringUtils.isNotBlank(openId)){
            LoginUser loginUser = loginUserService.getUserByWxOpenid(appId, openId);
            if (null == loginUser) {
                // For an openid with no linked local user, the error object carries that openid
                // together with the localized not-exist message.
                return (JsonObject) new JsonErrorObject(openId, LocaleMessageHolder.getMessage("user.not.exist"));
            }
            // The token is the 32-character MD5 hex of a random UUID; the openid can be recovered
            // only through the cache key this token forms with the suffix.
            String uidCache = DigestUtils.md5Hex(UUID.randomUUID().toString()).replace("-", "");
            CacheHolder.put(uidCache + "_auto_valid_once_wx", openId, 600L);
            return new JsonSuccessObject(uidCache);
        }else{
            return (JsonObject) new JsonErrorObject("获取信息失败");
        }
    }

    @PutMapping("/binding")
    public JsonObject<Object> bindingUser(@RequestParam String openID,String username,String password,String captcha){
        // Checks run in order: unknown username, then an account whose stored openid is already
        // non-null, then the password; only after all three pass is the openid written. No
        // switchover is done because no WxMpService call follows.
        LoginUser user = this.loginUserService.getLoginUserByUserName(username);
        List<WxMpProperties.MpConfig> configs = this.properties.getConfigs();
        String  appId =configs.get(1).getAppId();
        if (null == user) {
            return (JsonObject) new JsonErrorObject("用户名或密码错误!");
        } else if (user.getWxOpenID() != null) {
            return (JsonObject) new JsonErrorObject("此账号已绑定过微信，请重新输入");
        } else {
            //判断前台传过来的用户名密码是否和数据库相同
            Boolean state = checkPasswd(password, user.getAccountID());
            if (state) {
                //条件判断为成功后设置新的账户信息
                Account account = new Account();
                account.setAccountId(user.getAccountID());
                account.setWxAppid(appId);
                account.setWxOpenid(openID);
                this.accountService.bindWeixin(account);
                String uidCache = DigestUtils.md5Hex(UUID.randomUUID().toString()).replace("-", "");
                // After binding, a one-time token is issued in the same form as in greet, mapping
                // to the openid just bound.
                CacheHolder.put(uidCache+"_auto_valid_once_wx", openID,600L);

                return new JsonSuccessObject(uidCache);
            } else {
                return (JsonObject) new JsonErrorObject("用户名或密码错误");
            }
        }
    }

    @GetMapping("/getUserInfo")
    public JsonObject<Object> getUserInfo(@RequestParam String code) throws WxErrorException {
        List<WxMpProperties.MpConfig> configs = this.properties.getConfigs();
        String  appId =configs.get(1).getAppId();
        wxService.switchover(appId);
        // Only the openid from the token exchange is used here, so no profile request is made.
        String openID = wxService.oauth2getAccessToken(code).getOpenId();
        LoginUser loginUser = this.loginUserService.getUserByWxOpenid(appId,openID);
        if (null == loginUser) {
            return (JsonObject) new JsonErrorObject("0", LocaleMessageHolder.getMessage("user.not.exist"));
        } else if (loginUser.getState() == 4) {
            if (loginUser.getLockEndTime() != null) {
                return (JsonObject) new JsonErrorObject(MessageFormat.format(LocaleMessageHolder.getMessage("valid.login.lock"),(new SimpleDateFormat("yyyy-MM-dd HH:mm:ss")).format(loginUser.getLockEndTime())));
            }
            return (JsonObject) new JsonErrorObject(LocaleMessageHolder.getMessage("valid.login.locknotime"));
        } else if (loginUser.getState() == 5) {
            // A frozen account (state 5) still receives a success object, but its data is the
            // state number 5 and its message says frozen, so callers must inspect the data as
            // well.
            JsonObject<Object> json = new JsonSuccessObject(Integer.valueOf(loginUser.getState()));
            json.setMessage(LocaleMessageHolder.getMessage("user.frozen"));
            return json;
        }else{
            String uidCache = DigestUtils.md5Hex(UUID.randomUUID().toString()).replace("-", "");
            // The real openid is cached under the token and then overwritten on the returned user,
            // so the WxOpenID field of the response holds the token instead.
            CacheHolder.put(uidCache+"_auto_valid_once_wx", loginUser.getWxOpenID(),600L);
            loginUser.setWxOpenID(uidCache);
            return new JsonSuccessObject(loginUser);
        }
    }

    @PutMapping("/unbind")
    public JsonObject<Object> unbind(String openID,String username,String password) throws WxErrorException {
        LoginUser user = this.loginUserService.getLoginUserByUserName(username);
        // All three failures share one generic error: unknown user, an openid differing from the
        // stored one (compared null-safely), or a wrong password; the password is checked only
        // when the first two pass.
        if (null == user || !StringUtils.equals(openID, user.getWxOpenID()) || !checkPasswd(password, user.getAccountID())) {
            return (JsonObject) new JsonErrorObject("用户名或密码错误");
        }
        // Unbinding is keyed by the openid alone, after the checks above tied it to this account.
        accountService.unbindWeixin(openID);
        return new JsonSuccessObject();
    }

    //判断密码是否正确
    private boolean checkPasswd(String passwd, String accountId) {
        // BCrypt matching needs no shared encoder state, since salt and cost are read from the
        // stored hash.
        BCryptPasswordEncoder bCryptPasswordEncoder = new BCryptPasswordEncoder();

        Account account = this.accountService.getAccount(accountId);
        // A missing account yields false before any hash comparison takes place.
        if (account != null && bCryptPasswordEncoder.matches(passwd, account.getPasswd())) {
            return true;
        } else {
            return false;
        }
    }
}
