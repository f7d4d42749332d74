/*
 * Looks up the global config row, and on first use builds, persists and returns a default row, so
 * get() returns an existing or a newly created row and never null.
 */
package com.calrenor.pd.dj.domain.config.global.service.impl;

import com.calrenor.kduck.base.core.manager.impl.BaseManager;
import com.calrenor.pd.dj.domain.config.global.condition.ConfigGlobalCondition;
import com.calrenor.pd.dj.domain.config.global.entity.ConfigGlobal;
import com.calrenor.pd.dj.domain.config.global.service.ConfigGlobalService;

import java.util.List;

import org.springframework.stereotype.Service;
import org.springframework.util.CollectionUtils;

/**
* 系统全局配置表 服务类实现
*
*/
@Service
public class ConfigGlobalServiceImpl extends BaseManager<String, ConfigGlobal> implements ConfigGlobalService {

    @Override
    public String entityDefName() {
        // Name of the entity definition that the base manager operates on.
        return "config_global";
    }

    @Override
    public ConfigGlobal get(){
        ConfigGlobalCondition configGlobalCondition = new ConfigGlobalCondition();
        List<ConfigGlobal> list = list(configGlobalCondition,null);
        // When nothing is stored, it builds defaults (search flag 1, zbDutyType DUTY_USER,
        // otherDutyType PARTY_USER, order COMPLEX) and creates them before returning.
        if(CollectionUtils.isEmpty(list)){
            ConfigGlobal configGlobal=new ConfigGlobal();
            configGlobal.setOtherSearch(1);
            configGlobal.setZbDutyType("DUTY_USER");
            configGlobal.setOtherDutyType("PARTY_USER");
            configGlobal.setZbUserOrder(ConfigGlobal.ZB_USER_ORDER_COMPLEX);
            create(configGlobal);
            return configGlobal;
        }else{
            // If several rows exist, only the first one the list returns is used.
            return list.get(0);
        }
    }
}
