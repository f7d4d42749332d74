/*
 * Groups configuration items under a subject id and code, with Lombok accessors. The
 * three-argument constructor leaves parentId and configItems null; the cache helper's rebuild
 * methods set configItems.
 */
package com.calrenor.pd.component.adaptivesetting.config;

import java.util.List;

import lombok.Data;

/**
 * 配置主题
 *
 */
@Data
public class ConfigSubject {
    public static final Integer TYPE_PATG = 1;
    private String configId;
    private String configSubjectCode;
    private String configSubjectName;
    private String parentId;
    private List<ConfigItem> configItems;

    public ConfigSubject(){}

    public ConfigSubject(String configId,String configSubjectCode,String configSubjectName){
        this.configId = configId;
        this.configSubjectCode = configSubjectCode;
        this.configSubjectName = configSubjectName;
    }
}
