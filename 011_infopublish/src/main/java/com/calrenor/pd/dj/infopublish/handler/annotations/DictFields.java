package com.calrenor.pd.dj.infopublish.handler.annotations;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * Marks a controller method whose JsonObject data gets dictionary texts added by
 * DictInfoReturnValueHandler, one DictField per translated field.
 */
@Target(ElementType.METHOD)
@Retention(RetentionPolicy.RUNTIME)
public @interface DictFields {
    DictField[] value();
}
