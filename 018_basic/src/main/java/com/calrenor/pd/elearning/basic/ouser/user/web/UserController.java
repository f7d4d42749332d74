/*
 * Serves the /workbench/user REST API: creating, editing and listing users, account passwords and
 * lock state, identity and admin assignment, Excel import and export, and binding accounts to
 * phones and outside logins. Nearly every endpoint hands its bound request data to one of the
 * injected services and wraps the result in JsonSuccessObject or JsonErrorObject. Expected service
 * exceptions are turned into error responses with the exception message, so callers get a JSON
 * error rather than a thrown exception. The caller's identity comes from the authService.USERID
 * header, and sometimes from authService.ROLES or authService.SCOPECODE. The phone-code password
 * change is the one flow with shared state: it reads and removes cache entries keyed by phone
 * number, and it parses their timestamps with the shared date format field.
 */
package com.calrenor.pd.elearning.basic.ouser.user.web;

import com.calrenor.kcloud.core.cache.CacheHolder;
import com.calrenor.kcloud.core.json.JsonErrorObject;
import com.calrenor.kcloud.core.json.JsonObject;
import com.calrenor.kcloud.core.json.JsonQueryObject;
import com.calrenor.kcloud.core.json.JsonSuccessObject;
import com.calrenor.kcloud.core.validation.ValidGroups;
import com.calrenor.pd.elearning.basic.core.logger.service.LoggerService;
import com.calrenor.pd.elearning.basic.ouser.organization.service.Organization;
import com.calrenor.pd.elearning.basic.ouser.organization.service.OrganizationService;
import com.calrenor.pd.elearning.basic.ouser.user.client.FeignDate;
import com.calrenor.pd.elearning.basic.ouser.user.client.OrgUserFeignClient;
import com.calrenor.pd.elearning.basic.ouser.user.client.message.MessageFeignClient;
import com.calrenor.pd.elearning.basic.ouser.user.dao.freezelog.FreezeLogDao;
import com.calrenor.pd.elearning.basic.ouser.user.exception.AccountBindingException;
import com.calrenor.pd.elearning.basic.ouser.user.exception.CustomerUserException;
import com.calrenor.pd.elearning.basic.ouser.user.service.account.Account;
import com.calrenor.pd.elearning.basic.ouser.user.service.account.AccountBindingService;
import com.calrenor.pd.elearning.basic.ouser.user.service.account.AccountSafe;
import com.calrenor.pd.elearning.basic.ouser.user.service.account.AccountService;
import com.calrenor.pd.elearning.basic.ouser.user.service.account.BindingType;
import com.calrenor.pd.elearning.basic.ouser.user.service.freezelog.FreezeLog;
import com.calrenor.pd.elearning.basic.ouser.user.service.identity.IdentityService;
import com.calrenor.pd.elearning.basic.ouser.user.service.user.LoginUser;
import com.calrenor.pd.elearning.basic.ouser.user.service.user.LoginUserService;
import com.calrenor.pd.elearning.basic.ouser.user.service.user.User;
import com.calrenor.pd.elearning.basic.ouser.user.service.user.UserImportResult;
import com.calrenor.pd.elearning.basic.ouser.user.service.user.UserImportService;
import com.calrenor.pd.elearning.basic.ouser.user.service.user.UserInfoVo;
import com.calrenor.pd.elearning.basic.ouser.user.service.user.UserQuery;
import com.calrenor.pd.elearning.basic.ouser.user.service.user.UserService;
import com.calrenor.pd.elearning.basic.ouser.user.utils.AuthServerProperties;
import com.calrenor.pd.elearning.basic.ouser.user.utils.ExcelTempletExport;
import com.calrenor.pd.elearning.basic.ouser.user.web.model.AdminModel;
import com.calrenor.pd.elearning.basic.ouser.user.web.model.OrgUserModel;
import com.calrenor.pd.elearning.basic.ouser.user.web.model.UserAndProfessions;
import com.calrenor.pd.elearning.basic.ouser.user.web.model.UserModel;
import com.calrenor.pd.elearning.basic.ouser.utils.DateUtil;
import com.calrenor.pd.elearning.basic.systemconfig.service.LoginConfig;
import com.calrenor.pd.elearning.basic.systemconfig.service.SystemConfigService;
import com.calrenor.pd.elearning.basic.utils.IDCardAES;
import com.calrenor.pd.elearning.basic.wechat.config.WxMpProperties;

import io.swagger.annotations.Api;
import io.swagger.annotations.ApiImplicitParam;
import io.swagger.annotations.ApiImplicitParams;
import io.swagger.annotations.ApiOperation;
import io.swagger.annotations.ApiParam;

import java.io.IOException;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.Date;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import javax.servlet.http.HttpServletResponse;

import me.chanjar.weixin.mp.api.WxMpService;
import me.chanjar.weixin.mp.bean.result.WxMpUser;

import net.sf.json.JSONArray;

import org.apache.commons.codec.binary.Base64;
import org.apache.commons.codec.digest.DigestUtils;
import org.apache.commons.io.FilenameUtils;
import org.apache.commons.lang3.StringUtils;
import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.util.Assert;
import org.springframework.validation.annotation.Validated;
import org.springframework.web.bind.annotation.DeleteMapping;
import org.springframework.web.bind.annotation.GetMapping;
import org.springframework.web.bind.annotation.PathVariable;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.PutMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestHeader;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestParam;
import org.springframework.web.bind.annotation.RestController;
import org.springframework.web.multipart.MultipartFile;

import springfox.documentation.annotations.ApiIgnore;

/**
 * 用户
 * 
 */
@RestController
@RequestMapping("/workbench/user")
@Api(value = "用户")
public class UserController {
	/**
	 * Main user store. Most list, get and save endpoints below pass their query or model straight
	 * to it.
	 */
	@Autowired
	private UserService userService;
	/**
	 * Accounts: passwords, lock state, registration counts, and partial saves of WeChat nickname,
	 * user name and toon number.
	 */
	@Autowired
	private AccountService accountService;
	/**
	 * Resolves a LoginUser by user name, outside ids, WeChat union id or safe mobile; used both by
	 * the lookup endpoints and by updateZhengtoonUser to find the local user.
	 */
	@Autowired
	private LoginUserService loginUserService;
	@Autowired
	private IdentityService identityService;
	@Autowired
	private UserImportService userImportService;
	/**
	 * Holds the account binding records. MOBILE entries drive the masked phone in getCurrentUser
	 * and the phone check in isAccountPhone, and binding, unbinding and verification go through it
	 * as well.
	 */
	@Autowired
	private AccountBindingService abService;

	/**
	 * Remote client that links a saved user to an organization; addOrgUser calls it after the
	 * local save.
	 */
	@Autowired
	private OrgUserFeignClient orgUserFeignClient;

	/**
	 * Remote client that validates an SMS code for bindAccountWithValid; a response code of "2000"
	 * is treated as success.
	 */
	@Autowired
	private MessageFeignClient messageFeignClient;
	
	/**
	 * Supplies the configured default password returned by defaultPasswd.
	 */
	@Autowired
	private AuthServerProperties authServerProperties;
	
	/**
	 * Loads the LOGIN_CONFIG block, which sets how long a phone verification code stays valid.
	 */
	@Autowired
	private SystemConfigService systemConfigService;
	
	/**
	 * WeChat public-account client; getCurrentUserWx switches it to a configured app id before
	 * each user-info call.
	 */
	@Autowired
	protected WxMpService wxService;

	@Autowired
	private LoggerService loggerService;

    /**
     * Writes one FreezeLog row per account whenever updateAccountState changes lock state.
     */
    @Autowired
    private FreezeLogDao freezeLogDao;

    /**
     * WeChat configuration list; getCurrentUserWx reads the entry at index 1, so at least two
     * configs must exist for the nickname refresh to run.
     */
    @Autowired
	private WxMpProperties properties;

	@Autowired
	private OrganizationService organizationService;

	/**
	 * Pattern of the timestamp stored after the comma in a cached vcode entry, with minute
	 * precision. SimpleDateFormat keeps mutable state and this controller instance is shared by
	 * concurrent requests, so updatePasswdPhone parses through a clone rather than through this
	 * field.
	 */
	private SimpleDateFormat sdf = new SimpleDateFormat("yyyyMMddHHmm");
	private Log logger = LogFactory.getLog(this.getClass());

	/**
	 * Returns the raw list with no JsonObject wrapper, unlike most endpoints. The infoUpdateTime
	 * query string goes to the service unparsed, so its format is whatever getSyncUser expects.
	 */
	@GetMapping(value = "/getSyncUser")
	@ApiOperation(value = "推送用户信息", notes = "推送用户信息")
	@ApiImplicitParams({ @ApiImplicitParam(name = "infoUpdateTime", value = "更新时间", paramType = "query") })
	public List<User> getSyncUser(String infoUpdateTime) {
		return userService.getSyncUser(infoUpdateTime);
	}

	/**
	 * 新增用户
	 *
	 * @param user
	 * @return
	 */
	@PostMapping
	@ApiOperation(value = "新增用户", notes = "新增用户")
	@ApiImplicitParams({ @ApiImplicitParam(name = "name", value = "姓名", paramType = "query"),
			@ApiImplicitParam(name = "userName", value = "账号", paramType = "query", required = true),
			@ApiImplicitParam(name = "gender", value = "性别", paramType = "query", required = true),
			@ApiImplicitParam(name = "birthday", value = "生日", paramType = "query", required = true),
			@ApiImplicitParam(name = "nationality", value = "民族", paramType = "query"),
			@ApiImplicitParam(name = "mobileNumber", value = "手机", paramType = "query"),
			@ApiImplicitParam(name = "position", value = "职务", paramType = "query", required = true),
			@ApiImplicitParam(name = "positionClass", value = "职级", paramType = "query", required = true),
			@ApiImplicitParam(name = "jobDate", value = "入职时间", paramType = "query"),
			@ApiImplicitParam(name = "isCheck", value = "是否考核", paramType = "query"),
			@ApiImplicitParam(name = "userAdminCat", value = "干部类别", paramType = "query"),
			@ApiImplicitParam(name = "nickName", value = "昵称", paramType = "query"),
			@ApiImplicitParam(name = "headImg", value = "头像", paramType = "query"),
			@ApiImplicitParam(name = "telphone", value = "电话", paramType = "query"),
			@ApiImplicitParam(name = "email", value = "邮箱", paramType = "query"),
			@ApiImplicitParam(name = "idCard", value = "身份证", paramType = "query"),
			@ApiImplicitParam(name = "company", value = "公司", paramType = "query"),
			@ApiImplicitParam(name = "profession", value = "职业", paramType = "query"),
			@ApiImplicitParam(name = "industry", value = "行业", paramType = "query"),
			@ApiImplicitParam(name = "political", value = "政治面貌", paramType = "query"),
			@ApiImplicitParam(name = "bornPlace", value = "出生地", paramType = "query"),
			@ApiImplicitParam(name = "professionalTitles", value = "职称", paramType = "query"),
			@ApiImplicitParam(name = "sysIdentityCode", value = "身份编码，新增管理员时传ADMIN，不填默认USER", paramType = "query") })
	public JsonObject<OrgUserModel> addUser(@ApiIgnore OrgUserModel user,
			@ApiParam(name = "authService.USERID", value = "用户ID", required = true) @RequestHeader(name = "authService.USERID") String userId) {
		// The model is bound from query or form parameters, not JSON. The creator is taken from
		// the required header, so the client can't supply it. The response echoes the same
		// instance that was passed to saveUser, so any field saveUser fills in on it is visible to
		// the caller. A CustomerUserException becomes an error response carrying its message.
		user.setCreateUser(userId);
		try {
			this.userService.saveUser(user);
		} catch (CustomerUserException e) {
			return new JsonErrorObject(e.getMessage());
		}
		return new JsonSuccessObject(user);
	}

