package com.calrenor.pd.elearning.course.transitionHourRule.service;

/**
 * 学时换算规则
 */
public interface TransitionHourRuleService {

    /** 学习时长（秒）按该年度的规则换算成学时 */
    Double transitionHour(Integer learnTime, String year);
}
