package com.calrenor.pd.dj.domain.handbook.library.entity;

import com.calrenor.pd.dj.domain.core.entity.BaseEntity;
import com.calrenor.pd.dj.domain.handbook.library.repository.po.TemplateLibraryPO;
import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.Data;
import lombok.EqualsAndHashCode;
import lombok.NoArgsConstructor;
import lombok.ToString;

/**
 * TemplateLibrary
 */
@Data
@Builder
@EqualsAndHashCode(callSuper = false)
@ToString
@NoArgsConstructor
@AllArgsConstructor
public class TemplateLibrary extends BaseEntity<TemplateLibrary, TemplateLibraryPO> {

    /**
     * DEFAULT 系统默认模板
     */
    public static final String templateType_DEFAULT = "DEFAULT";

    /**
     * CUSTOM 自定义模板
     */
    public static final String templateType_CUSTOM = "CUSTOM";


    /**
     * 模板ID
     */
    private String templateId;

    /**
     * 模板名称
     */
    private String templateName;

    /**
     * 对应文件ID
     */
    private String templateFileId;

    /**
     * 模板编码
     */
    private String templateCode;

    /**
     * 模板对应的文件名称
     */
    private String templateFileName;

    /**
     * 模板分类
     */
    private String templateCategory;

    /**
     * 模板库类型，系统默认、自定义的模板库
     */
    private String templateType;

    /**
     * 顺序号
     */
    private Integer orderNumber;



}
