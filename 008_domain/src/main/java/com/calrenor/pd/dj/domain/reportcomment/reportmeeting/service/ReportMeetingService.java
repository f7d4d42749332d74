/*
 * Declares the manager contract for report meeting records, keyed by String ids, with a table code
 * constant.
 */
package com.calrenor.pd.dj.domain.reportcomment.reportmeeting.service;

import com.calrenor.kduck.base.core.manager.Manager;
import com.calrenor.pd.dj.domain.reportcomment.reportmeeting.entity.ReportMeeting;

public interface ReportMeetingService extends Manager<String,ReportMeeting>{
	String TABLE_CODE = "report_meeting";
}
