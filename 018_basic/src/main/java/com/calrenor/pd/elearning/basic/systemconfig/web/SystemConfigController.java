/*
 * Exposes HTTP endpoints under /workbench/systemconfig that read and replace two stored
 * configuration objects: login settings under the key "LOGIN_CONFIG" and account-security settings
 * under "ACCOUNT_SECURITY_CONFIG". Each GET handler asks SystemConfigService to load the object
 * for its key and wraps it in a JsonObject. Each PUT handler passes the request body, its key and
 * the type's own check method to the service's update call. Any exception from that update becomes
 * an error JsonObject instead of propagating. Both directions of a setting must use the same key
 * string, or reads and writes would touch different entries.
 */
package com.calrenor.pd.elearning.basic.systemconfig.web;

import com.calrenor.kduck.web.annotation.ModelOperate;
import com.calrenor.kduck.web.json.JsonObject;
import com.calrenor.kduck.web.swagger.ApiField;
import com.calrenor.kduck.web.swagger.ApiJsonRequest;
import com.calrenor.kduck.web.swagger.ApiJsonResponse;
import com.calrenor.pd.elearning.basic.systemconfig.service.AccountSecurityConfig;
import com.calrenor.pd.elearning.basic.systemconfig.service.LoginConfig;
import com.calrenor.pd.elearning.basic.systemconfig.service.SystemConfigService;

import io.swagger.annotations.Api;
import io.swagger.annotations.ApiOperation;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.web.bind.annotation.GetMapping;
import org.springframework.web.bind.annotation.PutMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RestController;

/**
 * Every handler here returns a JsonObject that Spring serializes into the response body, so error
 * outcomes are signalled by the code inside the JsonObject rather than by an HTTP error status.
 */
@RestController
@RequestMapping("/workbench/systemconfig")
@Api("系统配置")
public class SystemConfigController {

    /**
     * Spring injects this field by type. It is the only collaborator, and all four handlers reach
     * the stored configuration only through its loadConfig and updateConfig methods.
     */
    @Autowired
    private SystemConfigService systemConfigService;

    /**
     * Lists the response fields of LoginConfig for the generated API docs only; it does not affect
     * serialization. Dotted names group fields by their nested object, and position restarts at 1
     * inside each group (loginMode 1 to 9, loginSecurity 1 to 5, multiFactor 1 to 2). The enable
     * flags use 1 for on and 2 for off, not true or false. This list is copied verbatim in the
     * request annotation below, so a field added to LoginConfig needs an entry in both.
     */
    @ApiJsonResponse({
            @ApiField(name = "loginMode.enablePasswordLogin", value = "密码登录是否启用（1：开启，2：关闭）", dataType = "Integer", position = 1, example = "1"),
            @ApiField(name = "loginMode.enableSmsLogin", value = "短信登录是否启用（1：开启，2：关闭）", dataType = "Integer", position = 2, example = "1"),
            @ApiField(name = "loginMode.enableThirdPartyLogin", value = "第三方登录是否启用（1：开启，2：关闭）", dataType = "Integer", position = 3, example = "2"),
            @ApiField(name = "loginMode.passwordLoginUseAccount", value = "密码登录 可使用的账号（1：登录名，2：手机号，3：邮箱，20：自定义）", dataType = "Integer", position = 4, allowMultiple = true, example = "[1,2,3]"),
            @ApiField(name = "loginMode.smsLoginUseAccount", value = "短信登录 可使用的账号（1：登录名，2：手机号，3：邮箱，20：自定义）", dataType = "Integer", position = 5, allowMultiple = true, example = "[1,2]"),
            @ApiField(name = "loginMode.smsValidCodeExpiredMinutes", value = "短信验证码有效期（分钟）", dataType = "Integer", position = 6, example = "5"),
            @ApiField(name = "loginMode.smsValidCodeSendIntervalMinutes", value = "短信验证码发送间隔（分钟）", dataType = "Integer", position = 7, example = "2"),

            @ApiField(name = "loginMode.enableWeixinLogin", value = "第三方登录：启用微信登录（1：开启，2：关闭）", dataType = "Integer", position = 8, example = "2"),
            @ApiField(name = "loginMode.enableDingtalkLogin", value = "第三方登录：启用钉钉登录（1：开启，2：关闭）", dataType = "Integer", position = 9, example = "2"),

            @ApiField(name = "loginSecurity.addFailTimesForCheck", value = "累计登录失败次数开启二次校验", dataType = "Integer", position = 1, example = "3"),
            @ApiField(name = "loginSecurity.checkMode", value = "开启二次校验后的校验方式（1：图形验证码，20：自定义）", dataType = "Integer", position = 2, example = "1"),
            @ApiField(name = "loginSecurity.lockControlTimeMinutes", value = "账户锁定的检查控制分钟数", dataType = "Integer", position = 3, example = "60"),
            @ApiField(name = "loginSecurity.addFailTimesForLock", value = "累计登录失败次数锁定账户", dataType = "Integer", position = 4, example = "6"),
            @ApiField(name = "loginSecurity.lockDurationMinutes", value = "账户锁定分钟数", dataType = "Integer", position = 5, example = "1440"),

            @ApiField(name = "multiFactor.enable", value = "多因素认证启用状态（1：开启，2：关闭）", dataType = "Integer", position = 1, example = "2"),
            @ApiField(name = "multiFactor.authMode", value = "多因素认证认证方式（1：MFA，2：短信）", dataType = "Integer", position = 2, example = "2")

    })
    @ApiOperation(value = "获取登录配置", tags = "账号配置", notes = "获取登录配置")
    @GetMapping("/getLoginConfig")
    @ModelOperate
    public JsonObject getLoginConfig() {
        // The key string and the target class together select and type the stored entry, and
        // updateLoginConfig writes with the same key. The result goes straight on with no null
        // check, so whatever the service returns is what the client receives.
        LoginConfig loginConfig = systemConfigService.loadConfig("LOGIN_CONFIG", LoginConfig.class);
        // The loaded object is the whole payload. No fields are filtered or renamed here, so the
        // JSON shape follows LoginConfig's serializable properties.
        return new JsonObject(loginConfig);
    }

