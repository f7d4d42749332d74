/*
 * Holds the receive-state codes kept in NotifyRecordResult.receiverState.
 */
package com.calrenor.pd.elearning.basic.message.notify.service;

/**
 * 消息常量.
 */
public final class MessageConstant {

    /** 接收状态: 未读 */
    public static final Integer RECEIVE_STATE_NO = 0;
    /** 接收状态: 已读 */
    public static final Integer RECEIVE_STATE_YES = 1;

    /**
     * Private, so the class is never instantiated.
     */
    private MessageConstant() {
    }
}