	/**
	 * 新增用户,仅为其他服务调用使用
	 *
	 * @param user
	 * @return
	 */
	@PostMapping(value = "/forRemote")
	@ApiOperation(value = "新增用户，仅为其他服务调用使用", notes = "新增用户，仅为其他服务调用使用")
	public JsonObject<OrgUserModel> addUserForRemote(@RequestBody OrgUserModel user,
			@ApiParam(name = "authService.USERID", value = "用户ID", required = true) @RequestHeader(name = "authService.USERID") String userId) {
		// Same flow as addUser, but the model is read from a JSON request body so other services
		// can post a full object.
		user.setCreateUser(userId);
		try {
			this.userService.saveUser(user);
		} catch (CustomerUserException e) {
			return new JsonErrorObject(e.getMessage());
		}
		return new JsonSuccessObject(user);
	}

	/**
	 * 编辑用户
	 *
	 * @param user
	 * @return
	 */
	@PutMapping
	@ApiOperation(value = "编辑用户", notes = "编辑用户")
	@ApiImplicitParams({ @ApiImplicitParam(name = "userId", value = "用户id", paramType = "query", required = true),
			@ApiImplicitParam(name = "name", value = "姓名", paramType = "query"),
			@ApiImplicitParam(name = "gender", value = "性别", paramType = "query"),
			@ApiImplicitParam(name = "birthday", value = "生日", paramType = "query"),
			@ApiImplicitParam(name = "nationality", value = "民族", paramType = "query"),
			@ApiImplicitParam(name = "mobileNumber", value = "手机", paramType = "query"),
			@ApiImplicitParam(name = "position", value = "职务", paramType = "query"),
			@ApiImplicitParam(name = "positionClass", value = "职级", paramType = "query"),
			@ApiImplicitParam(name = "jobDate", value = "入职时间", paramType = "query"),
			@ApiImplicitParam(name = "isCheck", value = "是否考核", paramType = "query"),
			@ApiImplicitParam(name = "userAdminCat", value = "干部类别", paramType = "query"),
			@ApiImplicitParam(name = "nickName", value = "昵称", paramType = "query"),
			@ApiImplicitParam(name = "headImg", value = "头像", paramType = "query"),
			@ApiImplicitParam(name = "telphone", value = "电话", paramType = "query"),
			@ApiImplicitParam(name = "email", value = "邮箱", paramType = "query"),
			@ApiImplicitParam(name = "idCard", value = "身份证", paramType = "query"),
			@ApiImplicitParam(name = "company", value = "公司", paramType = "query"),
			@ApiImplicitParam(name = "profession", value = "职业", paramType = "query"),
			@ApiImplicitParam(name = "industry", value = "行业", paramType = "query"),
			@ApiImplicitParam(name = "political", value = "政治面貌", paramType = "query"),
			@ApiImplicitParam(name = "bornPlace", value = "出生地", paramType = "query"),
			@ApiImplicitParam(name = "professionalTitles", value = "职称", paramType = "query") })
	public JsonObject<OrgUserModel> updateUser(
			@Validated(ValidGroups.Update.class) @ApiIgnore OrgUserModel user) {
        // Runs the same saveUser call as the add endpoints but sets no creator. The Update
        // validation group is checked on the bound model before this body runs; if validation
        // fails, Spring rejects the request and saveUser is never reached.
        try {
            this.userService.saveUser(user);
        } catch (CustomerUserException e) {
            return new JsonErrorObject(e.getMessage());
        }
        return new JsonSuccessObject(user);
	}

	/**
	 * 根据userId查询用户
	 *
	 * @param userId
	 *            用户id
	 * @return
	 */
	@GetMapping("/{userId}")
	@ApiOperation(value = "根据userId查询用户", notes = "根据userId查询用户")
	@ApiImplicitParams({
		@ApiImplicitParam(name = "userId", value = "用户id", paramType = "path", required = true) })
	public JsonObject<User> getUser(@PathVariable("userId") String userId) {
		// Whatever the service returns, null included, is wrapped as a success; an unknown id is
		// not reported as an error.
		User user = this.userService.getUser(userId);
		return new JsonSuccessObject(user);
	}

	/**
	 * 根据userId查询用户
	 *
	 * @param userId
	 *            用户id
	 * @return
	 */
	@GetMapping("/registerUser/{userId}")
	@ApiOperation(value = "根据userId查询用户", notes = "根据userId查询用户")
	@ApiImplicitParams({
		@ApiImplicitParam(name = "userId", value = "用户id", paramType = "path", required = true) })
	public JsonObject<User> getRegisterUser(@PathVariable("userId") String userId) {
		// Unlike getUser, this decrypts the stored ID card and adds the BJOU binding. The user and
		// its account are dereferenced without null checks, so the id must exist and have an
		// account.
		User user = this.userService.getUser(userId);
		try {
            // If decryption throws, the field is set to null so the encrypted value is never sent
            // back. This uses decrypt, whereas getOrgUser and getIdCardFull use decryptFull.
            user.setIdCard(IDCardAES.decrypt(user.getIdCard()));
        } catch (Exception e) {
		    user.setIdCard(null);
        }
        // This lookup goes through accountService, while the MOBILE lookups elsewhere use
        // abService. When no BJOU binding exists, bjouId keeps whatever the loaded user already
        // had.
        AccountSafe accountSafe = accountService.getAccountSafe(user.getAccount().getAccountId(), BindingType.BJOU.name());
		if(accountSafe != null){
		    user.setBjouId(accountSafe.getBindAccount());
        }
		return new JsonSuccessObject(user);
	}

	/**
	 * 根据userId查询用户
	 *
	 * @param userId
	 *            用户id
	 * @return
	 */
	@GetMapping("/org/{userId}")
	@ApiOperation(value = "根据userId查询用户", notes = "根据userId查询用户")
	@ApiImplicitParams({
			@ApiImplicitParam(name = "userId", value = "用户id", paramType = "path", required = true) })
	public JsonObject<OrgUserModel> getOrgUser(@PathVariable("userId") String userId) {
		// Decrypts the ID card with decryptFull. On failure the stack trace is printed and the
		// stored value is returned unchanged, in contrast to getRegisterUser, which clears it.
		OrgUserModel user = this.userService.getOrgUser(userId);
		try {
			user.setIdCard(IDCardAES.decryptFull(user.getIdCard()));
        } catch (Exception e) {
            e.printStackTrace();
        }
		return new JsonSuccessObject(user);
	}

	/**
	 * 分页查询用户列表
	 *
	 * @param query
	 *            用户查询
	 * @return
	 */
	@GetMapping
	@ApiOperation(value = "分页查询用户列表", notes = "分页查询用户列表")
	@ApiImplicitParams({ @ApiImplicitParam(name = "searchName", value = "姓名", paramType = "query"),
            @ApiImplicitParam(name = "searchNoUserIds", value = "需要过滤的用户ids", paramType = "query",allowMultiple = true),
            @ApiImplicitParam(name = "searchUserIds", value = "用户ids", paramType = "query",allowMultiple = true),
			@ApiImplicitParam(name = "searchIdentityCode", value = "身份code", paramType = "query")})
	public JsonQueryObject<User> listUser(@ApiIgnore UserQuery<User> query) {
		// The query object is both input and output: its filters and paging fields drive the
		// service call, then the result list is stored back on it, and JsonQueryObject is built
		// from the whole object.
		List<User> listUser = this.userService.listUser(query);
		query.setResultList(listUser);
		return new JsonQueryObject(query);
	}

	/**
	 * 分页查询用户列表
	 *
	 * @param query
	 *            用户查询
	 * @return
	 */
	@PostMapping("/feign")
	@ApiOperation(value = "分页查询用户列表", notes = "分页查询用户列表")
	@ApiImplicitParams({ @ApiImplicitParam(name = "searchName", value = "姓名", paramType = "query"),
		@ApiImplicitParam(name = "searchNoUserIds", value = "需要过滤的用户ids", paramType = "query",allowMultiple = true),
		@ApiImplicitParam(name = "searchUserIds", value = "用户ids", paramType = "query",allowMultiple = true),
		@ApiImplicitParam(name = "searchIdentityCode", value = "身份code", paramType = "query")})
    public JsonQueryObject<User> listUserFeign(@RequestBody UserQuery<User> query) {
        // Same as listUser, but the query, including its id arrays, arrives as a JSON body, which
        // suits service-to-service callers.
        List<User> listUser = this.userService.listUser(query);
        query.setResultList(listUser);
        return new JsonQueryObject(query);
    }
    /**
	 * 分页查询用户列表
	 *
	 * @param query
	 *            用户查询
	 * @return
	 */
	@PostMapping("/feignOrg")
	@ApiOperation(value = "分页查询用户列表", notes = "分页查询用户列表")
	@ApiImplicitParams({ @ApiImplicitParam(name = "searchName", value = "姓名", paramType = "query"),
		@ApiImplicitParam(name = "searchNoUserIds", value = "需要过滤的用户ids", paramType = "query",allowMultiple = true),
		@ApiImplicitParam(name = "searchUserIds", value = "用户ids", paramType = "query",allowMultiple = true),
		@ApiImplicitParam(name = "searchIdentityCode", value = "身份code", paramType = "query")})
    public JsonQueryObject<OrgUserModel> listUserFeignOrg(@RequestBody UserQuery<OrgUserModel> query) {
        // JSON-body variant that uses listUserOrg, so each row is an OrgUserModel carrying
        // organization data rather than a plain User.
        List<OrgUserModel> listUser = this.userService.listUserOrg(query);
        query.setResultList(listUser);
        return new JsonQueryObject(query);
    }

	/**
	 * 删除用户
	 *
	 */
	@DeleteMapping
	@ApiOperation(value = "删除用户", notes = "删除用户")
	@ApiImplicitParams({
			@ApiImplicitParam(name = "userIds", value = "用户ids", paramType = "query", allowMultiple = true) })
	public JsonObject<Object> deleteUser(@RequestParam("userIds") String[] userIds) {
		// Spring binds userIds from a repeated or comma-separated parameter. Success is returned
		// once the service call completes; it does not report how many users were removed.
		this.userService.deleteUser(userIds);
		return new JsonSuccessObject(true);
	}

	/**
	 * 重置密码
	 *
	 */
	@PutMapping("/account/resetPasswd")
	@ApiOperation(value = "重置密码", notes = "重置密码")
	@ApiImplicitParams({
			@ApiImplicitParam(name = "accountIds", value = "账号ids", paramType = "query", allowMultiple = true),
			@ApiImplicitParam(name = "newPassword", value = "新密码", paramType = "query", required = false)
	})
	public JsonObject<Object> resetPasswd(@RequestParam("accountIds") String[] accountIds,
			@RequestParam(name = "newPassword", required = false) String newPassword) {
		// newPassword is optional; when absent, null is passed through and the service decides
		// what password to set.
		this.accountService.resetPasswd(accountIds, newPassword);
		return new JsonSuccessObject(true);
	}
	/**
	 * 默认密码
	 *
	 */
	@GetMapping("/account/defaultPasswd")
	@ApiOperation(value = "默认密码", notes = "默认密码")
	public JsonObject<Object> defaultPasswd() {
		// Exposes the configured default password as response data.
		String defaultPassword = authServerProperties.getDefaultPasswd();
		return new JsonSuccessObject(defaultPassword);
	}

	/**
	 * 检查密码是否正确
	 *
	 */
	@GetMapping("/account/checkPasswd")
	@ApiOperation(value = "检查密码是否正确", notes = "检查密码是否正确")
	@ApiImplicitParams({ @ApiImplicitParam(name = "passwd", value = "密码", paramType = "query", required = true),
			@ApiImplicitParam(name = "accountId", value = "账号id", paramType = "query", required = true) })
	public JsonObject<Object> checkPasswd(@RequestParam("passwd") String passwd,
			@RequestParam("accountId") String accountId) {
		// The stored value is compared directly with the passwd parameter, with no decoding or
		// hashing here. updatePasswd stores an MD5 hex string, so a caller must send the value in
		// the form it is stored in. An unknown account and a mismatch both return an error
		// carrying false.
		Account account = this.accountService.getAccount(accountId);
		if (account != null && account.getPasswd().equals(passwd)) {
			return new JsonSuccessObject(true);
		} else {
			return new JsonErrorObject(false);
		}
	}

