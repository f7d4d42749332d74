/*
 * Spring service that gets the comment project manager's behaviour from BaseManager and supplies
 * only the entity definition name.
 */
package com.calrenor.pd.dj.domain.reportcomment.commentproject.service.impl;

import com.calrenor.kduck.base.core.manager.impl.BaseManager;
import com.calrenor.pd.dj.domain.reportcomment.commentproject.entity.CommentProject;
import com.calrenor.pd.dj.domain.reportcomment.commentproject.service.CommentProjectService;

import org.springframework.stereotype.Service;

@Service
public class CommentProjectServiceImpl extends BaseManager<String, CommentProject> implements CommentProjectService {
    @Override
    public String entityDefName() {
        // Reuses the interface constant, so both share one string.
        return TABLE_CODE;
    }
}
