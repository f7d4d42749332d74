/*
 * Declares the manager contract for EntityB15 records keyed by String identifiers.
 */
package com.calrenor.pd.dj.domain.info.entity.b15.service;

import com.calrenor.kduck.base.core.manager.Manager;
import com.calrenor.pd.dj.domain.info.entity.b15.entity.EntityB15;

public interface EntityB15Service extends Manager<String, EntityB15> {

}
