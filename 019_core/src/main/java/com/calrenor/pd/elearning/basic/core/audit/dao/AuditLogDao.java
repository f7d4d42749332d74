package com.calrenor.pd.elearning.basic.core.audit.dao;

import com.calrenor.pd.elearning.basic.core.audit.service.AuditDetail;
import com.calrenor.pd.elearning.basic.core.audit.service.AuditLog;
import com.calrenor.pd.elearning.basic.core.audit.service.AuditLogQuery;

import java.util.List;

import org.apache.ibatis.annotations.Mapper;
import org.apache.ibatis.annotations.Param;

@Mapper
public interface AuditLogDao {
    /**
     * 添加审计日志记录
     *
     * @param auditLog
     */
    void addAuditLog(AuditLog auditLog);

    /**
     * 删除审计日志记录
     *
     * @param auditLogIDs
     * @return
     */
    int deleteAuditLog(@Param("auditLogIDs") String[] auditLogIDs);

    /**
     * 更新审计日志记录
     *
     * @param auditLog
     */
    void updateAuditLog(AuditLog auditLog);

    /**
     * 根据审计日志记录编码 查询审计日志记录
     *
     * @param auditLogID
     * @return
     */
    AuditLog getAuditLog(@Param("auditLogID") String auditLogID);

    /**
     * 分页条件查询审计日志记录列表
     *
     * @param auditLogQuery
     * @return
     */
    List<AuditLog> listAuditLog(@Param("query") AuditLogQuery auditLogQuery);

    /**
     * 保存审计日志详情信息
     * @param auditID
     * @param auditDetail
     */
    void addAuditDetail(@Param("auditID") String auditID, @Param("detail") AuditDetail auditDetail);

    /**
     * 根据审计编码获取审计日志详情
     * @param auditID
     * @return
     */
    AuditDetail getAuditDetail(@Param("auditID") String auditID);
}