	/**
	 * 修改密码
	 *
	 */
	@PutMapping("/account/updatePasswd")
	@ApiOperation(value = "修改密码", notes = "修改密码")
	@ApiImplicitParams({ @ApiImplicitParam(name = "oldPasswd", value = "旧密码", paramType = "query", required = true),
			@ApiImplicitParam(name = "passwd", value = "新密码", paramType = "query", required = true),
			@ApiImplicitParam(name = "accountId", value = "账号id", paramType = "query", required = true) })
	public JsonObject<Object> updatePasswd(@RequestParam("oldPasswd") String oldPasswd,
			@RequestParam("passwd") String passwd,@RequestParam("accountId") String accountId) {
		try {
            // The new password arrives Base64-encoded and is turned into a string with the
            // platform default charset. For example, "YWJjMTIz" decodes to "abc123".
            passwd = new String(Base64.decodeBase64(passwd));
            // verifyCharacters returns an empty string when the password passes and a message
            // otherwise; that message becomes the error text. The check runs on the decoded plain
            // text, before hashing.
            String isok = accountService.verifyCharacters(passwd);
            if (!isok.equals("")) {
                return new JsonErrorObject(isok);
            }
            // Only the new password is decoded and MD5-hashed here, producing 32 lowercase hex
            // characters. oldPasswd is handed to updatePassWd exactly as received, so its expected
            // form is set by that method.
            passwd = DigestUtils.md5Hex(passwd);
            this.accountService.updatePassWd(oldPasswd, passwd, accountId);
        } catch (CustomerUserException e) {
            return new JsonErrorObject(e.getMessage());
        }
        return new JsonSuccessObject(true);
	}

	/**
	 * 修改密码
	 *
	 */
	@PutMapping("/account/updatePasswdPhone")
	@ApiOperation(value = "修改密码", notes = "修改密码")
	@ApiImplicitParams({ @ApiImplicitParam(name = "oldPasswd", value = "旧密码", paramType = "query", required = true),
			@ApiImplicitParam(name = "passwd", value = "新密码", paramType = "query", required = true),
			@ApiImplicitParam(name = "accountId", value = "账号id", paramType = "query", required = true) })
	public JsonObject<Object> updatePasswdPhone(@RequestParam(value = "phone", required = true) String phone,
												@RequestParam(value = "pvcode", required = true) String pvcode,
												@RequestParam("passwd") String passwd,
												@RequestParam("accountId") String accountId) {
		// Guard chain: a phone and a code must be present, a code must have been issued for this
		// phone, it must match, and it must not have expired. Each failure returns a specific
		// error, and only full success falls through to the account check below.
		if(phone!=null&&phone!=""){
			if(pvcode!=null&&pvcode!=""){
				//验证短信

				Object phoneNum = CacheHolder.get("phoneNum_"+phone);
				// Verification state is two cache entries per phone: phoneNum_<phone> holds the
				// phone, and vcode_<phone> holds "code,yyyyMMddHHmm". When the phone entry exists,
				// the code entry is assumed to exist and to contain a comma.
				Object vcode = CacheHolder.get("vcode_"+phone);
				// A missing phone entry is reported as an expired code, since nothing was issued
				// or it was already used.
				if(phoneNum != null && phoneNum != ""){
					if(!phone.equals(phoneNum.toString())){
						return new JsonErrorObject("验证码手机号不一致");
					}
					String[] vcodes = ((String)vcode).split(",");
					// A wrong code removes both entries, so one bad guess voids the code and a new
					// one must be sent.
					if(pvcode.equals(vcodes[0])){
						Date now = new Date();
						Long timedifference = 0l;
						try {
							// The age is now minus the stored timestamp, which is truncated to the
							// start of its minute. So the measured age can be up to 59 s more than
							// the real age: a code sent at 12:00:45 and checked at 12:09:50
							// measures 590 s.
							timedifference = now.getTime() - ((SimpleDateFormat) sdf.clone()).parse(vcodes[1]).getTime();
						} catch (ParseException e) {
							return new JsonErrorObject("验证码格式化失败！请刷新页面重试");
						}
						//查询配置参数
						LoginConfig loginConfig = systemConfigService.loadConfig("LOGIN_CONFIG", LoginConfig.class);
						// The timeout in minutes comes from LOGIN_CONFIG. When it is unset, 10 is
						// used. The config and its login mode must load non-null, or this line
						// throws.
						Integer captchaTimeout = loginConfig.getLoginMode().getSmsValidCodeExpiredMinutes();
						//如果验证参数为空 默认为十分钟
						if (captchaTimeout == null) {
							captchaTimeout = 10;
						}
						// The check is on whole seconds against minutes × 60. With the default 10
						// minutes, a measured 599 s passes, and 600 s or more (600 >= 600) is
						// rejected as expired.
						if(timedifference/1000 >= captchaTimeout * 60){
							return new JsonErrorObject("验证码已过期，请重新点击发送");
						}
						//验证成功，清空缓存
						CacheHolder.remove("phoneNum_"+phone);
						// On success both entries are removed before the ownership check below, so
						// the code is single-use even if the phone turns out not to belong to the
						// account.
						CacheHolder.remove("vcode_"+phone);
					}else{
						//验证码错误，作废验证码
						CacheHolder.remove("phoneNum_"+phone);
						CacheHolder.remove("vcode_"+phone);
						return new JsonErrorObject("验证码不正确");
					}
				}else{
					return new JsonErrorObject("验证码已过期，请重新点击发送");
				}

			}else{
				return new JsonErrorObject("手机验证码不能为空");
			}
		}else{
			return new JsonErrorObject("手机号不能为空");
		}

		// The verified phone must belong to the target account, either as its MOBILE binding or as
		// the user's mobile number. Without this check, a valid code for any phone could reset any
		// account.
		if (!isAccountPhone(accountId, phone)) {
			return new JsonErrorObject("手机号与账号不匹配");
		}

		// Decoding and validation are the same as in updatePasswd. The difference is that
		// updateMyPassWd takes no old password, because the SMS code stands in for it.
		passwd = new String(Base64.decodeBase64(passwd));
		String isok = accountService.verifyCharacters(passwd);
		if (!isok.equals("")) {
			return new JsonErrorObject(isok);
		}
		try {
            // Only the hash and store are inside the try. CustomerUserException is the only
            // exception turned into an error message.
            passwd = DigestUtils.md5Hex(passwd);
            this.accountService.updateMyPassWd(passwd, accountId);
        } catch (CustomerUserException e) {
            return new JsonErrorObject(e.getMessage());
        }
        return new JsonSuccessObject(true);
	}

	/**
	 * 解锁/锁定
	 *
	 */
	@PutMapping("/account/updateAccountState")
	@ApiOperation(value = "解锁/锁定", notes = "解锁/锁定")
	@ApiImplicitParams({
			@ApiImplicitParam(name = "accountIds", value = "账号ids", paramType = "query", allowMultiple = true),
			@ApiImplicitParam(name = "state", value = "状态,1是解锁 4是锁定", paramType = "query") })
	public JsonObject<Object> updateAccountState(@RequestParam("accountIds") String[] accountIds,
			@RequestParam("state") Integer state,
			@RequestParam(value = "lockEndTime", required=false) Date lockEndTime,
			@ApiParam(name = "authService.USERID", value = "用户ID", required = false) @RequestHeader(name = "authService.USERID") String userId) {
		// The state change is applied to all ids in one service call before any log rows are
		// written. Per the API docs, 1 unlocks and 4 locks; lockEndTime is optional and passed
		// through as given.
		this.accountService.updateAccountState(accountIds, state,lockEndTime);

        for (int i = 0; i < accountIds.length; i++) {
            // Each account must exist and have a user, because both are dereferenced to fill the
            // log row.
            Account account = accountService.getAccount(accountIds[i]);
            User user = this.userService.getUser(account.getUserId());
            FreezeLog freezeLog = new FreezeLog();
            // A missing operator id is recorded as "0" so the log row always has a value.
            if(userId != null) {
                freezeLog.setOptUserId(userId);
            } else {
                freezeLog.setOptUserId("0");
            }
            freezeLog.setOptTime(new Date());
            freezeLog.setUserName(user.getName());
            freezeLog.setUserId(user.getUserId());
            // The log stores 1 for an unlock (state 1) and 0 for any other state. For example,
            // state 4 is logged as 0.
            freezeLog.setOptType(state == 1 ? 1:0);
            freezeLogDao.add(freezeLog);
        }

		return new JsonSuccessObject(true);
	}

	/**
	 * 分页查询机构用户列表
	 *
	 * @param query
	 *            用户查询
	 * @return
	 */
	@GetMapping("/orguser")
	@ApiOperation(value = "分页查询机构用户列表", notes = "分页查询用户列表")
	@ApiImplicitParams({ @ApiImplicitParam(name = "searchName", value = "姓名", paramType = "query"),
			@ApiImplicitParam(name = "searchUserName", value = "用户名", paramType = "query"),
        	@ApiImplicitParam(name = "searchMobileNumber", value = "手机号码", paramType = "query"),
        @ApiImplicitParam(name = "searchIdCard", value = "身份证号码", paramType = "query"),
        	@ApiImplicitParam(name = "searchRegistDateStart", value = "注册时间开始", paramType = "query"),
        	@ApiImplicitParam(name = "searchRegistDateEnd", value = "注册时间结束", paramType = "query"),
        	@ApiImplicitParam(name = "searchAccountState", value = "账号状态", paramType = "query"),
			@ApiImplicitParam(name = "searchPosition", value = "职务", paramType = "query"),
			@ApiImplicitParam(name = "searchOrder", value = "排序规则，1.性别 2.职级", paramType = "query"),
			@ApiImplicitParam(name = "searchOrgId", value = "机构id", paramType = "query"),
			@ApiImplicitParam(name = "searchHasChild", value = "是否包含子部门，1为包含", paramType = "query"),
			@ApiImplicitParam(name = "searchHasOrgNameTree", value = "是否包含机构名称树，1为包含", paramType = "query")})
	public JsonObject<Object> listOrgUser(@ApiIgnore UserQuery<OrgUserModel> query) {
		// The service returns a query-style object that already holds its result list;
		// exportOrgUser relies on that same shape by calling getResultList on it.
		return new JsonSuccessObject(this.userService.listOrgUser(query));
	}

	/**
	 * 分页查询注册用户列表
	 *
	 * @param query
	 *            用户查询
	 * @return
	 */
	@GetMapping("/registerUser")
	@ApiOperation(value = "分页查询注册用户列表", notes = "分页查询注册用户列表")
	@ApiImplicitParams({ @ApiImplicitParam(name = "searchName", value = "姓名", paramType = "query"),
			@ApiImplicitParam(name = "searchUserName", value = "用户名", paramType = "query"),
        	@ApiImplicitParam(name = "searchMobileNumber", value = "手机号码", paramType = "query"),
        	@ApiImplicitParam(name = "searchIdCard", value = "身份证号码", paramType = "query"),
        	@ApiImplicitParam(name = "searchRegistDateStart", value = "注册时间开始", paramType = "query"),
        	@ApiImplicitParam(name = "searchRegistDateEnd", value = "注册时间结束", paramType = "query"),
        	@ApiImplicitParam(name = "searchAccountState", value = "账号状态", paramType = "query"),
			@ApiImplicitParam(name = "searchPosition", value = "职务", paramType = "query"),
			@ApiImplicitParam(name = "searchOrder", value = "排序规则，1.性别 2.职级", paramType = "query"),
			@ApiImplicitParam(name = "searchOrgId", value = "机构id", paramType = "query"),
			@ApiImplicitParam(name = "searchHasChild", value = "是否包含子部门，1为包含", paramType = "query"),
			@ApiImplicitParam(name = "searchHasOrgNameTree", value = "是否包含机构名称树，1为包含", paramType = "query")})
	public JsonObject<Object> registerUser(@ApiIgnore UserQuery<OrgUserModel> query) {
		// Runs the same listOrgUser query as /orguser. The two endpoints differ only in path and
		// documentation.
		return new JsonSuccessObject(this.userService.listOrgUser(query));
	}

