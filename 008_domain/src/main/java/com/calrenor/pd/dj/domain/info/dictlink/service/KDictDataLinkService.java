/*
 * Contract for managing links between dictionary items: removing every link that touches given
 * items, inserting links in bulk, and resolving an item's linked counterpart in a group.
 */
package com.calrenor.pd.dj.domain.info.dictlink.service;

import com.calrenor.kduck.base.core.manager.Manager;
import com.calrenor.kduck.module.datadictionary.service.DictDataItem;
import com.calrenor.pd.dj.domain.info.dictlink.entity.KDictDataLink;

import java.util.List;

/**
 * 数据字典关联表 接口定义类
 * 
 */
public interface KDictDataLinkService extends Manager<String, KDictDataLink> {

    void deleteByDictItemIds(String[] dictItemId);

    void batchAdd(List<KDictDataLink> kdpl);

    DictDataItem getLinkDictDataItem(DictDataItem dictDataItem, String dictGroupId);
}
