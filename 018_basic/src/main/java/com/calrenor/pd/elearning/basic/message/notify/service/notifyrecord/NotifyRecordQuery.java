/*
 * Filter values for listing notify records; Lombok generates their getters and setters.
 */
package com.calrenor.pd.elearning.basic.message.notify.service.notifyrecord;

import com.calrenor.kcloud.core.service.Query;

import lombok.Getter;
import lombok.Setter;

/**
 * 通知记录查询参数类.
 */
@Getter
@Setter
public class NotifyRecordQuery extends Query<NotifyRecordResult> {
    /**
     * Integer rather than int, so it can be left null.
     */
    private Integer queryVisible;
    private String queryReceiverId;
    private String queryNotifySenderCode;
}
