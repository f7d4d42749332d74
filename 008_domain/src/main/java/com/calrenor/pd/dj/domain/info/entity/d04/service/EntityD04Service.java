/*
 * Names the manager contract for EntityD04 with String keys and adds nothing to Manager.
 */
package com.calrenor.pd.dj.domain.info.entity.d04.service;

import com.calrenor.kduck.base.core.manager.Manager;
import com.calrenor.pd.dj.domain.info.entity.d04.entity.EntityD04;

public interface EntityD04Service extends Manager<String, EntityD04> {

}
