/*
 * MyBatis mapper for training classes. It lists classes by a TrainingClassQuery, gets and updates
 * one, deletes classes and their members in batch by arrays of ids, and lists the organizations a
 * class allows to enroll.
 */
package com.calrenor.pd.elearning.classes.classesbasic.dao;

import com.calrenor.pd.elearning.classes.classesbasic.service.ClassEnterOrg;
import com.calrenor.pd.elearning.classes.classesbasic.service.TrainingClass;
import com.calrenor.pd.elearning.classes.classesbasic.service.TrainingClassQuery;

import java.util.List;

import org.apache.ibatis.annotations.Mapper;
import org.apache.ibatis.annotations.Param;

@Mapper
public interface TrainingClassDao {

    List<TrainingClass> listTrainingClass(@Param("query") TrainingClassQuery query);

    TrainingClass getTrainingClass(@Param("classID") String classID);

    void updateTrainingClass(TrainingClass trainingClass);

    void deleteTrainingClass(@Param("ids") String[] ids);

    void deleteClassUserOfClass(@Param("ids") String[] ids);

    List<ClassEnterOrg> listClassEnterOrg(@Param("classID") String classID);
}
