/*
 * The same envelope as FeignDate, except that data holds a list of T.
 */
package com.calrenor.pd.elearning.classes.classesbasic.feignclient;

import java.util.List;

import lombok.Data;

/**
 * 远程服务的列表应答
 */
@Data
public class FeignListDate<T> {
    private String code;
    private String message;
    private List<T> data;
}
