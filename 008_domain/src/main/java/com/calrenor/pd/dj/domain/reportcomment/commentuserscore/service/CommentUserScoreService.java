/*
 * Declares the score manager contract, keyed by String ids, and fixes the table code it works on.
 */
package com.calrenor.pd.dj.domain.reportcomment.commentuserscore.service;

import com.calrenor.kduck.base.core.manager.Manager;
import com.calrenor.pd.dj.domain.reportcomment.commentuserscore.entity.CommentUserScore;

/**
 * <p>
 * 服务类
 * </p>
*/
public interface CommentUserScoreService extends Manager<String, CommentUserScore> {
	String TABLE_CODE = "comment_user_score";
}
