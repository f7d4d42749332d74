/*
 * A CharSetRandomChar whose character set is the 26 lowercase letters a to z.
 */
package com.calrenor.pd.elearning.basic.ouser.user.service.random.impl;

/**
 * 随机字符: 小写字母.
 */
public class LowerLetterRandomChar extends CharSetRandomChar {

    public LowerLetterRandomChar() {
        super("abcdefghijklmnopqrstuvwxyz");
    }
}