    /**
     * Request-side documentation for the same LoginConfig shape as the GET response. Clients are
     * expected to send the full nested structure that getLoginConfig returns.
     */
    @ApiJsonRequest({
            @ApiField(name = "loginMode.enablePasswordLogin", value = "密码登录是否启用（1：开启，2：关闭）", dataType = "Integer", position = 1, example = "1"),
            @ApiField(name = "loginMode.enableSmsLogin", value = "短信登录是否启用（1：开启，2：关闭）", dataType = "Integer", position = 2, example = "1"),
            @ApiField(name = "loginMode.enableThirdPartyLogin", value = "第三方登录是否启用（1：开启，2：关闭）", dataType = "Integer", position = 3, example = "2"),
            @ApiField(name = "loginMode.passwordLoginUseAccount", value = "密码登录 可使用的账号（1：登录名，2：手机号，3：邮箱，20：自定义）", dataType = "Integer", position = 4, allowMultiple = true, example = "[1,2,3]"),
            @ApiField(name = "loginMode.smsLoginUseAccount", value = "短信登录 可使用的账号（1：登录名，2：手机号，3：邮箱，20：自定义）", dataType = "Integer", position = 5, allowMultiple = true, example = "[1,2]"),
            @ApiField(name = "loginMode.smsValidCodeExpiredMinutes", value = "短信验证码有效期（分钟）", dataType = "Integer", position = 6, example = "5"),
            @ApiField(name = "loginMode.smsValidCodeSendIntervalMinutes", value = "短信验证码发送间隔（分钟）", dataType = "Integer", position = 7, example = "2"),

            @ApiField(name = "loginMode.enableWeixinLogin", value = "第三方登录：启用微信登录（1：开启，2：关闭）", dataType = "Integer", position = 8, example = "2"),
            @ApiField(name = "loginMode.enableDingtalkLogin", value = "第三方登录：启用钉钉登录（1：开启，2：关闭）", dataType = "Integer", position = 9, example = "2"),

            @ApiField(name = "loginSecurity.addFailTimesForCheck", value = "累计登录失败次数开启二次校验", dataType = "Integer", position = 1, example = "3"),
            @ApiField(name = "loginSecurity.checkMode", value = "开启二次校验后的校验方式（1：图形验证码，20：自定义）", dataType = "Integer", position = 2, example = "1"),
            @ApiField(name = "loginSecurity.lockControlTimeMinutes", value = "账户锁定的检查控制分钟数", dataType = "Integer", position = 3, example = "60"),
            @ApiField(name = "loginSecurity.addFailTimesForLock", value = "累计登录失败次数锁定账户", dataType = "Integer", position = 4, example = "6"),
            @ApiField(name = "loginSecurity.lockDurationMinutes", value = "账户锁定分钟数", dataType = "Integer", position = 5, example = "1440"),

            @ApiField(name = "multiFactor.enable", value = "多因素认证启用状态（1：开启，2：关闭）", dataType = "Integer", position = 1, example = "2"),
            @ApiField(name = "multiFactor.authMode", value = "多因素认证认证方式（1：MFA，2：短信）", dataType = "Integer", position = 2, example = "2")

    })
    @ApiOperation(value = "更新登录配置", tags = "账号配置", notes = "更新登录配置")
    @PutMapping("/updateLoginConfig")
    @ModelOperate
    public JsonObject updateLoginConfig(@RequestBody LoginConfig loginConfig) {
        // The try block covers only the service call, so errors during JSON binding of the request
        // body happen before this method runs and are not turned into the -1 response below.
        try {
            // The body is handed over together with LoginConfig::check, the config's own
            // validation method, so the service gets both the value and a way to validate it under
            // the same key that getLoginConfig reads.
            systemConfigService.updateConfig("LOGIN_CONFIG", loginConfig, LoginConfig::check);
        } catch (Exception e) {
            // Any exception, whether from validation or from storing, is reduced to a JsonObject
            // with null data, code -1 and the exception message. The message may be null if the
            // exception carries none, and the stack trace is not kept here.
            return new JsonObject(null, -1, e.getMessage());
        }

        // This point is reached only when updateConfig returned normally. The shared SUCCESS
        // constant is returned, so the caller gets no echo of the stored values and must call the
        // GET endpoint to see them.
        return JsonObject.SUCCESS;
    }


