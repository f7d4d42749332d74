/*
 * Manager contract for EntityC11 records keyed by String, adding nothing to the inherited Manager
 * methods.
 */
package com.calrenor.pd.dj.domain.info.entity.c11.service;

import com.calrenor.kduck.base.core.manager.Manager;
import com.calrenor.pd.dj.domain.info.entity.c11.entity.EntityC11;

public interface EntityC11Service extends Manager<String, EntityC11> {

}
