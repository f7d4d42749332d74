/*
 * A CharSetRandomChar whose character set is 28 punctuation and symbol characters.
 */
package com.calrenor.pd.elearning.basic.ouser.user.service.random.impl;

/**
 * 随机字符: 特殊字符.
 */
public class SpecialRandomChar extends CharSetRandomChar {

    public SpecialRandomChar() {
        super("!@#$%^&*()_+-=[]{};:,.<>?/|~");
    }
}
