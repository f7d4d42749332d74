/*
 * Holds the login settings kept under one config code: which login methods are on and which
 * account identifiers each accepts, failed-attempt thresholds with a second-check mode, and
 * multi-factor authentication. Switches use STATUS_ENABLE_YES (1) and STATUS_ENABLE_NO (2), and
 * choices are Integer codes from the constant list, in arrays where several can be picked. check
 * validates only the loginMode holder, which must be non-null, and throws RuntimeException with a
 * save-failure message on the first broken rule. Its shape fits Consumer<LoginConfig>, so
 * LoginConfig::check can be passed as the configAction of SystemConfigService.updateConfig.
 */
package com.calrenor.pd.elearning.basic.systemconfig.service;

public class LoginConfig {

    public static final String CONFIG_CODE = "LOGIN_CONFIG";

    /**
     * Codes restart per group, so 1 means login name, captcha check, dynamic-code MFA or enabled
     * depending on the field, and 20 marks a custom choice among account types and second-check
     * modes.
     */
    public static final Integer
            LOGIN_USE_ACCOUNT_LOGINNAME = 1, //登录名
            LOGIN_USE_ACCOUNT_MOBILE = 2, //手机号码
            LOGIN_USE_ACCOUNT_EMAIL = 3, //邮箱地址
            LOGIN_USE_ACCOUNT_CUSTOM = 20, //自定义
            SECOND_CHECK_MODE_CAPTCHA = 1, //图形验证码校验
            SECOND_CHECK_MODE_CUSTOM2 = 20, //自定义
            MULTI_FACTOR_AUTH_MODE_MFA = 1, //动态验证码
            MULTI_FACTOR_AUTH_MODE_SMS = 2, //手机短信
            STATUS_ENABLE_YES = 1, //启用
            STATUS_ENABLE_NO = 2; //禁用

    //==========================individual attributes (variable)


    private LoginMode loginMode;
    /**
     * Failed-login thresholds and second-check mode; check() does not inspect them.
     */
    private LoginSecurity loginSecurity;
    /**
     * Multi-factor switch and a single auth-mode code.
     */
    private MultiFactor multiFactor;

    //==========================inner class

    public static class LoginMode {
        private Integer enablePasswordLogin; //参考STATUS_ENABLE_*
        private Integer enableSmsLogin; //参考STATUS_ENABLE_*
        /**
         * Integer switch with no constant reference; enableWeixinLogin and enableDingtalkLogin are
         * separate fields that nothing here links to it.
         */
        private Integer enableThirdPartyLogin;
        /**
         * E.g. {1, 2} accepts login name or mobile number; check() rejects null or empty while
         * password login is 1.
         */
        private Integer[] passwordLoginUseAccount; //参考LOGIN_USE_ACCOUNT_*
        private Integer[] smsLoginUseAccount;//参考LOGIN_USE_ACCOUNT_*
        /**
         * Minutes, stored as given; nothing here compares it with the send interval below.
         */
        private Integer smsValidCodeExpiredMinutes;
        private Integer smsValidCodeSendIntervalMinutes;
        private Integer enableWeixinLogin;
        private Integer enableDingtalkLogin;

        public Integer getEnablePasswordLogin() {
            return enablePasswordLogin;
        }

        public void setEnablePasswordLogin(Integer enablePasswordLogin) {
            this.enablePasswordLogin = enablePasswordLogin;
        }

        public Integer getEnableSmsLogin() {
            return enableSmsLogin;
        }

        public void setEnableSmsLogin(Integer enableSmsLogin) {
            this.enableSmsLogin = enableSmsLogin;
        }

        public Integer getEnableThirdPartyLogin() {
            return enableThirdPartyLogin;
        }

        public void setEnableThirdPartyLogin(Integer enableThirdPartyLogin) {
            this.enableThirdPartyLogin = enableThirdPartyLogin;
        }

        public Integer[] getPasswordLoginUseAccount() {
            return passwordLoginUseAccount;
        }

        public void setPasswordLoginUseAccount(Integer[] passwordLoginUseAccount) {
            this.passwordLoginUseAccount = passwordLoginUseAccount;
        }

        public Integer[] getSmsLoginUseAccount() {
            return smsLoginUseAccount;
        }

        public void setSmsLoginUseAccount(Integer[] smsLoginUseAccount) {
            this.smsLoginUseAccount = smsLoginUseAccount;
        }

        public Integer getSmsValidCodeExpiredMinutes() {
            return smsValidCodeExpiredMinutes;
        }

        public void setSmsValidCodeExpiredMinutes(Integer smsValidCodeExpiredMinutes) {
            this.smsValidCodeExpiredMinutes = smsValidCodeExpiredMinutes;
        }

        public Integer getSmsValidCodeSendIntervalMinutes() {
            return smsValidCodeSendIntervalMinutes;
        }

