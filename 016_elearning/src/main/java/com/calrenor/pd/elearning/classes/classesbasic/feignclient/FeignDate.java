/*
 * Generic envelope of a remote reply that holds one data value of type T.
 */
package com.calrenor.pd.elearning.classes.classesbasic.feignclient;

import lombok.Data;

/**
 * 远程服务的应答：状态码、提示信息及数据
 */
@Data
public class FeignDate<T> {
    private String code;
    private String message;
    private T data;
}
