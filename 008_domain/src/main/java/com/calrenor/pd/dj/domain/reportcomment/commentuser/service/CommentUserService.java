/*
 * Declares the manager contract for participant records, keyed by String ids, and fixes their
 * table code.
 */
package com.calrenor.pd.dj.domain.reportcomment.commentuser.service;

import com.calrenor.kduck.base.core.manager.Manager;
import com.calrenor.pd.dj.domain.reportcomment.commentuser.entity.CommentUser;

/**
 * 实体：参与评价测评用户(CommentUser)操作接口
 */
public interface CommentUserService extends Manager<String, CommentUser> {

    String TABLE_CODE = "comment_user";
}
