/*
 * MyBatis mapper for teacher collection rows. Its SQL is bound to these method names outside this
 * interface, and the @Param names (ids, userID, teacherID, query) are the names that SQL must
 * refer to.
 */
package com.calrenor.pd.elearning.basic.teacher.teachercollection.dao;

import com.calrenor.pd.elearning.basic.teacher.teachercollection.service.TeacherCollection;
import com.calrenor.pd.elearning.basic.teacher.teachercollection.service.TeacherCollectionQuery;

import java.util.List;

import org.apache.ibatis.annotations.Mapper;
import org.apache.ibatis.annotations.Param;

@Mapper
public interface TeacherCollectionDao {

  void addTeacherCollection(TeacherCollection teacherCollection);

  void updateTeacherCollection(TeacherCollection teacherCollection);

  /**
   * Returns the number of deleted rows, which the service ignores.
   */
  int deleteTeacherCollection(@Param("ids") String[] ids);

  /**
   * Deletes by the user and teacher pair rather than by collection ID; the service's toggle uses
   * it.
   */
  void deleteCollection(@Param("userID") String userID, @Param("teacherID") String teacherID);

  TeacherCollection getTeacherCollection(String id);

  List<TeacherCollection> listTeacherCollection(@Param("query") TeacherCollectionQuery query);

  List<String> listCollectionTeacherID(@Param("userID") String userID);
}
