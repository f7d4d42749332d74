/*
 * Declares the EntityC12 manager type over String, adding no members.
 */
package com.calrenor.pd.dj.domain.info.entity.c12.service;

import com.calrenor.kduck.base.core.manager.Manager;
import com.calrenor.pd.dj.domain.info.entity.c12.entity.EntityC12;

public interface EntityC12Service extends Manager<String,EntityC12> {
}
