/*
 * Spring-registered manager for report user records: persistence comes from BaseManager, and the
 * only override supplies the entity definition name "report_user".
 */
package com.calrenor.pd.dj.domain.reportcomment.reportuser.service.impl;

import com.calrenor.kduck.base.core.manager.impl.BaseManager;
import com.calrenor.pd.dj.domain.reportcomment.reportuser.entity.ReportUser;
import com.calrenor.pd.dj.domain.reportcomment.reportuser.service.ReportUserService;

import org.springframework.stereotype.Service;

@Service
public class ReportUserServiceImpl extends BaseManager<String,ReportUser> implements ReportUserService {
	@Override
	public String entityDefName() {
		return "report_user";
	}
}
