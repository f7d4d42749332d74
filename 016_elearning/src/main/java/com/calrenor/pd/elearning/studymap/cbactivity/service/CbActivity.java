/*
 * Lombok data holder for a learning-map activity: id, name, state and publish time.
 */
package com.calrenor.pd.elearning.studymap.cbactivity.service;

import java.util.Date;

import lombok.Data;

/**
 * 学习地图的活动：审批流程的状态及发布时间
 */
@Data
public class CbActivity {
    private String activityID;
    private String activityName;
    private String activityState;
    private Date publishTime;
}
