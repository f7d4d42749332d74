/*
 * Business interface for comment levels, handling CommentLevel entities through Manager with
 * String identifiers.
 */
package com.calrenor.pd.dj.domain.reportcomment.commentlevel.service;

import com.calrenor.kduck.base.core.manager.Manager;
import com.calrenor.pd.dj.domain.reportcomment.commentlevel.entity.CommentLevel;

/**
 * 点评等级业务接口
 */
public interface CommentLevelService extends Manager<String, CommentLevel> {

	String TABLE_CODE = "comment_level";

}
