/*
 * Manager contract, keyed by String ids, for EntityD11 records.
 */
package com.calrenor.pd.dj.domain.info.entity.d11.service;

import com.calrenor.kduck.base.core.manager.Manager;
import com.calrenor.pd.dj.domain.info.entity.d11.entity.EntityD11;

public interface EntityD11Service extends Manager<String, EntityD11>{	
}
