/*
 * Filter values for listing notify models, typed to NotifyModelResult; Lombok generates the
 * accessors and both fields may stay null.
 */
package com.calrenor.pd.elearning.basic.message.notifymodel.service;

import com.calrenor.kcloud.core.service.Query;

import lombok.Getter;
import lombok.Setter;

/**
 * 通知模型查询参数类.
 */
@Getter
@Setter
public class NotifyModelQuery extends Query<NotifyModelResult> {
    private String queryUniqueCode;
    private String queryNotInNotifyModelId;
}
