/*
 * MyBatis mapper returning earned hours per class for one user. The user ID and the class ID array
 * are bound as userID and classIDs.
 */
package com.calrenor.pd.elearning.classes.classesface.dao;

import com.calrenor.pd.elearning.classes.classesface.service.TrainingClassHour;

import java.util.List;

import org.apache.ibatis.annotations.Mapper;
import org.apache.ibatis.annotations.Param;

@Mapper
public interface TrainingClassFaceDao {

    List<TrainingClassHour> listHour(@Param("userID") String userID, @Param("classIDs") String[] classIDs);
}
