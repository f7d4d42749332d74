/*
 * Binds the generic Manager to String and EntityD12 without adding methods.
 */
package com.calrenor.pd.dj.domain.info.entity.d12.service;

import com.calrenor.kduck.base.core.manager.Manager;
import com.calrenor.pd.dj.domain.info.entity.d12.entity.EntityD12;

public interface EntityD12Service extends Manager<String,EntityD12> {
}
