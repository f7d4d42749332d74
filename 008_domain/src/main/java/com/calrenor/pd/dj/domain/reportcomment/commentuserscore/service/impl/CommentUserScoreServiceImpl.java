/*
 * Provides the score manager as a Spring service bean. BaseManager supplies the operations, and
 * this class only names the entity definition they act on.
 */
package com.calrenor.pd.dj.domain.reportcomment.commentuserscore.service.impl;

import com.calrenor.kduck.base.core.manager.impl.BaseManager;
import com.calrenor.pd.dj.domain.reportcomment.commentuserscore.entity.CommentUserScore;
import com.calrenor.pd.dj.domain.reportcomment.commentuserscore.service.CommentUserScoreService;

import org.springframework.stereotype.Service;

/**
 * <p>
 * 服务实现类
 * </p>
*/
@Service
public class CommentUserScoreServiceImpl extends BaseManager<String, CommentUserScore> implements CommentUserScoreService {

	@Override
	public String entityDefName() {
		// Returns the interface constant, so changing TABLE_CODE changes the entity definition
		// this manager uses.
		return CommentUserScoreService.TABLE_CODE;
	}

}
