/*
 * Declares a Manager contract typed with String and EntityB31, adding no members.
 */
package com.calrenor.pd.dj.domain.info.entity.b31.service;

import com.calrenor.kduck.base.core.manager.Manager;
import com.calrenor.pd.dj.domain.info.entity.b31.entity.EntityB31;

public interface EntityB31Service extends Manager<String, EntityB31> {
}
