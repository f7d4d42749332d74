package com.calrenor.ms.api.excel.validator.annotation;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * Stand-in for an Excel import check of a template getter: a value's length must lie within min and max.
 */
@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.METHOD)
public @interface Length {

    int min() default 0;

    int max() default Integer.MAX_VALUE;

    String fieldDesc() default "";

    String message() default "";
}
