/*
 * Declares the manager contract for user abroad records keyed by String, adding a single
 * bulk-insert operation.
 */
package com.calrenor.pd.dj.domain.abroadInfo.service;

import com.calrenor.kduck.base.core.manager.Manager;
import com.calrenor.pd.dj.domain.abroadInfo.entity.UserAbroadInfo;

import java.util.List;

public interface UserAbroadInfoService extends Manager<String, UserAbroadInfo> {
    void batchAddAbroadInfo(List<UserAbroadInfo> abroadInfoList);
}
