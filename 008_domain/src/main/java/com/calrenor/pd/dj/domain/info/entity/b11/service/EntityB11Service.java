/*
 * Declares the manager contract for the record type, keyed by String.
 */
package com.calrenor.pd.dj.domain.info.entity.b11.service;

import com.calrenor.kduck.base.core.manager.Manager;
import com.calrenor.pd.dj.domain.info.entity.b11.entity.EntityB11;

public interface EntityB11Service extends Manager<String, EntityB11> {


}
