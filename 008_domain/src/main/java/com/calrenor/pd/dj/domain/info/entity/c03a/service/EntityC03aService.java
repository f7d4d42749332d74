/*
 * Declares the manager contract for EntityC03a records keyed by String ids, adding no methods of
 * its own.
 */
package com.calrenor.pd.dj.domain.info.entity.c03a.service;

import com.calrenor.kduck.base.core.manager.Manager;
import com.calrenor.pd.dj.domain.info.entity.c03a.entity.EntityC03a;

public interface EntityC03aService extends Manager<String, EntityC03a> {

}
