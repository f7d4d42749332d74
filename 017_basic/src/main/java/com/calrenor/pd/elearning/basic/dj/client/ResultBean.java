/*
 * Generic JSON envelope from the party-building platform. Unknown properties are ignored, so extra
 * response fields don't break parsing.
 */
package com.calrenor.pd.elearning.basic.dj.client;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

import lombok.Data;

/**
 * 党建平台接口的返回结果，code为0表示成功
 */
@Data
@JsonIgnoreProperties(ignoreUnknown = true)
public class ResultBean<T> {

    private int code;
    private String message;
    private T data;
}
