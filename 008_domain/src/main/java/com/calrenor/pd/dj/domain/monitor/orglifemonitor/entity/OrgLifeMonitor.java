package com.calrenor.pd.dj.domain.monitor.orglifemonitor.entity;

import com.calrenor.pd.dj.domain.monitor.orglifemonitor.entity.valuemap.MonitorObject;
import com.calrenor.pd.dj.domain.monitor.orglifemonitor.entity.valuemap.OrgLifeType;
import lombok.Data;

import java.util.List;

/**
 * <p>
 * Description: [组织生活监督项]
 */
@Data
public class OrgLifeMonitor {
    /**
     * 监督对象
     */
    private MonitorObject monitorObject;
    /**
     * 组织生活项目类型
     */
    private OrgLifeType orgLifeType;
    /**
     * 年
     */
    private Integer year;
    /**
     * 月
     */
    private Integer month;
    /**
     * 参与人数
     */
    private Integer partNum;
    /**
     * 应参与人数
     */
    private Integer totalNum;
    /**
     * 子项
     */
    private List<OrgLifeMonitor> subList;
}
