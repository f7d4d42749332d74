/*
 * Declares the manager contract for report user records, keyed by String ids, with a table code
 * constant.
 */
package com.calrenor.pd.dj.domain.reportcomment.reportuser.service;

import com.calrenor.kduck.base.core.manager.Manager;
import com.calrenor.pd.dj.domain.reportcomment.reportuser.entity.ReportUser;

public interface ReportUserService extends Manager<String,ReportUser> {
	String TABLE_CODE = "REPORT_USER";
}
