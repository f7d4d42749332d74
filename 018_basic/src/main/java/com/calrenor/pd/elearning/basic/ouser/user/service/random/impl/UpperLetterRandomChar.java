/*
 * A CharSetRandomChar whose character set is the 26 uppercase letters A to Z.
 */
package com.calrenor.pd.elearning.basic.ouser.user.service.random.impl;

/**
 * 随机字符: 大写字母.
 */
public class UpperLetterRandomChar extends CharSetRandomChar {

    public UpperLetterRandomChar() {
        super("ABCDEFGHIJKLMNOPQRSTUVWXYZ");
    }
}
