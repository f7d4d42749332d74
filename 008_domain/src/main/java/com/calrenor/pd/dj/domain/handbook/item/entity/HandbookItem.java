/*
 * Holds one handbook page record (id, title, state, creation time), with Lombok generating
 * accessors, builder and constructors.
 */
package com.calrenor.pd.dj.domain.handbook.item.entity;

import com.calrenor.pd.dj.domain.core.entity.BaseEntity;
import com.calrenor.pd.dj.domain.handbook.item.repository.po.HandbookItemPO;
import lombok.AllArgsConstructor;
import lombok.Data;
import lombok.NoArgsConstructor;

import java.util.Date;

@lombok.Builder
@Data
@NoArgsConstructor
@AllArgsConstructor
public class HandbookItem extends BaseEntity<HandbookItem, HandbookItemPO> {

    /**
     * Allowed itemState values: 1 enabled, 0 disabled.
     */
    public static final Integer itemState_ACTIVE = 1;           //启用
    public static final Integer itemState_DISABLED = 0;         //禁用

    private String itemId;

    //分页名称
    private String itemTitle;

    //分页状态 1:启用
    private Integer itemState;

    private Date createTime;
}
