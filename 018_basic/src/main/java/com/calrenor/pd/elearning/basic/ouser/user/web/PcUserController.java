/*
 * Serves the portal user endpoints under /portal/user: WeChat subscription lookup, registration, a
 * session-backed image captcha, captcha-gated user lookup, password reset and password checks,
 * profile edits, and binding status, binding and unbinding of an account. generateCaptchaNumImage
 * must run before getLoginUser, because it writes the session attributes "_session_captcha_" and
 * "_captcha_generateTime_", and getLoginUser reads and then clears them. resetPasswd works only
 * while CacheHolder holds a "phoneStatus_" entry for the account's bound mobile, and it removes
 * that entry after a reset. Endpoints that act on the current user take its id from the
 * "authService.USERID" request header, not from the request body.
 */
package com.calrenor.pd.elearning.basic.ouser.user.web;

import com.calrenor.kcloud.core.cache.CacheHolder;
import com.calrenor.kcloud.core.json.JsonErrorObject;
import com.calrenor.kcloud.core.json.JsonObject;
import com.calrenor.kcloud.core.json.JsonSuccessObject;
import com.calrenor.kcloud.core.locale.LocaleMessageHolder;
import com.calrenor.kcloud.core.validation.ValidGroups;
import com.calrenor.pd.elearning.basic.ouser.user.exception.CustomerUserException;
import com.calrenor.pd.elearning.basic.ouser.user.service.account.Account;
import com.calrenor.pd.elearning.basic.ouser.user.service.account.AccountBindingService;
import com.calrenor.pd.elearning.basic.ouser.user.service.account.AccountQuery;
import com.calrenor.pd.elearning.basic.ouser.user.service.account.AccountSafe;
import com.calrenor.pd.elearning.basic.ouser.user.service.account.AccountService;
import com.calrenor.pd.elearning.basic.ouser.user.service.account.BindingType;
import com.calrenor.pd.elearning.basic.ouser.user.service.user.LoginUser;
import com.calrenor.pd.elearning.basic.ouser.user.service.user.LoginUserService;
import com.calrenor.pd.elearning.basic.ouser.user.service.user.UserRegisterService;
import com.calrenor.pd.elearning.basic.ouser.user.service.user.UserService;
import com.calrenor.pd.elearning.basic.ouser.user.utils.AuthServerProperties;
import com.calrenor.pd.elearning.basic.ouser.user.utils.VerifyCodeUtils;
import com.calrenor.pd.elearning.basic.ouser.user.web.model.OrgUserModel;
import com.calrenor.pd.elearning.basic.ouser.user.web.model.UserModel;
import com.calrenor.pd.elearning.basic.wechat.config.WxMpProperties;

import io.swagger.annotations.Api;
import io.swagger.annotations.ApiImplicitParam;
import io.swagger.annotations.ApiImplicitParams;
import io.swagger.annotations.ApiOperation;
import io.swagger.annotations.ApiParam;

import java.io.IOException;
import java.text.MessageFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import me.chanjar.weixin.common.error.WxErrorException;
import me.chanjar.weixin.mp.api.WxMpService;
import me.chanjar.weixin.mp.bean.result.WxMpUser;

import org.apache.commons.codec.binary.Base64;
import org.apache.commons.codec.digest.DigestUtils;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.security.crypto.bcrypt.BCryptPasswordEncoder;
import org.springframework.ui.Model;
import org.springframework.util.Base64Utils;
import org.springframework.util.StringUtils;
import org.springframework.validation.annotation.Validated;
import org.springframework.web.bind.annotation.GetMapping;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.PutMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestHeader;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestParam;
import org.springframework.web.bind.annotation.RestController;

import springfox.documentation.annotations.ApiIgnore;

@RestController
@RequestMapping("/portal/user")
@Api(value = "前台用户管理")
public class PcUserController extends UserController {

    /**
     * Services and properties injected by Spring; abService and accountService both answer
     * getAccountSafe lookups, and the endpoints below use one or the other.
     */
    @Autowired
	private UserService userService;
    @Autowired
    private AccountBindingService abService;
    @Autowired
    private AccountService accountService;
    @Autowired
    private LoginUserService loginUserService;
    @Autowired
    private AuthServerProperties authServerProperties;
    @Autowired
    private WxMpService wxService;
    @Autowired
    protected UserRegisterService userRegisterService;
    @Autowired
    protected WxMpProperties properties;

	
    /**
     * Only checkWeakPasswd uses this encoder, passing it the MD5 hex of the plain default
     * password, so stored password hashes are compared as BCrypt over that MD5 hex string.
     */
    BCryptPasswordEncoder encoder = new BCryptPasswordEncoder();