	/**
	 * 新增机构用户
	 *
	 * @param orgUser
	 * @return
	 */
	@PostMapping(value = "/orguser")
	@ApiOperation(value = "新增机构用户", notes = "新增机构用户")
	@ApiImplicitParams({ @ApiImplicitParam(name = "organizationId", value = "机构id", paramType = "query", required = true),
			@ApiImplicitParam(name = "name", value = "姓名", paramType = "query"),
			@ApiImplicitParam(name = "userName", value = "账号", paramType = "query", required = true),
			@ApiImplicitParam(name = "gender", value = "性别", paramType = "query"),
			@ApiImplicitParam(name = "birthday", value = "生日", paramType = "query"),
			@ApiImplicitParam(name = "nationality", value = "民族", paramType = "query"),
			@ApiImplicitParam(name = "mobileNumber", value = "手机", paramType = "query"),
			@ApiImplicitParam(name = "position", value = "职务", paramType = "query"),
			@ApiImplicitParam(name = "positionClass", value = "职级", paramType = "query"),
			@ApiImplicitParam(name = "userAdminCat", value = "干部类别", paramType = "query"),
			@ApiImplicitParam(name = "nickName", value = "昵称", paramType = "query"),
			@ApiImplicitParam(name = "headImg", value = "头像", paramType = "query"),
			@ApiImplicitParam(name = "telphone", value = "电话", paramType = "query"),
			@ApiImplicitParam(name = "email", value = "邮箱", paramType = "query"),
			@ApiImplicitParam(name = "idCard", value = "身份证", paramType = "query"),
			@ApiImplicitParam(name = "company", value = "公司", paramType = "query"),
			@ApiImplicitParam(name = "profession", value = "职业", paramType = "query"),
			@ApiImplicitParam(name = "industry", value = "行业", paramType = "query"),
			@ApiImplicitParam(name = "political", value = "政治面貌", paramType = "query"),
			@ApiImplicitParam(name = "bornPlace", value = "出生地", paramType = "query"),
			@ApiImplicitParam(name = "professionalTitles", value = "职称", paramType = "query"),
			@ApiImplicitParam(name = "education", value = "学历", paramType = "query"),
			@ApiImplicitParam(name = "isCheck", value = "是否考核", paramType = "query"),
			@ApiImplicitParam(name = "jobDate", value = "入职时间", paramType = "query") })
	public JsonObject<Object> addOrgUser(@ApiIgnore OrgUserModel orgUser,
			@ApiParam(name = "authService.USERID", value = "用户ID", required = true) @RequestHeader(name = "authService.USERID") String userId) {
		// A missing organization id makes Assert throw IllegalArgumentException. That is not a
		// CustomerUserException, so it is not converted into a JSON error.
		Assert.notNull(orgUser.getOrganizationId(), "机构用户ID不能为空");
		try {
			orgUser.setCreateUser(userId);
			this.userService.saveUser(orgUser);
			// The remote link runs after the local save and reads getUserId from the same
			// instance, so it relies on saveUser having set the id on it. If saveUser throws
			// CustomerUserException, the link is never attempted.
			this.orgUserFeignClient.addOrgUser(orgUser.getOrganizationId(), orgUser.getUserId());
		} catch (CustomerUserException e) {
			return new JsonErrorObject(e.getMessage());
		}
		return new JsonSuccessObject(true);
	}

	/**
	 * 分页查询用户列表
	 *
	 * @param query
	 *            用户查询
	 * @return
	 */
	@PostMapping("/listUserByRoleService")
	@ApiOperation(value = "角色服务调用查询用户列表", notes = "角色服务调用查询用户列表")
	@ApiImplicitParams({ @ApiImplicitParam(name = "searchName", value = "姓名", paramType = "query"),
			@ApiImplicitParam(name = "searchNoUserIds", value = "需要过滤的用户ids", paramType = "query", allowMultiple = true),
			@ApiImplicitParam(name = "searchUserIds", value = "用户ids", paramType = "query", allowMultiple = true),
			@ApiImplicitParam(name = "searchIdentityCode", value = "身份code", paramType = "query") })
	public JsonQueryObject<User> listUserByRoleService(@ApiIgnore UserQuery<User> query) {
		// Any page size sent by the client is overwritten with -1 before the query runs.
		query.setPageSize(-1);
		List<User> listUser = this.userService.listUser(query);
		query.setResultList(listUser);
		return new JsonQueryObject(query);
	}

	@GetMapping(value = "/getLoginUser")
	@ApiOperation(value = "根据登录名查询用户")
	public JsonObject<LoginUser> getLoginUser(
			@RequestParam(value = "userName") @ApiParam(name = "userName", value = "用户名", required = true) String userName) {
		// Pass-through lookup; a null LoginUser is still wrapped as a success.
		LoginUser loginUser = this.loginUserService.getLoginUserByUserName(userName);
		return new JsonSuccessObject(loginUser);
	}

	@GetMapping(value = "/getBjouUser")
	@ApiOperation(value = "查询北开统一认证")
	public JsonObject<LoginUser> getBjouUser(
		@RequestParam(value = "userName") @ApiParam(name = "userName", value = "用户名", required = true) String userName) {
		// Pass-through lookup of the BJOU login by user name; no result still returns success with
		// null data.
		LoginUser loginUser = this.loginUserService.getBjouUser(userName);
		return new JsonSuccessObject(loginUser);
	}

	@GetMapping(value = "/getZhengtoonUser")
	@ApiOperation(value = "查询北京统一认证")
	public JsonObject<LoginUser> getZhengtoonUser(
		@RequestParam(value = "uniqueId") @ApiParam(name = "uniqueId", value = "用户名", required = true) String uniqueId) {
		// The uniqueId goes unchanged to getZhengtoonUser, the same lookup updateZhengtoonUser
		// uses to find its target user.
		LoginUser loginUser = this.loginUserService.getZhengtoonUser(uniqueId);
		return new JsonSuccessObject(loginUser);
	}

	@GetMapping(value = "/getUserByWxUnionId")
	@ApiOperation(value = "根据微信uniqueId查询用户")
	public JsonObject<LoginUser> getUserByWxUnionId(
			@RequestParam(value = "wxUnionId") @ApiParam(name = "wxUnionId", value = "微信uniqueId", required = true) String wxUnionId) {
		// Pass-through lookup by WeChat union id; no match returns success with null data.
		LoginUser loginUser = this.loginUserService.getUserByWxUnionId(wxUnionId);
		return new JsonSuccessObject(loginUser);
	}

	/**
	 * 分页查询用户列表
	 *
	 * @param query
	 *            用户查询
	 * @return
	 */
	@GetMapping("/identity")
	@ApiOperation(value = "设置身份时人员列表查询", notes = "设置身份时人员列表查询,必须传入searchIdentityCode身份code,查询待选人员时传入searchNoIdentity不为空，查询已选人员列表noIdentity为空")
	@ApiImplicitParams({ @ApiImplicitParam(name = "searchName", value = "姓名", paramType = "query"),
		@ApiImplicitParam(name = "searchUserName", value = "用户名", paramType = "query"),
			@ApiImplicitParam(name = "searchIdentityCode", value = "身份code", paramType = "query",required = true),
			@ApiImplicitParam(name = "searchNoIdentity", value = "无身份", paramType = "query")})
	public JsonQueryObject<User> listIdentityUser(@ApiIgnore UserQuery<User> query) {
		// Uses the same listUser call as other list endpoints. Which users come back depends on
		// the searchIdentityCode and searchNoIdentity fields bound onto the query.
		List<User> listUser = this.userService.listUser(query);
		query.setResultList(listUser);
		return new JsonQueryObject(query);
	}

	/**
	 * 批量为用户设置一个身份
	 *
	 * @param identityCode
	 *            身份code
	 * @param userIds
	 *            用户id
	 * @return
	 */
	@PostMapping("/identity")
	@ApiOperation(value = "设置身份", notes = "设置身份")
	@ApiImplicitParams({ @ApiImplicitParam(name = "identityCode", value = "身份code", paramType = "query", required = true),
			@ApiImplicitParam(name = "userIds", value = "用户id", paramType = "query", required = true, allowMultiple = true) })
	public JsonObject<Object> addIdentityUser(String identityCode, String[] userIds) {
		// Both parameters are bound by name without @RequestParam, and userIds may repeat. The
		// shared SUCCESS constant is returned rather than a new object.
		this.identityService.addBathIdentity(identityCode, userIds);
		return JsonSuccessObject.SUCCESS;
	}

	/**
	 * 导入用户
	 *
	 */
	@PostMapping("/importOrgUser")
	@ApiOperation("用户导入")
	public JsonObject<Object> importOrgUser(
			@ApiParam(value = "用户导入文件", required = true) @RequestParam("file") MultipartFile file,
			@ApiParam(name = "authService.USERID", value = "用户ID", required = true) @RequestHeader(name = "authService.USERID") String userId) {
		try {
			// The file type is taken from the uploaded file name. For example, "users.xlsx" gives
			// "xlsx", and a name without a dot gives an empty extension, which goes to the import
			// service as is.
			String filename = file.getOriginalFilename();
			UserImportResult importOrgUser = this.userImportService.importOrgUser(file.getInputStream(),
					FilenameUtils.getExtension(filename), userId);
			return new JsonSuccessObject(importOrgUser);
		} catch (IOException e) {
			this.logger.info(e.getMessage());
			return JsonErrorObject.ERROR;
		}
	}

	/**
	 * 导出明细
	 *
	 */
	@GetMapping(value = "/exportOrgUser")
	@ApiOperation(value = "用户导出")
	@ApiImplicitParams({ @ApiImplicitParam(name = "searchName", value = "姓名", paramType = "query"),
			@ApiImplicitParam(name = "searchUserName", value = "用户名", paramType = "query"),
			@ApiImplicitParam(name = "searchOrgId", value = "机构id", paramType = "query"),
			@ApiImplicitParam(name = "searchHasChild", value = "是否包含子机构，1是", paramType = "query") })
	public void exportOrgUser(String searchName, String searchUserName, String searchOrgId, Integer searchHasChild, HttpServletResponse response) {
		try {
			// A fresh query is built from just these four filters, with page size -1; no other
			// request parameters can affect the export.
			UserQuery<OrgUserModel> equery = new UserQuery<OrgUserModel>();
			equery.setPageSize(-1);
			equery.setSearchName(searchName);
			equery.setSearchUserName(searchUserName);
			equery.setSearchOrgId(searchOrgId);
			equery.setSearchHasChild(searchHasChild);
			// The rows come from the same listOrgUser call as /orguser, then fill the Excel
			// template, which is written straight to the response.
			List<OrgUserModel> resultList = this.userService.listOrgUser(equery).getResultList();
			ExcelTempletExport.downloadExcel("/template/orgUserExportModel.xlsx",resultList,"机构用户",response);
		} catch (Exception e) {
			this.logger.error(e.getMessage(), e);
			// After bytes have been flushed the status can no longer change, so 500 is set only
			// while the response is still uncommitted.
			if (!response.isCommitted()) {
				response.setStatus(HttpServletResponse.SC_INTERNAL_SERVER_ERROR);
			}
		}
	}

