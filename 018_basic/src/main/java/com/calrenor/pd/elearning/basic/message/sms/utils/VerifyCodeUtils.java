package com.calrenor.pd.elearning.basic.message.sms.utils;

/**
 * 验证码工具: the user part's verify codes and their image.
 */
public class VerifyCodeUtils extends com.calrenor.pd.elearning.basic.ouser.user.utils.VerifyCodeUtils {
}