        public void setSmsValidCodeSendIntervalMinutes(Integer smsValidCodeSendIntervalMinutes) {
            this.smsValidCodeSendIntervalMinutes = smsValidCodeSendIntervalMinutes;
        }

        public Integer getEnableWeixinLogin() {
            return enableWeixinLogin;
        }

        public void setEnableWeixinLogin(Integer enableWeixinLogin) {
            this.enableWeixinLogin = enableWeixinLogin;
        }

        public Integer getEnableDingtalkLogin() {
            return enableDingtalkLogin;
        }

        public void setEnableDingtalkLogin(Integer enableDingtalkLogin) {
            this.enableDingtalkLogin = enableDingtalkLogin;
        }

    }

    public static class LoginSecurity {

        /**
         * Plain Integer counts and minute windows with no ordering check between them, e.g.
         * nothing stops addFailTimesForLock being lower than addFailTimesForCheck.
         */
        private Integer addFailTimesForCheck;
        private Integer checkMode; //参考SECOND_CHECK_MODE_*
        private Integer lockControlTimeMinutes;
        private Integer addFailTimesForLock;
        private Integer lockDurationMinutes;

        public Integer getAddFailTimesForCheck() {
            return addFailTimesForCheck;
        }

        public void setAddFailTimesForCheck(Integer addFailTimesForCheck) {
            this.addFailTimesForCheck = addFailTimesForCheck;
        }

        public Integer getCheckMode() {
            return checkMode;
        }

        public void setCheckMode(Integer checkMode) {
            this.checkMode = checkMode;
        }

        public Integer getLockControlTimeMinutes() {
            return lockControlTimeMinutes;
        }

        public void setLockControlTimeMinutes(Integer lockControlTimeMinutes) {
            this.lockControlTimeMinutes = lockControlTimeMinutes;
        }

        public Integer getAddFailTimesForLock() {
            return addFailTimesForLock;
        }

        public void setAddFailTimesForLock(Integer addFailTimesForLock) {
            this.addFailTimesForLock = addFailTimesForLock;
        }

        public Integer getLockDurationMinutes() {
            return lockDurationMinutes;
        }

        public void setLockDurationMinutes(Integer lockDurationMinutes) {
            this.lockDurationMinutes = lockDurationMinutes;
        }
    }

    public static class MultiFactor {

        private Integer enable;
        /**
         * Holds one MULTI_FACTOR_AUTH_MODE_* code, a single value rather than an array as in
         * LoginMode.
         */
        private Integer authMode; //参考MULTI_FACTOR_AUTH_MODE_*

        public Integer getEnable() {
            return enable;
        }

        public void setEnable(Integer enable) {
            this.enable = enable;
        }

        public Integer getAuthMode() {
            return authMode;
        }

        public void setAuthMode(Integer authMode) {
            this.authMode = authMode;
        }
    }

    //=========================getter and setter

    public LoginMode getLoginMode() {
        return loginMode;
    }

    public void setLoginMode(LoginMode loginMode) {
        this.loginMode = loginMode;
    }

    public LoginSecurity getLoginSecurity() {
        return loginSecurity;
    }

    public void setLoginSecurity(LoginSecurity loginSecurity) {
        this.loginSecurity = loginSecurity;
    }

    public MultiFactor getMultiFactor() {
        return multiFactor;
    }

    public void setMultiFactor(MultiFactor multiFactor) {
        this.multiFactor = multiFactor;
    }

    //============================sub methods

    public void check() {
        //check any authentication is checked or allowed
        Integer enablePasswordLogin = this.getLoginMode().getEnablePasswordLogin(),
                enableSmsLogin = this.getLoginMode().getEnableSmsLogin();

        // Fails only when both flags are explicitly 2; a null flag equals neither constant, so
        // with both null no exception is thrown, and password 1 with SMS 2 passes.
        if (enablePasswordLogin == STATUS_ENABLE_NO && enableSmsLogin == STATUS_ENABLE_NO) {
            throw new RuntimeException("保存失败：密码登录和短信登录至少要启用一个");
        }

        //密码登录启用时，密码登录使用账号至少要启用一个
        if (enablePasswordLogin == STATUS_ENABLE_YES && (this.getLoginMode().passwordLoginUseAccount == null
                || this.getLoginMode().passwordLoginUseAccount.length == 0)) {
            // Reached for password login 1 with passwordLoginUseAccount null or {}; a null
            // getLoginMode() fails earlier, at the first statement, with a NullPointerException.
            throw new RuntimeException("保存失败：密码登录使用账号至少需要启用一个");
        }
        //短信登录启用时，短信登录使用账号至少要启用一个
        if (enableSmsLogin == STATUS_ENABLE_YES && (this.getLoginMode().smsLoginUseAccount == null
                || this.getLoginMode().smsLoginUseAccount.length == 0)) {
            // Same rule for SMS login; both account checks run after the first, so a config with
            // both logins on must list accounts for each.
            throw new RuntimeException("保存失败：短信登录使用账号至少需要启用一个");
        }
    }
}
