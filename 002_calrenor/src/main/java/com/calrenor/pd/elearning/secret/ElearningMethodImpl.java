/*
 * Registers the e-learning proxy endpoints with the tree module's secret-method mechanism.
 * getMethods returns an empty array, so no endpoint from this module is given graded-permission
 * rules. getExcludeMethods returns six proxy paths, each paired with the same id, userId, orgId,
 * parentId and dataPath names. getModuleName reports the class name as the module key.
 */
package com.calrenor.pd.elearning.secret;

import com.calrenor.pd.dj.common.module.tree.secret.SecretMethod;
import com.calrenor.pd.dj.common.module.tree.secret.bean.MethodBean;

import org.springframework.stereotype.Component;

/**
 * 无需分级关系列表
 */
@Component
public class ElearningMethodImpl implements SecretMethod {
    /**
     * moduleName 为当前类的类名
     */
    private String moduleName = "ElearningMethodImpl";

    /**
     * tree组件需要过滤的模块接口
     */
    private MethodBean[] excludeMethods = {
            new MethodBean("/dispatch/elearningProxy/listAuthorityOrg", "id", "userId", "orgId", "parentId", "dataPath"),
            new MethodBean("/dispatch/elearningProxy/getAuthorityMenus", "id", "userId", "orgId", "parentId", "dataPath"),
            new MethodBean("/dispatch/elearningProxy/getProxyPosition", "id", "userId", "orgId", "parentId", "dataPath"),
            new MethodBean("/dispatch/elearningProxy/listUserData", "id", "userId", "orgId", "parentId", "dataPath"),
            new MethodBean("/dispatch/elearningProxy/listOrgData", "id", "userId", "orgId", "parentId", "dataPath"),
            new MethodBean("/dispatch/elearningProxy/getPositionUsers", "id", "userId", "orgId", "parentId", "dataPath"),
    };

    @Override
    public String getModuleName() {
        return moduleName;
    }

    /**
     * 无需添加分级权限控制规则的模块接口
     *
     * @return 空数组
     */
    @Override
    public MethodBean[] getMethods() {
        // A new empty array is created on each call, so nothing is shared.
        return new MethodBean[0];
    }

    /**
     * 获取排除的分级权限控制内容
     *
     * @return 实现方法数组
     */
    @Override
    public MethodBean[] getExcludeMethods() {
        // The field array itself is returned, not a copy, so a caller that replaces an element
        // changes what every later call sees.
        return excludeMethods;
    }
}
