package com.calrenor.pd.dj.common.module.voiceadvice.constant;

/**
 * 描述 处理状态
 *
 */
public enum HandleState {

    /**
     * 描述 草稿
     **/
    draft,
    /**
     * 描述 待接收
     **/
    waitReceive,
    /**
     * 描述 待处理
     **/
    waitHandle,
    /**
     * 描述 处理中
     **/
    handling,
    /**
     * 描述 待审核
     **/
    waitAudit,
    /**
     * 描述 办结
     **/
    finish

}
