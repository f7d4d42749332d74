package com.calrenor.pd.elearning.basic.ouser.user.service.user.impl.cellrule;

import com.calrenor.kcloud.core.utils.SpringBeanUtils;
import com.calrenor.pd.elearning.basic.ouser.organization.service.Organization;
import com.calrenor.pd.elearning.basic.ouser.organization.service.OrganizationService;

import java.util.function.Function;

/**
 * Turns an organization code of an import cell into the organization's id (null when no
 * organization has the code).
 */
public class OrgCellResolveRule implements Function<String, Object> {

	@Override
	public Object apply(String organizationCode) {
		OrganizationService organizationService = SpringBeanUtils.getBean(OrganizationService.class);
		Organization organization = organizationService.getOrganizationByCode(organizationCode);
		return organization == null ? null : organization.getOrganizationId();
	}
}
