package com.calrenor.kduck.web.swagger;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * Stand-in for the kduck framework's API document field (one request or response field).
 */
@Target(ElementType.METHOD)
@Retention(RetentionPolicy.RUNTIME)
public @interface ApiField {

    String name();

    String value();

    String paramType() default "query";

    String dataType() default "String";

    String example() default "";

    int position() default 0;

    boolean allowMultiple() default false;
}
