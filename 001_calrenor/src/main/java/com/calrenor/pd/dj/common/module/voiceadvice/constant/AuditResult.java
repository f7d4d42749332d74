package com.calrenor.pd.dj.common.module.voiceadvice.constant;

/**
 * 描述 是否通过
 *
 */
public enum AuditResult {

    /**
     *  描述 通过
     **/
    agree,
    /**
     *  描述 拒绝
     **/
    refuse;

}
