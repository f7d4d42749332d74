/*
 * Holds a category-name reply from another service: a code, a message and the name in data.
 */
package com.calrenor.pd.elearning.course.vod.client.basic;

import lombok.Data;

/**
 * 分类名称的应答
 */
@Data
public class CategoryNameModel {
    private String code;
    private String message;
    private String data;
}