	/**
	 * 导出明细
	 *
	 */
	@GetMapping(value = "/exportRegisterUser")
	@ApiOperation(value = "用户导出")
	@ApiImplicitParams({ @ApiImplicitParam(name = "searchName", value = "姓名", paramType = "query"),
			@ApiImplicitParam(name = "searchUserName", value = "用户名", paramType = "query"),
			@ApiImplicitParam(name = "searchOrgId", value = "机构id", paramType = "query"),
			@ApiImplicitParam(name = "searchHasChild", value = "是否包含子机构，1是", paramType = "query") })
	public void exportRegisterUser(UserQuery userQuery, HttpServletResponse response) {
		try {
			// Unlike exportOrgUser, the query is bound directly from all request parameters and
			// its paging is not overridden here. On failure the exception is only logged at info
			// level and the response status is left untouched.
			List<OrgUserModel> resultList = this.userService.listRegisterUserExport(userQuery).getResultList();
			ExcelTempletExport.downloadExcel("/template/registerUser.xlsx",resultList,"注册用户",response);
		} catch (Exception e) {
			this.logger.info(e.getMessage());
		}
	}


		/**
		 * 分页查询管理用户列表
		 *
		 * @param query
		 *            用户查询
		 * @return
		 */
		@GetMapping("/adminUser")
		@ApiOperation(value = "分页查询管理用户列表", notes = "分页查询管理用户列表")
		@ApiImplicitParams({ @ApiImplicitParam(name = "searchName", value = "姓名", paramType = "query"),
			@ApiImplicitParam(name = "searchUserName", value = "用户名", paramType = "query"),
			@ApiImplicitParam(name = "searchOrder", value = "排序规则，1.性别 2.职级", paramType = "query"),
			@ApiImplicitParam(name = "searchOrgId", value = "机构id", paramType = "query"),
			@ApiImplicitParam(name = "searchOrgName", value = "机构名称，模糊匹配", paramType = "query"),
			@ApiImplicitParam(name = "searchNoUserIds", value = "过滤用户id", paramType = "query"),
			@ApiImplicitParam(name = "searchUserIds", value = "已选用户id", paramType = "query"),
			@ApiImplicitParam(name = "searchIdentityCode", value = "身份code", paramType = "query"),
		    @ApiImplicitParam(name = "searchHasChild", value = "是否包含子部门，1为包含", paramType = "query"),
		    @ApiImplicitParam(name = "searchNoIdentity", value = "不为空时，对应searchIdentityCode，无此身份", paramType = "query")})
		public JsonQueryObject<AdminModel> adminUser(@ApiIgnore UserQuery<AdminModel> query) {
			// GET variant: the query comes from request parameters and keeps the client's paging.
			List<AdminModel> listAdmin = this.userService.listAdmin(query);
			query.setResultList(listAdmin);
			return new JsonQueryObject(query);
		}

		/**
		 * 分页查询管理用户列表
		 *
		 * @param query
		 *            用户查询
		 * @return
		 */
		@PostMapping("/adminUserPost")
		@ApiOperation(value = "分页查询管理用户列表", notes = "分页查询管理用户列表")
		@ApiImplicitParams({ @ApiImplicitParam(name = "searchName", value = "姓名", paramType = "query"),
			@ApiImplicitParam(name = "searchUserName", value = "用户名", paramType = "query"),
			@ApiImplicitParam(name = "searchOrder", value = "排序规则，1.性别 2.职级", paramType = "query"),
			@ApiImplicitParam(name = "searchOrgId", value = "机构id", paramType = "query"),
			@ApiImplicitParam(name = "searchOrgName", value = "机构名称，模糊匹配", paramType = "query"),
			@ApiImplicitParam(name = "searchNoUserIds", value = "过滤用户id", paramType = "query"),
			@ApiImplicitParam(name = "searchUserIds", value = "已选用户id", paramType = "query"),
			@ApiImplicitParam(name = "searchIdentityCode", value = "身份code", paramType = "query"),
				@ApiImplicitParam(name = "searchHasChild", value = "是否包含子部门，1为包含", paramType = "query"),
				@ApiImplicitParam(name = "searchNoIdentity", value = "不为空时，对应searchIdentityCode，无此身份", paramType = "query")})
	public JsonQueryObject<AdminModel> adminUserPost(@ApiIgnore UserQuery<AdminModel> query) {
		// Despite being a POST, the query is bound from request parameters, not a JSON body;
		// listExamUser is the body-bound counterpart.
		List<AdminModel> listAdmin = this.userService.listAdmin(query);
		query.setResultList(listAdmin);
		return new JsonQueryObject(query);
	}

	/**
	 * 分页查询管理用户列表
	 *
	 * @param query
	 *            用户查询
	 * @return
	 */
	@PostMapping("/listExamUser")
	@ApiOperation(value = "分页查询管理用户列表", notes = "分页查询管理用户列表")
	@ApiImplicitParams({ @ApiImplicitParam(name = "searchName", value = "姓名", paramType = "query"),
		@ApiImplicitParam(name = "searchUserName", value = "用户名", paramType = "query"),
		@ApiImplicitParam(name = "searchOrder", value = "排序规则，1.性别 2.职级", paramType = "query"),
		@ApiImplicitParam(name = "searchOrgId", value = "机构id", paramType = "query"),
		@ApiImplicitParam(name = "searchOrgName", value = "机构名称，模糊匹配", paramType = "query"),
		@ApiImplicitParam(name = "searchNoUserIds", value = "过滤用户id", paramType = "query"),
		@ApiImplicitParam(name = "searchUserIds", value = "已选用户id", paramType = "query"),
		@ApiImplicitParam(name = "searchIdentityCode", value = "身份code", paramType = "query"),
			@ApiImplicitParam(name = "searchHasChild", value = "是否包含子部门，1为包含", paramType = "query"),
			@ApiImplicitParam(name = "searchNoIdentity", value = "不为空时，对应searchIdentityCode，无此身份", paramType = "query")})
    public JsonQueryObject<AdminModel> listExamUser(@RequestBody UserQuery<AdminModel> query) {
        // The query comes from a JSON body and uses listExamUser rather than listAdmin, with the
        // client's paging kept.
        List<AdminModel> listAdmin = this.userService.listExamUser(query);
        query.setResultList(listAdmin);
        return new JsonQueryObject(query);
    }

	/**
	 * 微服务调用，查询机构管理员id
	 *
	 * @param query
	 *            用户查询
	 * @return
	 */
	@GetMapping("/listOrgAdminIds")
	@ApiOperation(value = "微服务调用，查询机构管理员id", notes = "微服务调用，查询机构管理员id")
	@ApiImplicitParams({ @ApiImplicitParam(name = "searchName", value = "姓名", paramType = "query"),
		@ApiImplicitParam(name = "searchUserName", value = "用户名", paramType = "query"),
		@ApiImplicitParam(name = "searchOrder", value = "排序规则，1.性别 2.职级", paramType = "query"),
		@ApiImplicitParam(name = "searchOrgId", value = "机构id", paramType = "query"),
		@ApiImplicitParam(name = "searchOrgName", value = "机构名称，模糊匹配", paramType = "query"),
		@ApiImplicitParam(name = "searchNoUserIds", value = "过滤用户id", paramType = "query"),
		@ApiImplicitParam(name = "searchUserIds", value = "已选用户id", paramType = "query"),
		@ApiImplicitParam(name = "searchIdentityCode", value = "身份code", paramType = "query"),
			@ApiImplicitParam(name = "searchHasChild", value = "是否包含子部门，1为包含", paramType = "query"),
			@ApiImplicitParam(name = "searchNoIdentity", value = "不为空时，对应searchIdentityCode，无此身份", paramType = "query")})
    public JsonSuccessObject<String[]> listOrgAdminIds(@ApiIgnore UserQuery<AdminModel> query, @RequestParam(value = "searchOrgIDs", required = true) String[] searchOrgIDs) {
        // Page size -1 is set once on the shared query object, which is reused for every
        // organization.
        query.setPageSize(-1);
        List<String> userIds = new ArrayList<>();
        // An empty array skips the loop and returns an empty array.
        if(searchOrgIDs.length>0){
        	for (String orgId : searchOrgIDs) {
				// Only the organization id changes between iterations; all other filters stay as
				// bound. Results are appended in input order, and duplicates are kept: for
				// organizations [A, B], where A has u1 and B has u1 and u2, the result is [u1, u1,
				// u2].
				query.setSearchOrgId(orgId);
				// This calls listAdminUser, not the listAdmin used by the paged admin endpoints.
				List<AdminModel> listAdmin = this.userService.listAdminUser(query);
				for (AdminModel admin : listAdmin) {
					userIds.add(admin.getUserId());
				}
			}
        }
        return new JsonSuccessObject<String[]>(userIds.toArray(new String[0]));
    }

	/**
	 * 查询用户列表
	 * 考试服务使用
	 * 
	 * @param query
	 *            用户查询
	 * @return
	 */
	@GetMapping("/listUserByExam")
	@ApiOperation(value = "查询用户列表", notes = "考试服务使用")
	@ApiImplicitParams({ @ApiImplicitParam(name = "searchName", value = "姓名", paramType = "query"),
		@ApiImplicitParam(name = "searchUserName", value = "用户名", paramType = "query"),
		@ApiImplicitParam(name = "searchOrder", value = "排序规则，1.性别 2.职级", paramType = "query"),
		@ApiImplicitParam(name = "searchOrgId", value = "机构id", paramType = "query"),
		@ApiImplicitParam(name = "searchOrgName", value = "机构名称，模糊匹配", paramType = "query"),
		@ApiImplicitParam(name = "searchNoUserIds", value = "过滤用户id", paramType = "query"),
		@ApiImplicitParam(name = "searchUserIds", value = "已选用户id", paramType = "query"),
		@ApiImplicitParam(name = "searchIdentityCode", value = "身份code", paramType = "query"),
			@ApiImplicitParam(name = "searchHasChild", value = "是否包含子部门，1为包含", paramType = "query"),
			@ApiImplicitParam(name = "searchPositionClass", value = "职级数组", paramType = "query"),
			@ApiImplicitParam(name = "searchNoIdentity", value = "不为空时，对应searchIdentityCode，无此身份", paramType = "query")})
	public JsonObject<Object> listUserByExam(@ApiIgnore UserQuery<AdminModel> query) {
		// Page size is forced to -1 and the list is returned bare, without query metadata.
		query.setPageSize(-1);
		List<AdminModel> listAdmin = this.userService.listAdmin(query);
		return new JsonSuccessObject(listAdmin);
	}

	/**
	 * 将用户设置为管理员
	 *
	 */
	@PostMapping("/setAdmin")
	@ApiOperation(value = "将用户设置为管理员", notes = "将用户设置为管理员")
	@ApiImplicitParams({
			@ApiImplicitParam(name = "userIds", value = "用户ids", paramType = "query", required = true, allowMultiple = true),
			@ApiImplicitParam(name = "orgIds", value = "机构ids,与用户ids一一对应", paramType = "query", required = true, allowMultiple = true) })
	public JsonObject<Object> setAdmin(@RequestParam("userIds") String[] userIds,
			@RequestParam("orgIds") String[] orgIds) {
		// Per the API docs, userIds[i] is paired with orgIds[i], so both arrays should have the
		// same length and order.
		this.userService.setAdmin(userIds, orgIds);
		return new JsonSuccessObject(true);
	}

	/**
	 * 删除管理员
	 *
	 */
	@DeleteMapping("/deleteAdmin")
	@ApiOperation(value = "删除管理员")
	@ApiImplicitParams({
			@ApiImplicitParam(name = "userIds", value = "用户ids", paramType = "query", required = true, allowMultiple = true) })
	public JsonObject<Object> deleteAdmin(@RequestParam("userIds") String[] userIds) {
		// Passes the ids straight to the service and always reports true when it returns.
		this.userService.deleteAdmin(userIds);
		return new JsonSuccessObject(true);
	}

	@GetMapping(value = "/listUser")
	@ApiOperation(value = "微服务调用，分页查询用户列表")
	@ApiImplicitParams({ @ApiImplicitParam(name = "searchUserIds", value = "用户ids", paramType = "query", allowMultiple = true),
			@ApiImplicitParam(name = "searchUserName", value = "登录名", paramType = "query"),
			@ApiImplicitParam(name = "searchFullUserNames", value = "登录名数组", paramType = "query", allowMultiple = true) })
	public JsonObject<Object> msListUser(@ApiIgnore UserQuery<User> query) {
		// Service-to-service list: page size is forced to -1 and only the list is returned.
		query.setPageSize(-1);
		List<User> listUser = this.userService.listUser(query);
		return new JsonSuccessObject(listUser);
	}

