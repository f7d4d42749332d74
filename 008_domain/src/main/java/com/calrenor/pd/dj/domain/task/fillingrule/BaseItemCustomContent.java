/*
 * Subclasses inherit toJson, which serialises their own fields with fastjson.
 */
package com.calrenor.pd.dj.domain.task.fillingrule;

import com.alibaba.fastjson.JSON;

/**
 * 条目填报内容的父类，内容以 JSON 文本保存
 */
public abstract class BaseItemCustomContent {

    public String toJson() {
        return JSON.toJSONString(this);
    }
}
