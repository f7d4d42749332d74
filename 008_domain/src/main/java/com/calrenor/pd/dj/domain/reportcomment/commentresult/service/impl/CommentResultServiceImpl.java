/*
 * Spring service that gets the comment result manager's behaviour from BaseManager and supplies
 * only the entity definition name.
 */
package com.calrenor.pd.dj.domain.reportcomment.commentresult.service.impl;

import com.calrenor.kduck.base.core.manager.impl.BaseManager;
import com.calrenor.pd.dj.domain.reportcomment.commentresult.entity.CommentResult;
import com.calrenor.pd.dj.domain.reportcomment.commentresult.service.CommentResultService;

import org.springframework.stereotype.Service;

@Service
public class CommentResultServiceImpl extends BaseManager<String, CommentResult> implements CommentResultService {

    @Override
    public String entityDefName() {
        // Reuses the interface constant, so both share one string.
        return TABLE_CODE;
    }
}
