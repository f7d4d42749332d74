/*
 * Manager contract for EntityC16a records keyed by String; it adds no methods of its own.
 */
package com.calrenor.pd.dj.domain.info.entity.c16a.service;

import com.calrenor.kduck.base.core.manager.Manager;
import com.calrenor.pd.dj.domain.info.entity.c16a.entity.EntityC16a;

public interface EntityC16aService extends Manager<String,EntityC16a> {
}
