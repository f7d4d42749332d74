/*
 * Entity for one dictionary link record, pairing a dictionary item with a linked item; Lombok
 * generates accessors and equality without the superclass.
 */
package com.calrenor.pd.dj.domain.info.dictlink.entity;

import com.calrenor.kduck.base.core.entity.Entity;

import lombok.Data;
import lombok.EqualsAndHashCode;

/**
 * 数据字典关联表 实体类
 * 
 */
@Data
@EqualsAndHashCode(callSuper = false)
public class KDictDataLink extends Entity<KDictDataLink> {

    private String linkId;
    private String dictItemId;
    private String linkDictItemId;

}
