/*
 * MyBatis mapper that updates a learning-map activity from the given object.
 */
package com.calrenor.pd.elearning.studymap.cbactivity.dao;

import com.calrenor.pd.elearning.studymap.cbactivity.service.CbActivity;

import org.apache.ibatis.annotations.Mapper;

@Mapper
public interface CbActivityDao {

    void updateCbActivity(CbActivity cbActivity);
}
