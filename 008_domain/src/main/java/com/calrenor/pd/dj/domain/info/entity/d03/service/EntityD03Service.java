/*
 * Declares the EntityD03 service type, keyed by String, taking every operation from Manager and
 * adding none of its own.
 */
package com.calrenor.pd.dj.domain.info.entity.d03.service;

import com.calrenor.kduck.base.core.manager.Manager;
import com.calrenor.pd.dj.domain.info.entity.d03.entity.EntityD03;

public interface EntityD03Service extends Manager<String, EntityD03> {

}
