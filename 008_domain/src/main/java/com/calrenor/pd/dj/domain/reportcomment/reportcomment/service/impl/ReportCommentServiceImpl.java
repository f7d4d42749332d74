/*
 * Provides the Spring-registered manager for ReportComment, inheriting its operations from
 * BaseManager and pointing them at the definition named by TABLE_CODE.
 */
package com.calrenor.pd.dj.domain.reportcomment.reportcomment.service.impl;

import com.calrenor.kduck.base.core.manager.impl.BaseManager;
import com.calrenor.pd.dj.domain.reportcomment.reportcomment.entity.ReportComment;
import com.calrenor.pd.dj.domain.reportcomment.reportcomment.service.ReportCommentService;

import org.springframework.stereotype.Service;

@Service
public class ReportCommentServiceImpl extends BaseManager<String, ReportComment> implements ReportCommentService {

    @Override
    public String entityDefName() {
        return TABLE_CODE;
    }

}
