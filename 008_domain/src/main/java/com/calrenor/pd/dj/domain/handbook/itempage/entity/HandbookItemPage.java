package com.calrenor.pd.dj.domain.handbook.itempage.entity;

import com.calrenor.pd.dj.domain.core.entity.BaseEntity;
import com.calrenor.pd.dj.domain.handbook.itempage.repository.po.HandbookItemPagePO;
import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.Data;
import lombok.NoArgsConstructor;
import lombok.ToString;

/**
 * 工作手册页面设置实体的bean对象。
 *
 */
@Data
@Builder
@NoArgsConstructor
@AllArgsConstructor
@ToString
public class HandbookItemPage extends BaseEntity<HandbookItemPage, HandbookItemPagePO> {

    /**
     * HandbookItemPageId字段值
     */
    private String itemPageId;

    /**
     * 所属工作手册ID字段值
     */
    private String itemId;

    /**
     * 页面名称字段值
     */
    private String pageName;

    /**
     * 排序字段值
     */
    private Integer orderNumber;

    /**
     * 模板id
     */
    private String templateId;

}
