/*
 * Serves open HTTP endpoints that issue image captchas, send SMS verification codes and
 * notifications, and check submitted SMS codes. State passes between requests only through
 * CacheHolder entries. An image captcha and its generation time are keyed by user ID or phone. An
 * SMS code is held as "phoneNum_"+phone plus "vcode_"+phone, whose value is "digits,yyyyMMddHHmm".
 * A successful check leaves "phoneStatus_"+phone. The intended order is to fetch a captcha image,
 * pass its text to generatePhoneCode to receive an SMS code, then submit that code to one of the
 * validation endpoints.
 */
package com.calrenor.pd.elearning.basic.message.sms.web;

import com.calrenor.kcloud.core.cache.CacheHolder;
import com.calrenor.kcloud.core.json.JsonErrorObject;
import com.calrenor.kcloud.core.json.JsonObject;
import com.calrenor.kcloud.core.json.JsonSuccessObject;
import com.calrenor.pd.elearning.basic.message.message.feignclient.MsOuserFeignClient;
import com.calrenor.pd.elearning.basic.message.sms.service.ISmsSender;
import com.calrenor.pd.elearning.basic.message.sms.utils.ShortMessageProperties;
import com.calrenor.pd.elearning.basic.message.sms.utils.VerifyCodeUtils;
import com.calrenor.pd.elearning.basic.ouser.user.service.user.User;
import com.calrenor.pd.elearning.basic.ouser.user.service.user.UserService;
import com.calrenor.pd.elearning.basic.systemconfig.service.LoginConfig;
import com.calrenor.pd.elearning.basic.systemconfig.service.SystemConfigService;

import io.swagger.annotations.ApiImplicitParam;
import io.swagger.annotations.ApiImplicitParams;
import io.swagger.annotations.ApiOperation;
import io.swagger.annotations.ApiParam;

import java.io.IOException;
import java.security.SecureRandom;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Random;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import org.apache.commons.codec.binary.Base64;
import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;
import org.apache.ibatis.annotations.Param;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.ui.Model;
import org.springframework.util.StringUtils;
import org.springframework.web.bind.annotation.GetMapping;
import org.springframework.web.bind.annotation.RequestHeader;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.ResponseBody;
import org.springframework.web.bind.annotation.RestController;

/**
 * 短信发送服务
 * 
 * @Title: SmsSenderController
 */
@RestController("com.calrenor.pd.elearning.basic.message.sms.web.SmsSenderController")
@RequestMapping(value = "/portal/sms/open")
public class SmsSenderController {

	/** 日志对象 */
	Log logger = LogFactory.getLog(SmsSenderController.class);

	/**
	 * Two overloads are called: (phone, sign name, template code, JSON parameters) and (phone,
	 * message text, tag).
	 */
	@Autowired
	private ISmsSender smsSender;

	/**
	 * Supplies the captcha length, the captcha lifetime in seconds and the substring that the
	 * referer headers must contain.
	 */
	@Autowired
	private ShortMessageProperties messageProperties;

	@Autowired
	private MsOuserFeignClient msOuserFeignClient;

	/**
	 * Used only by validPhoneCodeWithLogin, to find the phone number of the user in the header.
	 */
	@Autowired
    private UserService userService;

	/**
	 * Read by the phone-and-code validPhoneCode to get the configured SMS code lifetime in
	 * minutes.
	 */
	@Autowired
	private SystemConfigService systemConfigService;

	/**
	 * Minute-precision pattern for the send time stored after the comma in vcode, so ages are
	 * measured from the start of the send minute. For example, a code sent at 10:05:50 is stored
	 * as ...1005, and a check at 10:06:10 computes 70 s, which counts as 1 minute. Callers here
	 * clone it before parsing or formatting.
	 */
	private SimpleDateFormat sdf = new SimpleDateFormat("yyyyMMddHHmm");

