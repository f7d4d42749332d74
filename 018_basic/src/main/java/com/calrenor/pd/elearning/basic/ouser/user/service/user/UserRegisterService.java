package com.calrenor.pd.elearning.basic.ouser.user.service.user;

import com.calrenor.pd.elearning.basic.ouser.user.web.model.OrgUserModel;

/**
 * 用户注册service
 */

public interface UserRegisterService {

    /**
     * 注册用户
     */
    void registerUser(OrgUserModel orgUserModel) throws Exception;

    /**
     * 新增用户
     */
    void saveUser(OrgUserModel orgUserModel) throws Exception;

    /**
     * 处理微信公众号信息
     */
    void handleWxMpUser(OrgUserModel orgUserModel);

}
