package com.calrenor.pd.elearning.basic.message.notify.service.notifysender;

import com.calrenor.kcloud.core.service.Query;

import lombok.Getter;
import lombok.Setter;

/**
 * 通知发送方式查询参数类.
 */
@Getter
@Setter
public class NotifySenderQuery extends Query<NotifySenderResult> {

}
