package com.calrenor.pd.elearning.basic.core.audit.service;

import com.calrenor.kcloud.core.service.Query;

/**
 * 审计日志查询对象
 *
 */
public class AuditLogQuery extends Query<AuditLog> {
}
