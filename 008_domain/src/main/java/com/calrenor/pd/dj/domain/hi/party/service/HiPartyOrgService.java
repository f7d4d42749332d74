/*
 * Manager for organization records keyed by String, with no operations beyond the base manager.
 */
package com.calrenor.pd.dj.domain.hi.party.service;

import com.calrenor.kduck.base.core.manager.Manager;
import com.calrenor.pd.dj.domain.hi.party.entity.HiPartyOrg;

public interface HiPartyOrgService extends Manager<String, HiPartyOrg> {

}
