package com.calrenor.pd.dj.domain.page.grouppatch.entity;

import com.calrenor.pd.dj.domain.core.entity.BaseEntity;
import com.calrenor.pd.dj.domain.page.grouppatch.repository.po.PageGroupPatchPO;
import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.Data;
import lombok.NoArgsConstructor;

/**
 * 表：组件补丁表的实体信息
 * 
 */
@Data
@Builder
@AllArgsConstructor
@NoArgsConstructor
public class PageGroupPatch extends BaseEntity<PageGroupPatch, PageGroupPatchPO> {
    /**
     * 主键id
     */
    private String groupPatchId;
    /**
     * 补丁唯一码
     */
    private String patchCode;
    /**
     * 补丁名称
     */
    private String patchName;
    /**
     * 排序号
     */
    private Integer orderNumber;
    /**
     * 组件信息id
     */
    private String pageGroupId;

}
