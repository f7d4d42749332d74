/*
 * Declares the manager contract for EntityB03 records keyed by String, adding nothing beyond
 * Manager.
 */
package com.calrenor.pd.dj.domain.info.entity.b03.service;

import com.calrenor.kduck.base.core.manager.Manager;
import com.calrenor.pd.dj.domain.info.entity.b03.entity.EntityB03;

public abstract interface EntityB03Service extends Manager<String, EntityB03> {
}