	/**
	 * 生成图片验证码
	 * 
	 * @throws IOException
	 */
	@GetMapping("/generateCaptchaImage")
	public void generateCaptchaNumImage(HttpServletRequest request, HttpServletResponse response, Model model,
			@RequestHeader(name = "authService.USERID") String userID) throws IOException {
		// With an empty user header, the phone parameter becomes the cache key, which matches the
		// key generatePhoneCode falls back to.
		if( userID==null || userID.equals("") ){
			userID = request.getParameter("phone");
		}
		// The number of characters comes from configuration.
		String captcha = VerifyCodeUtils.generateVerifyCode(messageProperties.getCaptchaSize());

		// Generating again for the same key overwrites the earlier captcha, so only the newest
		// image can be accepted.
		CacheHolder.put(userID + "_session_captcha_", captcha);

		// Stored as text that generatePhoneCode parses back with the same pattern to enforce the
		// captcha lifetime.
		SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
		// 记录验证码生成时间
		CacheHolder.put(userID + "_captcha_generateTime_", dateFormat.format(new Date()));
		// The content type must be set before the image bytes are written to the output stream.
		response.setContentType("image/jpeg");
		VerifyCodeUtils.outputImage(120, 40, response.getOutputStream(), captcha);
	}

	/**
	 * Follows the same steps and uses the same cache keys as generateCaptchaNumImage, so either
	 * endpoint can feed generatePhoneCode.
	 */
	@GetMapping("/generateCaptchaNum")
	@ResponseBody
	public void generateCaptchaNum(HttpServletRequest request, HttpServletResponse response, Model model,
									 @RequestHeader(name = "authService.USERID") String userID) throws IOException {
		if( userID==null || userID.equals("") ){
			userID = request.getParameter("phone");
		}
		String captcha = VerifyCodeUtils.generateVerifyCode(messageProperties.getCaptchaSize());

		CacheHolder.put(userID + "_session_captcha_", captcha);
		SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
		// 记录验证码生成时间
		CacheHolder.put(userID + "_captcha_generateTime_", dateFormat.format(new Date()));
		response.setContentType("image/jpeg");
		VerifyCodeUtils.outputImage(120, 40, response.getOutputStream(), captcha);
	}

