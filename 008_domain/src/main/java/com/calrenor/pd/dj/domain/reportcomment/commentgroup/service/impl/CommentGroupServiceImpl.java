/*
 * Registers a Spring service that gives BaseManager the comment_group entity definition name,
 * which the inherited manager operations then use.
 */
package com.calrenor.pd.dj.domain.reportcomment.commentgroup.service.impl;

import com.calrenor.kduck.base.core.manager.impl.BaseManager;
import com.calrenor.pd.dj.domain.reportcomment.commentgroup.entity.CommentGroup;
import com.calrenor.pd.dj.domain.reportcomment.commentgroup.service.CommentGroupService;

import org.springframework.stereotype.Service;

@Service
public class CommentGroupServiceImpl extends BaseManager<String, CommentGroup> implements CommentGroupService{
	/**
	 * Returns the interface's TABLE_CODE rather than a literal, so the service and its interface
	 * always use one name.
	 */
	@Override
	public String entityDefName() {
		return TABLE_CODE;
	}
}
