/*
 * Spring service bean implementing CommentLevelService; it takes its behaviour from BaseManager
 * and only supplies the entity definition name.
 */
package com.calrenor.pd.dj.domain.reportcomment.commentlevel.service.impl;

import com.calrenor.kduck.base.core.manager.impl.BaseManager;
import com.calrenor.pd.dj.domain.reportcomment.commentlevel.entity.CommentLevel;
import com.calrenor.pd.dj.domain.reportcomment.commentlevel.service.CommentLevelService;

import org.springframework.stereotype.Service;

/**
 * 点评等级业务接口实现
 */
@Service
public class CommentLevelServiceImpl extends BaseManager<String, CommentLevel> implements CommentLevelService {
	/**
	 * Returns comment_level, the interface's table code, as the entity definition that BaseManager
	 * works with.
	 */
	@Override
	public String entityDefName() {
		return TABLE_CODE;
	}
}
