package com.calrenor.pd.dj.infopublish.handler.annotations;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * One translated field: the dotted path of the field in the response data and the code of the
 * dictionary that holds its texts.
 */
@Target({})
@Retention(RetentionPolicy.RUNTIME)
public @interface DictField {
    /** path of the field, e.g. "authScopes.objectType" */
    String field();

    /** dictionary code, e.g. "BOE60" */
    String code();

    /** text written when the value has no entry in the dictionary; empty means null */
    String nullValue() default "";

    /** true: the text replaces the value under the field's own name instead of "field" + "Text" */
    boolean override() default false;
}
