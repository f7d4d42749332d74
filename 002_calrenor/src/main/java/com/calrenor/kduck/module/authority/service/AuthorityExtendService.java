package com.calrenor.kduck.module.authority.service;

import com.calrenor.kduck.module.menugroup.service.MenuGroupAuthority;
import com.calrenor.kduck.module.organization.service.Organization;
import com.calrenor.kduck.module.position.service.Position;

import java.util.List;

/**
 * 扩展授权接口
 *
 */

public interface AuthorityExtendService {

	/**
	 *
	 * 列出指定用户在指定菜单组授权下有权限的组织
	 * @param userId
	 * @param menuId
	 * @return
	 */
	List<Organization> listAuthorityOrg(String userId, String menuId);

	/**
	 * 列出指定用户在指定菜单组授权下有权限的组织
	 * @param userId
	 * @param menuId
	 * @return
	 */
	String[] listAuthorityOrgIds(String userId, String menuId);

	/**
	 * 列出当前人的菜单权限，如果存在
	 * @param orgId
	 * @param userId
	 * @param menuId
	 * @param distinct 菜单是否去重
	 * @return
	 */
	List<MenuGroupAuthority> listAllAuthority(String orgId, String userId, String menuId, boolean distinct);

	/**
	 * 列出当前人在指定组织和菜单组授权下的岗位权限
	 * @param userId
	 * @param orgId
	 * @param menuId
	 * @return
	 */
	List<Position> listAuthorityPositions(String userId, String orgId, String menuId);

}
