/*
 * MyBatis mapper exposing only an insert for top-log rows.
 */
package com.calrenor.pd.elearning.basic.resource.resourcetoplog.dao;

import com.calrenor.pd.elearning.basic.resource.resourcetoplog.service.ResourceTopLog;

import org.apache.ibatis.annotations.Mapper;

@Mapper
public interface ResourceTopLogDao {

    void addResourceTopLog(ResourceTopLog resourceTopLog);
}
