/*
 * Holds one organisation-life monitoring setting for a year and meeting type and decides whether
 * recorded meetings satisfy it. countMatch checks a meeting count against the frequency
 * requirement. The two timeMatch overloads check a meeting time against a deadline of
 * timeRequirement days, counted either from the start of the meeting's cycle or from the end of a
 * given period. Both take those boundary dates from cycle.
 */
package com.calrenor.pd.dj.domain.monitor.orglifemonitor.entity;

import com.calrenor.kduck.service.ValueMap;
import com.calrenor.pd.dj.domain.core.entity.BaseEntity;
import com.calrenor.pd.dj.domain.monitor.orglifemonitor.entity.valuemap.MonitorCycle;
import lombok.Data;

import java.util.Calendar;
import java.util.Date;

/**
 * <p>
 * Description: [组织生活监督设置]
 */
@Data
public class OrgLifeMonitorConfig extends BaseEntity<OrgLifeMonitorConfig, ValueMap> {
    /**
     * 组织生活监督设置ID
     */
    private String orgLifeMonitorConfigId;
    /**
     * 监督年份
     */
    private Integer monitorYear;
    /**
     * 生效设置的组织范围
     */
    private String orgConditions;
    /**
     * 会议（活动）类型
     */
    private Integer meetingType;
    /**
     * 统计周期
     */
    private MonitorCycle cycle;
    /**
     * 频次要求
     */
    private Integer countRequirement;
    /**
     * 时限要求（天数），-1 表示不限
     */
    private Integer timeRequirement;
    /**
     * 是否发起监督预警
     */
    private Integer isMonitor;
    /**
     * 显示顺序
     */
    private Integer orderNum;

    /**
     * 频次要求是否符合要求
     * @param count 频次
     * @return 是否符合要求
     */
    public boolean countMatch(int count){
        // A null requirement means there is no frequency rule, so any count passes; with a
        // requirement of 2, counts of 2 or more pass.
        return countRequirement == null || count >= countRequirement;
    }

    /**
     * 根据会议发生的时间判定是否符合时限要求
     * @param occurTime 会议发生时间
     * @return 是否符合
     */
    public boolean timeMatch(Date occurTime){
        // -1 means no deadline, so cycle is never consulted and may be unset in that case.
        if (timeRequirement == -1){
            return true;
        }
        Date beginDate = getCycle().getBeginDate(occurTime);
        Calendar calendar= Calendar.getInstance();
        calendar.setTime(beginDate);
        // The deadline is the cycle's begin date plus timeRequirement days; with 10 days, the
        // meeting passes if it is at or before that instant.
        calendar.add(Calendar.DAY_OF_MONTH, timeRequirement);
        return occurTime.getTime() <= calendar.getTimeInMillis();
    }

    /**
     * 根据年份与周期及配置的时限判定会议发生的时间有效性
     * @param occurTime 会议发生时间
     * @param year 年份
     * @param periodIndex 周期
     * @return 是否符合
     */
    public boolean timeMatch(Date occurTime, int year, int periodIndex){
        if (timeRequirement == -1){
            return true;
        }
        Date endDate = getCycle().getEndDate(year, periodIndex);
        Calendar calendar= Calendar.getInstance();
        calendar.setTime(endDate);
        // Days are counted after the end of the given period, so this overload allows a grace
        // window past the period rather than a limit from its start.
        calendar.add(Calendar.DAY_OF_MONTH, timeRequirement);
        return occurTime.getTime() <= calendar.getTimeInMillis();
    }
}
