package com.calrenor.pd.elearning;

public interface AuthorityMenuProxyService {

    /**
     * 获取当前人在elearning菜单组下的授权组织数据
     *
     * @param userId
     * @return
     */
    ProxyOrganization[] getAuthorityOrgs(String userId);

    /**
     * 获取当前人在指定组织和elearning菜单组下的岗位数据
     *
     * @param orgId
     * @param userId
     * @return
     */
    ProxyPosition[] getProxyPosition(String orgId, String userId);

    /**
     * 获取当前人在指定组织和elearning菜单组授权下的菜单数据
     *
     * @param orgId  当前组织id
     * @param userId 当前登录用户id
     * @return
     */
    ProxyMenu[] getAuthorityMenus(String orgId, String userId);
}