	/**
	 * 发送短信验证码
	 * 
	 * @param request
	 * @return
	 */
	@ApiOperation(value = "发送短信验证码")
	@ApiImplicitParams({ @ApiImplicitParam(name = "phone", value = "手机号", paramType = "query"),
			@ApiImplicitParam(name = "pcode", value = "验证码", paramType = "query") })
	@GetMapping("/generatePhoneCode")
	public JsonObject<Object> getAttendanceRule(HttpServletRequest request, @Param("phone") String phone, @Param("pcode") String pcode,
											   @RequestHeader(name = "authService.USERID") String userID) {
		// The key must equal the one used when the captcha image was generated: the header user
		// ID, or else the phone.
		if( userID==null || userID.equals("") ){
			userID = phone;
		}
		// appReferer arrives Base64-encoded and is decoded with the platform default charset
		// before the substring test.
		String referer = request.getHeader("referer");
		String  appReferer = request.getHeader("appReferer");
		if(appReferer!=null&&!appReferer.equals("")){
			appReferer = new String(Base64.decodeBase64(appReferer));
		}
		// The request proceeds if either header contains the configured substring anywhere; it is
		// rejected only when neither does.
		if ((null == referer || !referer.trim().contains(messageProperties.getRefererurl()))&&(null == appReferer || !appReferer.trim().contains(messageProperties.getRefererurl()))) {
			return new JsonErrorObject("验证码调用异常");
		} else {
			// With no stored generation time, the age check is skipped and the comparison below
			// decides.
			String requestCaptcha = pcode;
			// 获取会话中的验证码
			String sessionCaptcha = (String) CacheHolder.get(userID + "_session_captcha_");
			// 获取生成时间
			Object generateTime = CacheHolder.get(userID + "_captcha_generateTime_");
			if (!StringUtils.isEmpty(generateTime)) {
				SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
				Date generateDate = null;
				try {
					generateDate = dateFormat.parse(String.valueOf(generateTime));
					// Elapsed milliseconds are truncated to whole seconds. With a 120 s limit,
					// 120999 ms gives 120 and passes, while 121000 ms gives 121 and fails.
					long time = new Date().getTime() - generateDate.getTime();
					// 判断验证码是否超时
					if (time / 1000 > messageProperties.getCaptchaTimeout()) {
						return new JsonErrorObject("验证码已超时。");
					}
				} catch (ParseException e) {
					// An unreadable stored time rejects the request instead of skipping the age
					// check.
					e.printStackTrace();
					return new JsonErrorObject("验证码校验失败。");
				}
			}
			// 对比验证码
			if (StringUtils.isEmpty(requestCaptcha) || StringUtils.isEmpty(sessionCaptcha)
					|| !requestCaptcha.toUpperCase().equals(sessionCaptcha.toUpperCase())) {
				logger.error(requestCaptcha);
				logger.error(sessionCaptcha);
				return new JsonErrorObject("验证码校验失败。");
			}
			// Removing both entries after a match makes the captcha single-use, so a repeated
			// request with the same pcode fails the comparison.
			CacheHolder.remove(userID + "_session_captcha_");
			CacheHolder.remove(userID + "_captcha_generateTime_");
			// 校验手机号
			if (phone == null || phone == "") {
				return new JsonErrorObject("手机号不能为空");
			}
			if (phone.length() != 11) {
				return new JsonErrorObject("手机号格式错误");
			}
			// A code already cached for this phone triggers the resend throttle below.
			Object phoneNum = CacheHolder.get("phoneNum_" + phone);
			Object vcode = CacheHolder.get("vcode_" + phone);
			if (phoneNum != null) {
				String[] vcodes = ((String) vcode).split(",");
				Date now = new Date();
				Long timedifference = Long.valueOf(0);
				try {
					// A parse failure sets the age to Long.MAX_VALUE, so a fresh code is sent.
					timedifference = now.getTime() - ((SimpleDateFormat) sdf.clone()).parse(vcodes[1]).getTime();
				} catch (ParseException e) {
					e.printStackTrace();
					timedifference = Long.MAX_VALUE;
				}
				// If less than one whole minute separates now from the stored send minute, the
				// method returns success without sending or changing the existing code.
				if ((timedifference / 1000) / 60 < 1) {
					return new JsonSuccessObject();
				}
			}
			// 重新发送短信
			CacheHolder.put("phoneNum_" + phone, phone);
			// The value holds six distinct digits from randomNum, a comma, and the minute stamp,
			// for example "804213,202401011005".
			String vcode1 = randomNum(6) + "," + ((SimpleDateFormat) sdf.clone()).format(new Date());
			CacheHolder.put("vcode_" + phone, vcode1);
			// 增加短信发送
			smsSender.send(phone, "示例学习平台", "SMS_188636284", "{\"code\":\"" + vcode1.split(",")[0] + "\"}");

		}
		return new JsonSuccessObject();
	}

	/**
	 * 发送手机验证码
	 * 
	 * @param request
	 * @param phone
	 * @return
	 */
	@ApiOperation(value = "发送手机验证码(示例招聘)")
	@ApiImplicitParams({ @ApiImplicitParam(name = "phone", value = "手机号", paramType = "query") })
	@GetMapping("/sendPhoneCode")
	public JsonObject<Object> sendPhoneCode(HttpServletRequest request, @Param("phone") String phone
			,Integer timeout) {
		// 校验手机号
		if (phone == null || phone.isEmpty()) {
			// This flow uses its own keys, which none of the validation methods here read.
			return new JsonErrorObject("手机号不能为空");
		}
		// 一分钟内不重复发送
		if (CacheHolder.exist("phoneCaptcha_zp_sent_" + phone)) {
			// While the sent marker exists, the method reports success without sending or
			// replacing the cached code.
			return new JsonSuccessObject();
		}
		CacheHolder.put("phoneCaptcha_zp_sent_" + phone, phone, 60L);

		// No comma is appended here, so the split before sending yields the whole six-digit code.
		String vcode1 = randomNum(6) ;
		// 未传有效期时默认300秒
		CacheHolder.put("phoneCaptcha_zp_" + phone, vcode1,timeout!=null?timeout:300L);



		// Sends free text through the three-argument overload, not a template.
		smsSender.send(phone,"欢迎您注册示例招聘系统，您的验证码为:" + vcode1.split(",")[0],"zp");
		return new JsonSuccessObject();
	}

