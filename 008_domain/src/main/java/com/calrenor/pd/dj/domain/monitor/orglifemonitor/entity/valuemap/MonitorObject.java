/*
 * Lombok-generated data holder for one monitored organisation node, with accessors, equality, a
 * builder and no-argument and all-argument constructors.
 */
package com.calrenor.pd.dj.domain.monitor.orglifemonitor.entity.valuemap;

import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.Data;
import lombok.NoArgsConstructor;

@AllArgsConstructor
@NoArgsConstructor
@Data
@Builder
public class MonitorObject {
    private String orgId;
    private String orgName;
    private String orgType;
    private String orgPmc;
    private String dataPath;
    private Integer orderNum;
    private String parentOrgId;
}