	@PostMapping(value = "/listByUserAndProfessions")
	@ApiOperation(value = "微服务调用，查询根据用户id组和职级组")
	@ApiImplicitParams({ @ApiImplicitParam(name = "userProfessions", value = "用户id组和职级组", paramType = "query") })
	public JsonObject<Object> listByUserAndProfessions(String userProfessions) {
		// Results from every element are concatenated without removing duplicates.
		List<User> listUser = new ArrayList<User>();
		// The parameter is a JSON array string, for example
		// [{"userIDs":[...],"professions":[...]}], decoded by handleStr.
		List<UserAndProfessions> uaps = handleStr(userProfessions);
		for (UserAndProfessions uap : uaps) {
			// A fresh query per element keeps one element's filters from leaking into the next.
			// Its page size is not set, so each query runs with UserQuery's default paging.
			UserQuery<User> query = new UserQuery<User>();
			query.setSearchUserIds(uap.getUserIDs());
			query.setSearchPositionClass(uap.getProfessions());
			List<User> list = userService.listUser(query);
			listUser.addAll(list);
		}
		return new JsonSuccessObject(listUser);
	}

	/**
	 * 查询用户
	 * 
	 */
	@GetMapping("/getCurrentUser")
	@ApiOperation(value = "获取当前用户信息")
	public JsonObject<UserModel> getCurrentUser(
			@ApiParam(name = "authService.USERID", value = "用户ID", required = false) @RequestHeader(name = "authService.USERID", required = false) String userId) {
		// A missing or empty header returns success with null data rather than an error, so
		// anonymous callers get an empty result.
		if (userId == null || userId == "") {
			return new JsonSuccessObject(null);
		} else {
            UserModel user = userService.getCurrentUser(userId);
            if(user != null) {
                // The account is dereferenced without a null check, so every user returned here
                // must have one.
                AccountSafe accountSafe =  abService.getAccountSafe(user.getAccount().getAccountId(), BindingType.MOBILE.name());
                //设置脱敏后的绑定手机号
                if(accountSafe != null){
                    String phone = accountSafe.getBindAccount();
                    // The masked phone keeps the first three characters and everything from index
                    // 7 on, so an 11-digit value 12345678901 becomes 123****8901. The bound value
                    // needs at least seven characters for the substring calls.
                    user.setBindPhone(phone.substring(0,3) + "****" + phone.substring(7, phone.length()));
                }
            }
            return new JsonSuccessObject(user);
        }
	}

	/**
	 * 查询用户
	 * 
	 */
	@GetMapping("/getCurrentUserWx")
	@ApiOperation(value = "获取当前用户信息")
	public JsonObject<UserModel> getCurrentUserWx(
			@ApiParam(name = "authService.USERID", value = "用户ID", required = false) @RequestHeader(name = "authService.USERID", required = false) String userId) {
		// Same lookup and phone masking as getCurrentUser, plus a best-effort refresh of the
		// stored WeChat nickname.
		if (userId == null || userId == "") {
			return new JsonSuccessObject(null);
		} else {
			UserModel user = userService.getCurrentUser(userId);
			if(user != null) {
				AccountSafe accountSafe =  abService.getAccountSafe(user.getAccount().getAccountId(), BindingType.MOBILE.name());
				//设置脱敏后的绑定手机号
				if(accountSafe != null){
					String phone = accountSafe.getBindAccount();
					user.setBindPhone(phone.substring(0,3) + "****" + phone.substring(7, phone.length()));
				}


				//获取最新昵称
				try {
					// The refresh is attempted only when the account has a WeChat openid.
					if(StringUtils.isNotBlank(user.getAccount().getWxOpenid())) {
						List<WxMpProperties.MpConfig> configs = this.properties.getConfigs();
						// The app id comes from the second configured entry, and the service is
						// switched to it before the user-info call.
						String appId = configs.get(1).getAppId();
						wxService.switchover(appId);
						WxMpUser wxMpUser = wxService.getUserService().userInfo(user.getAccount().getWxOpenid());
						// The remote nickname must be non-null, or this comparison throws and ends
						// up in the catch below. When the nickname differs, only the account id
						// and nickname are saved, and the returned model is updated to match.
						if (!wxMpUser.getNickname().equals(user.getAccount().getWxNickName())) {
							Account account = new Account();
							account.setAccountId(user.getAccount().getAccountId());
							account.setWxNickName(wxMpUser.getNickname());
							this.accountService.saveAccount(account);
							user.getAccount().setWxNickName(wxMpUser.getNickname());
						}
					}
				}catch (Exception e){
					// Any failure in the refresh, including a missing second config, is logged at
					// info level, and the user is returned with the nickname it already had.
					logger.info("获取微信昵称失败", e);
				}

			}
			return new JsonSuccessObject(user);
		}
	}

	@GetMapping(value = "/listUserOrg")
	@ApiOperation(value = "微服务调用，查询用户机构信息")
	@ApiImplicitParams({
		@ApiImplicitParam(name = "searchUserIds", value = "用户ids", paramType = "query", allowMultiple = true)})
	public JsonObject<Object> listUserOrg(@ApiIgnore UserQuery<OrgUserModel> query) {
		// Service-to-service: the query comes from parameters and page size is forced to -1.
		query.setPageSize(-1);
		List<OrgUserModel> orgUserList = userService.listUserOrg(query);
		return new JsonSuccessObject(orgUserList);
	}


    @PostMapping(value = "/listUserOrgPost")
    @ApiOperation(value = "微服务调用，查询用户机构信息")
    @ApiImplicitParams({
            @ApiImplicitParam(name = "searchUserIds", value = "用户ids", paramType = "query", allowMultiple = true)})
    public JsonObject<Object> listUserOrgPost(@RequestBody String[] searchUserIds) {
		// The body is a bare JSON array of user ids, for example ["id1","id2"], and every other
		// filter is left at the default of a new query.
		UserQuery<OrgUserModel> query = new UserQuery<OrgUserModel>();

		query.setSearchUserIds(searchUserIds);
        query.setPageSize(-1);
        List<OrgUserModel> orgUserList = userService.listUserOrg(query);
        return new JsonSuccessObject(orgUserList);
    }

	@PostMapping(value = "/listUserOrgByPage")
	@ApiOperation(value = "微服务调用，分页查询用户机构信息")
	@ApiImplicitParams({
		@ApiImplicitParam(name = "searchUserIds", value = "用户ids", paramType = "query", allowMultiple = true)})
	public JsonObject<Object> listUserOrgByPage(@RequestBody UserQuery<OrgUserModel> query) {
		// Paging sent in the body is kept. The query itself, with its result list attached, is
		// returned inside JsonSuccessObject rather than JsonQueryObject.
		List<OrgUserModel> orgUserList = userService.listUserOrg(query);
		query.setResultList(orgUserList);
		return new JsonSuccessObject(query);
	}

	@PostMapping(value = "/listUserOrgAllFeign")
	@ApiOperation(value = "微服务调用，查询大量用户机构信息")
	@ApiImplicitParams({
			@ApiImplicitParam(name = "searchUserIds", value = "用户ids", paramType = "query", allowMultiple = true)})
	public JsonObject<Object> listUserOrgAll(@RequestBody String[] searchUserIDs,
											 @RequestParam("searchOrderByOrganNum") String searchOrderByOrganNum,
											 @RequestParam(value = "searchName", required = false) String searchName,
											 @RequestParam(value = "searchUserName", required = false) String searchUserName) {
		// Overloads the GET listUserOrgAll below on a different path. Ids come in the body and the
		// other filters as parameters, and it calls listUserOrg rather than listUserOrgAll.
		UserQuery<OrgUserModel> query = new UserQuery<OrgUserModel>();

		query.setSearchUserIds(searchUserIDs);
		query.setSearchOrderByOrganNum(searchOrderByOrganNum);
		// Blank name filters are not set, so an empty parameter leaves the filter off instead of
		// matching empty values.
		if(searchName!=null&&!"".equals(searchName)){
			query.setSearchName(searchName);
		}
		if(searchUserName!=null&&!"".equals(searchUserName)){
			query.setSearchUserName(searchUserName);
		}
		query.setPageSize(-1);
		List<OrgUserModel> orgUserList = userService.listUserOrg(query);
		return new JsonSuccessObject(orgUserList);
	}

    @GetMapping(value = "/listUserOrgByTrainUser")
    @ApiOperation(value = "微服务调用，人员培训信息导出用")
    @ApiImplicitParams({
            @ApiImplicitParam(name = "searchUserIds", value = "用户ids", paramType = "query", allowMultiple = true)})
    public JsonObject<Object> listUserOrgByTrainUser(@ApiIgnore UserQuery<OrgUserModel> query) {
        // Full list, with page size -1, from the training-export query variant of listUserOrg.
        query.setPageSize(-1);
        List<OrgUserModel> orgUserList = userService.listUserOrgByTrainUser(query);
        return new JsonSuccessObject(orgUserList);
    }

    @GetMapping(value = "/listUserOrgAll")
    @ApiOperation(value = "微服务调用，查询用户机构所有状态的信息")
    @ApiImplicitParams({
            @ApiImplicitParam(name = "searchUserIds", value = "用户ids", paramType = "query", allowMultiple = true)})
    public JsonObject<Object> listUserOrgAll(@ApiIgnore UserQuery<OrgUserModel> query) {
        // Calls the service's listUserOrgAll, which the API docs describe as covering users in
        // every state, while the other listUserOrg endpoints use listUserOrg.
        query.setPageSize(-1);
        List<OrgUserModel> orgUserList = userService.listUserOrgAll(query);
        return new JsonSuccessObject(orgUserList);
    }

	@GetMapping(value = "/listRepeatMobile")
	@ApiOperation(value = "微服务调用，查询重复手机号")
	@ApiImplicitParams({
			@ApiImplicitParam(name = "mobiles", value = "手机号", paramType = "query", allowMultiple = true)})
	public JsonObject<Object> listRepeatMobile(@RequestParam("mobiles") String[] mobiles) {
		// The array is wrapped in a fixed-size list view and passed as is; the reply is the mobile
		// numbers the service returns for it.
		List<String> listMobileNumber = userService.listMobileNumber(Arrays.asList(mobiles));
		return new JsonSuccessObject(listMobileNumber);
	}

	/**
	 * Accepts a phone if it matches either the account's MOBILE binding or the user's mobile
	 * number, checking the binding first. An unknown account, or one with no user id, gives false.
	 */
	private boolean isAccountPhone(String accountId, String phone) {
		AccountSafe accountSafe = abService.getAccountSafe(accountId, BindingType.MOBILE.name());
		if (accountSafe != null && phone.equals(accountSafe.getBindAccount())) {
			return true;
		}
		Account account = accountService.getAccount(accountId);
		if (account == null || account.getUserId() == null) {
			return false;
		}
		User user = userService.getUser(account.getUserId());
		return user != null && phone.equals(user.getMobileNumber());
	}

	private boolean isAdminRole(String roles) {
		// The header is split on any run of characters other than letters, digits and hyphen, so
		// "[-1, abc]" yields "", "-1" and "abc", and brackets or spaces don't matter. A null
		// header would throw.
		List<String> roleList = Arrays.asList(roles.split("[^0-9A-Za-z\\-]+"));
		// Admin means holding "-1" or either of the two fixed role ids listed here; any one of
		// them is enough.
		return roleList.contains("-1") || roleList.contains("c25e4f01-e2a9-11e8-8d6f-0242ac140003") || roleList.contains("434d88ba-e351-11e8-ae02-0242ac140003");
	}

