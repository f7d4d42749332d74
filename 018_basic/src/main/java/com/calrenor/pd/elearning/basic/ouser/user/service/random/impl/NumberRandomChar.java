package com.calrenor.pd.elearning.basic.ouser.user.service.random.impl;

import com.calrenor.pd.elearning.basic.ouser.user.service.random.RandomChar;

import java.security.SecureRandom;

/**
 * 随机字符: 数字.
 */
public class NumberRandomChar implements RandomChar {

    private static final String CHARS = "0123456789";

    private static final SecureRandom RANDOM = new SecureRandom();

    @Override
    public char getChar() {
        return CHARS.charAt(RANDOM.nextInt(CHARS.length()));
    }

    @Override
    public char[] getRandomChar(int length) {
        char[] chars = new char[length];
        for (int i = 0; i < length; i++) {
            chars[i] = getChar();
        }
        return chars;
    }

    /**
     * Whether the text holds at least one character of this kind.
     */
    @Override
    public boolean isType(String mode) {
        if (mode == null) {
            return false;
        }
        for (char c : mode.toCharArray()) {
            if (CHARS.indexOf(c) >= 0) {
                return true;
            }
        }
        return false;
    }
}
