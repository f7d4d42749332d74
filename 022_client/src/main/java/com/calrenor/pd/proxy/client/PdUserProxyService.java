/*
 * Declares user and membership operations under the @ProxyService name pdUserProxyService. Results
 * come back either as typed DTOs such as UserDto and OrganiztionDto or as ValueMap and
 * ValueMapList. listOrganizationUser takes its filters in an OrgQueryData and its paging in a
 * Page, and outGetList may throw JsonException.
 */
package com.calrenor.pd.proxy.client;

import com.calrenor.kduck.remote.annotation.ProxyService;
import com.calrenor.kduck.service.Page;
import com.calrenor.kduck.service.ValueMap;
import com.calrenor.kduck.service.ValueMapList;
import com.calrenor.kduck.web.exception.JsonException;
import com.calrenor.pd.proxy.client.dto.GetConfigGlobalResponse;
import com.calrenor.pd.proxy.client.dto.OrgQueryData;
import com.calrenor.pd.proxy.client.dto.OrganiztionDto;
import com.calrenor.pd.proxy.client.dto.OutGetListResponse;
import com.calrenor.pd.proxy.client.dto.UserDto;

import java.util.List;
import java.util.Map;

@ProxyService(serviceName = "pdUserProxyService")
public interface PdUserProxyService {

	UserDto getUserById(String userId);


	List<UserDto> listUserByUserCode(String[] userCodes);

	List<UserDto> listOrgUsers(String orgId, Page page);

	OrganiztionDto getUserOrg(String createUserId);

	ValueMapList getInfo(String userId);

	List<OutGetListResponse> outGetList(String dictCode, String itemCode, Boolean merge) throws JsonException;

	ValueMap byUserIdPink(String id);

	GetConfigGlobalResponse getConfigGlobal();

	ValueMapList listOrganizationUser(OrgQueryData queryData, Page page);

	ValueMap getUserIdentity(String userId);

	ValueMap updatePolity(String[] userCode, String polityCode);

	ValueMapList thisOrgUserList(String orgId);

	ValueMapList orgPartyList(String orgId, String[] politicals);

	/**
	 * Returns a map from String keys to Integer counts for the given orgIds and politicals arrays.
	 */
	Map<String, Integer> orgUserNum(String[] orgIds, String[] politicals);


	/**
	 * Two getUserOrg overloads return ValueMap: one takes userId, payPlace and hrOrgId as separate
	 * arguments, the other a single ValueMap of parameters. A third overload takes createUserId
	 * and returns OrganiztionDto.
	 */
	ValueMap getUserOrg(String userId, String payPlace, String hrOrgId);
	ValueMap getUserOrg(ValueMap param);

}