	private List<UserAndProfessions> handleStr(String str) {
		// json-lib parses the string, and a malformed or non-array input throws. That exception is
		// not caught here, so it propagates from listByUserAndProfessions.
		JSONArray jArray = JSONArray.fromObject(str);
		// Each JSON element is mapped onto a UserAndProfessions bean by property name, then copied
		// into an ArrayList in iteration order.
		Collection<UserAndProfessions> collection = JSONArray.toCollection(jArray, UserAndProfessions.class);
		List<UserAndProfessions> list = new ArrayList<UserAndProfessions>();
		for (Iterator<UserAndProfessions> it = collection.iterator(); it.hasNext();) {
			UserAndProfessions user = it.next();
			list.add(user);
		}
		return list;
	}

    @PostMapping("/open/bindAccount")
    @ApiOperation(value = "账号绑定", notes = "账号绑定")
    @ApiImplicitParams({
    	@ApiImplicitParam(name = "accountID", value = "账户ID",paramType = "query", required = true),
    	@ApiImplicitParam(name = "bindType", value = "绑定类型",paramType = "query", required = true),
    	@ApiImplicitParam(name = "bindAccount", value = "绑定账号",paramType = "query", required = true)
    })
    public JsonObject<Object> bindAccount(@ApiIgnore AccountSafe as,
    									  @ApiParam(name = "authService.USERID", value = "当前用户ID",required = true) @RequestHeader(name = "authService.USERID") String userID,
    						 			  @ApiParam(name = "authService.ROLES", value = "当前用户角色列表", required = true) @RequestHeader(name = "authService.ROLES") String roles) {
        // The header is declared required, so Spring rejects a request that lacks it; this check
        // covers the case where the value still arrives as null.
        if (userID == null) {
            return new JsonErrorObject("请先登录后执行此操作");
        }
    	try {
    		// Each of the three fields must be non-blank after trimming, checked in order
    		// accountID, bindType, bindAccount. The first one that fails decides the error.
    		if(as.getAccountID() == null || "".equals(as.getAccountID().trim())) {
    			return new JsonErrorObject("账号ID不能为空");
    		}
    		if(as.getBindType() == null || "".equals(as.getBindType().trim())) {
    			return new JsonErrorObject("绑定类型不能为空");
    		}
    		if(as.getBindAccount() == null || "".equals(as.getBindAccount().trim())) {
    			return new JsonErrorObject("绑定账号不能为空");
    		}
    		//验证用户权限
    		Account account = accountService.getAccount(as.getAccountID());
    		// Admins may bind any account. Everyone else may bind only an account whose user id
    		// equals the caller's header id.
    		if (isAdminRole(roles)) {//管理员可为任意账号绑定
    			// BindingType.valueOf throws IllegalArgumentException for an unknown type name.
    			// That is not an AccountBindingException, so it escapes this method's catch.
    			this.abService.binding(as.getAccountID(), BindingType.valueOf(as.getBindType()), as.getBindAccount());
			} else {
				// A missing account, or one owned by another user, gives the same permission
				// error. The account's user id must be non-null for the equals call.
				if(account ==null || !account.getUserId().equals(userID)) {
					return new JsonErrorObject("您无权限执行此操作");
				}else{
					this.abService.binding(as.getAccountID(), BindingType.valueOf(as.getBindType()), as.getBindAccount());
				}
			}
		} catch (AccountBindingException e) {
			return new JsonErrorObject(e.getMessage());
		}
		// Echoes the submitted binding back, not a record re-read from storage.
		return new JsonSuccessObject(as);
    }


	@PostMapping("/open/bindAccountWithValid")
	@ApiOperation(value = "账号绑定(带短信验证)", notes = "账号绑定(带短信验证)")
	@ApiImplicitParams({
		@ApiImplicitParam(name = "accountID", value = "账户ID",paramType = "query", required = true),
		@ApiImplicitParam(name = "bindType", value = "绑定类型",paramType = "query", required = true),
		@ApiImplicitParam(name = "phone", value = "手机号", paramType = "query", required = true),
		@ApiImplicitParam(name = "pvcode", value = "手机号验证码", paramType = "query", required = true),
		@ApiImplicitParam(name = "bindAccount", value = "绑定账号",paramType = "query", required = true)
	})
	public JsonObject<Object> bindAccount(@ApiIgnore AccountSafe as,
								@RequestParam(value = "pvcode") String pvcode, @RequestParam(value = "phone") String phone,
								@ApiParam(name = "authService.USERID", value = "当前用户ID",required = true) @RequestHeader(name = "authService.USERID") String userID,
								@ApiParam(name = "authService.ROLES", value = "当前用户角色列表", required = true) @RequestHeader(name = "authService.ROLES") String roles) {
        if (userID == null) {
            return new JsonErrorObject("请先登录后执行此操作");
        }

		//校验短信验证码
		FeignDate<String> msValidPhoneCode = messageFeignClient.msValidPhoneCode(phone, pvcode);
		String code = msValidPhoneCode.getCode();
		// Only the response code "2000" counts as a valid code; any other code returns the remote
		// message.
		if(!"2000".equals(code)){
			return new JsonErrorObject(msValidPhoneCode.getMessage());
		}
		try {
			if(as.getAccountID() == null || "".equals(as.getAccountID().trim())) {
				return new JsonErrorObject("账号ID不能为空");
			}
			if(as.getBindType() == null || "".equals(as.getBindType().trim())) {
				return new JsonErrorObject("绑定类型不能为空");
			}
			if(as.getBindAccount() == null || "".equals(as.getBindAccount().trim())) {
				return new JsonErrorObject("绑定账号不能为空");
			}
			// For a MOBILE binding, the verified phone must be the phone being bound, so a code
			// sent to one phone can't bind another. Other binding types don't compare the two.
			if (BindingType.MOBILE.name().equals(as.getBindType()) && !phone.equals(as.getBindAccount())) {
				return new JsonErrorObject("验证手机号与绑定账号不一致");
			}
			//验证用户权限
			Account account = accountService.getAccount(as.getAccountID());
			// From here on it follows bindAccount: admins bind any account, and others must own
			// the target.
			if (isAdminRole(roles)) {//管理员可为任意账号绑定
				this.abService.binding(as.getAccountID(), BindingType.valueOf(as.getBindType()), as.getBindAccount());
			} else {
				if(account ==null || !account.getUserId().equals(userID)) {
					return new JsonErrorObject("您无权限执行此操作");
				}else{
					this.abService.binding(as.getAccountID(), BindingType.valueOf(as.getBindType()), as.getBindAccount());
				}
			}
		} catch (AccountBindingException e) {
			return new JsonErrorObject(e.getMessage());
		}
		return new JsonSuccessObject(as);
	}

    @GetMapping("/open/getBindAccount")
	@ApiOperation(value = "账号绑定", notes = "账号绑定")
	public JsonObject<Object> getBindAccount(@RequestParam("accountID") String accountID) {
		// Returns only the MOBILE binding; when none exists, the reply is success with null data.
		if(accountID == null || "".equals(accountID.trim())) {
			return new JsonErrorObject("账号ID不能为空");
		}
		AccountSafe as = abService.getAccountSafe(accountID, BindingType.MOBILE.name());
		return new JsonSuccessObject(as);
	}

    @GetMapping("/open/verifyOldBindPhone")
    @ApiOperation(value = "旧绑定手机号验证", notes = "旧绑定手机号验证")
    public JsonObject<Object> verifyOldBindPhone(
    		@RequestParam("account") String account,
    		@RequestParam("accountID") String accountID
    		) {
    	// Only the phone is checked for blank here; accountID goes to the service as received.
    	if(account == null || "".equals(account.trim())) {
    		return new JsonErrorObject("手机号不能为空");
    	}
    	// A null result, meaning no matching binding, is reported as a wrong old phone number.
    	AccountSafe as = this.abService.verifyOldBindPhone(account, accountID);
    	if(as == null) {
    		return new JsonErrorObject("旧手机号错误");
    	}
    	return new JsonSuccessObject(as);
    }

    @GetMapping("/open/getAccountSafeByBind")
	@ApiOperation(value = "手机号查询", notes = "手机号查询")
	public JsonObject<Object> getAccountSafeByBind(@RequestParam("bindAccount") String bindAccount) {
		// The placeholder is replaced by the service result once the blank check passes.
		// AccountBindingException from the lookup becomes an error message.
		AccountSafe as = new AccountSafe();
		try {
			if(bindAccount == null || "".equals(bindAccount.trim())) {
				return new JsonErrorObject("手机号不能为空");
			}
			as = this.abService.getAccountSafeByBind(bindAccount);
		} catch (AccountBindingException e) {
			return new JsonErrorObject(e.getMessage());
		}
		return new JsonSuccessObject(as);
	}

    @GetMapping("/unbindPhone")
    @ApiOperation(value = "解除账号绑定", notes = "解除账号绑定")
	public JsonObject<Object> unbindPhone(@RequestParam("accountID") String accountID) {
    	// Only the account id is checked. The service is called with null as its second argument,
    	// and success carries no data.
    	if(accountID == null || "".equals(accountID.trim())) {
    		return new JsonErrorObject("账号ID不能为空");
    	}
    	this.abService.unbindPhone(accountID,null);
    	return new JsonSuccessObject();
	}

	/**
	 * 分页查询用户列表--- 后台界面调用
	 *
	 * @param query
	 *            用户查询
	 * @return
	 */
	@PostMapping("/listAdminUser")
	@ApiOperation(value = "分页查询用户列表", notes = "分页查询用户列表---后台界面调用")
    @ApiImplicitParams({@ApiImplicitParam(name = "searchName", value = "姓名", paramType = "query"),
            @ApiImplicitParam(name = "searchUserName", value = "用户名", paramType = "query"),
            @ApiImplicitParam(name = "searchOrder", value = "排序规则，1.性别 2.职级", paramType = "query"),
            @ApiImplicitParam(name = "searchOrgId", value = "机构id", paramType = "query"),
            @ApiImplicitParam(name = "searchOrgName", value = "机构名称，模糊匹配", paramType = "query"),
            @ApiImplicitParam(name = "searchNoUserIds", value = "过滤用户id", paramType = "query"),
            @ApiImplicitParam(name = "searchUserIds", value = "已选用户id", paramType = "query"),
            @ApiImplicitParam(name = "searchIdentityCode", value = "身份code", paramType = "query"),
            @ApiImplicitParam(name = "searchHasChild", value = "是否包含子部门，1为包含", paramType = "query"),
        	@ApiImplicitParam(name = "searchNoIdentity", value = "不为空时，对应searchIdentityCode，无此身份", paramType = "query")})
	public JsonQueryObject<AdminModel> listAdminUser(UserQuery<AdminModel> query) {
		// Parameter-bound admin list for the admin UI; the client's paging is kept.
		List<AdminModel> listAdmin = this.userService.listAdmin(query);
		query.setResultList(listAdmin);
		return new JsonQueryObject(query);
	}

    /**
     * 分页查询用户列表---服务间调用
     *
     * @param query
     *            用户查询
     * @return
     */
    @PostMapping("/listAdminUserFeign")
    @ApiOperation(value = "分页查询用户列表", notes = "分页查询用户列表---服务见调用")
    @ApiImplicitParams({@ApiImplicitParam(name = "searchName", value = "姓名", paramType = "query"),
            @ApiImplicitParam(name = "searchUserName", value = "用户名", paramType = "query"),
            @ApiImplicitParam(name = "searchOrder", value = "排序规则，1.性别 2.职级", paramType = "query"),
            @ApiImplicitParam(name = "searchOrgId", value = "机构id", paramType = "query"),
            @ApiImplicitParam(name = "searchOrgName", value = "机构名称，模糊匹配", paramType = "query"),
            @ApiImplicitParam(name = "searchNoUserIds", value = "过滤用户id", paramType = "query"),
            @ApiImplicitParam(name = "searchUserIds", value = "已选用户id", paramType = "query"),
            @ApiImplicitParam(name = "searchIdentityCode", value = "身份code", paramType = "query"),
            @ApiImplicitParam(name = "searchHasChild", value = "是否包含子部门，1为包含", paramType = "query"),
            @ApiImplicitParam(name = "searchNoIdentity", value = "不为空时，对应searchIdentityCode，无此身份", paramType = "query")})
    public JsonQueryObject<AdminModel> listAdminUserFeign(@RequestBody UserQuery<AdminModel> query) {
        // Same query as listAdminUser but read from a JSON body for other services, with paging
        // kept.
        List<AdminModel> listAdmin = this.userService.listAdmin(query);
        query.setResultList(listAdmin);
        return new JsonQueryObject(query);
    }

