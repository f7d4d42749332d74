/*
 * Declares the manager contract for EntityC04 records keyed by String, adding nothing to Manager.
 */
package com.calrenor.pd.dj.domain.info.entity.c04.service;

import com.calrenor.kduck.base.core.manager.Manager;
import com.calrenor.pd.dj.domain.info.entity.c04.entity.EntityC04;

public interface EntityC04Service extends Manager<String, EntityC04> {

}