    /**
     * Response documentation for AccountSecurityConfig, again grouped by dotted prefix with
     * positions restarting in each group. Multi-valued fields such as complexityRule,
     * authenticationMode or notifyWay are arrays of integer codes, for example [1,3,4]. The yes/no
     * and enable flags use 1 and 2. This list is mirrored in the request annotation below.
     */
    @ApiJsonResponse({
            @ApiField(name = "passwordStrength.minLength", value = "最小长度", dataType = "Integer", position = 1, example = "6"),
            @ApiField(name = "passwordStrength.maxLength", value = "最大长度", dataType = "Integer", position = 2, example = "10"),
            @ApiField(name = "passwordStrength.complexityRule", value = "复杂度要求（1：数字，2：小写字母，3：大写字母，4：特殊字符）", dataType = "Integer", position = 3, allowMultiple = true, example = "[1,3,4]"),

            @ApiField(name = "securityRule.authenticationScene", value = "认证场景（1：重置密码，2：修改手机号，3：修改邮件地址）", dataType = "Integer", position = 1, allowMultiple = true, example = "[1]"),
            @ApiField(name = "securityRule.authenticationMode", value = "认证方式（1：密码，2：手机号，3：电子邮件，20：自定义）", dataType = "Integer", position = 2, allowMultiple = true, example = "[2,3]"),
            @ApiField(name = "securityRule.modifyIsCheck", value = "是否校验修改后的手机号和电子邮件（1：是，2：否）", dataType = "Integer", position = 3, example = "2"),
            @ApiField(name = "securityRule.changePasswordRegularly", value = "是否定期修改密码（1：是，2：否）", dataType = "Integer", position = 4, example = "1"),
            @ApiField(name = "securityRule.changePasswordCycleDays", value = "密码修改周期天数", dataType = "Integer", position = 5, example = "90"),

            @ApiField(name = "accountAbnormalNotify.enable", value = "是否启用账户异动通知（1：开启，2：关闭）", dataType = "Integer", position = 1, example = "2"),
            @ApiField(name = "accountAbnormalNotify.notifyScene", value = "通知场景（1：登录失败，2：账号锁定，3：重置密码，4：修改手机号，5：修改邮箱地址）", dataType = "Integer", position = 2, allowMultiple = true, example = "[1,2,3,4,5]"),
            @ApiField(name = "accountAbnormalNotify.notifyTarget", value = "通知目标对象（1：账号拥有者本人，20：自定义）", dataType = "Integer", position = 3, allowMultiple = true, example = "[1]"),
            @ApiField(name = "accountAbnormalNotify.notifyWay", value = "通知方式（1：短信，2：邮件，3：站内信）", dataType = "Integer", position = 4, allowMultiple = true, example = "[2,3]"),

    })
    @ApiOperation(value = "获取账号安全设置", tags = "账号配置", notes = "获取账号安全设置")
    @GetMapping("/getAccountSecurityConfig")
    @ModelOperate
    public JsonObject getAccountSecurityConfig() {
        // Same load pattern as getLoginConfig, but with the "ACCOUNT_SECURITY_CONFIG" key, which
        // must match the key used in updateAccountSecurityConfig.
        AccountSecurityConfig accountSecurityConfig = systemConfigService.loadConfig("ACCOUNT_SECURITY_CONFIG", AccountSecurityConfig.class);
        return new JsonObject(accountSecurityConfig);
    }

