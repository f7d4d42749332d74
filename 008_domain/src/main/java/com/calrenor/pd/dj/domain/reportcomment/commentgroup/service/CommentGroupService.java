/*
 * Declares the comment-group manager contract over CommentGroup with String keys, and fixes the
 * entity definition name "comment_group" that implementations report.
 */
package com.calrenor.pd.dj.domain.reportcomment.commentgroup.service;

import com.calrenor.kduck.base.core.manager.Manager;
import com.calrenor.pd.dj.domain.reportcomment.commentgroup.entity.CommentGroup;

public interface CommentGroupService extends Manager<String, CommentGroup>{

    /**
     * 评语分组子表
     */
    String TABLE_CODE = "comment_group";
}
