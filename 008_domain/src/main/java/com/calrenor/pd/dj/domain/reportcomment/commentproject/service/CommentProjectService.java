/*
 * Manager contract for String-keyed CommentProject entities, with comment_project as its table
 * code constant.
 */
package com.calrenor.pd.dj.domain.reportcomment.commentproject.service;

import com.calrenor.kduck.base.core.manager.Manager;
import com.calrenor.pd.dj.domain.reportcomment.commentproject.entity.CommentProject;

public interface CommentProjectService extends Manager<String, CommentProject> {
    String TABLE_CODE = "comment_project";
}
