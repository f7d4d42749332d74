package com.calrenor.pd.elearning.basic.core.audit.service;

import java.util.List;

/**
 * saveAuditLog writes only the log row. addAuditLog also writes a detail row, stored under the
 * log's ID.
 */
public interface AuditLogService {

    /**
     * 保存审计日志记录
     * @param auditLog
     */
    void saveAuditLog(AuditLog auditLog);

    /**
     * 新增审计记录日志
     *
     * @param auditLog
     * @param auditDetail
     */
    void addAuditLog(AuditLog auditLog, AuditDetail auditDetail);

    /**
     * 根据审计编码获取审计日志
     * @param auditLogID
     * @return
     */
    AuditLog getAuditLog(String auditLogID);

    /**
     * 分页条件查询审计日志列表
     * @param auditLogQuery
     * @return
     */
    List<AuditLog> listAuditLog(AuditLogQuery auditLogQuery);

    /**
     * 根据审计编码获取审计日志详情
     * @param auditID
     * @return
     */
    AuditDetail getAuditDetail(String auditID);
}
