/*
 * Declares the String-keyed Manager type for EntityB32, adding no members.
 */
package com.calrenor.pd.dj.domain.info.entity.b32.service;

import com.calrenor.kduck.base.core.manager.Manager;
import com.calrenor.pd.dj.domain.info.entity.b32.entity.EntityB32;

public interface EntityB32Service extends Manager<String, EntityB32> {
}
