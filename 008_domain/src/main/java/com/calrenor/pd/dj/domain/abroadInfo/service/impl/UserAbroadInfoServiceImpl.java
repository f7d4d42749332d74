/*
 * Implements the bulk insert by converting each entity to its persistence object and passing the
 * whole converted list to the inherited default service in one call, under this manager's entity
 * definition name.
 */
package com.calrenor.pd.dj.domain.abroadInfo.service.impl;

import com.calrenor.kduck.base.core.entity.Entity;
import com.calrenor.kduck.base.core.manager.impl.BaseManager;
import com.calrenor.pd.dj.domain.abroadInfo.entity.UserAbroadInfo;
import com.calrenor.pd.dj.domain.abroadInfo.service.UserAbroadInfoService;

import java.util.List;
import java.util.stream.Collectors;

import org.springframework.stereotype.Service;

@Service
public class UserAbroadInfoServiceImpl extends BaseManager<String, UserAbroadInfo> implements UserAbroadInfoService {
    @Override
    public String entityDefName() {
        // Entity definition name also passed to the batch insert below.
        return "k_user_abroad_info";
    }

    @Override
    public void batchAddAbroadInfo(List<UserAbroadInfo> abroadInfoList) {
        // An empty list is still passed on as an empty list; a null list fails before any insert.
        super.defaultService.batchAdd(entityDefName(),abroadInfoList.stream().map(Entity::toPO).collect(Collectors.toList()));
    }
}
