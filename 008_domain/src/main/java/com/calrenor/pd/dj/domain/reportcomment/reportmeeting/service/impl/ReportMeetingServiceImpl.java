/*
 * Spring-registered manager for report meeting records: persistence comes from BaseManager, and
 * the only override supplies the entity definition name "report_meeting", the same text as
 * ReportMeetingService.TABLE_CODE.
 */
package com.calrenor.pd.dj.domain.reportcomment.reportmeeting.service.impl;

import com.calrenor.kduck.base.core.manager.impl.BaseManager;
import com.calrenor.pd.dj.domain.reportcomment.reportmeeting.entity.ReportMeeting;
import com.calrenor.pd.dj.domain.reportcomment.reportmeeting.service.ReportMeetingService;

import org.springframework.stereotype.Service;

@Service
public class ReportMeetingServiceImpl extends BaseManager<String,ReportMeeting> implements ReportMeetingService{
	@Override
	public String entityDefName() {
		return "report_meeting";
	}
}
