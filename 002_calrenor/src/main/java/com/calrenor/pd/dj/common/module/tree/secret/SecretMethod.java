package com.calrenor.pd.dj.common.module.tree.secret;

import com.calrenor.pd.dj.common.module.tree.secret.bean.MethodBean;

/**
 * 分级权限控制的模块接口：模块需要加入和排除分级权限控制的接口
 */
public interface SecretMethod {

    /**
     * @return 模块名称
     */
    String getModuleName();

    /**
     * @return 需要添加分级权限控制规则的接口
     */
    MethodBean[] getMethods();

    /**
     * @return 排除分级权限控制的接口
     */
    MethodBean[] getExcludeMethods();
}
