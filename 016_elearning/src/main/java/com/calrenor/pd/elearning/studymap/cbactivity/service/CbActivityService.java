package com.calrenor.pd.elearning.studymap.cbactivity.service;

/**
 * 学习地图活动服务
 */
public interface CbActivityService {

    /** 更新活动中不为空的字段 */
    void updateCbActivity(CbActivity cbActivity);
}
