/*
 * Declares two dictionary-data operations under the @ProxyService name pdDictDataProxyService: a
 * lookup of DictDataItemDto items by dictionary code, and a call that takes a ValueMap and returns
 * a ValueMap list.
 */
package com.calrenor.pd.proxy.client;

import com.calrenor.kduck.remote.annotation.ProxyService;
import com.calrenor.kduck.service.ValueMap;
import com.calrenor.pd.proxy.client.dto.DictDataItemDto;

import java.util.List;

@ProxyService(serviceName = "pdDictDataProxyService")
public interface PdDictDataProxyService {
	
	List<DictDataItemDto> getDictDataItemListByDictCode(String dictCode);

	List<ValueMap> outGetRadioList(ValueMap params);
}