	/**
	 * 发送手机短信通知
	 * 
	 * @param request
	 * @param phone
	 * @return
	 */
	@ApiOperation(value = "发送手机短信通知(示例招聘)")
	@ApiImplicitParams({ @ApiImplicitParam(name = "phone", value = "手机号", paramType = "query"),
			@ApiImplicitParam(name = "message", value = "短信内容", paramType = "query") })
	@GetMapping("/sendPhoneMessage")
	public JsonObject<Object> sendPhoneMessage(HttpServletRequest request, @Param("phone") String phone,String message,
			@ApiParam(name = "authService.USERID", value = "当前用户ID", required = true) @RequestHeader(name = "authService.USERID", required = false) String userID) {
		// The header is optional on this endpoint, so a missing header arrives as null and is
		// rejected here.
		if (userID == null || userID.equals("")) {
			return new JsonErrorObject("请先登录后执行此操作");
		}
		// 校验手机号
		if (phone == null || phone.isEmpty()) {
			return new JsonErrorObject("手机号不能为空");
		}

		// The message text is passed through unchanged, with no length or content check.
		if (message == null || message == "") {
			return new JsonErrorObject("短息通知内容不能为空");
		}
		// 增加短信发送
		smsSender.send(phone,message,"zp");
		return new JsonSuccessObject();
	}


	/**
	 * 按模板向多个手机号发送短信通知
	 *
	 * @return
	 */
	@ApiOperation(value = "发送手机短信通知(示例客户)")
	@ApiImplicitParams({ @ApiImplicitParam(name = "phone", value = "手机号", paramType = "query"),
			@ApiImplicitParam(name = "message", value = "短信内容", paramType = "query") })
	@GetMapping("/sendPhoneMessageDHM")
	public JsonObject<Object> sendPhoneMessageDHM(HttpServletRequest request, String[] phoneNumbers,String signName,String templateCode,String templateParam,
			@ApiParam(name = "authService.USERID", value = "当前用户ID", required = true) @RequestHeader(name = "authService.USERID", required = false) String userID) {
		// The same rule applies as in sendPhoneMessage. No phone, sign or template value is
		// checked here.
		if (userID == null || userID.equals("")) {
			return new JsonErrorObject("请先登录后执行此操作");
		}
		// Each number gets a separate send with identical template values. An exception from send
		// ends the loop, and later numbers are not sent.
		for (String phoneNumber : phoneNumbers){
			smsSender.send(phoneNumber,signName, templateCode,templateParam);
		}
		return new JsonSuccessObject();
	}






