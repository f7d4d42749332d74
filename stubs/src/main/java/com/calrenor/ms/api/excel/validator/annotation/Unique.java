package com.calrenor.ms.api.excel.validator.annotation;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * Stand-in for an Excel import check of a template getter: no two rows may hold the same value.
 */
@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.METHOD)
public @interface Unique {

    String fieldDesc() default "";

    String message() default "";
}
