/*
 * Holds a people quota, its description and an update timestamp, with Lombok-generated accessors,
 * builder and constructors.
 */
package com.calrenor.pd.dj.domain.pmdplan.entity;

import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.Data;
import lombok.NoArgsConstructor;

@Data
@Builder
@NoArgsConstructor
@AllArgsConstructor
public class DistributionQuota {
    //分配指标
    private Integer quotaOfPeople;
    //描述
    private String description;
    //更新时间
    private Long timestampValue;
}
