/*
 * Service contract for teacher collections, implemented by TeacherCollectionServiceImpl, where
 * addTeacherCollection toggles a collection rather than only inserting one.
 */
package com.calrenor.pd.elearning.basic.teacher.teachercollection.service;

import java.util.List;

public interface TeacherCollectionService {

  void addTeacherCollection(TeacherCollection teacherCollection);

  void updateTeacherCollection(TeacherCollection teacherCollection);

  void deleteTeacherCollection(String[] ids);

  TeacherCollection getTeacherCollection(String id);

  List<TeacherCollection> listTeacherCollection(TeacherCollectionQuery query);

  List<String> listCollectionTeacherID(String userID);
}
