/*
 * A CharSetRandomChar whose character set is the ten digits 0 to 9.
 */
package com.calrenor.pd.elearning.basic.ouser.user.service.random.impl;

/**
 * 随机字符: 数字.
 */
public class NumberRandomChar extends CharSetRandomChar {

    public NumberRandomChar() {
        super("0123456789");
    }
}