    @PostMapping("/getSubscribe")
    @ApiOperation(value = "是否关注微信公众号", notes = "是否关注微信公众号")
    public JsonObject<Object> isAttention(@RequestParam String opendid) throws WxErrorException {
        // Takes the second MP config (index 1), so the list must hold at least two entries.
        List<WxMpProperties.MpConfig> configs =  properties.getConfigs();
        String appId = configs.get(1).getAppId();
        // Switches the shared WxMpService to that app id so the user-info call that follows runs
        // under that account.
        wxService.switchover(appId);
        WxMpUser wxMpUser = wxService.getUserService().userInfo(opendid);
        // The subscribe flag is returned as 1 when true and 0 when false, not as a boolean.
        Integer subscribe=wxMpUser.getSubscribe()?1:0;
        return new JsonSuccessObject(subscribe);
    }
    
    @PostMapping("/open/registerUser")
    @ApiOperation(value = "注册用户",notes = "portal用户注册")
	public JsonObject<Object> registerUser(@RequestBody OrgUserModel user) {
    	try {
			// A missing or blank creator is replaced by "-1" before saving.
			if (user.getCreateUser() == null || "".equals(user.getCreateUser().trim())) {
				user.setCreateUser("-1");
			}
			// Clearing the id keeps any client-supplied userId out of saveUser; updateUser calls
			// the same saveUser but sets the id from the header.
			user.setUserId(null);
			userService.saveUser(user);
		}catch (CustomerUserException e) {
			return new JsonErrorObject(e.getMessage());
		}
		return new JsonSuccessObject(user);
	}


	/**
	 * Returns true only when both captchas are non-empty, match ignoring case, and, if a
	 * generation time is present, are not older than captchaTimeout seconds. With no generation
	 * time the age check is skipped. Example: generated 10:00:00, now 10:01:30, difference 90000
	 * ms, 90 s; with a timeout of 60 the result is false.
	 */
	private boolean getValiaCode(String requestCaptcha, String sessionCaptcha,String generateTime) {
		if(!StringUtils.isEmpty(generateTime)) {
			SimpleDateFormat dateFormat=new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
			Date generateDate = null;
			try {
				generateDate = dateFormat.parse(generateTime);
				Date date=new Date();
				// Formatting now and parsing it back drops the milliseconds, so both times have
				// the same whole-second precision as the stored string.
				String nowDate=dateFormat.format(date);
				long time=dateFormat.parse(nowDate).getTime() - generateDate.getTime();
				if(time/1000 > authServerProperties.getCaptchaTimeout()) {//	验证码失效
					return false;
				}
			} catch (ParseException e) {
				// A stored time that cannot be parsed counts as a failed check.
				return false;
			}
		}
		
		if (StringUtils.isEmpty(requestCaptcha) || StringUtils.isEmpty(sessionCaptcha) || !requestCaptcha.toUpperCase().equals(sessionCaptcha.toUpperCase())) {//	验证码不正确或为null
			return false;
		}

		return true;
	}
    
	@GetMapping("/open/generateCaptchaImage")
	public void generateCaptchaNumImage(HttpServletRequest request, HttpServletResponse response,Model model)
			throws IOException {
		// The captcha length comes from captchaSize.
		String captcha = VerifyCodeUtils.generateVerifyCode(authServerProperties.getCaptchaSize());//	生成验证码
		// Both the text and its generation time go into the session, where getLoginUser reads them
		// for getValiaCode.
		request.getSession().setAttribute("_session_captcha_", captcha);// 存储验证码到session
		SimpleDateFormat dateFormat=new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
		request.getSession().setAttribute("_captcha_generateTime_", dateFormat.format(new Date()));

		response.setContentType("image/jpeg");
		// Writes the captcha as a 120 by 40 JPEG straight to the response stream.
		VerifyCodeUtils.outputImage(120, 40, response.getOutputStream(), captcha);
	}

