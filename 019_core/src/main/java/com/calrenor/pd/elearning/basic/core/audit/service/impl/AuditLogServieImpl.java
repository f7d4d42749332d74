/*
 * Implements AuditLogService by delegating to AuditLogDao. Only saveAuditLog adds logic of its
 * own: it updates when the given ID matches a stored log and inserts otherwise. addAuditLog writes
 * a log and then its detail, in that order.
 */
package com.calrenor.pd.elearning.basic.core.audit.service.impl;

import com.calrenor.pd.elearning.basic.core.audit.dao.AuditLogDao;
import com.calrenor.pd.elearning.basic.core.audit.service.AuditDetail;
import com.calrenor.pd.elearning.basic.core.audit.service.AuditLog;
import com.calrenor.pd.elearning.basic.core.audit.service.AuditLogQuery;
import com.calrenor.pd.elearning.basic.core.audit.service.AuditLogService;

import java.util.List;

import org.springframework.beans.BeanUtils;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

@Service
public class AuditLogServieImpl implements AuditLogService {

    @Autowired
    private AuditLogDao auditLogDao;

    @Override
    public void saveAuditLog(AuditLog auditLog) {
        AuditLog dbAuditLog = null;
        // A null or empty ID skips the lookup, so such a log is always inserted.
        if(auditLog.getAuditLogID() != null && !"".equals(auditLog.getAuditLogID())) {
            dbAuditLog = getAuditLog(auditLog.getAuditLogID());
        }
        if(dbAuditLog != null) {
            // Every property but the ID is copied onto the stored record, nulls included, so a
            // field left null in the input clears the stored value.
            BeanUtils.copyProperties(auditLog, dbAuditLog, new String[]{"auditLogID"});
            auditLogDao.updateAuditLog(dbAuditLog);
        }else {
            auditLogDao.addAuditLog(auditLog);
        }
    }

    /**
     * 新增审计记录日志
     *
     * @param auditLog
     * @param auditDetail
     */
    @Override
    public void addAuditLog(AuditLog auditLog, AuditDetail auditDetail) {
        auditLogDao.addAuditLog(auditLog);
        // The detail is keyed by the log's ID as read after the insert, so this call must follow
        // addAuditLog.
        auditLogDao.addAuditDetail(auditLog.getAuditLogID(), auditDetail);
    }

    /**
     * 根据审计编码获取审计日志
     *
     * @param auditLogID
     * @return
     */
    @Override
    public AuditLog getAuditLog(String auditLogID) {
        return auditLogDao.getAuditLog(auditLogID);
    }

    /**
     * 分页条件查询审计日志列表
     *
     * @param auditLogQuery
     * @return
     */
    @Override
    public List<AuditLog> listAuditLog(AuditLogQuery auditLogQuery) {
        return auditLogDao.listAuditLog(auditLogQuery);
    }


    /**
     * 根据审计编码获取审计日志详情
     *
     * @param auditID
     * @return
     */
    @Override
    public AuditDetail getAuditDetail(String auditID) {
        return auditLogDao.getAuditDetail(auditID);
    }

}
