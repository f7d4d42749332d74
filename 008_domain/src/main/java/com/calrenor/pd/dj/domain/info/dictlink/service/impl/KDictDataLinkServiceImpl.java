/*
 * Implements dictionary link management through DefaultService, addressing k_dict_data_link by
 * name. Deletion removes links on either side, bulk insertion converts entities to value maps
 * first, and lookup runs LinkItemQuery and converts its first row.
 */
package com.calrenor.pd.dj.domain.info.dictlink.service.impl;

import com.calrenor.kduck.base.core.manager.impl.BaseManager;
import com.calrenor.kduck.dao.ParamMap;
import com.calrenor.kduck.dao.query.QuerySupport;
import com.calrenor.kduck.module.datadictionary.service.DictDataItem;
import com.calrenor.kduck.service.DefaultService;
import com.calrenor.kduck.service.ValueMap;
import com.calrenor.kduck.service.ValueMapList;
import com.calrenor.pd.dj.domain.info.dictlink.entity.KDictDataLink;
import com.calrenor.pd.dj.domain.info.dictlink.query.LinkItemQuery;
import com.calrenor.pd.dj.domain.info.dictlink.service.KDictDataLinkService;

import java.util.List;
import java.util.Map;
import java.util.stream.Collectors;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;
import org.springframework.util.CollectionUtils;

/**
 * 数据字典关联表 服务实现类
 * 
 */
@Service
public class KDictDataLinkServiceImpl extends BaseManager<String, KDictDataLink> implements KDictDataLinkService {

    @Autowired
    private DefaultService defaultService;

    @Override
    public String entityDefName() {
        return "k_dict_data_link";
    }

    @Override
    public void deleteByDictItemIds(String[] dictItemId) {
        // Null or empty input returns without any delete.
        if (dictItemId != null && dictItemId.length > 0) {
            // Two passes clear rows where the item is the source and rows where it is the linked
            // target.
            defaultService.delete(entityDefName(), "dictItemId", dictItemId);
            defaultService.delete(entityDefName(), "linkDictItemId", dictItemId);
        }
    }

    @Override
    public void batchAdd(List<KDictDataLink> kdpl) {
        // Null or empty lists do nothing; otherwise all rows go in one batch call.
        if (!CollectionUtils.isEmpty(kdpl)) {
            List<ValueMap> collect = kdpl.stream().map(kDictDataLink -> kDictDataLink.toPO()).collect(Collectors.toList());
            defaultService.batchAdd(entityDefName(), collect);
        }
    }

    @Override
    public DictDataItem getLinkDictDataItem(DictDataItem dictDataItem, String dictGroupId) {
        // dictDataItem must be non-null; its id and the group id fill LinkItemQuery's two filters.
        Map<String, Object> paramMap = ParamMap.create().set("dictItemId", dictDataItem.getDictItemId())
                .set("dictGroupId", dictGroupId).toMap();
        QuerySupport query = defaultService.getQuery(LinkItemQuery.class, paramMap);
        ValueMapList list = defaultService.list(query);
        // When several links match, only the first row is used; with none, null is returned.
        return CollectionUtils.isEmpty(list) ? null : list.get(0).convert(DictDataItem::new);
    }
}
