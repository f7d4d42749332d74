/*
 * Checked exception that carries only a message, so callers must declare it or catch it.
 */
package com.calrenor.pd.elearning.course.vod.exception;

/**
 * 课程业务规则不满足时抛出，消息直接返回给调用方
 */
public class CustomCourseException extends Exception {

    public CustomCourseException(String message) {
        super(message);
    }
}
