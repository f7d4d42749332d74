/*
 * MyBatis mapper behind the portal class service. Both methods take the same typed query under the
 * name query and differ only in which mapped statement runs.
 */
package com.calrenor.pd.elearning.classes.classesportal.dao;

import com.calrenor.pd.elearning.classes.classesbasic.service.TrainingClass;
import com.calrenor.pd.elearning.classes.classesbasic.service.TrainingClassQuery;

import java.util.List;

import org.apache.ibatis.annotations.Mapper;
import org.apache.ibatis.annotations.Param;

@Mapper
public interface TrainingClassPortalDao {

    List<TrainingClass> listTrainingClass(@Param("query") TrainingClassQuery<TrainingClass> query);

    List<TrainingClass> listUserTrainingClass(@Param("query") TrainingClassQuery<TrainingClass> query);
}
