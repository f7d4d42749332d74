/*
 * One notify sender row as a Lombok data class, with equality over its three fields.
 */
package com.calrenor.pd.elearning.basic.message.notify.service.notifysender;

import lombok.Data;

/**
 * 通知发送方式 (table MES_NOTIFY_SENDER).
 */
@Data
public class NotifySenderResult {
    private String senderId;
    private String senderCode;
    private String senderName;
}
