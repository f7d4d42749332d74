/*
 * Filter values for listing notify templates; Lombok generates the accessors.
 */
package com.calrenor.pd.elearning.basic.message.notifytemplate.service;

import com.calrenor.kcloud.core.service.Query;

import lombok.Getter;
import lombok.Setter;

/**
 * 通知模板查询参数类.
 */
@Getter
@Setter
public class NotifyTemplateQuery extends Query<NotifyTemplateResult> {
    /**
     * Arrays of model ids and, below, of sender ids; either may be null or empty, and this class
     * does not check them.
     */
    private String[] queryModelIds;
    private String[] querySenderIds;
}
