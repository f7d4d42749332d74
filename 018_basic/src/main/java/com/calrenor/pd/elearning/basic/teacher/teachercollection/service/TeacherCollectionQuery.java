/*
 * Holds the filter for listing collections and extends the paged Query base so the controller can
 * attach results. The mapper sees these fields as query.searchUserID and query.searchTeacherID.
 */
package com.calrenor.pd.elearning.basic.teacher.teachercollection.service;

import com.calrenor.kcloud.core.service.Query;

public class TeacherCollectionQuery extends Query<TeacherCollection> {

  private String searchUserID;

  private String searchTeacherID;

  public String getSearchTeacherID() {
    return searchTeacherID;
  }

  public void setSearchTeacherID(String searchTeacherID) {
    this.searchTeacherID = searchTeacherID;
  }

  public String getSearchUserID() {
    return searchUserID;
  }

  public void setSearchUserID(String searchUserID) {
    this.searchUserID = searchUserID;
  }
}
