package com.calrenor.ms.api.excel.annotation;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

import com.calrenor.ms.api.excel.CellType;

/**
 * Stand-in for the Excel import column of a template getter: the 0-based cell it is read from, its type,
 * and optionally a resolve class (a java.util.function.Function from the cell text to the value set).
 */
@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.METHOD)
public @interface ExcelFieldMeta {

    int cell();

    CellType type() default CellType.STRING;

    Class<?> resolve() default Void.class;
}
