/*
 * Declares the manager contract for String-keyed ReportComment entities, with TABLE_CODE naming
 * their entity definition.
 */
package com.calrenor.pd.dj.domain.reportcomment.reportcomment.service;

import com.calrenor.kduck.base.core.manager.Manager;
import com.calrenor.pd.dj.domain.reportcomment.reportcomment.entity.ReportComment;

public interface ReportCommentService extends Manager<String, ReportComment> {
    String TABLE_CODE = "report_comment";
}