	@GetMapping("/open/getLoginUser")
    @ApiOperation("根据登录名查询用户")
	public JsonObject getLoginUser(HttpServletRequest request, @RequestParam("captcha") String requestCaptcha,@RequestParam("userName") @ApiParam(name = "userName", value = "用户名", required = true) String userName){
		String sessionCaptcha = (String) request.getSession().getAttribute("_session_captcha_");
		String generateTime =  (String) request.getSession().getAttribute("_captcha_generateTime_");
		// Both branches remove the two session attributes, so each captcha can be checked only
		// once, whether it passes or fails.
		if(getValiaCode(requestCaptcha, sessionCaptcha, generateTime)==false) {
    		request.getSession().removeAttribute("_session_captcha_");// 移除session中验证码
            request.getSession().removeAttribute("_captcha_generateTime_");// 移除session中验证码
    		return new JsonErrorObject(LocaleMessageHolder.getMessage("valid.captcha.fail"));
    	}else {
    		request.getSession().removeAttribute("_session_captcha_");// 移除session中验证码
            request.getSession().removeAttribute("_captcha_generateTime_");// 移除session中验证码
        	LoginUser loginUser = loginUserService.getLoginUserByUserName(userName);
    		if(loginUser==null) {
    			return new JsonErrorObject(LocaleMessageHolder.getMessage("user.not.exist"));
    		}
    		
    		
    		// State 4 gives the lock messages, with the lock end time formatted into
    		// valid.login.lock when one is set; state 5 gives user.frozen. Any other state
    		// continues to the phone lookup.
    		if(loginUser.getState()==4) {
    			
    			if(loginUser.getLockEndTime()!=null) {
    				return new JsonErrorObject(MessageFormat.format(LocaleMessageHolder.getMessage("valid.login.lock"),new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(loginUser.getLockEndTime())));
        		}else {
        			return new JsonErrorObject(LocaleMessageHolder.getMessage("valid.login.locknotime"));
        		}
    		}else if(loginUser.getState()==5){
    			return new JsonErrorObject(LocaleMessageHolder.getMessage("user.frozen"));
    		}
    		
    		// Looks for the account's MOBILE binding.
    		AccountSafe as = abService.getAccountSafe(loginUser.getAccountID(), BindingType.MOBILE.name());
    	    if(as==null) {
    	    	// With no bound mobile the response is still a success object, built with 3000,
    	    	// "2000" and the user.not.bindphone message, not an error object.
    	    	return new JsonSuccessObject(3000,"2000",LocaleMessageHolder.getMessage("user.not.bindphone"));
    	    } else {
    	    	// Returns the bound mobile as Base64, using the platform default charset for the
    	    	// bytes.
    	    	byte[] bytes = as.getBindAccount().getBytes();
            	String encodeToString = Base64Utils.encodeToString(bytes);
            	return new JsonSuccessObject(encodeToString);    	
    	    }
        	
    	}
	}
	
    @PutMapping("/open/account/resetPasswd")
    @ApiOperation(value = "重置密码",notes = "重置密码")
    @ApiImplicitParams({ 
    	@ApiImplicitParam(name="loginID",value="账号id", paramType="query",required = false),
    @ApiImplicitParam(name="newPassword",value="新密码", paramType="query",required = false)})
    public JsonObject<Object> resetPasswd(@RequestParam("loginID") String loginID,@RequestParam("newPassword") String newPassword) {
        // loginID is looked up as a user name, as in getLoginUser.
        LoginUser loginUser = loginUserService.getLoginUserByUserName(loginID);
        if(loginUser==null) {
        	return new JsonErrorObject(LocaleMessageHolder.getMessage("user.not.exist"));
        }
        Boolean updateLock=false;
        // A reset needs a MOBILE binding; without one an error object is returned.
        AccountSafe accountSafe = accountService.getAccountSafe(loginUser.getAccountID(), BindingType.MOBILE.name());
        if(accountSafe != null) {
        	String phone=accountSafe.getBindAccount();
            if(phone!=null&&!"".equals(phone)) {
            	// The "phoneStatus_" cache entry for the bound phone must exist. If it is absent,
            	// a RuntimeException with the captcha timeout message is thrown instead of an
            	// error object being returned.
            	Object joinDate = CacheHolder.get("phoneStatus_" + phone);
                if (joinDate == null) {
                	throw new RuntimeException(LocaleMessageHolder.getMessage("valid.captcha.timeout"));
                }
            	// newPassword arrives Base64-encoded and is decoded with the platform default
            	// charset before validation.
            	String passwd = new String(Base64.decodeBase64(newPassword));
                // verifyCharacters returns an empty string when the password is acceptable; any
                // other string is returned to the caller as the error message.
                String isok=accountService.verifyCharacters(passwd);
                if(!isok.equals("")) {
                	return new JsonErrorObject(isok);
                }
                // The account service receives the MD5 hex of the plain password.
                newPassword = DigestUtils.md5Hex(passwd);
            	accountService.resetPasswd(new String[]{loginUser.getAccountID()},newPassword);
            	
            	// Removing the cache entry means one phone status entry allows only one reset.
            	CacheHolder.remove("phoneStatus_" + phone);
            }
        } else {
        	return new JsonErrorObject(LocaleMessageHolder.getMessage("user.not.bindphone"));
        }
        
    	// When the bound phone is null or empty, the cache and the password are left untouched and
    	// success is still returned.
    	return new JsonSuccessObject(true);
    }
    
    
	@PutMapping("/account/checkWeakPasswd")
    @ApiOperation(value = "验证密码是否为弱密码",notes = "验证密码是否为弱密码")
    @ApiImplicitParams({ 
    	@ApiImplicitParam(name="loginID",value="账号id", paramType="query",required = false)})
    public JsonObject<Object>  checkWeakPasswd(@RequestParam("loginID") String loginID) {
    	// loginID is looked up as a user name.
    	LoginUser loginUser = loginUserService.getLoginUserByUserName(loginID);
    	if(loginUser==null) {
    		return new JsonErrorObject(LocaleMessageHolder.getMessage("user.not.exist"));
    	}
    	String defaultPassword =authServerProperties.getDefaultPasswd();
    	
    	// Returns true, meaning the password is weak, only when the stored hash matches the
    	// configured default password through MD5 hex and then BCrypt.
    	if(!encoder.matches(DigestUtils.md5Hex(defaultPassword), loginUser.getPasswd())) {
    		return new JsonSuccessObject(false);
    	}
		return new JsonSuccessObject(true);
    	
    }
	
