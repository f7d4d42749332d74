/*
 * One dictionary entry: its code and its display name.
 */
package com.calrenor.pd.elearning.classes.classesbasic.feignclient;

import lombok.Data;

/**
 * 数据字典项
 */
@Data
public class Dict {
    private String dictCode;
    private String dictName;
}
