package com.calrenor.ms.api.excel.validator.annotation;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * Stand-in for an Excel import check of a template getter: a value must be an e-mail address.
 */
@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.METHOD)
public @interface Email {

    String fieldDesc() default "";

    String message() default "";
}