    @ApiJsonRequest({
            @ApiField(name = "passwordStrength.minLength", value = "最小长度", dataType = "Integer", position = 1, example = "6"),
            @ApiField(name = "passwordStrength.maxLength", value = "最大长度", dataType = "Integer", position = 2, example = "10"),
            @ApiField(name = "passwordStrength.complexityRule", value = "复杂度要求（1：数字，2：小写字母，3：大写字母，4：特殊字符）", dataType = "Integer", position = 3, allowMultiple = true, example = "[1,3,4]"),

            @ApiField(name = "securityRule.authenticationScene", value = "认证场景（1：重置密码，2：修改手机号，3：修改邮件地址）", dataType = "Integer", position = 1, allowMultiple = true, example = "[1]"),
            @ApiField(name = "securityRule.authenticationMode", value = "认证方式（1：密码，2：手机号，3：电子邮件，20：自定义）", dataType = "Integer", position = 2, allowMultiple = true, example = "[2,3]"),
            @ApiField(name = "securityRule.modifyIsCheck", value = "是否校验修改后的手机号和电子邮件（1：是，2：否）", dataType = "Integer", position = 3, example = "2"),
            @ApiField(name = "securityRule.changePasswordRegularly", value = "是否定期修改密码（1：是，2：否）", dataType = "Integer", position = 4, example = "1"),
            @ApiField(name = "securityRule.changePasswordCycleDays", value = "密码修改周期天数", dataType = "Integer", position = 5, example = "90"),

            @ApiField(name = "accountAbnormalNotify.enable", value = "是否启用账户异动通知（1：开启，2：关闭）", dataType = "Integer", position = 1, example = "2"),
            @ApiField(name = "accountAbnormalNotify.notifyScene", value = "通知场景（1：登录失败，2：账号锁定，3：重置密码，4：修改手机号，5：修改邮箱地址）", dataType = "Integer", position = 2, allowMultiple = true, example = "[1,2,3,4,5]"),
            @ApiField(name = "accountAbnormalNotify.notifyTarget", value = "通知目标对象（1：账号拥有者本人，20：自定义）", dataType = "Integer", position = 3, allowMultiple = true, example = "[1]"),
            @ApiField(name = "accountAbnormalNotify.notifyWay", value = "通知方式（1：短信，2：邮件，3：站内信）", dataType = "Integer", position = 4, allowMultiple = true, example = "[2,3]"),

    })
    @ApiOperation(value = "更新账号安全设置", tags = "账号配置", notes = "更新账号安全设置")
    @PutMapping("/updateAccountSecurityConfig")
    @ModelOperate
    public JsonObject updateAccountSecurityConfig(@RequestBody AccountSecurityConfig accountSecurityConfig) {
        // Mirrors updateLoginConfig: only the service call is guarded, and the response uses the
        // same -1 and SUCCESS convention, so clients can handle both update endpoints alike.
        try {
            // AccountSecurityConfig::check travels with the object, so this config type's own
            // validation method is supplied alongside the value rather than called in the
            // controller.
            systemConfigService.updateConfig("ACCOUNT_SECURITY_CONFIG", accountSecurityConfig, AccountSecurityConfig::check);
        } catch (Exception e) {
            // Failures are reported with null data, code -1 and the exception's message, exactly
            // as in the login update.
            return new JsonObject(null, -1, e.getMessage());
        }
        return JsonObject.SUCCESS;
    }


}
