/*
 * Declares organisation operations under the @ProxyService name pdOrgProxyService. All of them
 * exchange OrganiztionDto except getTree, which takes a GetTreeModelData, returns nested
 * GetTreeResponse nodes and may throw JsonException.
 */
package com.calrenor.pd.proxy.client;

import com.calrenor.kduck.remote.annotation.ProxyService;
import com.calrenor.kduck.service.Page;
import com.calrenor.kduck.web.exception.JsonException;
import com.calrenor.pd.proxy.client.dto.GetTreeModelData;
import com.calrenor.pd.proxy.client.dto.GetTreeResponse;
import com.calrenor.pd.proxy.client.dto.OrganiztionDto;

import java.util.List;

@ProxyService(serviceName = "pdOrgProxyService")
public interface PdOrgProxyService {

	List<OrganiztionDto> childList(String orgId, Boolean includeSelf, Page page);

	List<OrganiztionDto> listOrgByParentId(String parentId, Page page);

	OrganiztionDto getParentOrg(String orgId);

	OrganiztionDto getOrg(String orgId);

	/**
	 * This overload of getOrg takes a DTO named childOrg instead of an id string.
	 */
	OrganiztionDto getOrg(OrganiztionDto childOrg);


	List<OrganiztionDto> listOrgByOrgShortName(String[] orgShortName);

	List<GetTreeResponse> getTree(GetTreeModelData getTreeModel) throws JsonException;

	List<OrganiztionDto> listOrgByIds(String[] organizationIds);

}
