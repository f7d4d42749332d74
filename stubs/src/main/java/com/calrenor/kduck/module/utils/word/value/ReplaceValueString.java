package com.calrenor.kduck.module.utils.word.value;

/**
 * Stand-in for the kduck Word template text value.
 */
public class ReplaceValueString implements ReplaceValue {

    private final String value;

    public ReplaceValueString(String value) {
        this.value = value;
    }

    @Override
    public String getValue() {
        return value;
    }
}
