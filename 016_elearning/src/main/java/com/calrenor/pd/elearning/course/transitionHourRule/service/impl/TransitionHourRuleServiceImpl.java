/*
 * Converts seconds of learning into credit hours, reading the year's rule through
 * TransitionHourRuleDao on every call.
 */
package com.calrenor.pd.elearning.course.transitionHourRule.service.impl;

import com.calrenor.pd.elearning.course.transitionHourRule.dao.TransitionHourRuleDao;
import com.calrenor.pd.elearning.course.transitionHourRule.service.TransitionHourRuleService;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

/**
 * 学时换算：该年度规则（表 TRANSITION_HOUR_RULE）定的分钟数为一学时，无规则时 60 分钟为一学时
 */
@Service
public class TransitionHourRuleServiceImpl implements TransitionHourRuleService {

    private static final int DEFAULT_MINUTE_NUM = 60;

    @Autowired
    private TransitionHourRuleDao transitionHourRuleDao;

    @Override
    public Double transitionHour(Integer learnTime, String year) {
        Integer minuteNum = transitionHourRuleDao.getMinuteNum(year);
        // A null or non-positive rule falls back to 60, so the divisor is never zero or negative.
        if (minuteNum == null || minuteNum <= 0) {
            minuteNum = DEFAULT_MINUTE_NUM;
        }
        // Converts seconds to minutes, then divides by minutes per hour: 5400 seconds under a
        // 45-minute rule give 5400 / 60 / 45 = 2.0, and a null learnTime gives 0.0.
        return (learnTime == null ? 0 : learnTime) / 60.0 / minuteNum;
    }
}
