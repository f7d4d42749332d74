/*
 * Holds the account-security settings kept under one config code: password length and complexity,
 * identity checks before sensitive changes, alerts on abnormal account activity, and a disable
 * rule with a day count. The outer object only groups four nested holders, each a plain bean with
 * no validation of its own. Options are Integer codes from the constant groups at the top, as
 * single values for switches and as arrays where several can be picked. Array setters keep the
 * caller's array itself, so later edits to that array show through the config.
 */
package com.calrenor.pd.elearning.basic.systemconfig.service;

public class AccountSecurityConfig {

    /**
     * Config code naming this settings group, distinct from LOGIN_CONFIG in LoginConfig.
     */
    public static final String CONFIG_CODE = "ACCOUNT_SECURITY_CONFIG";

    /**
     * Codes restart at 1 in every group, so a number only has meaning with its field: 2 is
     * lowercase letters as a complexity code but a mobile-number change as a scene code, and 20
     * marks a custom choice among modes and notify targets. Switches use 1 for on and 2 for off,
     * so 0 or null matches neither.
     */
    public static final Integer
            STATUS_ENABLE_YES = 1, //启用
            STATUS_ENABLE_NO = 2, //禁用

    //各个配置项的启用状态都是相同的定义
    STATUS_YES = STATUS_ENABLE_YES,
            STATUS_NO = STATUS_ENABLE_NO,

    //１密码复杂度字典项
    PASSWORD_COMPLEXTY_NUMBER = 1, //数字
            PASSWORD_COMPLEXTY_LETTER_LOWERCASE = 2, //小写字母
            PASSWORD_COMPLEXTY_LETTER_UPPER = 3, //大写字母
            PASSWORD_COMPLEXTY_SPECIAL = 4, //特殊字符

    //２安全规则字典项
    //２．１需要进行安全认证的场景
    AUTHENTICATION_SCENE_RESET_PASSWORD = 1, //重置密码
            AUTHENTICATION_SCENE_MODIFY_MOBILE = 2, //修改手机号
            AUTHENTICATION_SCENE_MODIFY_EMAIL = 3, //修改邮箱

    //２．２安全认证方式
    AUTHENTICATION_MODE_PASSWORD = 1, //使用旧密码认证
            AUTHENTICATION_MODE_MOBILE = 2, //使用绑定手机号码认证
            AUTHENTICATION_MODE_EMAIL = 3, //使用绑定邮箱地址认证
            AUTHENTICATION_MODE_CUSTOM = 20, //自定义模式

    //３.1账号异常行为提醒触发场景
    NOTIFY_SCENE_LOGIN_FAIL = 1, //登录失败
            NOTIFY_SCENE_ACCOUNT_LOCK = 2, //账号锁定
            NOTIFY_SCENE_RESET_PASSWORD = 3, //重置密码
            NOTIFY_SCENE_MODIFY_MOBILE = 4, //修改手机号
            NOTIFY_SCENE_MODIFY_EMAIL = 5, //修改邮箱

    //３.2提醒对象
    NOTIFY_TARGET_ACCOUNT_OWNER = 1, //账号所有人
            NOTIFY_TARGET_CUSTOM = 20, //自定义

    //３.３通知途径
    NOTIFY_WAY_SMS = 1, //短信
            NOTIFY_WAY_EMAIL = 2, //邮箱
            NOTIFY_WAY_MESSAGE = 3; //站内消息


    //==========================individual attributes (variable)

    private PasswordStrength passwordStrength;
    /**
     * Which actions need identity verification, which verification methods are allowed, and
     * periodic password-change settings.
     */
    private SecurityRule securityRule;
    /**
     * Whether, when, to whom and how abnormal account activity is reported.
     */
    private AccountAbnormalNotify accountAbnormalNotify;
    /**
     * On/off flag plus a day count, set fluently through setDisabledRule.
     */
    private DisabledRule disabledRule;

    //==========================inner class

    public static class PasswordStrength {

        private Integer minLength;
        private Integer maxLength;
        /**
         * PASSWORD_COMPLEXTY_* codes selected, e.g. {1, 3} for digits and uppercase letters; null
         * and an empty array are both accepted.
         */
        private Integer[] complexityRule;

        public Integer getMinLength() {
            return minLength;
        }

        public void setMinLength(Integer minLength) {
            this.minLength = minLength;
        }

        public Integer getMaxLength() {
            return maxLength;
        }

        public void setMaxLength(Integer maxLength) {
            this.maxLength = maxLength;
        }

        public Integer[] getComplexityRule() {
            return complexityRule;
        }

        public void setComplexityRule(Integer[] complexityRule) {
            this.complexityRule = complexityRule;
        }
    }

    public static class SecurityRule {

