/*
 * Holds the global settings row, with a search flag, two duty-type codes and a user-order mode;
 * the global config service reads it and seeds it with defaults.
 */
package com.calrenor.pd.dj.domain.config.global.entity;

import com.calrenor.kduck.base.core.entity.Entity;
import lombok.Data;

/**
* 系统全局配置表实体对象
*
*/
@Data
public class ConfigGlobal extends Entity<ConfigGlobal> {
    /**
     * These are the duty-type codes, and the service's default row stores the same literal
     * strings.
     */
    public static final String TYPE_DUTY_USER = "DUTY_USER";
    public static final String TYPE_PARTY_USER = "PARTY_USER";
    /**
     * These are the values for zbUserOrder, and a newly seeded row gets COMPLEX.
     */
    public static final String ZB_USER_ORDER_SIMPLE="SIMPLE";
    public static final String ZB_USER_ORDER_COMPLEX="COMPLEX";
    private String globalId;

    private Integer otherSearch;

    private String otherDutyType;

    private String zbDutyType;

    private String zbUserOrder;

}
