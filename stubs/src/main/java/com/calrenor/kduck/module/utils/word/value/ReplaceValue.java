package com.calrenor.kduck.module.utils.word.value;

/**
 * Stand-in for the kduck Word template value: what a "{name}" placeholder is replaced with.
 */
public interface ReplaceValue {

    /** The text written in place of the placeholder. */
    String getValue();
}
