/*
 * Implements the collection service by direct delegation to TeacherCollectionDao, except for
 * addTeacherCollection, which toggles. That method looks up the user and teacher pair through this
 * class's own listTeacherCollection and then either inserts or deletes.
 */
package com.calrenor.pd.elearning.basic.teacher.teachercollection.service.impl;

import com.calrenor.pd.elearning.basic.teacher.teachercollection.dao.TeacherCollectionDao;
import com.calrenor.pd.elearning.basic.teacher.teachercollection.service.TeacherCollection;
import com.calrenor.pd.elearning.basic.teacher.teachercollection.service.TeacherCollectionQuery;
import com.calrenor.pd.elearning.basic.teacher.teachercollection.service.TeacherCollectionService;

import java.util.List;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

@Service
public class TeacherCollectionServiceImpl implements TeacherCollectionService {

  @Autowired
  private TeacherCollectionDao teacherCollectionDao;

  @Override
  public void addTeacherCollection(TeacherCollection teacherCollection) {
    // Both IDs are taken from the incoming object, so the lookup and the later delete use exactly
    // the same pair.
    String userID = teacherCollection.getUserID();
    String teacherID = teacherCollection.getTeacherID();
    TeacherCollectionQuery query = new TeacherCollectionQuery();
    query.setSearchUserID(userID);
    query.setSearchTeacherID(teacherID);
    // The existence check reuses the list query with both search fields set, so which rows match
    // depends on how the mapper applies those filters.
    List<TeacherCollection> list = listTeacherCollection(query);
    // 未收藏则收藏，已收藏则取消收藏
    if (list == null || list.isEmpty()) {
      // The object is inserted as given, and this method sets no collectionID.
      teacherCollectionDao.addTeacherCollection(teacherCollection);
    } else {
      teacherCollectionDao.deleteCollection(userID,teacherID);
    }

  }

  @Override
  public void updateTeacherCollection(TeacherCollection teacherCollection) {
    teacherCollectionDao.updateTeacherCollection(teacherCollection);
  }

  @Override
  public void deleteTeacherCollection(String[] ids) {
    // The deleted-row count from the mapper is dropped, so the caller cannot tell whether any IDs
    // matched.
    teacherCollectionDao.deleteTeacherCollection(ids);
  }

  @Override
  public TeacherCollection getTeacherCollection(String id) {
    return teacherCollectionDao.getTeacherCollection(id);
  }

  @Override
  public List<TeacherCollection> listTeacherCollection(TeacherCollectionQuery query) {
    return teacherCollectionDao.listTeacherCollection(query);
  }

  @Override
  public List<String> listCollectionTeacherID(String userID) {
    return teacherCollectionDao.listCollectionTeacherID(userID);
  }
}
