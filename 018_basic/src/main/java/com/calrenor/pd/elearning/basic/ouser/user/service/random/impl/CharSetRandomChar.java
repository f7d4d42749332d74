/*
 * Base for kinds of random character: a subclass passes its character set to the constructor, and
 * single draws, arrays of draws and membership tests all use that set.
 */
package com.calrenor.pd.elearning.basic.ouser.user.service.random.impl;

import com.calrenor.pd.elearning.basic.ouser.user.service.random.RandomChar;

import java.security.SecureRandom;

/**
 * 随机字符: one kind of character, drawn from its character set.
 */
public abstract class CharSetRandomChar implements RandomChar {

    /**
     * One SecureRandom shared by every subclass and instance.
     */
    private static final SecureRandom RANDOM = new SecureRandom();

    private final String chars;

    protected CharSetRandomChar(String chars) {
        this.chars = chars;
    }

    @Override
    public char getChar() {
        // Picks a uniform index into chars; an empty set makes nextInt throw
        // IllegalArgumentException.
        return chars.charAt(RANDOM.nextInt(chars.length()));
    }

    @Override
    public char[] getRandomChar(int length) {
        // A length of 0 gives an empty array; a negative length throws NegativeArraySizeException.
        char[] randomChars = new char[length];
        for (int i = 0; i < length; i++) {
            randomChars[i] = getChar();
        }
        return randomChars;
    }

    /**
     * Whether the text holds at least one character of this kind.
     */
    @Override
    public boolean isType(String mode) {
        // Stops at the first character found in the set: with the set "0123456789", "ab3" returns
        // true at '3', and an empty text returns false.
        if (mode == null) {
            return false;
        }
        for (char c : mode.toCharArray()) {
            if (chars.indexOf(c) >= 0) {
                return true;
            }
        }
        return false;
    }
}