	@PostMapping(value = "/listUserOrgFeign")
	@ApiOperation(value = "微服务调用，查询用户机构信息")
	@ApiImplicitParams({
			@ApiImplicitParam(name = "searchUserIds", value = "用户ids", paramType = "query", allowMultiple = true)})
	public JsonObject<Object> listUserOrgFeign(@RequestBody UserQuery<OrgUserModel> query) {
		// The query comes from the body, but any page size in it is replaced with -1.
		query.setPageSize(-1);
		List<OrgUserModel> orgUserList = userService.listUserOrg(query);
		return new JsonSuccessObject(orgUserList);
	}

	@GetMapping(value = "/getLoginUserBySafeMobile")
	@ApiOperation(value = "查询用户")
	public JsonObject<LoginUser> getLoginUserBySafeMobile(@RequestParam(value = "mobile") @ApiParam(name = "mobile", value = "安全手机", required = true) String mobile) {
		// Pass-through lookup by safe mobile; no match returns success with null data.
		LoginUser loginUser = this.loginUserService.getLoginUserBySafeMobile(mobile);
		return new JsonSuccessObject(loginUser);
	}

	@GetMapping(value = "/registerNum")
	@ApiOperation(value = "查询注册人数")
	public JsonObject<Object> registerNum() {
		// Both counts come from accountService: the overall total, and the count between the two
		// bounds that DateUtil builds from the same instant.
		Integer total = this.accountService.registerNum();
		// Taking "now" once keeps both bounds and the reported countDate in the same window, even
		// if the request runs past a boundary.
		Date now = new Date();
		Integer count = this.accountService.registerNum(DateUtil.changeDate0H0m0s0ms(now),DateUtil.changeDate23H59m59s999ms(now));
		Map<String, Object> result = new HashMap<>();
		result.put("total", total);
		result.put("count", count);
		result.put("countDate", now);
		return new JsonSuccessObject(result);
	}

	@PostMapping(value = "/bindZhengtoonUser")
	@ApiOperation(value = "绑定北京统一认证")
	public JsonObject<Object> bindZhengtoonUser(@RequestParam(value = "uniqueId") String uniqueId, @RequestParam(value = "mobile") String mobile, @ApiParam(name = "authService.USERID", value = "当前用户ID",required = true) @RequestHeader(name = "authService.USERID") String userID){
		// Passes the three values straight to the service and returns empty success when it
		// completes.
		this.userService.bindZhengtoonUser(uniqueId, mobile, userID);
		return new JsonSuccessObject();
	}

	@PostMapping(value = "/realNameAuth")
	@ApiOperation(value = "实名认证")
	public JsonObject<Object> realNameAuth(@RequestParam(value = "toonNo") String toonNo, @RequestParam(value = "certNo") String certNo, @ApiParam(name = "authService.USERID", value = "当前用户ID",required = true) @RequestHeader(name = "authService.USERID") String userID){
        // A blank caller id silently returns success without doing anything. Any exception from
        // the service becomes an error carrying its message.
        if(StringUtils.isNotBlank(userID)) {
            try {
                this.userService.realNameAuth(userID, toonNo, certNo);
            } catch (Exception e) {
                return new JsonErrorObject(e.getMessage());
            }
        }
		return new JsonSuccessObject();
	}

	@PutMapping(value = "/changeWx")
	@ApiOperation(value = "更换微信绑定")
	public JsonObject<Object> changeWx(@RequestParam(value = "wxUnionId") String wxUnionId, @ApiParam(name = "authService.USERID", value = "当前用户ID",required = true) @RequestHeader(name = "authService.USERID") String userID){
		// The change goes ahead only if the cache holds an entry keyed by this union id; otherwise
		// it returns success without changing anything.
		if(!CacheHolder.exist(wxUnionId)){
			return new JsonSuccessObject();
		}

		try {
			this.userService.changeWx(wxUnionId, userID);
		} catch (AccountBindingException e) {
			// Binding errors return their own message; any other failure is printed and reported
			// with a generic "bind failed" message.
			return new JsonErrorObject(e.getMessage());
		} catch (Exception e) {
			e.printStackTrace();
			return new JsonErrorObject("绑定失败");
		}
		return new JsonSuccessObject();
	}

	@GetMapping(value = "/getIdCardFull")
	@ApiOperation(value = "身份证号")
	public JsonObject<Object> getIdCardFull(@RequestParam(value = "id") String id, @ApiParam(name = "authService.USERID", value = "当前用户ID",required = true) @RequestHeader(name = "authService.USERID") String userID){
		// A blank caller id returns empty success. Otherwise the user is looked up by the id
		// parameter, not by the caller.
		if(StringUtils.isNotBlank(userID)){
			try {
				// Any exception, from the lookup or from decryption, is printed and ends in the
				// same empty success.
				String idCard = this.userService.getUser(id).getIdCard();
				return new JsonSuccessObject(IDCardAES.decryptFull(idCard));
			} catch (Exception e) {
                e.printStackTrace();
            }
		}
		return new JsonSuccessObject();
	}

    @GetMapping("/unbindBjou")
    @ApiOperation(value = "解除北开绑定", notes = "解除北开绑定")
    public JsonObject<Object> unbindBjou(@ApiParam(name = "authService.USERID", value = "当前用户ID",required = true) @RequestHeader(name = "authService.USERID") String currentUserID,
                                         @RequestParam(value = "userID", required = false) String userID) {
        // Finds the account by the optional userID parameter. When none is found, it returns
        // success without unbinding anything.
        Account account = this.accountService.listAccountByUserId(userID);
        if(account != null) {
            this.abService.unbind(account.getAccountId(), BindingType.BJOU);
        }
        return new JsonSuccessObject();
    }

	@PostMapping(value = "/updateZhengtoonUser")
	@ApiOperation(value = "更新用户信息", notes = "更新用户信息")
	@ApiImplicitParams({})
	public JsonObject<OrgUserModel> updateZhengtoonUser(@RequestBody UserInfoVo userInfoVo) {
		// Finds the local user by the unique id in the body; an unknown id returns success with no
		// changes.
		LoginUser loginUser = this.loginUserService.getZhengtoonUser(userInfoVo.getUniqueId());
        if(loginUser != null){
            User currentUser = this.userService.getUser(loginUser.getUserID());
            Account currentAccount = this.accountService.getAccount(loginUser.getAccountID());

            // Stored values start as "" (and -1 for gender) so the equals comparisons below never
            // run on null when a stored field is empty.
            String idCard = "";
            String name = "";
            Integer gender = -1;
            String nationality = "";
            String certLevel = "";
            String mobileNumber = "";
            String email = "";
            String zhengtoonToonNo = "";
            // An exception while reading, such as a failed ID card decryption, stops the copying,
            // and the remaining fields keep their defaults. That makes an update more likely, not
            // less.
            try {
                if(StringUtils.isNotBlank(currentUser.getIdCard())){
					idCard = IDCardAES.decryptFull(currentUser.getIdCard());
                }
                if(currentUser.getName() != null) {
                    name = currentUser.getName();
                }
                if(currentUser.getGender() != null) {
                    gender = currentUser.getGender();
                }
                if(currentUser.getNationality() != null) {
                    nationality = currentUser.getNationality();
                }
                if(currentUser.getCertLevel() != null) {
                    certLevel = currentUser.getCertLevel();
                }
                if(currentUser.getMobileNumber() != null) {
                    mobileNumber = currentUser.getMobileNumber();
                }
                if(currentUser.getEmail() != null) {
                    email = currentUser.getEmail();
                }
                if(currentAccount.getZhengtoonToonNo() != null) {
                    zhengtoonToonNo = currentAccount.getZhengtoonToonNo();
                }
            } catch (Exception e) {
                e.printStackTrace();
            }

            boolean update = false;
            // Any one of the nine fields differing triggers a full rewrite. For example, a stored
            // null name becomes "", so an incoming certName of "X" differs and sets update. If all
            // nine match, nothing is written.
            if(!name.equals(userInfoVo.getCertName())
                    || !idCard.equals(userInfoVo.getCertNo())
                    || gender != userInfoVo.getSex()
                    || !nationality.equals(userInfoVo.getEthnicity())
                    || !certLevel.equals(userInfoVo.getCertLevel())
                    || !mobileNumber.equals(userInfoVo.getMobile())
                    || !email.equals(userInfoVo.getMail())
                    || !currentAccount.getUserName().equals(userInfoVo.getUserName())
                    || !zhengtoonToonNo.equals(userInfoVo.getToonNo())
                    ) {
                update = true;
			}
			if(update) {
                // A fresh model carries only the user id and the incoming fields, so saveUser gets
                // a partial object rather than the loaded user.
                OrgUserModel orgUserModel = new OrgUserModel();
                orgUserModel.setUserId(loginUser.getUserID());
                orgUserModel.setName(userInfoVo.getCertName());
                try {
                    // The incoming certificate number is stored encrypted. If encryption throws,
                    // the idCard stays unset on the model and the rest is still saved.
                    orgUserModel.setIdCard(IDCardAES.encrypt(userInfoVo.getCertNo()));
                } catch (Exception e) {
                    e.printStackTrace();
                }
                orgUserModel.setGender(userInfoVo.getSex());
                orgUserModel.setNationality(userInfoVo.getEthnicity());
                orgUserModel.setCertLevel(userInfoVo.getCertLevel());
                orgUserModel.setMobileNumber(userInfoVo.getMobile());
                orgUserModel.setEmail(userInfoVo.getMail());
                // Stamps the update time with the current time on every write this endpoint makes.
                orgUserModel.setInfoUpdateTime(new Date());
                // CustomerUserException is neither caught nor declared here, so it must be
                // unchecked. A failure propagates out of the request, and then the account save
                // below does not run.
                this.userService.saveUser(orgUserModel);

                // A partial account carrying only the id, user name and toon number is saved after
                // the user record.
                Account account = new Account();
                account.setAccountId(loginUser.getAccountID());
                account.setUserName(userInfoVo.getUserName());
                account.setZhengtoonToonNo(userInfoVo.getToonNo());
                this.accountService.saveAccount(account);
			}
		}
		return new JsonSuccessObject();
	}

	/**
	 * 获取当前用户管理范围对应的机构
	 *
	 */
	@GetMapping("/getCurrentScope")
	@ApiOperation(value = "获取当前用户信息")
	public JsonObject<Object> getCurrentScope(
			@ApiParam(name = "authService.SCOPECODE", value = "用户管理范围", required = false) @RequestHeader(name = "authService.SCOPECODE", required = false) String scopeCode,
			@ApiParam(name = "authService.USERID", value = "用户ID", required = false) @RequestHeader(name = "authService.USERID", required = false) String userId) {
		// Both headers must be non-blank; otherwise the reply is success with null data.
		if (StringUtils.isBlank(userId) || StringUtils.isBlank(scopeCode)) {
			return new JsonSuccessObject(null);
		} else {
			Map<String, String> map = new HashMap<String, String>();
			// Looks up organizations for the single scope code and reports only the first match.
			List<Organization> organizationList = this.organizationService.listOrgByScoprCode(new String[]{scopeCode});
			// No match returns an empty map rather than null, so callers see success with no orgId
			// or orgName keys.
			if(organizationList.size()>0){
				map.put("orgId", organizationList.get(0).getOrganizationId());
				map.put("orgName", organizationList.get(0).getOrganizationName());
			}
			return new JsonSuccessObject(map);
		}
	}

}
