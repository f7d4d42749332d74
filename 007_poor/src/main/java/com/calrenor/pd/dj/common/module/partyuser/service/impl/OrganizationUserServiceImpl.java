package com.calrenor.pd.dj.common.module.partyuser.service.impl;

import com.calrenor.kduck.service.DefaultService;
import com.calrenor.pd.dj.common.module.partyuser.service.OrganizationUserService;

import org.springframework.stereotype.Service;

@Service("partyOrganizationUserServiceImpl")
public class OrganizationUserServiceImpl extends DefaultService implements OrganizationUserService {
}
