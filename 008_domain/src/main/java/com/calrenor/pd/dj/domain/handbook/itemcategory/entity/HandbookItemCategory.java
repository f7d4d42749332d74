/*
 * Links one handbook item, through itemId, to one organization category it applies to, with an
 * order number for sorting. Lombok provides the accessors, a builder and both constructors.
 */
package com.calrenor.pd.dj.domain.handbook.itemcategory.entity;

import com.calrenor.pd.dj.domain.core.entity.BaseEntity;
import com.calrenor.pd.dj.domain.handbook.itemcategory.repository.po.HandbookItemCategoryPO;
import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.Data;
import lombok.NoArgsConstructor;

/**
 * 手册分项适用的组织类别
 */
@Builder
@Data
@NoArgsConstructor
@AllArgsConstructor
public class HandbookItemCategory extends BaseEntity<HandbookItemCategory, HandbookItemCategoryPO> {

    private String categoryId;

    /** 组织类别 */
    private String orgCategory;

    private Integer orderNumber;

    private String itemId;
}
