/*
 * Lists the party orgs of a report set by putting the set id and fill flag into a parameter map,
 * building ReportOrgQuery from it and turning each row into a PartyOrgEntity.
 */
package com.calrenor.pd.dj.partystatistics.entity.partyorg.service.impl;

import com.calrenor.kduck.dao.ParamMap;
import com.calrenor.kduck.dao.query.QuerySupport;
import com.calrenor.kduck.service.DefaultService;
import com.calrenor.pd.dj.partystatistics.entity.partyorg.query.ReportOrgQuery;
import com.calrenor.pd.dj.partystatistics.entity.partyorg.service.PartyOrgEntity;
import com.calrenor.pd.dj.partystatistics.entity.partyorg.service.PartyOrgEntityService;

import java.util.List;
import java.util.Map;

import org.springframework.stereotype.Service;

@Service
public class PartyOrgEntityServiceImpl extends DefaultService implements PartyOrgEntityService {

	@Override
	public List<PartyOrgEntity> listReportOrg(String reportSetId, Boolean justFill) {
		// justFill is passed on as the Boolean ReportOrgQuery casts it to; null applies no filter.
		Map<String, Object> paramMap = ParamMap.create("reportSetId", reportSetId).set("justFill", justFill).toMap();

		// getQuery looks up ReportOrgQuery and calls createQuery with this map, so the keys used
		// here must match the ones that query reads.
		QuerySupport query = super.getQuery(ReportOrgQuery.class, paramMap);
		// Each row map is wrapped by the PartyOrgEntity map constructor.
		List<PartyOrgEntity> partyOrgList = super.listForBean(query, PartyOrgEntity::new);

		return partyOrgList;
	}

}
