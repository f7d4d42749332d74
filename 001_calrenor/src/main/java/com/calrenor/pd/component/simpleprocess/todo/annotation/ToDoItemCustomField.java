package com.calrenor.pd.component.simpleprocess.todo.annotation;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * Marks a field of a ToDoItemCustomFieldObject. With a template, the field's todo value is the
 * template whose {fieldName} placeholders are filled with the object's field values; bizDesc marks
 * the field that describes the business.
 */
@Target(ElementType.FIELD)
@Retention(RetentionPolicy.RUNTIME)
public @interface ToDoItemCustomField {

    boolean bizDesc() default false;

    String template() default "";
}
