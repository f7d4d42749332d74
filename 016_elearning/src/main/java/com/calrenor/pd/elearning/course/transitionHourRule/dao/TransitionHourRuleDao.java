/*
 * MyBatis mapper that reads the minutes-per-hour rule for one year, with the year passed as a
 * String.
 */
package com.calrenor.pd.elearning.course.transitionHourRule.dao;

import org.apache.ibatis.annotations.Mapper;
import org.apache.ibatis.annotations.Param;

@Mapper
public interface TransitionHourRuleDao {

    /** 该年度一学时的分钟数（无规则为 null） */
    Integer getMinuteNum(@Param("year") String year);
}
