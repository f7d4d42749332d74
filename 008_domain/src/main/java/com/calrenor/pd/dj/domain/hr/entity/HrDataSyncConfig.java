/*
 * Entity for a data sync configuration. toPO converts it to HrDataSyncConfigPO, and valueOf fills
 * it back from a ValueMap. syncOrigin is held as a SyncOrigin value, so valueOf handles it
 * separately from the other properties.
 */
package com.calrenor.pd.dj.domain.hr.entity;

import com.calrenor.kduck.service.ValueMap;
import com.calrenor.pd.dj.domain.core.entity.BaseEntity;
import com.calrenor.pd.dj.domain.hr.entity.valueobject.SyncOrigin;
import com.calrenor.pd.dj.domain.hr.repository.po.HrDataSyncConfigPO;
import lombok.EqualsAndHashCode;
import lombok.Getter;
import lombok.Setter;
import lombok.ToString;

/**
 * 数据同步配置(HrDataSyncConfig)实体类
 *
 */
@Getter
@Setter
@ToString
@EqualsAndHashCode(callSuper = false)
public class HrDataSyncConfig extends BaseEntity<HrDataSyncConfig, HrDataSyncConfigPO> {
    //USER/ORG单独配置

    /**
     * 人员同步通用配置
     */
    public static final String CONFIG_CODE_USER = "USER_CONFIG_CODE";
    /**
     * 组织同步通用配置
     */
    public static final String CONFIG_CODE_ORG = "ORG_CONFIG_CODE";

    /**
     * 同步配置编码
     */
    private String dataSyncConfigCode;

    /**
     * 同步来源
     */
    private SyncOrigin syncOrigin;
    /**
     * 字段模版名称
     */
    private String templateName;
    /**
     * 同步任务编码
     */
    private String syncTaskCode;
    /**
     * 描述
     */
    private String syncDesc;


    public HrDataSyncConfigPO toPO() {
        // The base class receives a factory for a fresh HrDataSyncConfigPO, which it fills from
        // this entity.
        return super.toPO(HrDataSyncConfigPO::new);
    }

    public HrDataSyncConfig valueOf(ValueMap po) {
        // syncOrigin and createTime are passed to the base valueOf as extra arguments, and
        // syncOrigin is then set on the next line.
        super.valueOf(po, "syncOrigin", "createTime");
        // SyncOrigin.valueOf turns the stored string back into a SyncOrigin value.
        this.setSyncOrigin(SyncOrigin.valueOf(po.getValueAsString("syncOrigin")));
        return this;
    }

}