        /**
         * AUTHENTICATION_SCENE_* codes, e.g. {1, 2} for password reset and mobile-number change.
         */
        private Integer[] authenticationScene;
        /**
         * AUTHENTICATION_MODE_* codes; 20 is the custom mode, apart from the built-in 1 to 3.
         */
        private Integer[] authenticationMode;
        private Integer modifyIsCheck;
        /**
         * Switch that, per the shared status rule above, takes STATUS_YES (1) or STATUS_NO (2);
         * changePasswordCycleDays is stored whatever its value.
         */
        private Integer changePasswordRegularly;
        private Integer changePasswordCycleDays;

        public Integer[] getAuthenticationScene() {
            return authenticationScene;
        }

        public void setAuthenticationScene(Integer[] authenticationScene) {
            this.authenticationScene = authenticationScene;
        }

        public Integer[] getAuthenticationMode() {
            return authenticationMode;
        }

        public void setAuthenticationMode(Integer[] authenticationMode) {
            this.authenticationMode = authenticationMode;
        }

        public Integer getModifyIsCheck() {
            return modifyIsCheck;
        }

        public void setModifyIsCheck(Integer modifyIsCheck) {
            this.modifyIsCheck = modifyIsCheck;
        }

        public Integer getChangePasswordRegularly() {
            return changePasswordRegularly;
        }

        public void setChangePasswordRegularly(Integer changePasswordRegularly) {
            this.changePasswordRegularly = changePasswordRegularly;
        }

        public Integer getChangePasswordCycleDays() {
            return changePasswordCycleDays;
        }

        public void setChangePasswordCycleDays(Integer changePasswordCycleDays) {
            this.changePasswordCycleDays = changePasswordCycleDays;
        }
    }

    public static class AccountAbnormalNotify {

        /**
         * STATUS_YES or STATUS_NO; the three arrays below are stored independently of this switch.
         */
        private Integer enable;
        /**
         * NOTIFY_SCENE_* codes, e.g. {1, 2} for login failure and account lock.
         */
        private Integer[] notifyScene;
        /**
         * NOTIFY_TARGET_* codes; 20 is the custom target.
         */
        private Integer[] notifyTarget;
        /**
         * NOTIFY_WAY_* codes, e.g. {1, 3} for SMS and in-site message.
         */
        private Integer[] notifyWay;

        public Integer getEnable() {
            return enable;
        }

        public void setEnable(Integer enable) {
            this.enable = enable;
        }

        public Integer[] getNotifyScene() {
            return notifyScene;
        }

        public void setNotifyScene(Integer[] notifyScene) {
            this.notifyScene = notifyScene;
        }

        public Integer[] getNotifyTarget() {
            return notifyTarget;
        }

        public void setNotifyTarget(Integer[] notifyTarget) {
            this.notifyTarget = notifyTarget;
        }

        public Integer[] getNotifyWay() {
            return notifyWay;
        }

        public void setNotifyWay(Integer[] notifyWay) {
            this.notifyWay = notifyWay;
        }
    }

    public static class DisabledRule {

        private Integer isEnable;
        private Integer expiredDay;

        public Integer getIsEnable() {
            return isEnable;
        }

        public void setIsEnable(Integer isEnable) {
            this.isEnable = isEnable;
        }

        public Integer getExpiredDay() {
            return expiredDay;
        }

        /**
         * Returns this so calls can chain, e.g. new DisabledRule().setExpiredDay(90); setIsEnable
         * returns void, so it has to be called on its own.
         */
        public DisabledRule setExpiredDay(Integer expiredDay) {
            this.expiredDay = expiredDay;
            return this;
        }
    }


    //=========================getter and setter


    public PasswordStrength getPasswordStrength() {
        return passwordStrength;
    }

    public void setPasswordStrength(PasswordStrength passwordStrength) {
        this.passwordStrength = passwordStrength;
    }

    public SecurityRule getSecurityRule() {
        return securityRule;
    }

    public void setSecurityRule(SecurityRule securityRule) {
        this.securityRule = securityRule;
    }

    public AccountAbnormalNotify getAccountAbnormalNotify() {
        return accountAbnormalNotify;
    }

    public void setAccountAbnormalNotify(AccountAbnormalNotify accountAbnormalNotify) {
        this.accountAbnormalNotify = accountAbnormalNotify;
    }

    public DisabledRule getDisabledRule() {
        return disabledRule;
    }

    /**
     * Returns this for chaining, like DisabledRule.setExpiredDay; the other three holder setters
     * return void.
     */
    public AccountSecurityConfig setDisabledRule(DisabledRule disabledRule) {
        this.disabledRule = disabledRule;
        return this;
    }

    //===================sub method
    public void check(){}

}
