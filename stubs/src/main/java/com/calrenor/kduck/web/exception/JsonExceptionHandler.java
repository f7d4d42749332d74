package com.calrenor.kduck.web.exception;

import com.calrenor.kduck.web.json.JsonObject;

import org.springframework.web.bind.annotation.ExceptionHandler;
import org.springframework.web.bind.annotation.RestControllerAdvice;

/**
 * Stand-in for the kduck framework's error answer: a JsonException that leaves a controller is
 * answered (status 200) with a JsonObject of its data, code and message, as the controllers'
 * own catch blocks do.
 */
@RestControllerAdvice
public class JsonExceptionHandler {

    @ExceptionHandler(JsonException.class)
    public JsonObject handle(JsonException e) {
        return new JsonObject(e.getData(), e.getCode(), e.getMessage());
    }
}
