/*
 * Serves dictionary data to callers of the proxy interface by reading from the data-dictionary
 * module. One path looks up a dictionary's items by code through the item service and maps them to
 * DTOs. The other reads radio-list options from a map of parameters, passes them to the dictionary
 * controller, and turns each response bean into a map.
 */
package com.calrenor.pd.proxy.impl;

import com.calrenor.kduck.module.datadictionary.service.DictDataItem;
import com.calrenor.kduck.module.datadictionary.service.DictDataItemService;
import com.calrenor.kduck.module.datadictionary.web.impl.DictControllerImpl;
import com.calrenor.kduck.module.datadictionary.web.json.pack20.OutGetRadioListResponse;
import com.calrenor.kduck.service.ValueMap;
import com.calrenor.kduck.service.ValueMapList;
import com.calrenor.kduck.utils.BeanMapUtils;
import com.calrenor.pd.proxy.client.PdDictDataProxyService;
import com.calrenor.pd.proxy.client.dto.DictDataItemDto;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;
import org.springframework.util.CollectionUtils;
import org.springframework.util.StringUtils;

@Service
public  class PdDictDataProxyServiceImpl implements PdDictDataProxyService {
    @Autowired
    private DictDataItemService dictDataItemService;
    @Autowired
    private DictControllerImpl dictController;

    @Override
    public List<DictDataItemDto> getDictDataItemListByDictCode(String dictCode){
        // 校验参数
        if(dictCode == null || !StringUtils.hasText(dictCode)){
            // A null or blank code skips the query and returns the shared immutable empty list, so
            // callers must not add to it.
            return Collections.EMPTY_LIST;
        }
        // 执行查询
        List<DictDataItem> dictDataItemList = dictDataItemService. getDictDataItemList(dictCode);
        // 处理结果并返回
        if(!CollectionUtils.isEmpty(dictDataItemList)){
            // Each item becomes a DictDataItemDto through its constructor, and the service's order
            // is kept.
            return new ValueMapList(dictDataItemList).convertList(DictDataItemDto::new);
        } else {
            return Collections.EMPTY_LIST;
        }
    }

    /**
     * @param valueMap
     *        dictCode:编码
     *        rootItemCode:树形结构的根code，List
     *@return List<ValueMap>
     **/
    public List<ValueMap> outGetRadioList(ValueMap valueMap){

        // This is read as a raw List, and a missing key gives null, which is passed to the
        // controller unchanged.
        List rootItemCode = valueMap.getValueAsList("rootItemCode");
        try {
            // These are the keys read from the map: dictCode, merge, displayRoot, openLevel and
            // rootItemCode.
            List<OutGetRadioListResponse> outGetRadioListResponses =  dictController.outGetRadioList(valueMap.getValueAsString("dictCode"), valueMap.getValueAsBoolean("merge"), valueMap.getValueAsBoolean("displayRoot"), valueMap.getValueAsInteger("openLevel"), rootItemCode == null ? null : rootItemCode);
            if(CollectionUtils.isEmpty(outGetRadioListResponses)){
                // Unlike the lookup by code, an empty or null result gives null here rather than
                // an empty list.
                return null;
            }
            List<ValueMap> result = new ArrayList<>();
            for(OutGetRadioListResponse outGetRadioListRespons : outGetRadioListResponses){
                result.add(new ValueMap(BeanMapUtils.toMap(outGetRadioListRespons)));
            }
            return result;
        } catch (Exception e) {
            e.printStackTrace();
           // Any failure, checked or not, is printed and then rethrown wrapped in a
           // RuntimeException.
           throw new RuntimeException(e);
        }
    }
}
