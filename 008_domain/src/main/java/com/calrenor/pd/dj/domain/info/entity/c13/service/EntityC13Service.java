/*
 * Declares the manager contract for EntityC13 records keyed by String ids, adding no methods
 * beyond Manager.
 */
package com.calrenor.pd.dj.domain.info.entity.c13.service;

import com.calrenor.kduck.base.core.manager.Manager;
import com.calrenor.pd.dj.domain.info.entity.c13.entity.EntityC13;

public interface EntityC13Service extends Manager<String, EntityC13> {


}
