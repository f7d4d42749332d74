package com.calrenor.pd.dj.syncentity.core;

import com.calrenor.pd.dj.syncentity.core.service.impl.DataSyncService;

import java.util.Map;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Component;

/**
 * The increment without its writes: judges the changed rows of every entity table and logs what
 * would be inserted, updated or deleted.
 */
@Component
public class EntityDataSynchronizerEmpty {

    @Autowired
    private EntityDataSynchronizer entityDataSynchronizer;

    public Map<String, Map<DataSyncService.OperateType, Integer>> doSync(int days) {
        return entityDataSynchronizer.sync(days, false);
    }
}
