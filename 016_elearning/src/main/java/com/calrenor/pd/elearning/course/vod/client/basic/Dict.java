/*
 * Carries one data dictionary entry with its ID, code, display name and the type code it belongs
 * to.
 */
package com.calrenor.pd.elearning.course.vod.client.basic;

import lombok.Data;

/**
 * 数据字典项
 */
@Data
public class Dict {
    private String dictID;
    private String dictCode;
    private String dictName;
    private String dictTypeCode;
}
