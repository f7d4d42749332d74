/*
 * Declares two page-data lookups under the @ProxyService name pdPageDataProxyService: a ValueMap
 * list for a group code and a single PageItemDto for a page code.
 */
package com.calrenor.pd.proxy.client;

import com.calrenor.kduck.remote.annotation.ProxyService;
import com.calrenor.kduck.service.ValueMap;
import com.calrenor.pd.proxy.client.dto.page.PageItemDto;

import java.util.List;

@ProxyService(serviceName = "pdPageDataProxyService")
public interface PdPageDataProxyService {
	
    List<ValueMap> pageAdviceByGroupCode(String groupCode);

	PageItemDto getPageItemByPageCode(String pageCode);
}
