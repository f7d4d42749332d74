package com.calrenor.pd.dj.common.module.voiceadvice.constant;

/**
 * 描述 处理类型
 *
 */
public enum HandleType {

    /**
     *  描述 分发处理
     **/
    distribute,
    /**
     *  描述 直接处理
     **/
    direct;

}
