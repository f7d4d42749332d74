package com.calrenor.ms.api.excel.validator.annotation;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

import com.calrenor.ms.api.excel.validator.Validator;

/**
 * Stand-in for an Excel import check of a template getter done by the given {@link Validator}.
 */
@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.METHOD)
public @interface Custom {

    String fieldDesc() default "";

    Class<? extends Validator> validator();

    String message() default "";
}
