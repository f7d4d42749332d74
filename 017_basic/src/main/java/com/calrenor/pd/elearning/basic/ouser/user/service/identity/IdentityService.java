package com.calrenor.pd.elearning.basic.ouser.user.service.identity;

import java.util.List;

/**
 * <pre>
 * 模块名称： 用户信息管理
 * 功能说明： 身份服务接口类
 * </pre>
 */
public interface IdentityService {
    /**
     * 描述： 保存或更新身份信息
     *
     * @param identity 身份实体类
     */
    void saveIdentity(Identity identity);

    /**
     * Bulk counterpart of saveIdentity. The whole list is passed in one call.
     */
    void batchAddIdentity(List<Identity> identityList);

    /**
     * @描述：获取身份信息
     * @参数：@param identityId 身份Id
     * @返回值：Identity 返回身份信息
     */
    Identity getIdentity(String identityId);

    /**
     * 描述： 用户分配身份
     *
     * @param userId     用户Id
     * @param identityId 身份Id列表
     */
    void addBathIdentity(String userId, String[] identityId);

    /**
     * 描述： 用户删除身份
     *
     * @param userId     用户Id
     * @param identityId 身份Id列表
     */
    void deleteBathIdentity(String userId, String[] identityId);

    /**
     * 描述： 根据身份查询条件获取身份列表
     *
     * @param query 身份查询条件
     * @return 返回身份列表
     */
    List<Identity> listIdentity(IdentityQuery query);

}
