/*
 * Manager contract for EntityC16b records keyed by String, adding nothing beyond Manager.
 */
package com.calrenor.pd.dj.domain.info.entity.c16b.service;

import com.calrenor.kduck.base.core.manager.Manager;
import com.calrenor.pd.dj.domain.info.entity.c16b.entity.EntityC16b;

public interface EntityC16bService extends Manager<String, EntityC16b> {
}
