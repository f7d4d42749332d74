/*
 * Field annotation, kept at runtime, that names a column, the comparison to apply and a flag to
 * skip the field; ContactPointMeetingCondition imports the framework's own Condition instead.
 */
package com.calrenor.pd.dj.domain.core.annotation.condition;

import com.calrenor.kduck.dao.sqlbuilder.ConditionBuilder;

import java.lang.annotation.Documented;
import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

import org.springframework.stereotype.Component;

@Target({ElementType.FIELD})
@Retention(RetentionPolicy.RUNTIME)
@Documented
@Component
@Deprecated
public @interface Condition {


    /**
     * field name
     * @return
     */
   String fieldName() default "";

    // Defaults to EQUALS, so a field annotated without a value is compared for equality.
    ConditionBuilder.ConditionType value() default ConditionBuilder.ConditionType.EQUALS;

    /**
     * 是否禁用
     * @return
     */
   boolean ignored() default false;

}
