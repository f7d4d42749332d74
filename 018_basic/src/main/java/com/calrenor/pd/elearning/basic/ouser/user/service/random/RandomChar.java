package com.calrenor.pd.elearning.basic.ouser.user.service.random;

/**
 * 随机字符串
 */
public interface RandomChar {

    /** 返回一个随机字符(字母、数字、中文) */
    char getChar();

    /**
     * 返回一组随机字符(字母、数字、中文)
     * length 需要字符的个数
     */
    char[] getRandomChar(int length);

    /** 判断随机类型和配置的类型是否匹配 */
    boolean isType(String mode);
}
