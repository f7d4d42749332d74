/*
 * Entity for one data sync log entry, holding operator, time, sync type, result and description.
 * toPO converts it to HrDataSyncLogPO, and valueOf fills it from a ValueMap.
 */
package com.calrenor.pd.dj.domain.hr.entity;

import com.calrenor.kduck.service.ValueMap;
import com.calrenor.pd.dj.domain.core.entity.BaseEntity;
import com.calrenor.pd.dj.domain.hr.entity.valueobject.SyncType;
import com.calrenor.pd.dj.domain.hr.repository.po.HrDataSyncLogPO;
import lombok.EqualsAndHashCode;
import lombok.Getter;
import lombok.Setter;
import lombok.ToString;

import java.util.Date;

/**
 * 数据同步日志(HrDataSyncLog)实体类
 *
 */
@Getter
@Setter
@ToString
@EqualsAndHashCode(callSuper = false)
public class HrDataSyncLog extends BaseEntity<HrDataSyncLog, HrDataSyncLogPO> {
    /**
     * 数据同步日志ID
     */
    private String dataSyncLogId;
    /**
     * 操作人ID
     */
    private String operateUserId;
    /**
     * 操作人
     */
    private String operateUserName;
    /**
     * 操作时间
     */
    private Date operateTime;
    /**
     * 同步类型
     */
    private SyncType syncType;
    /**
     * 同步结果
     */
    private Integer syncResult;
    /**
     * 操作描述
     */
    private String operateDesc;

    public HrDataSyncLogPO toPO() {
        // The base class receives a factory for a fresh HrDataSyncLogPO.
        return super.toPO(HrDataSyncLogPO::new);
    }

    public HrDataSyncLog valueOf(ValueMap po) {
        // Unlike HrDataSyncConfig, no property names are passed and syncType is not set here, so
        // its conversion rests on the base valueOf alone.
        super.valueOf(po);
        // Returning this lets a new instance be created and filled in one expression.
        return this;
    }
}
