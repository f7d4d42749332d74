package com.calrenor.pd.dj.common.module.voiceadvice.constant;

/**
 * 描述 审核状态
 *
 */
public enum AuditState {

    /**
     *  描述 待审核
     **/
    wait,
    /**
     *  描述 审核中(第一阶段)
     **/
    one,
    /**
     *  描述 审核中(第二阶段)
     **/
    two,
    /**
     *  描述 审核结束
     **/
    finish,
    /**
     *  描述 审核拒绝
     **/
    refuse

}
