/*
 * Declares the manager contract for EntityB17 records keyed by String, adding no methods.
 */
package com.calrenor.pd.dj.domain.info.entity.b17.service;

import com.calrenor.kduck.base.core.manager.Manager;
import com.calrenor.pd.dj.domain.info.entity.b17.entity.EntityB17;

public interface EntityB17Service extends Manager<String, EntityB17> {
}
