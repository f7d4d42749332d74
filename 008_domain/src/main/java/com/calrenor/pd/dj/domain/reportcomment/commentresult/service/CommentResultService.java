/*
 * Manager contract for String-keyed CommentResult entities, with comment_result as its table code
 * constant.
 */
package com.calrenor.pd.dj.domain.reportcomment.commentresult.service;

import com.calrenor.kduck.base.core.manager.Manager;
import com.calrenor.pd.dj.domain.reportcomment.commentresult.entity.CommentResult;

public interface CommentResultService extends Manager<String, CommentResult> {

    String TABLE_CODE = "comment_result";
}
