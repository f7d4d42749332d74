package com.calrenor.pd.dj.common.module.userextend.service;

import com.calrenor.pd.dj.common.module.orgchange.link.service.OrgChangeLink;

import java.util.List;

/**
 * 接口
 */
public interface UserExtendService {

    /**
     * Interface constants are implicitly public, static and final. This one names the table code
     * for user extensions.
     */
    String USER_EXTEND_TABLE_CODE = "K_USER_EXTEND";

    /**
     * 添加扩展
     * @param userExtend
     */
    void addUserExtend(UserExtend userExtend);

    /**
     * 更新扩展
     * @param userExtend
     */
    void updateUserExtend(UserExtend userExtend);

    /**
     * 删除扩展
     * @param userExtendIds
     */
    void deleteUserExtend(String[] userExtendIds);

    /**
     * 获得扩展
     * @param userExtendId
     * @return
     */
    UserExtend getUserExtend(String userExtendId);

    /**
     * 查询扩展
     * @param userExtend
     * @return
     */
    List<UserExtend> listUserExtend(UserExtend userExtend);

    /**
     * Unlike the other methods, this one returns OrgChangeLink records, looked up by the user id
     * rather than by an extension id.
     */
    List<OrgChangeLink> getPartyPositionByUserId(String userId);
}
