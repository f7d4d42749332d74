/*
 * Declares the manager contract for EntityD02 records keyed by String ids, adding nothing to
 * Manager.
 */
package com.calrenor.pd.dj.domain.info.entity.d02.service;

import com.calrenor.kduck.base.core.manager.Manager;
import com.calrenor.pd.dj.domain.info.entity.d02.entity.EntityD02;

public interface EntityD02Service extends Manager<String, EntityD02> {

}
