/*
 * One entry of the query sort list: an option code, its name and an order number, kept by
 * PmdSwitchConfig as JSON.
 */
package com.calrenor.pd.dj.domain.pmdplan.entity;

import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.Data;
import lombok.EqualsAndHashCode;
import lombok.NoArgsConstructor;
import lombok.ToString;

@AllArgsConstructor
@NoArgsConstructor
@EqualsAndHashCode(callSuper=false)
@Data
@Builder
@ToString
public class QueryConfig {

    /**
     * 选项编码
     */
    private String coding;
    /**
     * 选项名称
     */
    private String codingName;
    /**
     * 排序
     */
    private Integer orderNum;
}
