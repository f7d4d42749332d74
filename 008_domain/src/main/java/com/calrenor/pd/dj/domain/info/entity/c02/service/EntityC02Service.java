/*
 * Manager contract for EntityC02 records keyed by String ids; it adds nothing to Manager.
 */
package com.calrenor.pd.dj.domain.info.entity.c02.service;

import com.calrenor.kduck.base.core.manager.Manager;
import com.calrenor.pd.dj.domain.info.entity.c02.entity.EntityC02;

public interface EntityC02Service extends Manager<String, EntityC02>{
}
