/*
 * Manager contract for point achievement entities with String ids, adding nothing to the generic
 * Manager operations.
 */
package com.calrenor.pd.dj.domain.contactpoint.pointachievement.service;

import com.calrenor.kduck.base.core.manager.Manager;
import com.calrenor.pd.dj.domain.contactpoint.pointachievement.entity.PointAchieve;

public interface PointAchieveService extends Manager<String, PointAchieve> {

}
