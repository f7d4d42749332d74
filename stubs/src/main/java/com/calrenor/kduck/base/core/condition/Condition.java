package com.calrenor.kduck.base.core.condition;

import com.calrenor.kduck.dao.sqlbuilder.ConditionBuilder;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * Stand-in for the kduck framework's annotation on a condition bean's field: the column it
 * filters (FOO_BAR of the field fooBar when empty) and the operator.
 */
@Target(ElementType.FIELD)
@Retention(RetentionPolicy.RUNTIME)
public @interface Condition {

    String fieldName() default "";

    ConditionBuilder.ConditionType value() default ConditionBuilder.ConditionType.EQUALS;
}