	/**
	 * 验证短信验证码
	 * 
	 * @param request
	 * @param phone
	 * @param pvcode
	 * @return
	 */
	@ApiOperation(value = "验证短信验证码")
	@ApiImplicitParams({ @ApiImplicitParam(name = "phone", value = "手机号", paramType = "query"),
			@ApiImplicitParam(name = "pvcode", value = "手机验证码", paramType = "query") })
	@GetMapping("/validPhoneCode")
	public JsonObject<Object> validPhoneCode(HttpServletRequest request, @Param("phone") String phone,
			@Param("pvcode") String pvcode) {
		// 校验手机号
		if (phone == null || phone == "") {
			// The phone comes from the request, so this endpoint checks codes for any number.
			return new JsonErrorObject("手机号不能为空");
		}
		if (pvcode == null || pvcode == "") {
			return new JsonErrorObject("手机验证码不能为空");
		}
		Object phoneNum = CacheHolder.get("phoneNum_" + phone);
		Object vcode = CacheHolder.get("vcode_" + phone);
		// A missing entry means no code was sent or it was already consumed.
		if (phoneNum == null || phoneNum == "") {
			return new JsonErrorObject("验证码已过期，请重新点击发送");
		}
		if (!phone.equals(phoneNum.toString())) {
			return new JsonErrorObject("验证码手机号不一致");
		}
		String[] vcodes = ((String) vcode).split(",");
		// The comparison is exact and case-sensitive against the digits before the comma.
		if (pvcode.equals(vcodes[0])) {
			Date now = new Date();
			Long timedifference = Long.valueOf(0);
			try {
				timedifference = now.getTime() - ((SimpleDateFormat) sdf.clone()).parse(vcodes[1]).getTime();
			} catch (ParseException e) {
				// This path returns without clearing the code.
				return new JsonErrorObject("验证码格式化失败！请刷新页面重试");
			}
			/** 校验验证码有效期 */
			LoginConfig loginConfig = systemConfigService.loadConfig("LOGIN_CONFIG", LoginConfig.class);
			// The limit comes from the login configuration and falls back to 10 minutes when it is
			// unset.
			Integer captchaTimeout = loginConfig.getLoginMode().getSmsValidCodeExpiredMinutes();
			if (captchaTimeout == null) {
				captchaTimeout = 10;
			}
			// The age is in whole minutes from the send minute. With a 10-minute limit, a code
			// stamped 10:00 passes at 10:09:59 (9) and fails at 10:10:00 (10).
			if ((timedifference / 1000) / 60 >= captchaTimeout) {
				return new JsonErrorObject("验证码已过期，请重新点击发送");
			}
			// 验证码正确
			CacheHolder.remove("phoneNum_" + phone);
			CacheHolder.remove("vcode_" + phone);
			SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
			CacheHolder.put("phoneStatus_" + phone, sdf.format(now));
		} else {
			// 验证码错误，作废验证码
			CacheHolder.remove("phoneNum_" + phone);
			CacheHolder.remove("vcode_" + phone);
			return new JsonErrorObject("验证码不正确");
		}
		return new JsonSuccessObject();
	}

	/**
	 * 验证短信验证码，登陆状态
	 * 
	 * @param request
	 * @param pvcode
	 * @return
	 */
	@ApiOperation(value = "验证短信验证码，登陆状态")
	@ApiImplicitParams({
			@ApiImplicitParam(name = "pvcode", value = "手机验证码", paramType = "query") })
	@GetMapping("/validPhoneCodeWithLogin")
	public JsonObject<Object> validPhoneCodeWithLogin(HttpServletRequest request,
			@Param("pvcode") String pvcode,
			@ApiParam(name = "authService.USERID", value = "当前用户ID", required = true) @RequestHeader(name = "authService.USERID") String userID) {
		// The phone is taken from the logged-in user's record, not from the request.
		User user = userService.getUser(userID);
		String phone = null;
		if (user == null || user.getMobileNumber() == null
				||user.getMobileNumber().equals("")) {
			return new JsonErrorObject("手机号不能为空");
		}
		phone = user.getMobileNumber();
		if (pvcode == null || pvcode == "") {
			return new JsonErrorObject("手机验证码不能为空");
		}
		Object phoneNum = CacheHolder.get("phoneNum_" + phone);
		Object vcode = CacheHolder.get("vcode_" + phone);
		if (phoneNum == null || phoneNum == "") {
			return new JsonErrorObject("验证码已过期，请重新点击发送");
		}
		if (!phone.equals(phoneNum.toString())) {
			return new JsonErrorObject("验证码手机号不一致");
		}
		String[] vcodes = ((String) vcode).split(",");
		if (pvcode.equals(vcodes[0])) {
			Date now = new Date();
			Long timedifference = Long.valueOf(0);
			try {
				timedifference = now.getTime() - ((SimpleDateFormat) sdf.clone()).parse(vcodes[1]).getTime();
			} catch (ParseException e) {
				return new JsonErrorObject("验证码格式化失败！请刷新页面重试");
			}
			/** 10分钟 过期 */
			if ((timedifference / 1000) / 60 >= 10) {
				return new JsonErrorObject("验证码已过期，请重新点击发送");
			}
			// 验证码正确
			CacheHolder.remove("phoneNum_" + phone);
			CacheHolder.remove("vcode_" + phone);
			SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
			CacheHolder.put("phoneStatus_" + phone, sdf.format(now));
		} else {
			// 验证码错误，作废验证码
			CacheHolder.remove("phoneNum_" + phone);
			CacheHolder.remove("vcode_" + phone);
			return new JsonErrorObject("验证码不正确");
		}
		return new JsonSuccessObject();
	}

