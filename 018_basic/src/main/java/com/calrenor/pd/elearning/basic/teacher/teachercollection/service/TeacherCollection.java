/*
 * Plain bean for one record linking a user to a teacher that user has collected. It serves as the
 * mapper's row type and as the data returned by the controller.
 */
package com.calrenor.pd.elearning.basic.teacher.teachercollection.service;

public class TeacherCollection {
  /**
   * 教师收藏ID
   */
  private String collectionID;

  /**
   * 教师ID
   */
  private String teacherID;

  /**
   * 用户ID
   */
  private String userID;

  public void setCollectionID(String collectionID) {
    this.collectionID = collectionID;
  }

  public String getCollectionID() {
    return collectionID;
  }

  public void setTeacherID(String teacherID) {
    this.teacherID = teacherID;
  }

  public String getTeacherID() {
    return teacherID;
  }

  public void setUserID(String userID) {
    this.userID = userID;
  }

  public String getUserID() {
    return userID;
  }

}
