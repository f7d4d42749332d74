package com.calrenor.pd.dj.partystatistics.entity.partyorg.service;

import java.util.List;

public interface PartyOrgEntityService {
	/**
	 * The same entity code that ReportOrgQuery looks up.
	 */
	String CODE_PARTY_ORG_ENTITY = "S_PARTY_ORG_ENTITY";

	/**
	 * When justFill is true, only orgs whose fixed data has content are returned; null or false returns all.
	 */
	List<PartyOrgEntity> listReportOrg(String reportSetId, Boolean justFill);
}
