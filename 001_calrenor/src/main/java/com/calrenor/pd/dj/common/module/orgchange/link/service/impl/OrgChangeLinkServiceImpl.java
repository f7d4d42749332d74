/*
 * Spring service bean for OrgChangeLinkService; all its behaviour comes from DefaultService.
 */
package com.calrenor.pd.dj.common.module.orgchange.link.service.impl;

import com.calrenor.kduck.service.DefaultService;
import com.calrenor.pd.dj.common.module.orgchange.link.service.OrgChangeLinkService;

import org.springframework.stereotype.Service;

@Service
public class OrgChangeLinkServiceImpl extends DefaultService implements OrgChangeLinkService {
}
