/*
 * A manager for participant records, marked @Service for Spring; everything except the definition
 * name comes from BaseManager.
 */
package com.calrenor.pd.dj.domain.reportcomment.commentuser.service.impl;

import com.calrenor.kduck.base.core.manager.impl.BaseManager;
import com.calrenor.pd.dj.domain.reportcomment.commentuser.entity.CommentUser;
import com.calrenor.pd.dj.domain.reportcomment.commentuser.service.CommentUserService;

import org.springframework.stereotype.Service;

/**
 * 实体：参与评价测评用户(CommentUser)操作接口实现
 */
@Service
public class CommentUserServiceImpl extends BaseManager<String, CommentUser> implements CommentUserService {

    /**
     * Returns the interface's TABLE_CODE, so the name is declared once and shared by both types.
     */
    @Override
    public String entityDefName() {
        return TABLE_CODE;
    }
}
