package com.calrenor.pd.elearning.basic.message.notify.service.notifyrecord;

import java.util.Date;

import lombok.Data;

/**
 * 通知记录 (table MES_NOTIFY_RECORD): one notice to one receiver.
 */
@Data
public class NotifyRecordResult {
    private String mesNotifyId;
    private String receiverId;
    private String notifySenderCode;
    private String title;
    private String content;
    private Date sendTime;
    /** 1 shown, 2 deleted by its receiver */
    private Integer visible;
    /** see MessageConstant.RECEIVE_STATE_* */
    private Integer receiverState;
}