	/**
	 * 验证短信验证码，微服务调用
	 * 
	 * @param phone
	 * @param pvcode
	 * @return
	 */
	@ApiOperation(value = "验证短信验证码，微服务调用")
	@ApiImplicitParams({ @ApiImplicitParam(name = "phone", value = "手机号", paramType = "query"),
			@ApiImplicitParam(name = "pvcode", value = "手机验证码", paramType = "query") })
	@GetMapping("/msValidPhoneCode")
	public JsonObject<Object> validPhoneCode(@Param("phone") String phone, @Param("pvcode") String pvcode) {
		// 校验手机号
		if (phone == null || phone == "") {
			// Meant for calls from other services. Its checks match validPhoneCode, except that
			// the lifetime is a fixed 10 minutes.
			return new JsonErrorObject("手机号不能为空");
		}
		if (pvcode == null || pvcode == "") {
			return new JsonErrorObject("手机验证码不能为空");
		}
		Object phoneNum = CacheHolder.get("phoneNum_" + phone);
		Object vcode = CacheHolder.get("vcode_" + phone);
		if (phoneNum == null || phoneNum == "") {
			return new JsonErrorObject("验证码已过期，请重新点击发送");
		}
		if (!phone.equals(phoneNum.toString())) {
			return new JsonErrorObject("验证码手机号不一致");
		}
		String[] vcodes = ((String) vcode).split(",");
		if (pvcode.equals(vcodes[0])) {
			Date now = new Date();
			Long timedifference = Long.valueOf(0);
			try {
				timedifference = now.getTime() - ((SimpleDateFormat) sdf.clone()).parse(vcodes[1]).getTime();
			} catch (ParseException e) {
				return new JsonErrorObject("验证码格式化失败！请刷新页面重试");
			}
			/** 10分钟 过期 */
			if ((timedifference / 1000) / 60 >= 10) {
				return new JsonErrorObject("验证码已过期，请重新点击发送");
			}
			// 验证码正确
			CacheHolder.remove("phoneNum_" + phone);
			CacheHolder.remove("vcode_" + phone);
			SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
			CacheHolder.put("phoneStatus_" + phone, sdf.format(now));
		} else {
			// 验证码错误，作废验证码
			CacheHolder.remove("phoneNum_" + phone);
			CacheHolder.remove("vcode_" + phone);
			return new JsonErrorObject("验证码不正确");
		}
		return new JsonSuccessObject();
	}

	/**
	 * 生成由互不相同的数字组成的随机数字串
	 */
	public static String randomNum(int length) {
		// A Fisher-Yates shuffle of the ten digits. For i from 10 down to 2, a random index below
		// i is swapped into position i-1. The first length entries are then taken, so digits never
		// repeat and a leading 0 is kept. A length above 10 overruns the array and throws.
		int[] array = { 0, 1, 2, 3, 4, 5, 6, 7, 8, 9 };
		Random rand = new SecureRandom();
		for (int i = 10; i > 1; i--) {
			int index = rand.nextInt(i);
			int tmp = array[index];
			array[index] = array[i - 1];
			array[i - 1] = tmp;
		}
		String result = "";
		for (int i = 0; i < length; i++) {
			result = result + array[i] + "";
		}
		return result + "";
	}
}