	@GetMapping("/account/checkPasswdConfig")
    @ApiOperation(value = "验证密码是否设置",notes = "验证密码是否设置")
    @ApiImplicitParams({ 
    	@ApiImplicitParam(name="loginID",value="账号id", paramType="query",required = false)})
    public JsonObject<Object>  checkPasswd(@ApiParam(name = "authService.USERID", value = "用户ID", required = true) @RequestHeader(name="authService.USERID") String userId) {
    	// Queries accounts by the header user id and checks only the first result.
    	AccountQuery query= new AccountQuery();
    	query.setSearchUserIds(new String[] {userId});
    	List<Account> list=accountService.listAccount(query);
    	// Returns false when the user has no account or the first account's password is empty;
    	// otherwise returns true.
    	if(list.size()==0 || StringUtils.isEmpty(list.get(0).getPasswd())) {
    		return new JsonSuccessObject(false);
    	}
		return new JsonSuccessObject(true);
    	
    }


	@PutMapping("/modify")
	@ApiOperation(value = "编辑用户",notes = "编辑用户")
	@ApiImplicitParams({ 
		@ApiImplicitParam(name="userId",value="用户id", paramType="query",required = true),
		@ApiImplicitParam(name="name",value="姓名", paramType="query"),
		@ApiImplicitParam(name="gender",value="性别", paramType="query"),
		@ApiImplicitParam(name="birthday",value="生日", paramType="query"),
		@ApiImplicitParam(name="nationality",value="民族", paramType="query"),
		@ApiImplicitParam(name="mobileNumber",value="手机", paramType="query"),
		@ApiImplicitParam(name="position",value="职务", paramType="query"),
		@ApiImplicitParam(name="positionClass",value="职级", paramType="query"),
		@ApiImplicitParam(name="jobDate",value="入职时间", paramType="query"),
		@ApiImplicitParam(name="isCheck",value="是否考核", paramType="query"),
		@ApiImplicitParam(name="userAdminCat",value="干部类别", paramType="query"),
		@ApiImplicitParam(name="nickName",value="昵称", paramType="query"),
		@ApiImplicitParam(name="headImg",value="头像", paramType="query"),
		@ApiImplicitParam(name="telphone",value="电话", paramType="query"),
		@ApiImplicitParam(name="email",value="邮箱", paramType="query"),
		@ApiImplicitParam(name="idCard",value="身份证", paramType="query"),
		@ApiImplicitParam(name="company",value="公司", paramType="query"),
		@ApiImplicitParam(name="profession",value="职业", paramType="query"),
		@ApiImplicitParam(name="industry",value="行业", paramType="query"),
		@ApiImplicitParam(name="political",value="政治面貌", paramType="query"),
		@ApiImplicitParam(name="bornPlace",value="出生地", paramType="query"),
		@ApiImplicitParam(name="professionalTitles",value="职称", paramType="query"),
	})
	public JsonObject<OrgUserModel> updateUser(@ApiIgnore @Validated(ValidGroups.Update.class)OrgUserModel user, @ApiParam(name = "authService.USERID", value = "用户ID", required = true) @RequestHeader(name="authService.USERID") String userId) {
		try {
			// The id always comes from the header, so any userId bound from the request parameters
			// is overwritten before saving.
			user.setUserId(userId);
			userService.saveUser(user);
		}catch (CustomerUserException e) {
			// Save failures raised as CustomerUserException are returned as error messages; other
			// exceptions propagate.
			return new JsonErrorObject(e.getMessage());
		}
		return new JsonSuccessObject(user);
	}

