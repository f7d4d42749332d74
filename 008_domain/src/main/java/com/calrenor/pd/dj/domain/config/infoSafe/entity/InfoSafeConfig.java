/*
 * One info-safe setting row, which pairs a type code with a model code under its id.
 */
package com.calrenor.pd.dj.domain.config.infoSafe.entity;

import com.calrenor.kduck.base.core.entity.Entity;
import lombok.Data;

/**
* 信息安全管理部分配置表实体对象
*
*/
@Data
public class InfoSafeConfig extends Entity<InfoSafeConfig> {
    private String infoSafeConfigId;

    private String infoSafeType;

    private String infoSafeModel;

}
