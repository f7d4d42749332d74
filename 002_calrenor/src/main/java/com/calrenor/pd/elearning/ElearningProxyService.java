package com.calrenor.pd.elearning;

import com.calrenor.kduck.remote.annotation.ProxyService;
import com.calrenor.pd.elearning.result.OrgData;
import com.calrenor.pd.elearning.result.UserData;

/**
 * 上报数据接口
 */
@ProxyService(serviceName = "elearningProxyService")
public interface ElearningProxyService {

    /**
     * 获取当前人在elearning菜单组下的授权组织数据
     *
     * @param userCode
     * @return
     */
    ProxyOrganization[] listAuthorityOrg(String userCode);

    /**
     * 获取当前人在指定组织和elearning菜单组下的菜单数据
     *
     * @param orgId
     * @param userCode
     * @return
     */
    ProxyMenu[] getAuthorityMenus(String orgId, String userCode);

    /**
     * 获取当前人在指定组织和elearning菜单组下的岗位数据
     *
     * @param orgId
     * @param userCode
     * @return
     */
    ProxyPosition[] getProxyPosition(String orgId, String userCode);

    /**
     * 列出用户数据
     *
     * @param dataQuery
     * @return
     */
    DataQuery<UserData> listUserData(DataQuery dataQuery);

    /**
     * 列出组织数据
     *
     * @param dataQuery
     * @return
     */
    DataQuery<OrgData> listOrgData(DataQuery dataQuery);

    /**
     * 发送系统消息
     *
     * @param messageSendRequest
     */
    void sendMessage(MessageSendRequest messageSendRequest);

    /**
     * 获取指定组织下指定岗位、职务的用户列表
     *
     * @param positionNames 岗位、职务名称
     * @param orgId         所在组织id
     * @return
     */
    String[] getPositionUsers(String[] positionNames, String orgId);

    /**
     * 列出岗位/职务下的所有用户id
     *
     * @param benchmarkIds
     * @param orgId
     * @return
     */
    String[] listPositionUserIds(String[] benchmarkIds, String orgId);
}