	@GetMapping("/open/getCurrentUser")
	@ApiOperation("获取当前用户信息")
	public JsonObject<UserModel> getOpenCurrentUser(@ApiParam(name = "authService.USERID", value = "用户ID", required = false) @RequestHeader(name = "authService.USERID", required = false) String userId) {
		// A missing or empty header returns success with null data instead of an error.
		if(userId == null||userId.isEmpty()){
			return new JsonSuccessObject(null);
		}
		UserModel currentUser = userService.getCurrentUser(userId);
		return new JsonSuccessObject(currentUser);
	}

	@GetMapping("/isReal")
	@ApiOperation("是否实名认证")
	public JsonObject<Object>  isReal(@ApiParam(name = "authService.USERID", value = "用户ID", required = false) @RequestHeader(name = "authService.USERID", required = false) String userId){
		if(userId == null||userId.isEmpty()){
			return new JsonSuccessObject(false);
		}
		// Without a header or an account the answer is false; otherwise it is true only when
		// getZhengtoonToonNo has text.
		Account account = accountService.listAccountByUserId(userId);
		if(account == null){
			return new JsonSuccessObject(false);
		}
        return new JsonSuccessObject(Boolean.valueOf(StringUtils.hasText(account.getZhengtoonToonNo())));
	}

	@GetMapping("/zhengtoon")
	@ApiOperation("是否绑定北京统一认证")
	public JsonObject<Object>  zhengtoon(@ApiParam(name = "authService.USERID", value = "用户ID", required = false) @RequestHeader(name = "authService.USERID", required = false) String userId){
		if(userId == null||userId.isEmpty()){
			return new JsonSuccessObject(false);
		}
		Account account = accountService.listAccountByUserId(userId);
		if(account == null){
			return new JsonSuccessObject(false);
		}
		// Builds a map with keys toon (getZhengToon has text), wx (a WEIXIN binding exists),
		// wxNickName, and bjou (a BJOU binding exists).
		Map<String,Object> map = new HashMap<>();
		map.put("toon", StringUtils.hasText(account.getZhengToon()));
		AccountSafe wx = abService.getAccountSafe(account.getAccountId(), BindingType.WEIXIN.name());
		map.put("wx", wx!=null);
		map.put("wxNickName", account.getWxNickName());
		AccountSafe bjou = abService.getAccountSafe(account.getAccountId(), BindingType.BJOU.name());
		map.put("bjou", bjou!=null);
        return new JsonSuccessObject(map);
	}

	@PostMapping("/bindBjouUser")
	@ApiOperation("绑定北开统一认证")
	public JsonObject<LoginUser> bindBjouUser(@RequestParam("uid") String uid,@RequestParam("id") String id,@ApiParam(name = "authService.USERID", value = "当前用户ID", required = true) @RequestHeader(name="authService.USERID") String currentUserID) {
		// uid is a CacheHolder key whose value is the BJOU id. If the key is missing, nothing is
		// bound or registered and success is still returned.
		if(CacheHolder.exist(uid)) {
			String bjouId = CacheHolder.get(uid).toString();
			Account account = accountService.listAccountByUserId(currentUserID);
			// An existing account for the header user gets a BJOU binding. Otherwise a new user is
			// registered with id as its wxUnionId and the BJOU id set, and any exception is
			// returned as an error message.
			if(account != null){
				abService.binding(account.getAccountId(), BindingType.BJOU, bjouId);
			} else {
				try{
					OrgUserModel user = new OrgUserModel();
					user.setWxUnionId(id);
					user.setBjou(bjouId);
					userRegisterService.registerUser(user);
				}catch(Exception e){
					return new JsonErrorObject(e.getMessage());
				}
			}
		}
		return new JsonSuccessObject();
	}

	@GetMapping("/unbindBjou")
	@Override
	@ApiOperation(value = "解除北开绑定", notes = "解除北开绑定")
	public JsonObject<Object> unbindBjou(@ApiParam(name = "authService.USERID", value = "当前用户ID", required = true) @RequestHeader(name="authService.USERID") String currentUserID,@RequestParam(name = "userID", required = false) String userID) {
		// Removes the BJOU binding from the header user's account; when no account exists it still
		// returns success.
		Account account = accountService.listAccountByUserId(currentUserID);
		if(account!=null){
			abService.unbind(account.getAccountId(), BindingType.BJOU);
		}
		return new JsonSuccessObject();
	}

}
